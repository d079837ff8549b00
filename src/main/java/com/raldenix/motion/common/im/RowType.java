/*
 * Lists chat row layouts by message kind and direction, each paired with a fixed integer id read
 * through getId.
 */
package com.raldenix.motion.common.im;

public enum RowType {
    IMAGE_ROW_RECEIVED(1),// 图片消息-对方
    IMAGE_ROW_TRANSMIT(2),// 图片消息-自己

    FILE_ROW_RECEIVED(3),// 文件消息-对方
    FILE_ROW_TRANSMIT(4),// 文件消息-自己

    VOICE_ROW_RECEIVED(5),// 语音消息-对方
    VOICE_ROW_TRANSMIT(6),// 语音消息-自己

    DESCRIPTION_ROW_RECEIVED(7),// 描述消息-对方
    DESCRIPTION_ROW_TRANSMIT(8),// 描述消息-自己

    CHATTING_SYSTEM(9),// 系统消息

    LOCATION_ROW_RECEIVED(10),// 位置消息-对方
    LOCATION_ROW_TRANSMIT(11),// 位置消息-自己

    CALL_ROW_RECEIVED(12),// Call消息-对方
    CALL_ROW_TO(13),// Call消息-自己
    RICH_TEXT_ROW_TO(14),
    RICH_TEXT_ROW_RECEIVED(15),

    REDPACKET_ROW_RECEIVED(16),
    REDPACKE_ROW_TO(17),
    REDPACKE_ROW_ACK_RECEIVED(18),
    REDPACKE_ROW_ACK_TO(19),

    VIDEO_ROW_RECEIVED(20),// 视频消息-对方
    VIDEO_ROW_TRANSMIT(21),// 视频消息-自己
    ;
    /**
     * Boxed ids run without gaps from 1 to 21 and are unique, so a value outside that range
     * matches no row.
     */
    private final Integer mId;

    RowType(Integer id) {
        mId = id;
    }

    public Integer getId() {
        return mId;
    }

}
