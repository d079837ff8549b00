/*
 * Maps chat messages to list row types, and row types to view holders, for the chat list.
 * getItemType reads a stored DBMessage's content type and direction and returns a RowType id.
 * generateViewHolder compares an id against the same RowType ids, builds the matching row view and
 * returns that row's holder.
 */
package com.raldenix.motion.common.im;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.view.im.ImageFromRow;
import com.raldenix.motion.common.view.im.ImageSendRow;
import com.raldenix.motion.common.view.im.TxtFromRow;
import com.raldenix.motion.common.view.im.TxtSendRow;
import com.raldenix.motion.common.view.im.VoiceFromRow;
import com.raldenix.motion.common.view.im.VoiceSendRow;
import com.yuntongxun.ecsdk.ECMessage;

public class ChattingAdapterEngine {

    /**
     * Picks a row class by comparing type with RowType ids. Each row is built with the same
     * context, parent and type, and only its holder is returned. Any id that matches none of the
     * branches falls through to a TxtSendRow, so unrecognised types are shown as sent text rows.
     */
    public static RecyclerView.ViewHolder generateViewHolder(Context context, ViewGroup vp, Integer type){
        if(type == RowType.IMAGE_ROW_RECEIVED.getId()){
            ImageFromRow row = new ImageFromRow(context,vp,type);
            return row.getViewHolder();
        }else if(type == RowType.IMAGE_ROW_TRANSMIT.getId()){
            ImageSendRow row = new ImageSendRow(context,vp,type);
            return row.getViewHolder();
        }else if(type == RowType.DESCRIPTION_ROW_RECEIVED.getId()){
            TxtFromRow row = new TxtFromRow(context,vp,type);
            return row.getViewHolder();
        }else if(type == RowType.DESCRIPTION_ROW_RECEIVED.getId()){
            TxtSendRow row = new TxtSendRow(context,vp,type);
            return row.getViewHolder();
        }else if(type == RowType.VOICE_ROW_RECEIVED.getId()){
            VoiceFromRow row = new VoiceFromRow(context,vp,type);
            return row.getViewHolder();
        }else if(type == RowType.VOICE_ROW_TRANSMIT.getId()){
            VoiceSendRow row = new VoiceSendRow(context,vp,type);
            return row.getViewHolder();
        }else{
            TxtSendRow row = new TxtSendRow(context,vp,type);
            return row.getViewHolder();
        }
    }

    public static void setData(Activity ac, RecyclerView.ViewHolder vh, int position, int itemType, ECMessage msg ){
    }

    /**
     * Combines content type and direction into one RowType id, comparing both by enum ordinal.
     * getType() is checked against ECMessage.Type ordinals. MESSAGE_TYPE, stored as a numeric
     * string, is checked against the ordinal of ECMessage.Direction.SEND, and any other direction
     * counts as received. Example: an IMAGE message whose MESSAGE_TYPE parses to SEND's ordinal
     * yields IMAGE_ROW_TRANSMIT's id.
     */
    public static int getItemType(DBMessage emsg){
        int t = emsg.getType();
        // Integer.parseInt throws NumberFormatException when MESSAGE_TYPE is not a decimal
        // integer, so that field must be set before this is called.
        boolean isSend =  Integer.parseInt(emsg.getMESSAGE_TYPE()) == ECMessage.Direction.SEND.ordinal();

        if(t == ECMessage.Type.IMAGE.ordinal()){
            return isSend?RowType.IMAGE_ROW_TRANSMIT.getId() : RowType.IMAGE_ROW_RECEIVED.getId();
        }else if(t == ECMessage.Type.TXT.ordinal()){
            return isSend?RowType.DESCRIPTION_ROW_TRANSMIT.getId() : RowType.DESCRIPTION_ROW_RECEIVED.getId() ;
        }else if(t == ECMessage.Type.FILE.ordinal()){
            return isSend?RowType.FILE_ROW_TRANSMIT.getId() : RowType.FILE_ROW_RECEIVED.getId() ;
        }else if(t == ECMessage.Type.CALL.ordinal()){
            return isSend?RowType.CALL_ROW_TO.getId() : RowType.CALL_ROW_RECEIVED.getId() ;
        }else if(t == ECMessage.Type.VOICE.ordinal()){
            return isSend?RowType.VOICE_ROW_TRANSMIT.getId() : RowType.VOICE_ROW_RECEIVED.getId() ;
        }else if(t == ECMessage.Type.VIDEO.ordinal()){
            return isSend?RowType.VIDEO_ROW_TRANSMIT.getId() : RowType.VIDEO_ROW_RECEIVED.getId() ;
        }
        // Content types other than the six checked above get -1 instead of a row id.
        return -1;
    }

}
