/*
 * Builds a status-bar notification with the support library's compat builder from an icon, alert
 * defaults, ticker, title, text, an optional large icon and a tap intent, for
 * ImChatHelper.showNotification to post for chat messages.
 */
package com.raldenix.motion.common.im;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

public class NotificationUtil {

    /**
     * 构建一个Notification实例 <p>
     *<ul>
     *  <li>mNotifyIcon 小图标资源</li>
     *  <li>mNotifyDefault 提醒方式 例如:Notification.DEFAULT_VIBRATE 或 Notification.DEFAULT_ALL 或者Notification.DEFAULT_SOUND</li>
     *  <li>mNotifyVibrate 是否只保留震动 </li>
     * <li>mNotifyTickerText 状态栏提示文本</li>
     * <li>mNotifyTitle 标题</li>
     * <li>mNotifyContent 内容文本</li>
     * <li>mNotifyIconBitmap 大图标，可为空</li>
     * <li>mContentPit 绑定此 notification点击后跳转的意图</li>
     *</ul>
     * @return 创建好的通知
     */
    @SuppressWarnings("deprecation")
    public static Notification buildNotification(Context context, int mNotifyIcon,
            int mNotifyDefault, boolean mNotifyVibrate, String mNotifyTickerText,
            String mNotifyTitle, String mNotifyContent, Bitmap mNotifyIconBitmap, PendingIntent mContentPit) {

        final Notification notification;
        final NotificationCompat.Builder notifiBuilder;

        notifiBuilder = new NotificationCompat.Builder(context);
        notifiBuilder.setSmallIcon(mNotifyIcon);
        notifiBuilder.setContentTitle(mNotifyTitle);
        notifiBuilder.setTicker(mNotifyTickerText);
        notifiBuilder.setContentText(mNotifyContent);

        if (mNotifyVibrate) { // 只震动 仅保留震动掩码
            // Example: DEFAULT_ALL with vibrate-only set is masked down to DEFAULT_VIBRATE,
            // dropping sound and lights; a default without the vibrate bit becomes 0, so there is
            // no alert.
            mNotifyDefault &= NotificationCompat.DEFAULT_VIBRATE;
        }
        notifiBuilder.setDefaults(mNotifyDefault);
        // A null bitmap leaves the large icon unset.
        if (mNotifyIconBitmap != null) {
            notifiBuilder.setLargeIcon(mNotifyIconBitmap);
        }
        // Removes the notification from the status bar once it is tapped.
        notifiBuilder.setAutoCancel(true);
        notifiBuilder.setContentIntent(mContentPit);
        notification = notifiBuilder.build();

        return notification;

    }

}
