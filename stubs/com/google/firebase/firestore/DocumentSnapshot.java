// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Map;

/** Stand-in for one Firestore document as a query delivered it. */
public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A new instance of the class, each field of the document set through its setter, if it has one. */
    public <T> T toObject(Class<T> type) {
        try {
            T object = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> field : data.entrySet()) {
                String setter = "set" + Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        method.invoke(object, field.getValue());
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document " + path + " onto " + type.getName(), e);
        }
    }
}
