/*
 * Creates MyReviewsPresenter instances from an Interactor provider. Each get() asks the provider
 * for an interactor and hands it to newInstance, which calls the package-private constructor.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.content.reviews.ReviewsContract.MyReviews.Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewsPresenter_Factory implements Factory<MyReviewsPresenter> {
  private final Provider<Interactor> interactorProvider;

  public MyReviewsPresenter_Factory(Provider<Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyReviewsPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MyReviewsPresenter_Factory create(
      Provider<Interactor> interactorProvider) {
    return new MyReviewsPresenter_Factory(interactorProvider);
  }

  /**
   * Static path for building a presenter from an interactor already in hand.
   */
  public static MyReviewsPresenter newInstance(Interactor interactor) {
    return new MyReviewsPresenter(interactor);
  }
}
