/*
 * Registers Koin factories that build a new interactor and presenter on every request. Both take
 * runtime parameters, so a caller first resolves the interactor with its FragmentActivity and then
 * passes that interactor in to get the presenter.
 */
package com.melvovan.mobile.product.blogkt

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.product.network.ApiService
import org.koin.dsl.module

@Deprecated(message = "Converted from Dagger to Koin")
object BlogArticleModuleKt {

    val koinModule = module {

        // ApiService is resolved from the Koin graph, while the activity must be supplied as a
        // parameter.
        factory { (context: FragmentActivity) ->
            provideInteractor(
                get(),
                context
            )
        }
        factory { (interactor: BlogContractKt.Article.Interactor) ->
            providePresenter(
                interactor
            )
        }

    }

    private fun provideInteractor(
        apiService: ApiService,
        context: FragmentActivity
    ): BlogContractKt.Article.Interactor {
        return BlogArticleInteractorImplKt(apiService, context)
    }

    private fun providePresenter(interactor: BlogContractKt.Article.Interactor): BlogContractKt.Article.Presenter {
        return BlogArticlePresenterKt(interactor)
    }
}
