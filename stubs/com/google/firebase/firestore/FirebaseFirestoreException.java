// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

/** Stand-in for Firestore's error; the in-memory store never fails, so none is made. */
public class FirebaseFirestoreException extends Exception {
}
