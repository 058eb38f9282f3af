/*
 * Fetches a blog article and its shop-this-article recommendations over Retrofit and hands each
 * successful result with a non-null body to a BlogArticleCallback. Both calls are asynchronous, so
 * the callback runs later, from the enqueued response. A failed response or a null body never
 * reaches the callback; only BaseCallback's own handling runs for it.
 */
package com.melvovan.mobile.product.blogkt

import androidx.fragment.app.FragmentActivity
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.product.blogkt.model.BlogArticleNG
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.network.ApiService
import retrofit2.Call
import retrofit2.Response

class BlogArticleInteractorImplKt(
    private val apiService: ApiService,
    private val context: FragmentActivity
) : BlogContractKt.Article.Interactor, ProductComponent {

    /**
     * The article comes through productApiService rather than the injected apiService. The !!
     * throws if the V3 service is null. If the call itself is null, the safe call skips enqueue
     * and the callback never fires.
     */
    override fun getBlogArticleById(articleID: String, callback: BlogContractKt.BlogArticleCallback) {
        productApiService.getCatalogApiServiceV3()!!.getBlogArticleById(articleID)?.enqueue(
            object : BaseCallback<BlogArticleNG?>(context) {
                override fun onResponse(
                    call: Call<BlogArticleNG?>,
                    response: Response<BlogArticleNG?>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null) {
                        callback.handleGetBlogArticlesByIdResult(response.body())
                    }
                }
            })
    }

    /**
     * The context must implement BaseActivityInterface, or the cast throws ClassCastException
     * before any request is sent.
     */
    override fun getShopThisArticle(articleID: String, callback: BlogContractKt.BlogArticleCallback) {
        (context as BaseActivityInterface).showLoadingBar()

        apiService.getCatalogV3Api()!!.getShopThisArticle(articleID).enqueue(
            object : BaseCallback<List<RecommendationModel>>(context) {
                override fun onResponse(
                    call: Call<List<RecommendationModel>>,
                    response: Response<List<RecommendationModel>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let {
                            callback.handleShopThisArticle(it)
                        }
                    }
                }
            })
    }
}
