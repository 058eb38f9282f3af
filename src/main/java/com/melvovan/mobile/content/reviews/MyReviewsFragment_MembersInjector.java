/*
 * Fills MyReviewsFragment's injected members: BaseFragment's ApiManager and PreferenceManager,
 * then the reviews presenter. Each injectMembers call takes a fresh value from each of the three
 * providers.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;
import com.melvovan.mobile.content.reviews.ReviewsContract.MyReviews.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReviewsFragment_MembersInjector implements MembersInjector<MyReviewsFragment> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<Presenter> myReviewsPresenterProvider;

  public MyReviewsFragment_MembersInjector(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Presenter> myReviewsPresenterProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.myReviewsPresenterProvider = myReviewsPresenterProvider;
  }

  public static MembersInjector<MyReviewsFragment> create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Presenter> myReviewsPresenterProvider) {
    return new MyReviewsFragment_MembersInjector(
        mApiManagerProvider, mPreferenceManagerProvider, myReviewsPresenterProvider);
  }

  @Override
  public void injectMembers(MyReviewsFragment instance) {
    // The base-class fields are set through BaseFragment's injector before the fragment's own
    // presenter.
    BaseFragment_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMyReviewsPresenter(instance, myReviewsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because myReviewsPresenter is package-private and this
   * class shares its package.
   */
  public static void injectMyReviewsPresenter(
      MyReviewsFragment instance, Presenter myReviewsPresenter) {
    instance.myReviewsPresenter = myReviewsPresenter;
  }
}
