/*
 * Registers Koin factories that build a new interactor and presenter on every injection; the
 * activity and the interactor are passed in as runtime parameters, while ApiService is resolved
 * from the container.
 */
package com.melvovan.mobile.product.reviewkt

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.product.network.ApiService

import org.koin.core.module.Module
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object WriteReviewModule {

    private val koinModule: Module = module {
        factory<ReviewsContract.WriteReview.Interactor> { (activity: FragmentActivity) ->
            WriteReviewInteractorImpl(get<ApiService>(), activity = activity)
        }
        factory<ReviewsContract.WriteReview.Presenter> { (interactor: ReviewsContract.WriteReview.Interactor) ->
            WriteReviewPresenter(interactor = interactor)
        }
    }

    fun getKoinModule(): Module = koinModule
}
