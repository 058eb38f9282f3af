package com.aldabex.mobile.auth;

public final class R {
    private R() {
    }
}
