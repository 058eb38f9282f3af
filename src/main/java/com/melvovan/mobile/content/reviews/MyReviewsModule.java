/*
 * Binds the MyReviews contract's presenter and interactor interfaces to their concrete classes,
 * returning the injected instances unchanged.
 */
package com.melvovan.mobile.content.reviews;

import dagger.Module;
import dagger.Provides;

@Module
class MyReviewsModule {
    @Provides
    public ReviewsContract.MyReviews.Presenter providePresenter(MyReviewsPresenter presenter) {
        return presenter;
    }

    @Provides
    public ReviewsContract.MyReviews.Interactor provideInteractor(MyReviewsInteractorImpl impl) {
        return impl;
    }
}
