/*
 * Drives the blog article view. It reads the article id from a bundle, asks the interactor for the
 * article, and renders it into the bound view. It then requests related products and shares the
 * stored article URL on demand. The presenter is also the interactor's callback, so results flow
 * back into it. Call bind before initData, because a result that arrives with no view bound is
 * dropped.
 */
package com.melvovan.mobile.product.blogkt

import android.os.Bundle
import android.util.Log
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.product.blogkt.model.BlogArticleNG

class BlogArticlePresenterKt(private val interactor: BlogContractKt.Article.Interactor) :
    BlogContractKt.Article.Presenter, BlogContractKt.BlogArticleCallback {

    private var articleView: BlogContractKt.Article.View? = null

    private var article: BlogArticleNG? = null

    /**
     * Request start time in milliseconds, where 0 means no timing is pending.
     */
    private var startBlogArticleFetchData: Long = 0

    override fun bind(view: BlogContractKt.Article.View?) {
        articleView = view
    }

    override fun unbind() {
        articleView = null
    }

    override fun initData(bundle: Bundle) {
        val blogArticleId = bundle.getString("blogArticleId")
        if (!StringUtil.isNullOrEmpty(blogArticleId)) {
            startBlogArticleFetchData = System.currentTimeMillis()
            blogArticleId?.let { interactor.getBlogArticleById(it, this) }
        }
    }

    override fun handleGetBlogArticlesByIdResult(blogArticle: BlogArticleNG?) {
        showArticle(blogArticle)
        // Timing is reported once per initData, and resetting to 0 stops a later result from
        // reporting again. For example, a 1500 ms fetch is tracked as 1.5 seconds.
        if (startBlogArticleFetchData != 0L) {
            val dataGetTimeOfBlogArticle = System.currentTimeMillis() - startBlogArticleFetchData
            OptimizeEventManager.getInstance().trackEvent(
                OptimizeEventObject(
                    dataGetTimeOfBlogArticle / 1000.0,
                    AnalyticsEvent.EventType.BLOG_PAGE_ARTICLE_LOAD_DATA
                )
            )
            startBlogArticleFetchData = 0L
        }
    }

    override fun handleShopThisArticle(newList: List<RecommendationModel>) {
        articleView?.showShopThisArticleList(newList)
    }

    private fun showArticle(article: BlogArticleNG?) {
        try {
            // Without a view the article is not stored either, so a later initShare does nothing.
            if (article == null || articleView == null) {
                return
            }
            this.article = article
            // A null isRestricted counts as unrestricted.
            if (article.isRestricted != true) {
                if (articleView != null) {
                    // A date that fails to format is logged and skipped so the remaining fields
                    // still render.
                    try {
                        articleView?.setDate(Utils.getFormattedDateFullMonthYMD(article.date))
                    } catch (e: Exception) {
                        Log.e("BlogArticlePresenterKt", "Could not show article date", e)
                    }
                }
                if (article.shareCount != null) {
                    articleView?.setShareCount("${article.shareCount}")
                }
                if (article.title != null) {
                    articleView?.setTitle(article.title)
                }
                // Related products are requested only once the article is shown and has an id, and
                // the id is passed as its string form.
                article.articleId?.let {
                    interactor.getShopThisArticle(
                        "$it",
                        this
                    )
                }
                if (article.content != null) {
                    articleView?.setBody(article.content)
                }
            } else {
                articleView?.onBlogIsRestricted()
            }
        } catch (e: Exception) {
            Log.e("BlogArticlePresenterKt", "Could not show article", e)
        }
    }

    override fun initShare() {
        // Sharing needs an article stored by showArticle, a bound view and a URL; otherwise it
        // does nothing.
        if (article == null || articleView == null || article?.articleUrl == null) return
        articleView?.shareArticle(article?.articleUrl)
    }
}
