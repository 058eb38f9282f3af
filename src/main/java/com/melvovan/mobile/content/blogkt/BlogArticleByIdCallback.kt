package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.blog.SingleBlogArticleModel
import retrofit2.Call
import retrofit2.Response

/**
 * Reply handler of BlogArticleInteractorImplKt.getBlogArticleById. The base callback's shared
 * response handling runs first; a successful reply's article then goes to the article callback.
 * Failures and empty bodies never reach the callback.
 */
class BlogArticleByIdCallback(
    private val interactor: BlogArticleInteractorImplKt,
    private val callback: BlogContractKt.BlogArticleCallback,
    context: BaseActivity
) : BaseCallback<SingleBlogArticleModel>(context) {

    override fun onResponse(call: Call<SingleBlogArticleModel>, response: Response<SingleBlogArticleModel>) {
        super.onResponse(call, response)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.handleGetBlogArticlesByIdResult(body.blogArticle)
        }
    }
}
