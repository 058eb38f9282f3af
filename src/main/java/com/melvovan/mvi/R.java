package com.melvovan.mvi;

public final class R {
    private R() {}
}
