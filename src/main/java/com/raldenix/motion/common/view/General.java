/*
 * A compound LinearLayout that shows one feed post: author icon and name, text, up to two
 * pictures, a location, a like row and a comment list. Every constructor ends in init, which
 * inflates view_general, caches its child views, wires the comment and like buttons to this view's
 * click handler and attaches a RecyclerView with a CommentAdapter. Callers then fill it through
 * the setters, which can be called again on the same instance with new data. Button taps reach the
 * OnClick callback as 0 or 1.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.utils.ViewUtils;

import java.util.List;

public class General extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private ImageView generalImg;
    private TextView generalName;
    private TextView generalContent;
    private ImageView generalImg1;
    private ImageView generalImg2;
    private ImageView generalLocaltionFlag;

    private TextView generalLocaltion;

    private ImageView generalComment;
    private ImageView generalPraise;

    private ImageView generalGeneralPraiseFlag;

    private TextView generalGeneralPraiseList;
    private RecyclerView generalCommentList;

    private LinearLayout generalPraiseC;

    private OnClick mCallback;

    private CommentAdapter mCommentAdapter;

    private LinearLayout generalInteractive;

    private LinearLayout generalContentImgs;

    private TextView driver;

    public General(Context context) {
        this(context, null);
    }

    public General(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with a null attribute set and style 0, so init runs once
     * per instance.
     */
    public General(Context context,@Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init();
    }

    private void init() {
        // Inflating without a parent means layout attributes on the root of view_general are not
        // applied; the inflated tree is then added as this layout's child.
        View view = View.inflate(mContext, R.layout.view_general, null);
        generalImg = (ImageView) view.findViewById(R.id.general_img);

        generalName = (TextView) view.findViewById(R.id.general_name);
        generalContent = (TextView) view.findViewById(R.id.general_content);

        generalImg1 = (ImageView) view.findViewById(R.id.general_img1);
        generalImg2 = (ImageView) view.findViewById(R.id.general_img2);

        generalContentImgs = (LinearLayout) view.findViewById(R.id.general_content_imgs);

        generalLocaltionFlag = (ImageView) view.findViewById(R.id.general_localtion_flag);
        driver = (TextView) view.findViewById(R.id.general_interactive_d);
        generalPraiseC = (LinearLayout) view.findViewById(R.id.general_praise_c);

        generalLocaltion = (TextView) view.findViewById(R.id.general_localtion);

        generalComment = (ImageView) view.findViewById(R.id.general_comment);
        // Only the comment and like buttons get this listener, which is what lets onClick treat
        // every id other than the comment button as a like.
        generalComment.setOnClickListener(this);
        generalPraise = (ImageView) view.findViewById(R.id.general_praise);
        generalPraise.setOnClickListener(this);

        generalGeneralPraiseFlag = (ImageView) view.findViewById(R.id.general_general_praise_flag);

        generalGeneralPraiseList = (TextView) view.findViewById(R.id.general_general_praise_list);
        generalCommentList = (RecyclerView) view.findViewById(R.id.general_comment_list);
        generalCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        // One adapter per view; setComment refills it instead of creating a new one.
        mCommentAdapter = new CommentAdapter(mContext);
        generalCommentList.setAdapter(mCommentAdapter);

        generalInteractive = (LinearLayout) view.findViewById(R.id.general_interactive);

        addView(view);
    }

    public void setName(String name) {
        ViewUtils.setText(generalName, name);
    }

    /**
     * Delegates to displayCircle, so a null url leaves the old icon in place.
     */
    public void setUserIcon(String url) {
        ViewUtils.displayCircle(generalImg, url);
    }

    public void setImag1(String url) {
        // null clears the picture that a reused row still shows.
        if (url == null) Glide.clear(generalImg1);
        ViewUtils.setImage(generalImg1, url);
    }

    public void setImag2(String url) {
        if (url == null) Glide.clear(generalImg2);
        ViewUtils.setImage(generalImg2, url);
    }

    public void setLocaltion(String localtion) {
        // For null or empty input only the flag is hidden; the text view keeps whatever it showed
        // before.
        if (localtion != null && localtion.length() > 0) {
            generalLocaltion.setText(localtion);
            generalLocaltionFlag.setVisibility(VISIBLE);
        } else {
            generalLocaltionFlag.setVisibility(GONE);
        }
    }

    public void setContent(String msg) {
        ViewUtils.setText(generalContent, msg);
    }

    /**
     * colorMsg becomes a colored prefix ahead of msg.
     */
    public void setContent(String msg, String colorMsg) {
        ViewUtils.setText(generalContent, msg, colorMsg);
    }

    @Override
    public void onClick(View v) {
        // Taps before a callback is set are dropped. The comment button reports 0 and the like
        // button 1.
        if (mCallback != null) {
            if (v.getId() == R.id.general_comment) {
                mCallback.onClick(0);
            } else {
                mCallback.onClick(1);
            }
        }
    }

    public void setmCallback(OnClick callback) {
        mCallback = callback;
    }

    /**
     * Joins the non-null nicknames with commas, e.g. nicknames "A", null, "B" build "A,B," which
     * is shown as "A,B".
     */
    public void setPraise(List<Twitter.ListBean.LikeBean> praises) {
        // A null or empty list hides the like row.
        if (praises != null && praises.size() > 0) {
            driver.setVisibility(VISIBLE);
            generalInteractive.setVisibility(VISIBLE);
            generalPraiseC.setVisibility(VISIBLE);
            StringBuilder sb = new StringBuilder();
            int size = praises.size();
            for (int i=0;i<size;i++) {
                if (praises.get(i).getNickname() != null) {
                    sb.append(praises.get(i).getNickname() + ",");
                }
            }
            // drop the trailing comma; nothing to drop when every nickname was null
            generalGeneralPraiseList.setText(sb.length() > 0 ? sb.toString().substring(0, sb.length()-1) : "");
        } else {
            // Only the like container is hidden here; driver and generalInteractive keep their
            // earlier visibility.
            generalPraiseC.setVisibility(GONE);
        }
    }

    public void setComment(List<Twitter.ListBean.CommentBean> comments) {
        if (mCommentAdapter != null) {
            // Clearing first makes the list hold exactly the given comments, not those left from
            // an earlier post.
            mCommentAdapter.clearData();
            mCommentAdapter.addAllData(comments);
        }
    }

    /**
     * true shows the picture row, false removes it from layout.
     */
    public void setHasImg(boolean t) {
        if (t) {
            generalContentImgs.setVisibility(VISIBLE);
        } else {
            generalContentImgs.setVisibility(GONE);
        }
    }

    /**
     * Adapter for comment rows inflated from view_comment_item; BaseRecyclerAdapter calls
     * layoutId, getViewHold and setData to build and fill each row.
     */
    class CommentAdapter extends BaseRecyclerAdapter<Twitter.ListBean.CommentBean, CommentAdapter.ViewHolder> {

        public CommentAdapter(Context c) {
            super(c);
        }

        @Override
        protected int layoutId() {
            return R.layout.view_comment_item;
        }

        @Override
        protected void setData(ViewHolder viewHolder, Twitter.ListBean.CommentBean commentBean, int position) {
            // Shows the nickname followed by a colon, with the comment text in its own view.
            ViewUtils.setText(viewHolder.cName, commentBean.getNickname() + ":");
            ViewUtils.setText(viewHolder.cContent, commentBean.getComment());
        }

        @Override
        protected ViewHolder getViewHold(View view) {
            return new ViewHolder(view);
        }

        /**
         * The two fields are assigned by General$CommentAdapter$ViewHolder_ViewBinding from the
         * ids in their annotations.
         */
        class ViewHolder extends BaseViewHolder {
            @BindView(R.id.c_name)
            TextView cName;
            @BindView(R.id.c_content)
            TextView cContent;
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Receives 0 for the comment button and 1 for the like button.
     */
    public interface OnClick {
        void onClick(int position);
    }
}
