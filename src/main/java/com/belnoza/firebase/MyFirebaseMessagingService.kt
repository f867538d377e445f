/*
 * Turns incoming Firebase messages into a system notification for signed-in users. The JSON under
 * the data key of the message's data map is parsed into a NotificationMessage. Its type picks the
 * screen opened on tap, and its title and body fill the notification.
 */
package com.belnoza.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.belnoza.R
import com.belnoza.model.NotificationMessage
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.onboarding.SplashActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.orhanobut.hawk.Hawk

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG=MyFirebaseMessagingService::class.java.name
    private val DICTIONARY = "message"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("fcm message",remoteMessage.toString())
        val gson = Gson()
        // Gson returns null when the data entry is absent, and the message is then dropped.
        val message = gson.fromJson(remoteMessage!!.data["data"],NotificationMessage::class.java) ?: return
        // Any exception raised while building or posting the notification is logged here instead
        // of propagating. The inner catch handles only NumberFormatException.
        try {
            val data = remoteMessage.data
            if (data != null) {
                val isLoggedIn: Boolean = Hawk.get("isUserLogin")
                // Notifications are shown only when the stored login flag is true.
                if (isLoggedIn) {
                    try {

                        displayCheckInNotification(this, message)
                    } catch (e: NumberFormatException) {
                        Log.e(TAG, e.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }

    }
    private fun getLargeIcon(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
    }

    fun displayCheckInNotification(context: Context, payload: NotificationMessage?) {
        val color = ContextCompat.getColor(context, R.color.colorAccent)
        var intent: Intent
        var contentIntent: PendingIntent
        // Without a login, a tap opens the splash screen, and FLAG_ACTIVITY_CLEAR_TOP clears
        // activities above an existing splash instance.
        if (!Hawk.get<Boolean>("isUserLogin")){
            intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }else{
            // Type 5 opens a recipe and type 6 a cookbook collection, each passing data_id. Any
            // other type opens the home screen, and all three set is_from_notification_bar to
            // true.
            if (payload!!.type== 5){
                intent =  Intent(context, RecipeDetailActivity::class.java)
                intent.putExtra("is_from_notification_bar",true)
                intent.putExtra("recipeId", payload.data_id)
                // Every branch uses request code 0, so with FLAG_UPDATE_CURRENT a pending pending
                // intent for the same activity has its extras replaced by the newest ones.
                contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            else if (payload.type== 6){
                intent =  Intent(context, CollectionDetailActivity::class.java)
                intent.putExtra("is_from_notification_bar",true)
                intent.putExtra("cookbookId", payload.data_id)
                contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                intent =  Intent(context, HomeActivity::class.java)
                intent.putExtra("is_from_notification_bar",true)
                contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        // The builder's channel id is replaced below by notify_001, the channel created on Android
        // O and later.
        val notificationBuilder = NotificationCompat.Builder(context, "id_product")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(payload!!.title)
                .setContentText(payload.body)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setColor(color)
                .setContentIntent(contentIntent)
        // The sound and PRIORITY_MAX take effect before O; from O on, the channel's
        // IMPORTANCE_HIGH governs instead.
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationBuilder.setChannelId("notify_001")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "notify_001"
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every message.
            val notificationChannel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH)

            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 1002 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(1002, notificationBuilder.build())
    }

}
