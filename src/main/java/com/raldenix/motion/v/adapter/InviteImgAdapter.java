package com.raldenix.motion.v.adapter;

import android.widget.ImageView;

import java.util.List;

/**
 * Pager over the invitation's images; the same pager as the marathon details images.
 */
public class InviteImgAdapter extends MarationDetailsViewPagerAdapter {

    public InviteImgAdapter(List<ImageView> views) {
        super(views);
    }
}
