package com.aldabex.mobile.common;

public final class R {
    private R() {
    }
}
