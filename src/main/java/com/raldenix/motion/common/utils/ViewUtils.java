/*
 * Static helpers that put text and images into Android views, mostly by building Glide requests
 * that load a source into an ImageView with optional circle cropping, placeholders and error
 * images. The text helpers skip null input, while some image helpers skip null views and sources
 * and others need the caller to pass them. One helper resizes a loaded bitmap to at most a third
 * of the screen before showing it. Another renders a view that may never have been attached into a
 * bitmap by measuring and laying it out first.
 */
package com.raldenix.motion.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.raldenix.motion.R;

public class ViewUtils {

    /**
     * Does nothing when either argument is null, so the view keeps its previous text.
     */
    public static void setText(TextView tv, String msg) {
        if (tv != null && msg != null) {
            tv.setText(msg);
        }
    }

    /**
     * Shows colorMsg followed by msg, with a fixed foreground color over only the colorMsg prefix;
     * e.g. colorMsg "Re: " and msg "hi" give "Re: hi" with characters 0 to 4 colored.
     */
    public static void setText(TextView tv, String msg, String colorMsg) {
        SpannableString spanString = new SpannableString(colorMsg + msg);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff7200"));
        spanString.setSpan(span, 0, colorMsg.length(), Spannable.SPAN_POINT_POINT);
        tv.setText(spanString);
    }

    /**
     * Skips the load when img or src is null, so a reused view keeps its old picture unless the
     * caller clears it. Otherwise it shows a 10 percent thumbnail first, bypasses the memory cache
     * and falls back to glide_img on error.
     */
    public static void setImage(ImageView img, Object src) {
        if (img != null && src != null) {
            Glide.with(img.getContext()).load(src).fitCenter().error(R.mipmap.glide_img).skipMemoryCache(true).thumbnail(0.1f).into(img);
        }
    }

    /**
     * Loads the full-size bitmap, then caps it at a third of the screen in one dimension while
     * keeping the aspect ratio.
     */
    public static void setImage2(final ImageView img, Object src) {
        Glide.with(img.getContext()).load(src).asBitmap().into
          (new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
              @Override
              public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                  if(bitmap != null) {
                      Resources res = img.getResources();
                      DisplayMetrics d = res.getDisplayMetrics();
                      int tagerWidth = d.widthPixels / 3;

                      int tagerHeight = d.heightPixels / 3;

                      int width = bitmap.getWidth();
                      int height = bitmap.getHeight();
                      // Width is checked first, and height is capped only when width already fits.
                      // E.g. on a 1080x1920 screen the caps are 360 and 640: a 720x500 bitmap
                      // gives x = 2.0 and becomes 360x250, while a 300x900 bitmap gives y =
                      // 1.40625 and becomes 213x640 after truncation.
                      if(width > tagerWidth) {
                          double x = (double)width / tagerWidth;
                          width = tagerWidth;
                          height = (int) (height / x);
                      } else if(height > tagerHeight){
                          double y = (double)height / tagerHeight;
                          height = tagerHeight;
                          width = (int)(width / y);
                      }
                      img.setImageBitmap(ImageUtils.compressByScale(bitmap, width, height));
                  }
              }
          }
        );
    }

    /**
     * Same null guard as the first setImage, but it shows the given placeholder while loading and
     * sets no error image.
     */
    public static void setImage(ImageView img, Object src, int placeholder) {
        if (img != null && src != null) {
            Glide.with(img.getContext()).load(src).skipMemoryCache(true).placeholder(placeholder).thumbnail(0.1f).into(img);
        }
    }

    /**
     * Crops to a circle through GlideCircleTransform; both listener methods return false, so Glide
     * still applies the error image or the loaded drawable itself.
     */
    public static void displayCircle(ImageView imageView, Object imageUrl) {
        if (imageView != null && imageUrl != null) {
            Glide.with(imageView.getContext())
              .load(imageUrl)
              .transform(new GlideCircleTransform(imageView.getContext()))
              .error(R.mipmap.glide_img)
              .placeholder(R.mipmap.red_log)
              .listener(new RequestListener<Object, GlideDrawable>() {
                  @Override
                  public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                      return false;
                  }

                  @Override
                  public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                      return false;
                  }
              }).into(imageView);
        }
    }

    public void dis(ImageView imageView, Object imageUrl) {
        Glide.with(imageView.getContext())
          .load(imageUrl)
          .transform(new GlideCircleTransform(imageView.getContext()))
          .error(R.mipmap.glide_img)
          .placeholder(R.mipmap.red_log)
          .into(imageView);
    }

    /**
     * Circle crop without a placeholder or error image; null arguments skip the load.
     */
    public static void displayCircle2(ImageView imageView, Object imageUrl) {
        if (imageView != null && imageUrl != null) {
            Glide.with(imageView.getContext())
              .load(imageUrl)
              .transform(new GlideCircleTransform(imageView.getContext()))
              .into(imageView);
        }
    }

    /**
     * 检查 EditText 内容是否为空
     */
    public static boolean checkInput(EditText e) {
        // A missing EditText counts as empty input.
        if (e == null) {
            return true;
        }
        return StringUtils.isSpace(e.getText().toString());
    }

    public static String getText(EditText e) {
        // Throws instead of returning an empty string, so a null view fails at the call site.
        if (e == null) {
            throw new RuntimeException("");
        }
        return e.getText().toString().trim();
    }

    public static String getText(TextView e) {
        if (e == null) {
            throw new RuntimeException("");
        }
        return e.getText().toString().trim();
    }

    /**
     * 将指定区域的绘图缓存转换成 Bitmap
     */
    private static Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);

        // Measuring with UNSPECIFIED lets the view take its wanted size, and layout at the origin
        // gives it bounds, so a view that was never attached can still fill a drawing cache.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // The returned bitmap comes from Bitmap.createBitmap on the cache rather than being the
        // cache object itself.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }
}
