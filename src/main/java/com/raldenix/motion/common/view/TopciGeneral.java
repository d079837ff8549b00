/*
 * A LinearLayout that inflates one topic post card: avatar, name, text, up to two pictures,
 * location, comment and like buttons, a list of likers and a list of comments. Callers fill it
 * through setters, and each setter touches only its own views, so a reused card keeps whatever no
 * setter overwrites. Taps on the comment and like buttons reach one OnClick callback as a type
 * code. Comments are shown in a RecyclerView through the inner CommentAdapter.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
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
import com.raldenix.motion.common.entity.GetTopicTwitterListEntity;
import com.raldenix.motion.common.utils.ViewUtils;

import java.util.List;

public class TopciGeneral extends LinearLayout implements View.OnClickListener {
    private ImageView generalImg;
    private TextView generalName;
    private Context mContext;
    private TextView generalContent;
    private ImageView generalImg1;
    private ImageView generalImg2;
    private LinearLayout generalContentImgs;
    private TextView generalLocaltion;
    private ImageView generalLocaltionFlag;
    private ImageView generalComment;
    private ImageView generalPraise;
    private ImageView generalGeneralPraiseFlag;
    private TextView generalGeneralPraiseList;
    private RecyclerView generalCommentList;
    private LinearLayout generalInteractive;
    private TextView driver;
    private LinearLayout generalPraiseC;

    /**
     * Null until setmCallback is called; taps are ignored while it is null.
     */
    private OnClick mCallback;
    private CommentAdapter mCommentAdapter;


    public TopciGeneral(Context context) {
        this(context,null);
    }

    public TopciGeneral(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TopciGeneral(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // init inflates and attaches the layout, and all three constructors reach it, so every
        // setter can rely on the views existing.
        init();

    }

    private void init() {
        View view = View.inflate(mContext, R.layout.view_topic_general,null);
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
        generalComment.setOnClickListener(this);
        generalPraise = (ImageView) view.findViewById(R.id.general_praise);
        generalPraise.setOnClickListener(this);
        generalGeneralPraiseFlag = (ImageView) view.findViewById(R.id.general_general_praise_flag);
        generalGeneralPraiseList = (TextView) view.findViewById(R.id.general_general_praise_list);
        generalCommentList = (RecyclerView) view.findViewById(R.id.general_comment_list);
        // LinearLayoutManager's default orientation stacks the comments vertically.
        generalCommentList.setLayoutManager(new LinearLayoutManager(mContext));

        mCommentAdapter = new CommentAdapter(mContext);
        generalCommentList.setAdapter(mCommentAdapter);
        generalInteractive = (LinearLayout) view.findViewById(R.id.general_interactive);

        // The inflated tree is added as a child rather than merged, so this LinearLayout wraps one
        // extra container.
        addView(view);


    }

    public void setName(String name){
        ViewUtils.setText(generalName,name);
    }

    public void setUserIcon(String url){
        ViewUtils.displayCircle(generalImg,url);
    }

    public void setImag1(String url){
        // null clears the picture that a reused row still shows.
        if (url == null) Glide.clear(generalImg1);
        ViewUtils.setImage(generalImg1,url);
    }
    public void setImag2(String url){
        if (url == null) Glide.clear(generalImg2);
        ViewUtils.setImage(generalImg2,url);
    }

    public void setLocaltion(String localtion){
        // A null or empty location hides the flag but leaves the previous text in
        // generalLocaltion.
        if (localtion != null && localtion.length() > 0){
            generalLocaltion.setText(localtion);
            generalLocaltionFlag.setVisibility(VISIBLE);
        }else {
            generalLocaltionFlag.setVisibility(GONE);
        }
    }
    public void setContent(String msg){
        ViewUtils.setText(generalContent,msg);
    }

    public void setContent(String msg,String colorMsg){
        ViewUtils.setText(generalContent,msg,colorMsg);
    }

    @Override
    public void onClick(View view) {
        if (mCallback != null) {
            // Only the comment and praise views have this listener, so any other id means praise:
            // 0 is comment, 1 is praise.
            if (view.getId() == R.id.general_comment){
                mCallback.onClick(0);
            }else {
                mCallback.onClick(1);
            }
        }
    }

    public void setmCallback(OnClick mCallback) {
        this.mCallback = mCallback;
    }

    public void setPraise(List<GetTopicTwitterListEntity.ListBean.like> praises){
        // A null or empty list hides the like row.
        if (praises != null && praises.size() > 0){
            // A non-empty list also reveals the divider and the interactive row; the empty branch
            // hides only the like row and leaves those two as they were.
            driver.setVisibility(VISIBLE);
            generalInteractive.setVisibility(VISIBLE);
            generalPraiseC.setVisibility(VISIBLE);


            StringBuilder sb = new StringBuilder();
            int size = praises.size();
            for (int i =0;i<size;i++){
                // Null nicknames are skipped, e.g. [A, null, B] builds "A,B," and then "A,B".
                if (praises.get(i).getNickname() != null)
                sb.append(praises.get(i).getNickname() + ",");
            }
            // 去掉末尾的逗号
            if (sb.length() > 0) {
                // If every nickname is null the builder stays empty and the previous text is kept.
                generalGeneralPraiseList.setText(sb.toString().substring(0, sb.length() - 1));
            }
        } else {
            generalPraiseC.setVisibility(GONE);
        }
    }

    public void setComment(List<GetTopicTwitterListEntity.ListBean.comment> c){
        // Replaces the shown comments; a null or empty list clears them.
        if (mCommentAdapter != null) {
            mCommentAdapter.addAllData(c);
        }
    }

    /**
     * Toggles the whole picture row; setImag1 and setImag2 load the individual pictures.
     */
    public void setHasImg(boolean t){
        if (t){
            generalContentImgs.setVisibility(VISIBLE);
        }else {
            generalContentImgs.setVisibility(GONE);
        }
    }
    public interface OnClick{
        /**
         * type == 0 评论
         * type == 1点赞
         * @param type
         */
        void onClick(int type);

    }

    /**
     * Feeds comment entities into view_comment_item rows, one ViewHolder per row.
     */
    class CommentAdapter extends BaseRecyclerAdapter<GetTopicTwitterListEntity.ListBean.comment,CommentAdapter.ViewHolder>{

        public CommentAdapter(Context c) {
            super(c);
        }

        @Override
        protected int layoutId() {
            return R.layout.view_comment_item;
        }

        @Override
        protected void setData(ViewHolder viewHolder, GetTopicTwitterListEntity.ListBean.comment commentBean, int position) {
            // A null entry leaves the recycled row's previous text in place. The name gets a
            // trailing colon, e.g. "Sam" shows "Sam:".
            if (commentBean != null){
                ViewUtils.setText(viewHolder.cName,commentBean.getNickname() + ":");
                ViewUtils.setText(viewHolder.cContent,commentBean.getComment());
            }
        }

        @Override
        protected ViewHolder getViewHold(View view) {
            return new ViewHolder(view);
        }


        class ViewHolder extends BaseViewHolder {
            /**
             * Fields are package-private because the ViewBinding class assigns them directly.
             */
            @BindView(R.id.c_name)
            TextView cName;
            @BindView(R.id.c_content)
            TextView cContent;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
