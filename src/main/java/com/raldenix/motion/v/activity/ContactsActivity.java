/*
 * Shows the user's friend list, sorted by the pinyin of each nickname, with a letter side bar, a
 * nickname search box and two dialogs. In normal mode, tapping a row opens the friend's detail,
 * the toolbar button opens AddFriendActivity, and a row's challenge action opens a dialog that
 * sends a challenge with a YLC amount. When started with isCreateGroup, the toolbar shows a
 * confirm button. Confirming checks the selection, and a second dialog then creates a group chat
 * on the server and in the IM layer. A single location fix is requested at start, and the group
 * request sends its latitude, longitude and address.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.CreateGroupChat;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendList;
import com.raldenix.motion.common.storage.helper.ContactManager;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.IMUtils;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.PinyinComparator;
import com.raldenix.motion.common.utils.PinyinUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.SideBar;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.ContactsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

/**
 * 通讯录
 */


public class ContactsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.contacts_content)
    RecyclerView contactsContent;
    @BindView(R.id.float_prompt)
    TextView floatPrompt;
    @BindView(R.id.contacts_sidebar)
    SideBar contactsSidebar;
    @BindView(R.id.contacts_toolbar)
    ToolBar2 contactsToolbar;
    @BindView(R.id.contact_search)
    EditText contactSearch;

    private EditText inputNum;  //YLC数量
    /**
     * Adapter row index from the last challenge tap. sendChallenge uses it to index the shown list.
     */
    private int selectPostion;
    /**
     * Friend list from the last successful load; it stays null until then, and createGroup and
     * sendChallenge index into it.
     */
    List<FriendList> friends;
    /**
     * Amount-entry dialog shown from the adapter's challenge callback; its confirm and cancel
     * buttons are routed to onClick.
     */
    private AlertDialog challegeDialog;

    private SocialModel model;
    private ContactsAdapter mAdapter;
    /**
     * Confirmation dialog shown by moreClick in group mode; its yes button calls createGroup.
     */
    private AlertDialog createGroupDialog;
    private boolean isCreateGroup = false; //是否是发起群聊
    /**
     * Current user's id, read once in init; it is always the first member of a new group.
     */
    private String selfId;
    private List<FriendList> finalData = new ArrayList<>();         //最终展示的数据
    private List<FriendList> searchData = new ArrayList<>();        //搜索到的数据

    private String user_list;       //用户列表 :用户id,用户id,以逗号分隔
    /**
     * All three location fields stay empty strings until the first location fix arrives, and
     * createGroup sends whatever they hold at that moment.
     */
    private String lat = "";        //位置纬度
    private String lng = "";        //位置经度
    private String place = "";      //位置信息

    /**
     * Selected friends' phones, each one followed by "_", so that createGroup can split them into
     * an array for IMUtils.
     */
    String user_phones = "";      //用户phone

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void onDestroy() {
        // Stops the location request and detaches the listener before the activity is torn down,
        // so a late fix does not write into this instance.
        MapEngine.stopLocation();
        MapEngine.setOnLocationListener2(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle bundle) {
        if (model == null) {
            model = new SocialModel(this);
        }
        // The mode is fixed for the life of the screen; both the adapter and the toolbar are set
        // up from it below.
        isCreateGroup = getIntent().getBooleanExtra("isCreateGroup", false);
        selfId = HibernateUtils.getUserInfo().getUser_id();
        // Builds both the challenge dialog and the group dialog; this must happen before the
        // adapter callback can call challegeDialog.show().
        initChallegeDialog();
        contactsContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ContactsAdapter(mContext, isCreateGroup);
        contactsContent.setAdapter(mAdapter);
        contactsContent.addItemDecoration(new RecyclerDivider(mContext, 0, 1, Color.parseColor("#999999")));
        contactsSidebar.setTextView(floatPrompt);
        contactsSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter returns -1 when no row starts with the touched letter, and the list
                // is then left where it is.
                int position = mAdapter.getPositionForSelection(s.charAt(0));
                if (position != -1) {
                    contactsContent.scrollToPosition(position);
                }
            }
        });

        mAdapter.setCallback(new ContactsAdapter.Callback() {
            @Override
            public void onSendChallenge(int position) {
                // The row index is stored so that sendChallenge, which runs later from the
                // dialog's confirm button, knows which friend was chosen.
                selectPostion = position;
                challegeDialog.show();
                challegeDialog.getWindow().setLayout(SizeUtils.dp2px(335),
                        SizeUtils.dp2px(175));
            }
        });
        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<FriendList, ContactsAdapter.ViewHolder>() {
            @Override
            public void onItemClick(FriendList friendList, ContactsAdapter.ViewHolder holder, int position) {
                // In group mode a tap does nothing here; selection is kept by the adapter and read
                // through getTagUser.
                if (!isCreateGroup){
                    Intent intent = new Intent(mContext, FriendDetailActivity.class);
                    // The friend's phone, not the user id, is passed under the tager_id key.
                    intent.putExtra("tager_id", ""+friendList.getPhone());
                    intent.putExtra("nick",friendList.getNickname());
                    intent.putExtra("img",""+friendList.getAvatar_img());
                    startActivity(intent);
                }
            }
        });
        if (isCreateGroup) {
            contactsToolbar.setMoreText("确定");
        } else {
            contactsToolbar.setMoreImg(R.mipmap.rki1);
        }
        contactsToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }


            @Override
            public void onMoreClick() {
                moreClick();

            }
        });
        contactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cleared on every change, so results never build up across keystrokes.
                searchData.clear();
                // Empty text restores the full sorted list; anything else filters it.
                if (charSequence.length() > 0) {
                    onSearch(charSequence.toString());
                } else {
                    mAdapter.addAllData(finalData);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        MapEngine.setOnLocationListener2(new MapEngine.OnLocationListener2() {
            @Override
            public void onLocationSuccess(BDLocation latlng) {

                lat = latlng.getLatitude() + "";
                lng = latlng.getLongitude() + "";
                place = latlng.getAddrStr();
                // Location stops after the first successful fix, so later movement does not update
                // lat, lng or place.
                MapEngine.stopLocation();
            }

            @Override
            public void onLocationError(int i) {

            }
        });

        // Started after the listener above is registered, so the first result is not missed.
        MapEngine.startLocation();
        getData();

    }

    private void moreClick() {
        // Only entries whose flag is true count as selected; a SparseArray key set to false
        // (deselected) is skipped.
        if (isCreateGroup) {
            SparseArray<Boolean> tagUser = mAdapter.getTagUser();
            List<Integer> users = new ArrayList<>();
            for (int i = 0, size = tagUser.size(); i < size; i++) {
                if (tagUser.valueAt(i)) {
                    users.add(tagUser.keyAt(i));
                }
            }
            // An empty selection shows a toast and stops there, so the confirmation dialog never
            // opens.
            if (users.size() == 0) {
                ToastUtils.showShortToast("请至少选择一位加入群聊的用户");
                return;
            } else {
                // Builds "self,id1,id2" style text, with the last id getting no trailing comma.
                StringBuilder sb = new StringBuilder();
                sb.append(selfId + ",");
                for (int i = 0, size = users.size(); i < size; i++) {
                    if (i == size - 1) {
                        sb.append(users.get(i) + "");
                    } else {
                        sb.append(users.get(i) + ",");
                    }

                }
                if (createGroupDialog != null) {
                    createGroupDialog.show();

                }

            }
        } else {
            //添加好友
            ActivityUtils.startActivity(mContext, AddFriendActivity.class);
        }
    }

    //搜索功能
    private void onSearch(String keyWord) {
        // Matching is a case-sensitive substring test on nickname against the sorted full list, so
        // results keep the pinyin order.
        for (int i = 0, size = finalData.size(); i < size; i++) {
            if (finalData.get(i).getNickname().contains(keyWord)) {
                searchData.add(finalData.get(i));
            }
        }

        mAdapter.addAllData(searchData);
    }


    /**
     * Both dialogs use the loading_dialog style and are built once; the challenge dialog sends its
     * button clicks to this activity's onClick.
     */
    private void initChallegeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.loading_dialog);
        View view = View.inflate(this, R.layout.view_send_challenge_dialog, null);
        inputNum = (EditText) view.findViewById(R.id.et_sc_ylc);
        view.findViewById(R.id.btn_sc_confirm).setOnClickListener(this);
        view.findViewById(R.id.btn_sc_cancel).setOnClickListener(this);
        builder.setView(view);
        challegeDialog = builder.create();

        AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.loading_dialog);
        View view2 = View.inflate(this, R.layout.view_create_group_dialog, null);
        view2.findViewById(R.id.create_group_y).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createGroupDialog != null) {
                    // The dialog is closed before the request starts, so a slow request does not
                    // keep it on screen.
                    createGroupDialog.dismiss();
                }
                createGroup();

            }
        });
        view2.findViewById(R.id.create_group_n).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createGroupDialog != null) {
                    createGroupDialog.dismiss();
                }

            }
        });
        builder2.setView(view2);
        createGroupDialog = builder2.create();

    }

    /**
     * 创建群聊
     */
    private void createGroup() {

        // Rebuilt from scratch on every call so that members from an earlier attempt are not
        // carried over.
        user_list = "";
        user_phones = "";
        user_list = HibernateUtils.getUserInfo().getUser_id();
        System.out.println(""+lat);
        System.out.println(""+lng);
        System.out.println(""+user_list);
        System.out.println(""+place);
        // Members come from friends in list order, checked against the adapter's selection by user
        // id; unselected ids default to false.
        SparseArray<Boolean> isSelected = mAdapter.getTagUser();
        for (int i = 0;i<friends.size();i++){
            if (isSelected.get(friends.get(i).getUser_id(), false)){
                // For example, self id 7 with friends 12 and 30 selected gives user_list
                // "7,12,30".
                user_list = user_list +","+friends.get(i).getUser_id();
                user_phones = user_phones +friends.get(i).getPhone()+"_";

            }
        }
        model.createGroupChat(GenerateParam.createGroupChat(lat, lng, user_list, place), new IModelResult<CreateGroupChat>() {
            @Override
            public void OnSuccess(CreateGroupChat createGroupChat) {
                ToastUtils.showShortToast("创建成功 ");
                // String.split drops trailing empty strings, so "A_B_" becomes the two-element
                // array [A, B].
                String sp[] = user_phones.split("_");
                // The server's group id is passed on, so the IM group matches the server record.
                IMUtils.CreateGroup(""+createGroupChat.getGc_id(),sp,mContext);

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription s) {
                addSubscription(s);

            }
        });

    }

    //对list集合数据做处理
    private void transformAndSort(List<FriendList> friendLists) {
        // A null or empty reply leaves the list unchanged.
        if (friendLists == null || friendLists.isEmpty()) {
            return;
        }

        for (int i = 0, size = friendLists.size(); i < size; i++) {
            String pinyin = PinyinUtils.getPingYin(friendLists.get(i).getNickname());
            // Only the first pinyin character, upper-cased, decides the index letter; anything
            // outside A to Z, such as a digit, is filed under "#".
            String fPinyin = pinyin.substring(0, 1).toUpperCase();
            friendLists.get(i).setName_spell(pinyin);
            if (fPinyin.matches("[A-Z]")) {
                friendLists.get(i).setFirst_spell(fPinyin);
            } else {
                friendLists.get(i).setFirst_spell("#");
            }
        }
        // PinyinComparator sets the final order, and the side bar's positions and the search
        // results both follow it.
        Collections.sort(friendLists, new PinyinComparator());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sc_confirm:
        
                // Both checks test for empty text; whitespace-only input gets past this and is
                // rejected in sendChallenge after trimming.
                if ("".equals(inputNum.getText().toString())||inputNum.getText().toString().length()==0) {
                    ToastUtils.showShortToast("请输入YLC数量");
                } else {
                    sendChallenge();
                    // The dialog closes as soon as the request starts, before its result comes
                    // back.
                    challegeDialog.dismiss();
                }
                break;
            case R.id.btn_sc_cancel:
                challegeDialog.dismiss();
        
                break;
        }
    }

    private void getData() {
        model.friendList(new IModelResult<List<FriendList>>() {
            @Override
            public void OnSuccess(List<FriendList> friendLists) {
       
                // The reply list is sorted in place and kept as friends, so friends and finalData
                // hold the same order.
                transformAndSort(friendLists);
                friends = friendLists;
        
                mAdapter.addAllData(friendLists);
                ContactManager.getInstance().gUpData(friendLists);
                // finalData is replaced rather than appended to, so reloading does not duplicate
                // rows, and search filters this copy.
                finalData.clear();
                finalData.addAll(friendLists);
                transformAndSort(finalData);
                mAdapter.addAllData(finalData);
                // The sorted list is also pushed to ContactManager, which holds the data beyond
                // this screen.
                ContactManager.getInstance().gUpData(finalData);


            }

            @Override
            public void OnError(ApiException e) {
        
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription s) {
                addSubscription(s);
        
            }
        });
    }

    private void sendChallenge() {
        if (model == null) {
            model = new SocialModel(this);
        }
        String congNum = inputNum.getText().toString().trim();
        // Checked after trimming, so an amount made only of spaces is refused here with a toast.
        if (congNum == null || "".equals(congNum)) {
            ToastUtils.showShortToast("请输入正确的运量币");
            return;
        }
        long time = CommonUtils.getUnixTime() / 1000;
        // The deadline is the current time divided by 1000, plus 24 * 60 * 60 = 86400. For
        // example, 1000000 becomes 1086400.
        long finishTime = time + 24 * 60 * 60;
        // friends must already be loaded. selectPostion is an adapter row index into the shown list.
        int userId = (contactSearch.getText().length() > 0 ? searchData : friends).get(selectPostion).getUser_id();
        // The amount is sent as typed, as a string; the only check here is that it is non-empty.
        model.finishAccompanyRunningOrder(GenerateParam.finishAccompanyRunningOrder("" +
                userId, "" + congNum, "" + finishTime), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("挑战已成功发送");

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription s) {
                addSubscription(s);

            }
        });

    }
}
