/*
 * Sets the two dependency fields of a BaseFragment from Dagger providers. injectMembers asks each
 * provider for a value at call time and hands it to a static setter. The fragment must already
 * exist, and its fields are filled only when injectMembers is called.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public BaseFragment_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new BaseFragment_MembersInjector(mApiManagerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() is called afresh on each injection, so whether fragments share one ApiManager depends
    // on the provider's scope.
    injectMApiManager(instance, mApiManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMApiManager(BaseFragment instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }

  public static void injectMPreferenceManager(BaseFragment instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
