/*
 * Supplies the Interactor binding from MyReviewsModule. get() obtains a MyReviewsInteractorImpl
 * from its provider and passes it through the module's provideInteractor.
 * Preconditions.checkNotNull then rejects a null result with the given message.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.content.reviews.ReviewsContract.MyReviews.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReviewsModule_ProvideInteractorFactory implements Factory<Interactor> {
  private final MyReviewsModule module;

  private final Provider<MyReviewsInteractorImpl> interactorProvider;

  public MyReviewsModule_ProvideInteractorFactory(
      MyReviewsModule module, Provider<MyReviewsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static MyReviewsModule_ProvideInteractorFactory create(
      MyReviewsModule module, Provider<MyReviewsInteractorImpl> interactorProvider) {
    return new MyReviewsModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * impl is typed Object and cast back to MyReviewsInteractorImpl, so a value of any other type
   * fails with ClassCastException before the module is called.
   */
  public static Interactor provideInteractor(
      MyReviewsModule instance, Object impl) {
    return Preconditions.checkNotNull(
        instance.provideInteractor((MyReviewsInteractorImpl) impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
