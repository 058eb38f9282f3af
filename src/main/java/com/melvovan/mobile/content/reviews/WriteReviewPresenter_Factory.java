/*
 * Dagger factory for WriteReviewPresenter that takes the interactor contract from its provider on
 * each get() and builds a new presenter with it through newInstance.
 */
package com.melvovan.mobile.content.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewPresenter_Factory implements Factory<WriteReviewPresenter> {
  private final Provider<ReviewsContract.WriteReview.Interactor> interactorProvider;

  public WriteReviewPresenter_Factory(
      Provider<ReviewsContract.WriteReview.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WriteReviewPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static WriteReviewPresenter_Factory create(
      Provider<ReviewsContract.WriteReview.Interactor> interactorProvider) {
    return new WriteReviewPresenter_Factory(interactorProvider);
  }

  /**
   * Creates the presenter directly, which is also how it can be built without the graph.
   */
  public static WriteReviewPresenter newInstance(ReviewsContract.WriteReview.Interactor interactor) {
    return new WriteReviewPresenter(interactor);
  }
}
