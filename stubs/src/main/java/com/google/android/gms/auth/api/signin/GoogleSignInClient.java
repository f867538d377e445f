// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin, play-services-auth, not
// served): gives the Intent of the account chooser (with the server client id as extra "serverClientId"
// when an ID token was requested). See GoogleSignIn for how its result is read.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** The account chooser: its result Intent carries the chosen account (see GoogleSignIn). */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.ACTION_CHOOSE_ACCOUNT);
        if (options.isIdTokenRequested()) intent.putExtra("serverClientId", options.getServerClientId());
        return intent;
    }
}
