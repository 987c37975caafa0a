// Stand-in (stubs/) for Firebase Authentication, a sign-in service; README.md names it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, a sign-in service: anonymous sign-in gives a user with a
 * fresh random uid, kept for the life of the process.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Null until a user signs in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        return Tasks.forResult(null);
    }
}
