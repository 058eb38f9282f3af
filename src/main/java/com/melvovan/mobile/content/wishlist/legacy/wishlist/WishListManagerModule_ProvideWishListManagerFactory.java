/*
 * Supplies a WishListManagerInterface by passing a WishListManager from its provider into the
 * module's provideWishListManager method. get() calls the provider every time, so each result
 * wraps whatever that provider returns at that moment.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishListManagerModule_ProvideWishListManagerFactory implements Factory<WishListManagerInterface> {
  private final WishListManagerModule module;

  private final Provider<WishListManager> wishListManagerProvider;

  public WishListManagerModule_ProvideWishListManagerFactory(WishListManagerModule module,
      Provider<WishListManager> wishListManagerProvider) {
    this.module = module;
    this.wishListManagerProvider = wishListManagerProvider;
  }

  @Override
  public WishListManagerInterface get() {
    return provideWishListManager(module, wishListManagerProvider.get());
  }

  public static WishListManagerModule_ProvideWishListManagerFactory create(
      WishListManagerModule module, Provider<WishListManager> wishListManagerProvider) {
    return new WishListManagerModule_ProvideWishListManagerFactory(module, wishListManagerProvider);
  }

  public static WishListManagerInterface provideWishListManager(WishListManagerModule instance,
      WishListManager baseImpl) {
    // A null from the module's method is rejected here with an exception carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideWishListManager(baseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
