// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin, play-services-auth, not served):
// a local stand-in of the sign-in service. The sign-in Intent opens an account chooser (action
// "com.belnoza.stub.CHOOSE_GOOGLE_ACCOUNT"); the chooser's result Intent names the chosen account in the extras
// "email", "displayName", "idToken" and "id". With no result, or no email in it, sign-in has been cancelled: the Task
// fails with ApiException(Status 12501). GoogleSignInOptions and GoogleSignInAccount are the real play-services-base
// classes; Task, Tasks and ApiException are the real play-services-tasks/basement ones.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {
    static final String ACTION_CHOOSE_ACCOUNT = "com.belnoza.stub.CHOOSE_GOOGLE_ACCOUNT";
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String id = data.getStringExtra("id");
        // The real class's factory (minified name in play-services-base 18.x): id, idToken, email, displayName,
        // givenName, familyName, photoUrl, expiry (epoch seconds), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, data.getStringExtra("idToken"), email,
                data.getStringExtra("displayName"), null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id != null ? id : email, new HashSet<>());
        return Tasks.forResult(account);
    }
}
