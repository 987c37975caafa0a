// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.UUID;

/** Stand-in for a Firestore collection of the in-memory FirebaseFirestore. */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyMap());
    }

    /** A document with a new generated id of 20 characters. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path + "/" + id);
    }
}
