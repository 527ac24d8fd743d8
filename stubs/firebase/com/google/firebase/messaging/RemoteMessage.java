// Stand-in for Firebase Cloud Messaging (not the real library), written from the app's calls: a
// message's data pairs and its optional notification part.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Takes the data map and notification part directly, while the library builds a message from a
     * Bundle.
     */
    public RemoteMessage(@NonNull Map<String, String> data, @Nullable Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    @NonNull
    public Map<String, String> getData() { return data; }

    @Nullable
    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title, body;

        public Notification(@Nullable String title, @Nullable String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() { return title; }

        @Nullable
        public String getBody() { return body; }
    }
}
