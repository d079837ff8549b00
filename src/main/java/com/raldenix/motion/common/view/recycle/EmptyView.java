/*
 * Shows a placeholder for a list with nothing to display, in one of two states: a description for
 * no data, or a tappable refresh area for a network error. Each constructor inflates the child
 * layout first and then selects the no-data state. Callers switch the state, attach a click
 * handler and change the description text.
 */
package com.raldenix.motion.common.view.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldenix.motion.R;

public class EmptyView extends LinearLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NO_DATA = 2;
    private TextView emptyDesc;
    private ImageView emptyImg;
    private LinearLayout emptyRefresh;
    private Context mContext;

    public EmptyView(Context context) {
        super(context);
        this.mContext = context;
        // init must run before setErrorType, because setErrorType reads emptyDesc and
        // emptyRefresh, which are only assigned in init.
        init();
        setErrorType(NO_DATA);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
        setErrorType(NO_DATA);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        setErrorType(NO_DATA);
    }

    private void init() {
        // The layout is inflated with no parent, so it gets no layout params from XML; the next
        // line sets MATCH_PARENT explicitly so it fills this view.
        View emptyView = inflate(mContext, R.layout.view_empty_layout, null);
        emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .MATCH_PARENT));
        emptyImg = emptyView.findViewById(R.id.empty_img);
        emptyRefresh = emptyView.findViewById(R.id.empty_refresh);
        emptyDesc = emptyView.findViewById(R.id.empty_desc);
        addView(emptyView);
    }

    public void setErrorClick(OnClickListener click) {
        emptyRefresh.setOnClickListener(click);
    }

    public void setErrorType(int errorType) {
        switch (errorType) {
            case NETWORK_ERROR:
                emptyDesc.setVisibility(GONE);
                emptyRefresh.setVisibility(VISIBLE);
                break;
            case NO_DATA:
                emptyDesc.setVisibility(VISIBLE);
                emptyRefresh.setVisibility(GONE);
                break;
            // Any other value leaves the current visibility unchanged.
            default:
                break;
        }
    }

    /**
     * Replaces only the stored reference, without adding the view to the layout; later
     * setErrorClick and setErrorType calls act on the new view.
     */
    public void setEmptyRefresh(LinearLayout emptyRefresh) {
        this.emptyRefresh = emptyRefresh;
    }

    public void setEmptyImg(ImageView emptyImg) {
        this.emptyImg = emptyImg;
    }

    public void setEmptyDesc(String desc) {
        emptyDesc.setText(desc);
    }
}
