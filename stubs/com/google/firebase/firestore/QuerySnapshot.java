// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the result of a Firestore query at one moment. */
public class QuerySnapshot {

    private final List<DocumentSnapshot> documents = new ArrayList<>();

    QuerySnapshot(Map<String, Map<String, Object>> result) {
        for (Map.Entry<String, Map<String, Object>> document : result.entrySet()) {
            documents.add(new DocumentSnapshot(document.getKey(), document.getValue()));
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }
}
