// Stand-in (stubs/) for Cloud Firestore, a server that can't be had here; README.md names it.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

/**
 * Stand-in for Cloud Firestore, a server that can't be had here. It keeps the documents in memory,
 * starting from the seed file seed.json beside it, and hands each snapshot listener the current
 * result of its query on the main thread, then again after each write that changes that result,
 * until its registration is removed.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Document path, such as "townhall/th08/base/b1", to its fields; in path order, as Firestore orders by id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private static class Listener {
        Query query;
        EventListener<QuerySnapshot> listener;
        Map<String, Map<String, Object>> delivered;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    private void seed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            JSONObject seed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> paths = seed.keys(); paths.hasNext(); ) {
                String path = paths.next();
                JSONObject fields = seed.getJSONObject(path);
                Map<String, Object> data = new LinkedHashMap<>();
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    data.put(name, fields.get(name));
                }
                documents.put(path, data);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Firestore seed not readable", e);
        }
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, new LinkedHashMap<>(data));
        for (Listener entry : listeners) {
            deliver(entry);
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Listener entry = new Listener();
        entry.query = query;
        entry.listener = listener;
        listeners.add(entry);
        deliver(entry);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (FirebaseFirestore.this) {
                    listeners.remove(entry);
                }
            }
        };
    }

    private void deliver(Listener entry) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            if (entry.query.matches(document.getKey(), document.getValue())) {
                result.put(document.getKey(), new LinkedHashMap<>(document.getValue()));
            }
        }
        if (result.equals(entry.delivered)) {
            return;
        }
        entry.delivered = result;
        QuerySnapshot snapshot = new QuerySnapshot(result);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseFirestore.this) {
                    if (!listeners.contains(entry)) {
                        return;
                    }
                }
                entry.listener.onEvent(snapshot, null);
            }
        });
    }
}
