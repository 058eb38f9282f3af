package com.melvovan.network;

public final class R {
    private R() {}
}
