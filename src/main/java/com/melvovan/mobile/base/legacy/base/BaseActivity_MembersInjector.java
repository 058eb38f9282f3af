/*
 * Fills the mApiManager and prCodeUtil fields of a BaseActivity from two providers. injectMembers
 * resolves each provider and assigns the value through a static setter, and these setters can also
 * be called on their own. The fields are assigned directly, so they must be visible to this
 * package and not final.
 */
package com.melvovan.mobile.base.legacy.base;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PromoRewardsUtil> prCodeUtilProvider;

  public BaseActivity_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.prCodeUtilProvider = prCodeUtilProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ApiManager> mApiManagerProvider,
      Provider<PromoRewardsUtil> prCodeUtilProvider) {
    return new BaseActivity_MembersInjector(mApiManagerProvider, prCodeUtilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The API manager is set before the promo util; if a provider throws, the fields assigned
    // after it stay unset.
    injectMApiManager(instance, mApiManagerProvider.get());
    injectPrCodeUtil(instance, prCodeUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectMApiManager(BaseActivity instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }

  public static void injectPrCodeUtil(BaseActivity instance, PromoRewardsUtil prCodeUtil) {
    instance.prCodeUtil = prCodeUtil;
  }
}
