/*
 * Renders emoji code points into square bitmaps and caches each drawable by code point. initPhotos
 * must run first to store a context; until then, getEmojiDrawable returns null. The static cache
 * has no eviction, so every distinct code point drawn stays in memory.
 */
package com.raldenix.motion.common.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.raldenix.motion.common.utils.SizeUtils;

/**
 * 把 Unicode emoji 码点画成图片，供表情键盘显示。
 */
public class UnicodeToEmoji {

    private static Context mContext;

    public static void initPhotos(Context context) {
        // The application context is kept rather than the one passed, so the static field does not
        // hold on to a short-lived activity.
        mContext = context.getApplicationContext();
    }

    public static class EmojiImageSpan {

        private static SparseArray<Drawable> cache = new SparseArray<>();

        /**
         * @return 该码点的图片，未调用 initPhotos 时返回 null
         */
        public static Drawable getEmojiDrawable(int codePoint) {
            if (mContext == null) {
                return null;
            }
            Drawable drawable = cache.get(codePoint);
            if (drawable == null) {
                // The text is 80 percent of the square side; for example, a side of 72 pixels
                // gives a text size of 57.6.
                int size = SizeUtils.dp2px(24);
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(size * 0.8f);
                paint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Placing the baseline at the centre minus half of ascent plus descent centres the
                // glyph vertically: ascent is negative, so ascent -50 and descent 14 put the
                // baseline 18 pixels below the centre.
                new Canvas(bitmap).drawText(new String(Character.toChars(codePoint)), size / 2f,
                        size / 2f - (fm.ascent + fm.descent) / 2, paint);
                drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                // Bounds are set here so the cached drawable can be placed without further sizing
                // by callers.
                drawable.setBounds(0, 0, size, size);
                cache.put(codePoint, drawable);
            }
            return drawable;
        }
    }
}
