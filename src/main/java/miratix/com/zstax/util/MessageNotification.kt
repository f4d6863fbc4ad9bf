/*
 * A single instance, built on the first getInstance call, registers one listener with the IM SDK
 * in its init, so no notification appears before that first call. Each message that arrives while
 * Constant.isFront is false becomes a notification with a fresh id, and the id goes into shownIds;
 * cancelShown cancels those ids and empties the list. One timeout runnable on a main-thread
 * handler is reposted with each notification, so the countdown restarts from the latest one.
 */
package miratix.com.zstax.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.constant.Constant

/**
 * System notifications for IM messages that arrive while the app is in the background
 * (Constant.isFront false). Shown notifications are taken back after NOTIFICATION_TIMEOUT_MS;
 * cancelTimeout, called when the app comes back to the front, stops that timeout and takes them back
 * at once.
 */
class MessageNotification private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val shownIds = mutableListOf<Int>()
    /**
     * Every notification gets a new id, so later messages add notifications instead of replacing
     * earlier ones: 1000, 1001, and so on for the life of the process.
     */
    private var nextId = NOTIFICATION_ID_BASE
    private val timeout = Runnable { cancelShown() }

    init {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                if (!Constant.isFront) {
                    notify(msg)
                }
            }
        })
    }

    private fun notify(msg: V2TIMMessage) {
        val context = BaseApplication.context ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android 8 and later the channel is created on the first notification and found by
        // CHANNEL_ID afterwards; older versions build without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val title = if (msg.nickName.isNullOrEmpty()) msg.sender else msg.nickName
        // Text comes from the text element, then a custom element's description, then a fixed
        // label for any other kind of message.
        val text = msg.textElem?.text ?: msg.customElem?.description ?: "[新消息]"
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            android.app.Notification.Builder(context)
        }
        // An icon of 0 means the app declares none, so a system chat icon is used instead.
        val icon = context.applicationInfo.icon
        builder.setSmallIcon(if (icon != 0) icon else android.R.drawable.sym_action_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Android 12 and later require a mutability flag on every PendingIntent, so
            // FLAG_IMMUTABLE is added wherever it exists.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, flags))
        }
        val id = nextId++
        manager.notify(id, builder.build())
        shownIds.add(id)
        handler.removeCallbacks(timeout)
        // Removing before posting keeps a single pending timeout: with messages at 0s and 50s,
        // both notifications are cancelled together at 110s.
        handler.postDelayed(timeout, NOTIFICATION_TIMEOUT_MS)
    }

    private fun cancelShown() {
        val context = BaseApplication.context ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in shownIds) {
            manager.cancel(id)
        }
        shownIds.clear()
    }

    fun cancelTimeout() {
        handler.removeCallbacks(timeout)
        cancelShown()
    }

    companion object {
        private const val CHANNEL_ID = "tuikit"
        private const val CHANNEL_NAME = "税本推送channel"
        private const val NOTIFICATION_ID_BASE = 1000
        private const val NOTIFICATION_TIMEOUT_MS = 60_000L
        /**
         * lazy is synchronized by default, so the listener in init is registered once even if
         * getInstance is first called from two threads.
         */
        private val sInstance by lazy { MessageNotification() }

        @JvmStatic
        fun getInstance(): MessageNotification = sInstance
    }
}
