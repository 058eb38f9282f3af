package com.melvovan.tracking;

public final class R {
    private R() {}
}
