/*
 * Fills the injectable fields of a WriteReviewFragment: first the API manager and preference
 * manager declared on BaseFragment, then the write-review presenter. injectMembers takes one fresh
 * value from each of the three providers per call. create builds the injector from providers, and
 * injectWriteReviewPresenter sets the presenter directly from a ready value.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewFragment_MembersInjector implements MembersInjector<WriteReviewFragment> {
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ReviewsContract.WriteReview.Presenter> writeReviewPresenterProvider;

  public WriteReviewFragment_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ReviewsContract.WriteReview.Presenter> writeReviewPresenterProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.writeReviewPresenterProvider = writeReviewPresenterProvider;
  }

  public static MembersInjector<WriteReviewFragment> create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ReviewsContract.WriteReview.Presenter> writeReviewPresenterProvider) {
    return new WriteReviewFragment_MembersInjector(mApiManagerProvider, mPreferenceManagerProvider, writeReviewPresenterProvider);
  }

  @Override
  public void injectMembers(WriteReviewFragment instance) {
    // Base-class fields are set through BaseFragment's injector helpers, and only then is the
    // subclass's presenter field assigned.
    BaseFragment_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectWriteReviewPresenter(instance, writeReviewPresenterProvider.get());
  }

  public static void injectWriteReviewPresenter(WriteReviewFragment instance,
      ReviewsContract.WriteReview.Presenter writeReviewPresenter) {
    // The presenter is written straight into the field, so writeReviewPresenter must stay
    // non-private and visible within this package.
    instance.writeReviewPresenter = writeReviewPresenter;
  }
}
