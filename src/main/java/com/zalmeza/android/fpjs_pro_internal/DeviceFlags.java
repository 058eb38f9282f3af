/*
 * Immutable holder of three boxed values, a count and two flags, set once in the constructor and
 * read back through getters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class DeviceFlags {
    private final Integer count;
    private final Boolean enabled;
    private final Boolean visible;

    /**
     * Any argument may be null, and none is checked or defaulted.
     */
    public DeviceFlags(Integer count, Boolean enabled, Boolean visible) {
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Boolean getVisible() {
        return this.visible;
    }
}
