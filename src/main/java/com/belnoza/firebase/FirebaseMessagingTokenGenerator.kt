/*
 * Returns the token stored in Hawk under fcm_token while asking Firebase for the current one. The
 * completion listener runs later and writes the fetched token back, so the returned value comes
 * from an earlier completed fetch, if any.
 */
package com.belnoza.firebase

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.orhanobut.hawk.Hawk

object FirebaseMessagingTokenGenerator {

    val fcmToken: String
        get() {
            var token = ""
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w("FCM", "getInstanceId failed", task.exception)
                            return@OnCompleteListener

                        }
                        token = task.result?.getToken()!!
                        Hawk.put("fcm_token", token)
                        Log.d("FCM", token)
                    })
            return Hawk.get("fcm_token", token)
        }
}
