// Part of the replacement of the Firebase Realtime Database, a server (see FirebaseDatabase): a
// copy of what was stored at a location when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** The children in key order; none for a leaf or an absent node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The stored value as the given class: a String, Boolean or number as it is, or a model made
     * with its no-argument constructor and filled through its setters or public fields; null when
     * nothing is stored.
     */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromNode(node, valueType);
    }
}
