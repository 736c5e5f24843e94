// Stand-in for Firebase Cloud Messaging com.google.firebase.messaging.FirebaseMessaging: keeps the topics
// this app has subscribed to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The topic is only recorded: there is no topic name check and no server subscription, both of
     * which the library does.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
