// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

/** Stand-in for the handle of a snapshot listener of the in-memory FirebaseFirestore. */
public interface ListenerRegistration {

    /** Stops the listener: it hears of no change after this. */
    void remove();
}
