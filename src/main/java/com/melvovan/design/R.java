package com.melvovan.design;

public final class R {
  private R() {}
}
