// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

/** Stand-in for Firestore's snapshot listener. */
public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
