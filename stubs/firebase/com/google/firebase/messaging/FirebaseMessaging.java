// Stand-in for Firebase Cloud Messaging (not the real library), written from the app's calls: no
// push server is reachable, so the registration token is made here, once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        // The Task is already complete, while the library's Task completes only once FCM returns
        // the token.
        return Tasks.forResult(token);
    }
}
