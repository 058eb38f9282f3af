/*
 * Registers Koin factories for the blog article screen: a caller passes a BaseActivity to get an
 * interactor, then passes that interactor back in to get a presenter, so the interactor must be
 * resolved first.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object BlogArticleModuleKt {

    val koinModule = module {

        // ApiManager comes from the Koin graph via get(); the activity comes from the caller's
        // parameters.
        factory { (baseActivity: BaseActivity) -> provideInteractor(get(), baseActivity) }

        // A factory returns a new presenter on each resolution, wrapping whichever interactor the
        // caller supplies.
        factory { (interactor: BlogContractKt.Article.Interactor) -> providePresenter(interactor) }
    }

    fun provideInteractor(
        apiManager: ApiManager,
        context: BaseActivity
    ): BlogContractKt.Article.Interactor {
        return BlogArticleInteractorImplKt(apiManager, context)
    }

    fun providePresenter(interactor: BlogContractKt.Article.Interactor): BlogContractKt.Article.Presenter {
        return BlogArticlePresenterKt(interactor)
    }
}
