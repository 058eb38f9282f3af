package com.melvovan.image;

public final class R {
    private R() {
    }
}
