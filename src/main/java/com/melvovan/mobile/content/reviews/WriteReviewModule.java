/*
 * Dagger module that exposes the write-review presenter and interactor implementations under their
 * contract interfaces.
 */
package com.melvovan.mobile.content.reviews;

import dagger.Module;
import dagger.Provides;

@Module
public class WriteReviewModule {

    @Provides
    ReviewsContract.WriteReview.Interactor provideInteractor(WriteReviewInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    ReviewsContract.WriteReview.Presenter providePresenter(WriteReviewPresenter presenter) {
        return presenter;
    }

}
