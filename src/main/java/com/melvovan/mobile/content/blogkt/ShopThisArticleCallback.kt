package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import retrofit2.Call
import retrofit2.Response

/**
 * Reply handler of BlogArticleInteractorImplKt.getShopThisArticle. The base callback runs first;
 * a successful reply's product list, even an empty one, goes to the article callback.
 */
class ShopThisArticleCallback(
    private val interactor: BlogArticleInteractorImplKt,
    private val callback: BlogContractKt.BlogArticleCallback,
    context: BaseActivity
) : BaseCallback<List<RecommendationModel>>(context) {

    override fun onResponse(call: Call<List<RecommendationModel>>, response: Response<List<RecommendationModel>>) {
        super.onResponse(call, response)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.handleShopThisArticle(body)
        }
    }
}
