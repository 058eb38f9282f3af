/*
 * Drives the blog article screen. initData reads an article id from the bundle, notes a start
 * time, and asks the interactor for both the article and its product recommendations, passing
 * itself as the callback. The interactor answers through handleGetBlogArticlesByIdResult, which
 * pushes the article's fields to the bound view and reports the load time in seconds, and through
 * handleShopThisArticle. The view is held only between bind and unbind, so results that arrive
 * while unbound are dropped. initShare only works after an article has been shown, since that is
 * where the article field is set.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.blogkt.BlogContractKt.Article
import com.melvovan.mobile.content.blogkt.BlogContractKt.BlogArticleCallback
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle

class BlogArticlePresenterKt(private val interactor: Article.Interactor) : Article.Presenter, BlogArticleCallback {

    private var article: BlogArticle? = null

    private var articleView: Article.View? = null

    /**
     * Start of the current fetch in milliseconds; 0 means no timing is pending, so each initData
     * yields at most one load event.
     */
    private var startBlogArticleFetchData: Long = 0


    override fun initData(bundle: Bundle) {
        val blogArticleId = bundle.getString("blogArticleId")

        // A null or empty id fetches nothing and leaves the view untouched.
        if (!StringUtil.isNullOrEmpty(blogArticleId)) {

            startBlogArticleFetchData = System.currentTimeMillis()

            if (blogArticleId != null) {
                interactor.getBlogArticleById(blogArticleId, this)
                interactor.getShopThisArticle(blogArticleId, this)
            }
        }
    }

    override fun handleShopThisArticle(newList: List<RecommendationModel>) {
        articleView?.showShopThisArticleList(newList)
    }

    override fun bind(view: Article.View) {
        this.articleView = view
    }

    override fun unbind() {
        this.articleView = null
    }

    override fun handleGetBlogArticlesByIdResult(blogArticle: BlogArticle?) {

        showArticle(blogArticle)

        // Timing is reported even when the article is null or no view is bound; e.g. a start at
        // 1000 ms and a result at 3500 ms tracks 2.5 seconds.
        if (startBlogArticleFetchData != 0L) {
            val time = System.currentTimeMillis() - startBlogArticleFetchData

            OptimizeEventManager.getInstance().trackEvent(
                OptimizeEventObject(
                    (time / 1000.toDouble()),
                    AnalyticsEvent.EventType.BLOG_PAGE_ARTICLE_LOAD_DATA
                )
            )

            startBlogArticleFetchData = 0
        }
    }

    private fun showArticle(article: BlogArticle?) {
        // The article is stored only while a view is bound, so a result received while unbound
        // leaves initShare with nothing to share.
        if (article != null && articleView != null) {
            this.article = article
            var str = article.title
            if (str != null) {
                articleView?.setTitle(str)
            }

            articleView?.setDate(Utils.getFormattedDateFullMonthYMD(article.date))

            val shareCount = article.shareCount
            if (shareCount != null) {
                articleView?.setShareCount(shareCount.toString())
            }
            val image = article.image
            if (image != null) {
                articleView?.setImage(image)
            }
            val body = article.body
            if (body != null) {
                // The footer follows a line break, e.g. body "<p>a</p>" with footer "Src" becomes
                // "<p>a</p><br>Src" before the stylesheet link is put in front.
                str = if (article.sourceFooter == null) "" else "<br>" + article.sourceFooter
                articleView?.setBody(getHtmlWithCss(body + str))
            }
        }
    }

    override fun initShare() {
        val value = article
        val view = articleView
        if (value != null && view != null) {
            // An article without a URL shares nothing.
            val articleURL = value.articleURL
            if (articleURL != null) {
                view.shareArticle(articleURL)
            }
        }
    }

    /**
     * Puts a stylesheet link to "melvovan_blog.css" in front of the body, e.g. "<p>x</p>" becomes the
     * link tag followed by "<p>x</p>".
     */
    private fun getHtmlWithCss(html: String): String {
        val melvovan_blog_css = "melvovan_blog.css"

        val sb = StringBuilder()
        sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
        sb.append(melvovan_blog_css)
        sb.append("\" />")
        sb.append(html)
        return sb.toString()
    }
}
