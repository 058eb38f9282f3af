/*
 * Fills the injected fields of a ReviewsFragment: the api manager and the preference manager
 * declared on its base fragment, and the reviews presenter. Each injectMembers call asks every
 * provider for a value, so whether fragments share instances depends on how the providers are
 * scoped.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ReviewsContract.Reviews.Presenter> reviewsPresenterProvider;

  public ReviewsFragment_MembersInjector(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ReviewsContract.Reviews.Presenter> reviewsPresenterProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.reviewsPresenterProvider = reviewsPresenterProvider;
  }

  public static MembersInjector<ReviewsFragment> create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ReviewsContract.Reviews.Presenter> reviewsPresenterProvider) {
    return new ReviewsFragment_MembersInjector(
        mApiManagerProvider, mPreferenceManagerProvider, reviewsPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    // The base fragment's members are set first, then the presenter.
    BaseFragment_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceManager(
        instance, mPreferenceManagerProvider.get());
    injectReviewsPresenter(instance, reviewsPresenterProvider.get());
  }

  public static void injectReviewsPresenter(
      ReviewsFragment instance, ReviewsContract.Reviews.Presenter reviewsPresenter) {
    // Writes the package-visible field directly, so this class must sit in the fragment's package.
    instance.reviewsPresenter = reviewsPresenter;
  }
}
