package com.melvovan.common;

public final class R {
  private R() {}
}
