/*
 * Builds the my-reviews interactor and presenter through Koin factories. The interactor gets the
 * activity from the caller and its other three dependencies from the container. The presenter gets
 * its interactor from the caller, so the interactor must be created first.
 */
package com.melvovan.mobile.content.reviewkt

import android.app.Application
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object MyReviewsModule {
    fun provideInteractor(
        apiManager: ApiManager,
        application: Application,
        preferenceManager: PreferenceManager,
        context: BaseActivity
    ): ReviewsContract.MyReviews.Interactor {
        return MyReviewsInteractorImpl(apiManager, application, preferenceManager, context)
    }

    fun providePresenter(interactor: ReviewsContract.MyReviews.Interactor): ReviewsContract.MyReviews.Presenter {
        return MyReviewsPresenter(interactor)
    }

    val koinModule = module {
        // Each lookup makes a new interactor, and the activity must be supplied as a lookup
        // parameter.
        factory { (activity: BaseActivity) ->
            provideInteractor(get(), get(), get(), activity)
        }
        // The interactor comes as a parameter rather than from get(), so the caller decides which
        // instance the presenter wraps.
        factory { (interactor: ReviewsContract.MyReviews.Interactor) ->
            providePresenter(interactor)
        }
    }
}
