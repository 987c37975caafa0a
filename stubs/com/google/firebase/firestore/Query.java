// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Stand-in for a Firestore query: the documents right under one collection path whose fields equal the filters. */
public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore firestore, String path, Map<String, Object> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> narrower = new LinkedHashMap<>(filters);
        narrower.put(field, value);
        return new Query(firestore, path, narrower);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    boolean matches(String documentPath, Map<String, Object> data) {
        if (!documentPath.startsWith(path + "/") || documentPath.indexOf('/', path.length() + 1) >= 0) {
            return false;
        }
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            if (!Objects.equals(data.get(filter.getKey()), filter.getValue())) {
                return false;
            }
        }
        return true;
    }
}
