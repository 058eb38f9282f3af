/*
 * An immutable value holding three ints named icon, subtitle and body, with equality and hashing
 * done field by field so that rows with the same three values are interchangeable.
 */
package com.garvatro.components.rememberme;

public final class InfoRow {
    public final int icon;
    public final int subtitle;
    public final int body;

    public InfoRow(int icon, int subtitle, int body) {
        this.icon = icon;
        this.subtitle = subtitle;
        this.body = body;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoRow)) {
            return false;
        }
        InfoRow row = (InfoRow) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (icon != row.icon) {
            return false;
        }
        if (subtitle != row.subtitle) {
            return false;
        }
        return body == row.body;
    }

    @java.lang.Override()
    public int hashCode() {
        // hash = (icon*31 + subtitle)*31 + body; for icon 1, subtitle 2 and body 3 this gives
        // (31+2)*31+3 = 1026.
        int result = Integer.hashCode(icon) * 31;
        result = (Integer.hashCode(subtitle) + result) * 31;
        return Integer.hashCode(body) + result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "InfoRow(icon=" + icon + ", subtitle=" + subtitle + ", body=" + body + ")";
    }
}
