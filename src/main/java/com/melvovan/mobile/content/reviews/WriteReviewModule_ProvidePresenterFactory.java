/*
 * Dagger factory that serves the presenter contract through WriteReviewModule.providePresenter,
 * fetching a WriteReviewPresenter from its provider on each get().
 */
package com.melvovan.mobile.content.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriteReviewModule_ProvidePresenterFactory implements Factory<ReviewsContract.WriteReview.Presenter> {
  private final WriteReviewModule module;

  private final Provider<WriteReviewPresenter> presenterProvider;

  public WriteReviewModule_ProvidePresenterFactory(WriteReviewModule module,
      Provider<WriteReviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReviewsContract.WriteReview.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static WriteReviewModule_ProvidePresenterFactory create(WriteReviewModule module,
      Provider<WriteReviewPresenter> presenterProvider) {
    return new WriteReviewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * The presenter argument is cast to WriteReviewPresenter, and checkNotNull throws with the
   * message shown if the module returns null.
   */
  public static ReviewsContract.WriteReview.Presenter providePresenter(WriteReviewModule instance,
      Object presenter) {
    return Preconditions.checkNotNull(instance.providePresenter((WriteReviewPresenter) presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
