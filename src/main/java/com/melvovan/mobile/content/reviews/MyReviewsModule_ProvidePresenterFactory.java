/*
 * Supplies the Presenter binding from MyReviewsModule. Each get() takes a MyReviewsPresenter from
 * the provider and routes it through providePresenter. If the module returns null, checkNotNull
 * fails with a NullPointerException carrying the given message.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.content.reviews.ReviewsContract.MyReviews.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReviewsModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final MyReviewsModule module;

  private final Provider<MyReviewsPresenter> presenterProvider;

  public MyReviewsModule_ProvidePresenterFactory(
      MyReviewsModule module, Provider<MyReviewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static MyReviewsModule_ProvidePresenterFactory create(
      MyReviewsModule module, Provider<MyReviewsPresenter> presenterProvider) {
    return new MyReviewsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * The Object parameter is cast to MyReviewsPresenter, so a value of another type fails with
   * ClassCastException before the module is called.
   */
  public static Presenter providePresenter(MyReviewsModule instance, Object presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter((MyReviewsPresenter) presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
