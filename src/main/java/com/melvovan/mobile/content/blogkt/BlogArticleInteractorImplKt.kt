/*
 * Loads blog article data by id through two separate API clients, queuing each call asynchronously
 * and passing the caller's callback, this interactor and the activity to a response handler.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity

class BlogArticleInteractorImplKt(private val apiManager: ApiManager, context: BaseActivity) :
    BlogContractKt.Article.Interactor {

    private val context = context

    override fun getBlogArticleById(
        articleID: String,
        callback: BlogContractKt.BlogArticleCallback
    ) {
        // A null catalog service skips the request, so the callback is never handed on.
        apiManager.getCatalogApiService()?.getBlogArticleById(articleID)
            ?.enqueue(BlogArticleByIdCallback(this, callback, context))
    }

    override fun getShopThisArticle(
        articleID: String,
        callback: BlogContractKt.BlogArticleCallback
    ) {
        context.showLoadingBar()
        ApiService.getInstance(context)?.catalogV3Api?.getShopThisArticle(articleID)
            ?.enqueue(ShopThisArticleCallback(this, callback, context))
    }
}
