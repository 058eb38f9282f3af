/*
 * Registers Koin factories for the write-review interactor and presenter, where the presenter
 * takes an already built interactor, so callers must resolve the interactor first.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object WriteReviewModule {

    val koinModule = module {

        // Each resolution creates a new interactor; the caller passes the activity as a parameter,
        // while ApiManager comes from the container.
        factory<ReviewsContract.WriteReview.Interactor> { (activity: BaseActivity) ->
            WriteReviewInteractorImpl(
                apiManager = get<ApiManager>(),
                activity = activity
            )
        }

        // The interactor is passed in by the caller rather than resolved here.
        factory<ReviewsContract.WriteReview.Presenter> { (interactor: ReviewsContract.WriteReview.Interactor) ->
            WriteReviewPresenter(interactor)
        }
    }
}
