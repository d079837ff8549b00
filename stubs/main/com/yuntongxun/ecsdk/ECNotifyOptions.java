// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): notification options. The stand-in
// shows no notifications, so the options are accepted and not used.
package com.yuntongxun.ecsdk;

public class ECNotifyOptions {

    public void setNewMsgNotify(boolean notify) {
    }

    public void setLargeIcon(int resId) {
    }

    public void setSilenceEnable(boolean enable) {
    }

    public void setSilenceTime(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void enableShake(boolean shake) {
    }
}
