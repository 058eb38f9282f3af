package com.melvovan.mobile.service;

public final class R {
    private R() {}
}
