// Stand-in (stubs/) for Firebase Authentication, a sign-in service; README.md names it.
package com.google.firebase.auth;

/** Stand-in for a signed-in Firebase user. */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
