/*
 * A Toolbar that inflates its own layout with a back button, a title, a "more" slot and a bottom
 * line, and styles them from XML attributes. The constructor reads isTheme, the more text and the
 * title text. It then picks either an orange background with a white back arrow and title and no
 * line, or a white background with a dark arrow, a dark title and a visible line. Back clicks go
 * to the registered listener or, if there is none, finish the host Activity through AppManager;
 * more clicks reach only the listener. The more slot shows either text or an image, switched by
 * setMoreText and setMoreImg.
 */
package com.raldenix.motion.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.utils.ViewUtils;

public class ToolBar2 extends Toolbar {


    /**
     *isTheme  true 主题色背景 false 白色背景
     */
    private boolean isTheme;
    private Context mContext;

    private ImageView toolbar2ImgBack;
    private LinearLayout toolbar2BtnBack;
    private TextView toolbar2Title;
    private TextView toolbar2ImgMore;
    private LinearLayout toolbar2BtnMore;

    private int backGoundColor1 = Color.parseColor("#ff9b1f");
    private int backGoundColor2 = Color.parseColor("#ffffff");
    private TextView toolbar2Line;
    private ImageView toolbar2ImgMore2;


    /**
     * Null when the context is not an Activity; the default back action then passes null to
     * AppManager.
     */
    private Activity mActivity;

    private String mTitleText;
    private String mMoreText;
    /**
     * Title colour for the white scheme.
     */
    private int textColor = Color.parseColor("#222222");

    public ToolBar2(Context context) {
        this(context, null);
    }

    public ToolBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A non-Activity context makes this cast throw ClassCastException, which is caught here.
        try {
            mActivity = (Activity) context;
        }catch (Exception e){
            mActivity = null;
        }
        View view = View.inflate(context, R.layout.view_toolbar2,null);
        toolbar2ImgBack = (ImageView) view.findViewById(R.id.toolbar2_img_back);
        toolbar2BtnBack = (LinearLayout) view.findViewById(R.id.toolbar2_btn_back);
        toolbar2Title = (TextView) view.findViewById(R.id.toolbar2_title);
        toolbar2ImgMore = (TextView) view.findViewById(R.id.toolbar2_img_more);
        toolbar2BtnMore = (LinearLayout) view.findViewById(R.id.toolbar2_btn_more);
        toolbar2Line = (TextView) view.findViewById(R.id.toolbar2_line);
        toolbar2ImgMore2 = (ImageView) view.findViewById(R.id.toolbar2_img_more_img);
        addView(view);


        // 索引 0: isTheme, 1: moreText, 3: titleText
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ToolBar2, defStyleAttr, 0);
        // getIndexCount covers only attributes actually set, so isTheme keeps its field default,
        // false, when it is absent, and getBoolean's fallback true is never reached. Index 2 is
        // not read.
        int count = typedArray.getIndexCount();
        for (int i=0;i<count;i++){
            int attr = typedArray.getIndex(i);
            switch (attr){
                case 0:
                    isTheme = typedArray.getBoolean(attr,true);
                    break;
                case 1:
                    mMoreText = typedArray.getString(attr);
                    break;
                case 3:
                    mTitleText = typedArray.getString(attr);
                    break;
            }
        }
        typedArray.recycle();


        if (isTheme){
            setBackgroundColor(backGoundColor1);
            toolbar2ImgBack.setImageResource(R.mipmap.back_white);
            toolbar2Line.setVisibility(GONE);
            toolbar2Title.setTextColor(backGoundColor2);
        }else {
            setBackgroundColor(backGoundColor2);
            toolbar2ImgBack.setImageResource(R.mipmap.ic_back);
            toolbar2Line.setVisibility(VISIBLE);
            toolbar2Title.setTextColor(textColor);
        }

        // The listener is read at click time, so one set after construction still applies, and
        // when present it fully replaces the default finish.
        toolbar2BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null){
                    mOnClickListener.onBackClick();
                }else {
                    AppManager.getAppManager().finishActivity(mActivity);
                }

            }
        });

        toolbar2BtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null){
                    mOnClickListener.onMoreClick();
                }
            }
        });

        // Applied after the attributes are read, so XML text shows first; later setter calls
        // overwrite it.
        ViewUtils.setText(toolbar2Title,mTitleText);
        ViewUtils.setText(toolbar2ImgMore,mMoreText);
    }

    /**
     * Shows the image variant and hides the text variant; setMoreText does the reverse.
     */
    public void setMoreImg(int resId){
        toolbar2ImgMore2.setImageResource(resId);
        toolbar2ImgMore.setVisibility(GONE);
        toolbar2ImgMore2.setVisibility(VISIBLE);
    }

    public void setMoreText(String txt){
        ViewUtils.setText(toolbar2ImgMore,txt);
        toolbar2ImgMore.setVisibility(VISIBLE);
        toolbar2ImgMore2.setVisibility(GONE);
    }

    /**
     * Hides only the arrow image; toolbar2BtnBack keeps its click handler.
     */
    public void setBackBtnVisibility(int visible){
        toolbar2ImgBack.setVisibility(visible);
    }

    private ToolBar2.OnClickListener mOnClickListener;
    public interface OnClickListener{
        void onBackClick();
        void onMoreClick();
    }
    /**
     * Overloads View.setOnClickListener by parameter type; it does not register a View click
     * listener on the toolbar itself.
     */
    public void setOnClickListener(ToolBar2.OnClickListener c){
        mOnClickListener = c;
    }

    public void setmTitleText(String title) {
        ViewUtils.setText(toolbar2Title,title);
    }

    /**
     * Returns the image view of the more slot, even while it is hidden.
     */
    public View getMoreImg() {
        return toolbar2ImgMore2;
    }
}
