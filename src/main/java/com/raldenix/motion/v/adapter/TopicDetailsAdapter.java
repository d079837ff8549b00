/*
 * Shows the posts under one topic. Each row is a TopciGeneral view filled with the author, the
 * text tagged "#title#", the place, the avatar, up to two pictures, likes and comments. Row clicks
 * are passed to an OnOptionClickListener set through setCall. Type 0 opens a bottom comment box
 * whose send button calls onComment, and type 1 calls likeTwitter. The static getList and getMap
 * helpers turn JSON text into lists and maps of raw org.json values. getString removes every
 * occurrence of a substring.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.GetTopicTwitterListEntity;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.KeyboardUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.TopciGeneral;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailsAdapter extends BaseRecyclerAdapter<GetTopicTwitterListEntity.ListBean, TopicDetailsAdapter.ViewHolder> {
    /**
     * Optional receiver of comment and like actions. While it is null, sending a comment only
     * clears the box, and liking does nothing.
     */
    private OnOptionClickListener call;
    /**
     * Topic name wrapped in '#' marks and passed to each row beside the post text. The
     * one-argument constructor leaves it unset.
     */
    private String title;

    public void setCall(OnOptionClickListener call) {
        this.call = call;
    }

    public TopicDetailsAdapter(Context c) {
        super(c);
    }

    public TopicDetailsAdapter(Context c, String title) {
        super(c);
        this.title = title;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_general_topic;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final GetTopicTwitterListEntity.ListBean topic, int position) {
        viewHolder.topciGeneral.setName(topic.getNickname());
        String content1 = "#" + title + "#";
        viewHolder.topciGeneral.setContent(topic.getDetail(), content1);
        viewHolder.topciGeneral.setLocaltion(topic.getPlace());
        viewHolder.topciGeneral.setUserIcon(topic.getAvatar_img());

        String url_set = topic.getUrl_set();
        // Pictures come from the url_set string, converted to a key-to-URL map by GsonUrlSetUtils.
        HashMap<String, String> map = GsonUrlSetUtils.getMapUrl(url_set);
        // Only the img0 and img1 entries are shown, and null or empty URLs clear their picture.
        if (map != null && map.size() > 0) {
            if (map.get("img0") != null && !"".equals(map.get("img0"))) {
                viewHolder.topciGeneral.setImag1(map.get("img0"));
            } else {
                viewHolder.topciGeneral.setImag1(null);
            }
            if (map.get("img1") != null && !"".equals(map.get("img1"))) {
                viewHolder.topciGeneral.setImag2(map.get("img1"));
            } else {
                viewHolder.topciGeneral.setImag2(null);
            }
        }

        // The picture area is shown only when have_url equals 1, separately from which URLs were
        // found above.
        if (topic.getHave_url() == 1) {
            viewHolder.topciGeneral.setHasImg(true);

            if (topic.getUrl_set() != null) {
                Log.i("TopicDetailsAdapter", topic.getUrl_set().toString());
            }

        } else {
            viewHolder.topciGeneral.setHasImg(false);
        }
        // A null or empty like list or comment list is passed as null.
        if (topic.getLike() != null && !topic.getLike().isEmpty()) {
            viewHolder.topciGeneral.setPraise(topic.getLike());
        } else {
            viewHolder.topciGeneral.setPraise(null);
        }
        if (topic.getComment() != null && !topic.getComment().isEmpty()) {
            viewHolder.topciGeneral.setComment(topic.getComment());
        } else {
            viewHolder.topciGeneral.setComment(null);
        }
        // The callback captures this row's topic, so actions refer to the post that is currently
        // bound.
        viewHolder.topciGeneral.setmCallback(new TopciGeneral.OnClick() {
            @Override
            public void onClick(int type) {
                if (type == 0) {
                    View view = View.inflate(mContext, R.layout.view_comment, null);
                    final EditText editText = (EditText) view.findViewById(R.id.comment_content);
                    final TextView comment = (TextView) view.findViewById(R.id.btn_comment);
                    // The keyboard is toggled when the box opens, and toggled again when the box
                    // is cancelled or a comment is sent, so that each open is matched by one
                    // close.
                    KeyboardUtils.toggleSoftInput();
                    final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.loading_dialog)

                            .setView(view)
                            .create();

                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            KeyboardUtils.toggleSoftInput();
                        }
                    });

                    comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A true result from checkInput shows the prompt, and nothing is sent.
                            if (ViewUtils.checkInput(editText)) {
                                ToastUtils.showShortToast("说点什么吧..");
                            } else {
                                if (call != null) {
                                    // The twitter_id and the typed text are sent with an empty
                                    // third argument. The box is then emptied and closed.
                                    call.onComment("" + topic.getTwitter_id(), editText.getText().toString(), "");
                                }
                                if (editText != null) {
                                    editText.setText("");
                                }
                                KeyboardUtils.toggleSoftInput();
                                dialog.dismiss();
                            }
                        }
                    });

                    // Window size and gravity are set after show(): full width, 40dp high,
                    // anchored to the bottom of the screen.
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));

                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                } else if (type == 1) {
                    if (call != null) {
                        call.likeTwitter("" + topic.getTwitter_id());
                    }
                }
            }
        });
    }


    /**
     * Implemented by the screen that owns the list, to carry out comments and likes for the given
     * post id.
     */
    public interface OnOptionClickListener {
        void onComment(String id, String code, String com_id);

        void likeTwitter(String id);
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.general_layout)
        TopciGeneral topciGeneral;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    List<Map<String, Object>> lists;

    /**
     * 对于转入的json字符串,进行解析的方法
     */
    public static List<Map<String, Object>> getList(String jsonString) {
        // Returns null if jsonString is not a JSON array. If an element is not an object, parsing
        // stops there and the list holds the maps built so far. For example, "[{\"a\":1}]" gives a
        // single map {a=1}.
        List<Map<String, Object>> list = null;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            list = new ArrayList<Map<String, Object>>();

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                // Each element is turned back into text and parsed again by getMap. getMap returns
                // null for text it cannot parse, and that null is still added to the list.
                list.add(getMap(jsonObject.toString()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 返回一个jsonObject里的key与value值，解析失败时返回null
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        // Stays null if parsing throws, so callers must check the result.
        Map<String, Object> map = null;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            map = new HashMap<String, Object>();

            while (keyIter.hasNext()) {
                key = keyIter.next();
                // Values are stored as org.json returns them. Nested objects and arrays stay
                // JSONObject and JSONArray, and numbers keep their boxed types.
                value = jsonObject.get(key);
                map.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            map = null;
        }
        return map;
    }

    /**
     * @param targetStr 原字符串
     * @param str   要从targetStr中删除的内容
     * @return 删除所有str之后的字符串
     */
    public String getString(String targetStr, String str) {
        // Cuts out the first match, then recurses while another match remains. For example,
        // getString("a-b-c", "-") gives "ab-c" and then "abc".
        int position = targetStr.indexOf(str);
        int length = str.length();
        int totalLength = targetStr.length();
        String newString = targetStr.substring(0, position) + targetStr.substring(position + length, totalLength);

        if (newString.indexOf(str) != -1) {
            newString = getString(newString, str);
        }
        return newString;
    }



}
