/*
 * Fills a FolderSelectActivity's dependency fields from three providers held for the injector's
 * lifetime. injectMembers asks each provider for a value on every call. It hands the API manager
 * and the promo-rewards helper to the base-activity injector's static setters, then sets the
 * wish-list manager directly. The static create factory and the constructor build the same object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderSelectActivity_MembersInjector implements MembersInjector<FolderSelectActivity> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PromoRewardsUtil> prCodeUtilProvider;

  private final Provider<WishListManagerInterface> wishListManagerProvider;

  public FolderSelectActivity_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider,
      Provider<WishListManagerInterface> wishListManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.prCodeUtilProvider = prCodeUtilProvider;
    this.wishListManagerProvider = wishListManagerProvider;
  }

  public static MembersInjector<FolderSelectActivity> create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider,
      Provider<WishListManagerInterface> wishListManagerProvider) {
    return new FolderSelectActivity_MembersInjector(mApiManagerProvider, prCodeUtilProvider, wishListManagerProvider);
  }

  @Override
  public void injectMembers(FolderSelectActivity instance) {
    // The two base-class fields are set before the subclass field. Each get() runs once per
    // injection, so whether instances are shared is up to the provider's scope.
    BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, prCodeUtilProvider.get());
    injectWishListManager(instance, wishListManagerProvider.get());
  }

  /**
   * Writes straight into the activity's field, which must therefore be visible to this package.
   * Callers can use it to inject a chosen value without a provider.
   */
  public static void injectWishListManager(FolderSelectActivity instance,
      WishListManagerInterface wishListManager) {
    instance.wishListManager = wishListManager;
  }
}
