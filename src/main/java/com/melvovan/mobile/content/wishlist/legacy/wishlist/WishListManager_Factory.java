/*
 * Creates WishListManager instances with no dependencies. create() returns one shared factory,
 * built lazily in InstanceHolder, while get() and newInstance() build a new manager on every call.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import dagger.internal.Factory;

public final class WishListManager_Factory implements Factory<WishListManager> {
  @Override
  public WishListManager get() {
    return newInstance();
  }

  public static WishListManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListManager newInstance() {
    return new WishListManager();
  }

  private static final class InstanceHolder {
    private static final WishListManager_Factory INSTANCE = new WishListManager_Factory();
  }
}
