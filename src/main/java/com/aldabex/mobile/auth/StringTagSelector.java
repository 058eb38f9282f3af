/*
 * Returns seq minus one; an argument of zero raises NullPointerException through throw null.
 */
package com.aldabex.mobile.auth;

public abstract class StringTagSelector {
    public static int decrement(int seq) {
        if (seq == 0) {
            throw null;
        }
        return seq - 1;
    }
}
