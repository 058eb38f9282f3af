/*
 * Fills a ShopActivity's injected fields from three providers. The api manager and the promo
 * rewards util go through the base activity injector, and the home listener is assigned directly.
 */
package com.melvovan.mobile.content.catalog.newhome;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity_MembersInjector;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;
import com.melvovan.mobile.content.catalog.legacy.home.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PromoRewardsUtil> prCodeUtilProvider;

  private final Provider<HomeContract.HomeListener> homeListenerProvider;

  public ShopActivity_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider,
      Provider<HomeContract.HomeListener> homeListenerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.prCodeUtilProvider = prCodeUtilProvider;
    this.homeListenerProvider = homeListenerProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider,
      Provider<HomeContract.HomeListener> homeListenerProvider) {
    return new ShopActivity_MembersInjector(mApiManagerProvider, prCodeUtilProvider, homeListenerProvider);
  }

  /**
   * The base class fields are set before the listener. Each provider is asked once per call, so a
   * second injection may hand out new objects if the providers create them.
   */
  @Override
  public void injectMembers(ShopActivity instance) {
    BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseActivity_MembersInjector.injectPrCodeUtil(instance, prCodeUtilProvider.get());
    injectHomeListener(instance, homeListenerProvider.get());
  }

  /**
   * Writes the package-visible field directly. DaggerHomeComponent calls this with a listener it
   * built itself, bypassing the providers.
   */
  public static void injectHomeListener(ShopActivity instance,
      HomeContract.HomeListener homeListener) {
    instance.homeListener = homeListener;
  }
}
