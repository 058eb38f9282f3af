package com.melvovan.mobile.buildtool;

public final class R {
    private R() {
    }
}
