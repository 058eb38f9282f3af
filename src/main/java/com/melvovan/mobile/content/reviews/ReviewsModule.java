/*
 * Exposes the concrete ReviewsInteractorImpl and ReviewsPresenter under their ReviewsContract
 * interfaces, so injection points can request the interfaces alone.
 */
package com.melvovan.mobile.content.reviews;

import dagger.Module;
import dagger.Provides;

@Module
class ReviewsModule {

    @Provides
    public ReviewsContract.Reviews.Interactor provideInteractor(ReviewsInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public ReviewsContract.Reviews.Presenter providePresenter(ReviewsPresenter presenter) {
        return presenter;
    }
}
