/*
 * Dagger factory that serves the interactor contract through WriteReviewModule.provideInteractor.
 * Each get() takes a WriteReviewInteractorImpl from its provider and returns the module's result.
 */
package com.melvovan.mobile.content.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriteReviewModule_ProvideInteractorFactory implements Factory<ReviewsContract.WriteReview.Interactor> {
  private final WriteReviewModule module;

  private final Provider<WriteReviewInteractorImpl> interactorProvider;

  public WriteReviewModule_ProvideInteractorFactory(WriteReviewModule module,
      Provider<WriteReviewInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewsContract.WriteReview.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static WriteReviewModule_ProvideInteractorFactory create(WriteReviewModule module,
      Provider<WriteReviewInteractorImpl> interactorProvider) {
    return new WriteReviewModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * The argument is cast to WriteReviewInteractorImpl, and a null result from the module makes
   * checkNotNull throw with the given message.
   */
  public static ReviewsContract.WriteReview.Interactor provideInteractor(WriteReviewModule instance,
      Object interactor) {
    return Preconditions.checkNotNull(instance.provideInteractor((WriteReviewInteractorImpl) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
