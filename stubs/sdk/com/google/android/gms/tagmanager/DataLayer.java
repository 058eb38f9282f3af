// Stand-in for an unavailable SDK (play-services-tagmanager, not served): the data layer keeps the
// pushed values in memory; no container consumes them.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    public static final Object OBJECT_NOT_PRESENT = new Object();
    public static final String EVENT_KEY = "event";

    private final Map<String, Object> values = new HashMap<>();

    public static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // An odd trailing key is dropped here; the real mapOf rejects an odd argument count.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> listOf(Object... objects) {
        List<Object> list = new ArrayList<>();
        for (Object o : objects) {
            list.add(o);
        }
        return list;
    }

    public synchronized void push(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            if (e.getValue() == OBJECT_NOT_PRESENT) {
                values.remove(e.getKey());
            } else {
                // Nested maps replace stored ones rather than merge into them, unlike the real
                // data layer.
                values.put(e.getKey(), e.getValue());
            }
        }
    }

    public void push(String key, Object value) {
        push(mapOf(key, value));
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> map = new HashMap<>(update);
        map.put(EVENT_KEY, eventName);
        push(map);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }
}
