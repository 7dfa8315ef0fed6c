// A small working replacement of the Firebase Realtime Database, a server: one in-memory tree of
// values for the process. A node is a String, Boolean, Long or Double leaf, or a map of child
// keys (in key order) to nodes; a node with no value does not exist. Writes apply at once, and
// reads answer later on the main thread with what is stored at that time.
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** In ascending character order, so that push keys sort in the order they were made. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    private final SecureRandom random = new SecureRandom();
    private Object root;
    private long lastPushTime;
    private int pushesThisTime;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The location at a path of keys separated by '/'. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<String>()).child(path);
    }

    /** A copy of the node at the path, or null when nothing is stored there. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Replaces the node at the path (null removes it), making or dropping the maps on the way. */
    synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, value);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> children = node instanceof Map
                ? (Map<String, Object>) node : new TreeMap<String, Object>();
        String key = path.get(depth);
        Object child = put(children.get(key), path, depth + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            copy.put(child.getKey(), copy(child.getValue()));
        }
        return copy;
    }

    /**
     * A new unique key of 20 characters: the time in milliseconds, a count of the keys made in
     * that millisecond, then random characters; later keys sort after earlier ones.
     */
    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        pushesThisTime = now == lastPushTime ? pushesThisTime + 1 : 0;
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        int count = pushesThisTime;
        for (int i = 11; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt(count % 64);
            count /= 64;
        }
        for (int i = 12; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return new String(key);
    }
}
