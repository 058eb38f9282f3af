/*
 * Supplies the reviews Interactor by taking a ReviewsInteractorImpl from its provider and routing
 * it through ReviewsModule.provideInteractor on each get. create wraps a module and provider into
 * a factory, and the static provideInteractor is the single place the module method is invoked.
 */
package com.melvovan.mobile.content.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideInteractorFactory implements Factory<ReviewsContract.Reviews.Interactor> {
  private final ReviewsModule module;

  private final Provider<ReviewsInteractorImpl> interactorProvider;

  public ReviewsModule_ProvideInteractorFactory(ReviewsModule module,
      Provider<ReviewsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewsContract.Reviews.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static ReviewsModule_ProvideInteractorFactory create(ReviewsModule module,
      Provider<ReviewsInteractorImpl> interactorProvider) {
    return new ReviewsModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static ReviewsContract.Reviews.Interactor provideInteractor(ReviewsModule instance,
      ReviewsInteractorImpl interactor) {
    // The module method is not marked @Nullable, so checkNotNull throws with this message if it
    // ever returns null rather than handing null to an injection point.
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
