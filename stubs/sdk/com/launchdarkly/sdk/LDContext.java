// Stand-in for an unavailable SDK: LaunchDarkly (com.launchdarkly.sdk) is served by no registry.
// The user the flags are evaluated for: a key and attributes.
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LDContext {
    private final String key;
    private final Map<String, LDValue> attributes;

    private LDContext(String key, Map<String, LDValue> attributes) {
        this.key = key;
        this.attributes = Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public static ContextBuilder builder(String key) {
        return new ContextBuilder(key);
    }

    public String getKey() {
        return key;
    }

    public LDValue getValue(String attributeName) {
        // Reads only builder-set attributes; the real context also answers "key" and "kind"
        // itself, which here give the null value.
        return LDValue.normalize(attributes.get(attributeName));
    }

    public static final class ContextBuilder {
        private final String key;
        private final Map<String, LDValue> attributes = new HashMap<>();

        ContextBuilder(String key) {
            this.key = key;
        }

        public ContextBuilder set(String attributeName, String value) {
            attributes.put(attributeName, LDValue.of(value));
            return this;
        }

        public ContextBuilder set(String attributeName, boolean value) {
            attributes.put(attributeName, LDValue.of(value));
            return this;
        }

        public LDContext build() {
            return new LDContext(key, attributes);
        }
    }
}
