/*
 * Shows one chat conversation in a RecyclerView, loading its messages from MessageManager and
 * drawing each as a received or sent text, voice, image or file row whose type
 * ChattingAdapterEngine picks. onBindViewHolder fills each row and wires its clicks: avatars open
 * FriendDetailActivity, images open ShowPhoto, and voice rows drive one MediaPlayer shared by the
 * whole adapter. The field currentPlay holds the adapter position of the voice row that owns that
 * player, or -1 when none does, and voice clicks and player callbacks read and update it.
 * Detaching releases the player and attaching recreates it, and addData needs the RecyclerView
 * that attaching stores. getlen and MyPreparedListener separately prepare each received voice
 * message in turn on a second player to gather their durations.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.raldenix.motion.common.im.ChattingAdapterEngine;
import com.raldenix.motion.common.im.RowType;
import com.raldenix.motion.common.im.UnknownUtil;
import com.raldenix.motion.common.storage.entity.DBContacts;
import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.storage.helper.ContactManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.LogUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.im.ImageFromRow;
import com.raldenix.motion.common.view.im.ImageSendRow;
import com.raldenix.motion.common.view.im.TxtFromRow;
import com.raldenix.motion.common.view.im.TxtSendRow;
import com.raldenix.motion.common.view.im.VoiceAnimImageView;
import com.raldenix.motion.common.view.im.VoiceFromRow;
import com.raldenix.motion.common.view.im.VoiceSendRow;
import com.raldenix.motion.v.activity.FriendDetailActivity;
import com.raldenix.motion.v.activity.ShowPhoto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天
 */
