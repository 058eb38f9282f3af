/*
 * Registers Koin factories for the My Reviews interactor and presenter, and each resolution
 * creates a new instance. The interactor takes the activity as a parameter and resolves
 * ApiService, Application and PreferenceManager from the container. The presenter is built from an
 * interactor supplied by the caller, so the interactor has to be resolved first.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.network.ApiService
import org.koin.core.module.Module
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object MyReviewsModule {

    private val koinModule = module {
        // The three get() calls resolve by the types of provideInteractor's first three
        // parameters.
        factory<ReviewsContract.MyReviews.Interactor> { (activity: FragmentActivity) ->
            provideInteractor(get(), get(), get(), activity)
        }
        factory<ReviewsContract.MyReviews.Presenter> { (interactor: ReviewsContract.MyReviews.Interactor) ->
            providePresenter(interactor)
        }
    }

    /**
     * Returns the same Module object on every call; it must be loaded into Koin before either
     * factory can be resolved.
     */
    fun getKoinModule(): Module = koinModule

    private fun provideInteractor(
        apiService: ApiService,
        application: Application,
        preferenceManager: PreferenceManager,
        context: FragmentActivity
    ): ReviewsContract.MyReviews.Interactor =
        MyReviewsInteractorImpl(apiService, application, preferenceManager, context)

    private fun providePresenter(
        interactor: ReviewsContract.MyReviews.Interactor
    ): ReviewsContract.MyReviews.Presenter = MyReviewsPresenter(interactor)
}
