package com.google.firebase.firestore;

/** Stand-in for Firestore's error; the in-memory store never fails, so none is made. */
public class FirebaseFirestoreException extends Exception {
}