public class ChattingAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Messages of the current conversation in the order selete2 returns them; each adapter
     * position indexes this list directly.
     */
    private List<DBMessage> mList = new ArrayList<DBMessage>();

    /**
     * 设置数据
     *
     * @param cid
     */
    public void addData(String cid) {
        // Clearing before adding makes addData replace the conversation rather than append to it,
        // so calling it twice with the same cid leaves one copy of each message.
        mList.clear();
        List<DBMessage> list = MessageManager.instance().selete2(cid);
        mList.addAll(list);

        // Uses mRecyclerView, which is null until onAttachedToRecyclerView runs and again after
        // detach, so addData must be called only while the adapter is attached.
        mRecyclerView.smoothScrollToPosition(getItemCount());
    }

    /**
     * Second player used only by getlen and MyPreparedListener for reading durations, kept apart
     * from the playback player.
     */
    MediaPlayer meplayer;
    /**
     * Adapter position of the voice row whose audio is loaded in player; -1 means none, so the
     * next tap on any voice row loads fresh audio.
     */
    private int currentPlay = -1;

    public ChattingAdapter(Context c) {
        mContext = c;
    }


    /**
     * Single playback player shared by every voice row, so only one voice message is loaded at a
     * time.
     */
    private MediaPlayer player = new MediaPlayer();


    public void onPause() {
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Recreates the player when an earlier detach released and nulled it.
        if (player == null) {
            player = new MediaPlayer();
        }
        // The cast assumes the RecyclerView uses a LinearLayoutManager; any other layout manager
        // throws ClassCastException here.
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        // Releasing frees the native player, nulling it lets the next attach build a new one, and
        // resetting currentPlay makes no row count as loaded.
        player.release();
        player = null;
        currentPlay = -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type ids come from ChattingAdapterEngine and must match the RowType ids tested in
        // onBindViewHolder, because each branch there casts the holder to the class the engine
        // built for that id.
        return ChattingAdapterEngine.getItemType(mList.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChattingAdapterEngine.generateViewHolder(mContext, parent, viewType);
    }

    /**
     * Voice animation of the row whose playback last started; the completion listeners stop it
     * when the audio ends.
     */
    VoiceAnimImageView thischattingVoiceAnim = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final int itemType = getItemViewType(position);
        final DBMessage msg = mList.get(position);

        Log.i("TAG", "" + msg.getSESSION_ID());

        // Looks up the contact by the message's cid; the result can be null, so the avatar calls
        // below are guarded by a null check.
        DBContacts dbContacts = ContactManager.getInstance().getContact("" + msg.getCid());
        //本人的头像
        String seft = HibernateUtils.getUserInfo().getAvatar_img();


        //好友的id
        String cid = "" + msg.getCid();
        String userid = HibernateUtils.getUserInfo().getPhone();
        Intent intent1 = new Intent(mContext, FriendDetailActivity.class)
                .putExtra("tager_id", userid);
        // Opens the contact's detail page, keyed by the message's cid under the extra tager_id; it
        // is final because the click listeners capture it.
        final Intent intent2 = new Intent(mContext, FriendDetailActivity.class)
                .putExtra("tager_id", cid);

        // 绑定view
        if (itemType == RowType.DESCRIPTION_ROW_RECEIVED.getId()) {
            TxtFromRow.ImageFromRowViewHolder txtVh = (TxtFromRow.ImageFromRowViewHolder) vh;
            ViewUtils.setText(txtVh.chattingUserTv, msg.getBODY());
            if (dbContacts != null)
                ViewUtils.displayCircle(txtVh.chattingAvatarIv, dbContacts.getUSER_ICON());

            txtVh.chattingAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(intent2);
                }
            });


        } else if (itemType == RowType.DESCRIPTION_ROW_TRANSMIT.getId()) {
            TxtSendRow.ImageFromRowViewHolder txtVh = (TxtSendRow.ImageFromRowViewHolder) vh;
            ViewUtils.setText(txtVh.chattingContentItv, msg.getBODY());
            // The sent row shows the user's own avatar, but only when the contact lookup found a
            // record.
            if (dbContacts != null)
                ViewUtils.displayCircle(txtVh.chattingAvatarIv, seft);
        }
        else if (itemType == RowType.VOICE_ROW_RECEIVED.getId()) {

            final VoiceFromRow.ImageFromRowViewHolder vVh = (VoiceFromRow.ImageFromRowViewHolder) vh;
            // The player holds one completion listener, so each bind of a voice row replaces the
            // one set by the previous bind, and the listener installed last handles the end of any
            // playback.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (thischattingVoiceAnim != null) {
                        thischattingVoiceAnim.stopVoiceAnimation();
                    }
                    // Clearing currentPlay after completion makes the next tap reload the audio
                    // instead of toggling pause and resume.
                    currentPlay = -1;
                }
            });

            if (dbContacts != null)
                ViewUtils.displayCircle(vVh.chattingAvatarIv, dbContacts.getUSER_ICON());

            // Received voice rows show the raw duration string with a trailing double quote, so a
            // duration of 5 reads as 5".
            vVh.chattingContentItv.setText(msg.getDURATION() + "\"");
            Log.i("TAG", "getDURATION" + msg.getDURATION());
            // While no row owns the player, replaces any earlier prepared listener with one that
            // does nothing.
            if (currentPlay == -1) {
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {

                    }
                });
            }

            vVh.chattingVoicePlayContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that owns the player toggles it: pause and stop the
                    // animation if playing, otherwise resume from the paused point.
                    if (currentPlay == position) {
                        if (player.isPlaying()) {
                            player.pause();
                            vVh.chattingVoiceAnim.stopVoiceAnimation();
                        } else {
                            player.start();
                            vVh.chattingVoiceAnim.startVoiceAnimation();
                        }
                    } else {
                        // Tapping another row claims the player for this position before loading,
                        // so the next tap on this row toggles instead of reloading.
                        currentPlay = position;
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        // reset returns the player to the idle state that setDataSource requires;
                        // without it a second load on the same player would fail.
                        player.reset();
                        if (msg.getREMOTE_URL() != null) {
                            try {
                                player.setDataSource(msg.getREMOTE_URL());
                                // prepareAsync returns at once; playback and the animation start
                                // only in the prepared callback below.
                                player.prepareAsync();
                                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        player.start();
                                        vVh.chattingVoiceAnim.startVoiceAnimation();
                                        // Stored so the completion listener can stop this row's
                                        // animation when the audio ends.
                                        thischattingVoiceAnim = vVh.chattingVoiceAnim;
                                    }
                                });
                            } catch (Exception e) {
                                // A failed load resets the player and gives up ownership, so the
                                // next tap tries again.
                                player.reset();
                                currentPlay = -1;
                            }
                        } else {

                            // A message with no remote URL cannot be played, so the row's
                            // animation is stopped and ownership cleared.
                            if (player.isPlaying()) {
                                player.stop();
                            }
                            vVh.chattingVoiceAnim.stopVoiceAnimation();
                            currentPlay = -1;
                        }
                    }
                }
            });

        } else if (itemType == RowType.VOICE_ROW_TRANSMIT.getId()) {
            final VoiceSendRow.ImageFromRowViewHolder viewHolder = (VoiceSendRow.ImageFromRowViewHolder) vh;

            // The sent duration is parsed as an integer: null skips the label, while a non-numeric
            // string makes Integer.parseInt throw NumberFormatException during binding.
            if (msg.getDURATION() != null) {
                Log.i("TAG", "--" + msg.getDURATION());
                LogUtils.e(UnknownUtil.readTime(Integer.parseInt(msg.getDURATION())));
                viewHolder.chattingContentItv.setText(UnknownUtil.readTime(Integer.parseInt(msg.getDURATION())));
            }
            viewHolder.chattingAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(intent2);
                }
            });

            if (dbContacts != null)
                ViewUtils.displayCircle(viewHolder.chattingAvatarIv, seft);

            // Replaces the shared completion listener as the received-voice branch does; on
            // completion it stops the last started animation and clears currentPlay.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    LogUtils.e("onCompletion");
                    if (viewHolder.chattingVoiceAnim != null) {
                        thischattingVoiceAnim.stopVoiceAnimation();
                    }
                    currentPlay = -1;
                }
            });

            // Sent voice rows take taps on the animation view itself, whereas received rows take
            // them on chattingVoicePlayContent; the play and toggle logic is the same.
            viewHolder.chattingVoiceAnim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (currentPlay == position) {
                        if (player.isPlaying()) {
                            player.pause();
                            viewHolder.chattingVoiceAnim.stopVoiceAnimation();
                        } else {
                            player.start();
                            viewHolder.chattingVoiceAnim.startVoiceAnimation();
                        }
                    } else {
                        currentPlay = position;
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.reset();
                        if (msg.getREMOTE_URL() != null) {
                            try {
                                player.setDataSource(msg.getREMOTE_URL());
                                player.prepareAsync();
                                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        player.start();
                                        viewHolder.chattingVoiceAnim.startVoiceAnimation();
                                        thischattingVoiceAnim = viewHolder.chattingVoiceAnim;

                                    }
                                });

                            } catch (Exception e) {
                                player.reset();
                                currentPlay = -1;
                            }
                        } else {

                            if (player.isPlaying()) {
                                player.stop();
                            }
                            viewHolder.chattingVoiceAnim.stopVoiceAnimation();
                            currentPlay = -1;
                        }
                    }
                }
            });

        } else if (itemType == RowType.IMAGE_ROW_RECEIVED.getId()) {

            // 图像消息需要设置监听以供图片的跳转
            final ImageFromRow.ImageFromRowViewHolder v = (ImageFromRow.ImageFromRowViewHolder) vh;

            // setImage2 loads the picture from the message's remote URL into the content view.
            ViewUtils.setImage2(v.chattingContentIv, msg.getREMOTE_URL());
            if (dbContacts != null)
                ViewUtils.displayCircle(v.chattingAvatarIv, dbContacts.getUSER_ICON());

            v.chattingAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(intent2);
                }
            });

            // Tapping the picture opens ShowPhoto with the same remote URL under the extra img.
            v.chattingContentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShowPhoto.class);
                    intent.putExtra("img", msg.getREMOTE_URL());
                    mContext.startActivity(intent);
                }
            });

        } else if (itemType == RowType.IMAGE_ROW_TRANSMIT.getId()) {
            // 图像消息需要设置监听以供图片的跳转
            final ImageSendRow.ImageFromRowViewHolder v = (ImageSendRow.ImageFromRowViewHolder) vh;

            v.chattingContentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShowPhoto.class);
                    intent.putExtra("img", msg.getREMOTE_URL());
                    mContext.startActivity(intent);
                }
            });

            ViewUtils.setImage2(v.chattingContentIv, msg.getREMOTE_URL());
            if (dbContacts != null)
                ViewUtils.displayCircle(v.chattingAvatarIv, seft);

        } else if (itemType == RowType.FILE_ROW_TRANSMIT.getId() || itemType == RowType.FILE_ROW_RECEIVED.getId()) {
            // File rows get the sent-text row; it shows the file name.
            TxtSendRow.ImageFromRowViewHolder fileVh = (TxtSendRow.ImageFromRowViewHolder) vh;
            // Shows BACK_UP1 after the file marker; a null value appears as the text null through
            // string concatenation.
            ViewUtils.setText(fileVh.chattingContentItv, "[文件] " + msg.getBACK_UP1());
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    // 对方语音的时长
    List<Integer> lists = new ArrayList<>();

    /**
     * Index into dbLists of the message being prepared; MyPreparedListener advances it after each
     * prepare.
     */
    int i = 0;

    /**
     * Received voice messages gathered by getlen in adapter order, whose durations are collected
     * one after another.
     */
    List<DBMessage> dbLists = new ArrayList<>();

    // 依次准备对方语音以收集时长
    class MyPreparedListener implements MediaPlayer.OnPreparedListener
    {
        /**
         * Runs once per prepared message: records its length, frees that player and prepares the
         * next, so at most one duration player is live at a time.
         */
        @Override
        public void onPrepared(MediaPlayer mp) {
            // getDuration gives milliseconds, and durations land in lists in the same order as
            // dbLists.
            lists.add(mp.getDuration());
            mp.release();
            i++;
            // The chain stops at the end of dbLists or at the first message without a URL, and
            // either way the list is redrawn; with three received voice messages that all have
            // URLs, three prepares run, lists gets three entries, then notifyDataSetChanged fires.
            if (i<dbLists.size()&&dbLists.get(i).getREMOTE_URL() != null) {
                try {
                    meplayer = new MediaPlayer();
                    meplayer.setDataSource(dbLists.get(i).getREMOTE_URL().toString());
                    meplayer.setOnPreparedListener(new MyPreparedListener());
                    meplayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A source that cannot be set frees the new player and ends the chain early
                    // with a redraw.
                    meplayer.release();
                    notifyDataSetChanged();
                }
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts duration collection: copies every received voice message into dbLists, then prepares
     * the one at index i, and the chained MyPreparedListener callbacks handle the rest.
     */
    void getlen() {
        for (int i = 0; i < mList.size(); i++) {
            if (getItemViewType(i) == RowType.VOICE_ROW_RECEIVED.getId()) {
                dbLists.add(mList.get(i));
            }
        }
        meplayer = new MediaPlayer();
        if (dbLists != null && dbLists.size() > 0) {
            // Only a message with a URL starts the chain; otherwise nothing is prepared and no
            // redraw follows.
            if (dbLists.get(i).getREMOTE_URL() != null) {
                try {
                    meplayer.setDataSource(dbLists.get(i).getREMOTE_URL().toString());
                    meplayer.prepareAsync();
                    meplayer.setOnPreparedListener(new MyPreparedListener());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
