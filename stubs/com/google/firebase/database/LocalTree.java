package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the stand-in for Firebase Realtime Database: the tree of values kept on this machine
 * (maps, strings, longs, doubles, booleans), and the listeners it tells after each write. Writes
 * and callbacks run on the caller's thread.
 */
final class LocalTree {

    static final Gson GSON = new Gson();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long pushCounter;

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * A copy, so what a caller keeps does not change with later writes.
     */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        if (node == root && root.isEmpty()) {
            return null;
        }
        return copy(node);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        synchronized (this) {
            setQuietly(path, value);
        }
        dispatch();
    }

    @SuppressWarnings("unchecked")
    void setQuietly(List<String> path, Object value) {
        Object plain = toPlain(value);
        if (path.isEmpty()) {
            root.clear();
            // A non-map value at the root clears the tree and is dropped, while Firebase would
            // keep it as the root value.
            if (plain instanceof Map) {
                root.putAll((Map<String, Object>) plain);
            }
            return;
        }
        Map<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            Object child = node.get(path.get(i));
            if (!(child instanceof Map)) {
                if (plain == null) {
                    return;
                }
                child = new LinkedHashMap<String, Object>();
                node.put(path.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        if (plain == null) {
            node.remove(path.get(path.size() - 1));
        } else {
            node.put(path.get(path.size() - 1), plain);
        }
    }

    synchronized String nextPushKey() {
        pushCounter++;
        // This is not Firebase's 20-character push id: it is '-L', then 13 zero-padded millisecond
        // digits, then a 6-digit counter.
        return String.format("-L%013d%06d", System.currentTimeMillis(), pushCounter);
    }

    void register(Registration registration) {
        synchronized (this) {
            registration.last = registration.query.currentValue();
            registrations.add(registration);
        }
        Object value = registration.last;
        if (registration.valueListener != null) {
            registration.valueListener.onDataChange(new DataSnapshot(registration.query.getKey(), value, registration.query.ref()));
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                registration.childListener.onChildAdded(childSnapshot(registration, (String) entry.getKey(), entry.getValue()), null);
            }
        }
    }

    synchronized void unregister(Object listener) {
        registrations.removeIf(r -> r.valueListener == listener || r.childListener == listener);
    }

    void dispatch() {
        List<Registration> copy;
        synchronized (this) {
            copy = new ArrayList<>(registrations);
        }
        for (Registration registration : copy) {
            Object before = registration.last;
            Object now;
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    continue;
                }
                now = registration.query.currentValue();
                registration.last = now;
            }
            if (Objects.equals(before, now)) {
                continue;
            }
            if (registration.valueListener != null) {
                registration.valueListener.onDataChange(new DataSnapshot(registration.query.getKey(), now, registration.query.ref()));
                continue;
            }
            // onChildMoved is never sent and previousChildName is always null here, while Firebase
            // passes the key of the preceding child.
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new LinkedHashMap<>();
            Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : current.entrySet()) {
                if (!old.containsKey(entry.getKey())) {
                    registration.childListener.onChildAdded(childSnapshot(registration, (String) entry.getKey(), entry.getValue()), null);
                } else if (!Objects.equals(old.get(entry.getKey()), entry.getValue())) {
                    registration.childListener.onChildChanged(childSnapshot(registration, (String) entry.getKey(), entry.getValue()), null);
                }
            }
            for (Map.Entry<?, ?> entry : old.entrySet()) {
                if (!current.containsKey(entry.getKey())) {
                    registration.childListener.onChildRemoved(childSnapshot(registration, (String) entry.getKey(), entry.getValue()));
                }
            }
        }
    }

    private static DataSnapshot childSnapshot(Registration registration, String key, Object value) {
        return new DataSnapshot(key, value, registration.query.ref().child(key));
    }

    /**
     * Objects become the maps and plain values Firebase would store; whole numbers become longs.
     */
    static Object toPlain(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            // Arrays stay maps keyed by index, so reads return a Map where Firebase gives a List
            // for mostly sequential integer keys.
            Map<String, Object> map = new LinkedHashMap<>();
            int i = 0;
            for (JsonElement item : element.getAsJsonArray()) {
                Object child = fromJson(item);
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        if (element.getAsJsonPrimitive().isBoolean()) {
            return element.getAsBoolean();
        }
        if (element.getAsJsonPrimitive().isNumber()) {
            double number = element.getAsDouble();
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return element.getAsLong();
            }
            return number;
        }
        return element.getAsString();
    }

    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
