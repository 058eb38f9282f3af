package com.melvovan.ui;

public final class R {
    private R() {}
}
