/*
 * Supplies the reviews Presenter: each get takes a ReviewsPresenter from the provider and passes
 * it through ReviewsModule.providePresenter. create builds the factory, and the static
 * providePresenter calls the module method and applies the null check.
 */
package com.melvovan.mobile.content.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvidePresenterFactory implements Factory<ReviewsContract.Reviews.Presenter> {
  private final ReviewsModule module;

  private final Provider<ReviewsPresenter> presenterProvider;

  public ReviewsModule_ProvidePresenterFactory(ReviewsModule module,
      Provider<ReviewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReviewsContract.Reviews.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ReviewsModule_ProvidePresenterFactory create(ReviewsModule module,
      Provider<ReviewsPresenter> presenterProvider) {
    return new ReviewsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ReviewsContract.Reviews.Presenter providePresenter(ReviewsModule instance,
      ReviewsPresenter presenter) {
    // A null from the module method fails here with this message, because the method is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
