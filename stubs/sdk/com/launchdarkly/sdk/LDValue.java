// Stand-in for an unavailable SDK: LaunchDarkly (com.launchdarkly.sdk) is served by no registry.
// A flag value; this stand-in holds only null, boolean and string values, which is all the client
// stand-in ever hands out.
package com.launchdarkly.sdk;

public final class LDValue {
    private static final LDValue NULL = new LDValue(LDValueType.NULL, null);

    private final LDValueType type;
    private final Object value;

    private LDValue(LDValueType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static LDValue ofNull() {
        return NULL;
    }

    public static LDValue of(boolean value) {
        return new LDValue(LDValueType.BOOLEAN, value);
    }

    public static LDValue of(String value) {
        return value == null ? NULL : new LDValue(LDValueType.STRING, value);
    }

    /** Null stands for the JSON null value, as in the real SDK. */
    public static LDValue normalize(LDValue value) {
        return value == null ? NULL : value;
    }

    public LDValueType getType() {
        return type;
    }

    public boolean isNull() {
        return type == LDValueType.NULL;
    }

    public boolean booleanValue() {
        return type == LDValueType.BOOLEAN && (Boolean) value;
    }

    /** The string, or null for a value of another type. */
    public String stringValue() {
        return type == LDValueType.STRING ? (String) value : null;
    }

    public String toJsonString() {
        switch (type) {
            case BOOLEAN:
                return value.toString();
            case STRING:
                return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
            default:
                return "null";
        }
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
