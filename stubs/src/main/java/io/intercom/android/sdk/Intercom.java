// Stand-in for Intercom (io.intercom.android.sdk), the chat service: it records the identified user and the user hash
// (readable for tests through getIdentifiedUser, getUserHash and getConversationsListOpenings); it shows no launcher,
// opening the conversations list shows nothing, and there are no push messages to handle.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static volatile Intercom client;

    private volatile String userHash;
    private volatile Registration identifiedUser;
    private volatile int conversationsListOpenings;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (application == null) throw new IllegalArgumentException("Application must not be null");
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        return client;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    /** The stand-in never shows a launcher, whatever the visibility. */
    public void setLauncherVisibility(Visibility visibility) {
    }

    public void registerIdentifiedUser(Registration registration) {
        this.identifiedUser = registration;
    }

    public void displayConversationsList() {
        conversationsListOpenings++;
    }

    public void handlePushMessage() {
    }

    public Registration getIdentifiedUser() {
        return identifiedUser;
    }

    public String getUserHash() {
        return userHash;
    }

    public int getConversationsListOpenings() {
        return conversationsListOpenings;
    }
}
