/*
 * Declares the contracts for the blog screens. It covers a shared base view offering filter and
 * search, a hook for the hosting activity, presenter and view pairs for the article list and the
 * single article, and the interactor and callback behind the article screen. For an article, the
 * presenter's initData calls the Interactor, which replies through BlogArticleCallback, and the
 * presenter then feeds the View setters.
 */
package com.melvovan.mobile.content.blogkt

import android.content.Intent
import android.os.Bundle

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.core.models.legacy.SelectableModel
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle

import java.util.ArrayList

interface BlogContractKt {


    interface BaseBlog {

        /**
         * Both the list view and the article view extend this, so each must also implement
         * filtering and search.
         */
        interface View {

            fun openSortAndFilter(drawerToOpen: Int)

            fun search(keyword: String)
        }
    }

    interface IBlogActivity{
        fun showInfoMenu(show: Boolean)
        fun setView(baseBlogView: BaseBlog.View?)
    }

    interface BlogList {

        interface Presenter {
            fun getCategories(): Unit?

            fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

            fun setCategoryName()

            fun getArticles(categoryId: Int, keyword: String?, page: Int)

            fun search(query: String?)

            fun onScroll(visibleItemCount: Int, totalItemCount: Int)

            fun unbind()

        }

        interface View : BlogContractKt.BaseBlog.View {

            fun setCategoryTitle(name: String)
            fun showArticle(article: BlogArticle)
            fun addData(articles: List<BlogArticle>?, reset: Boolean)
            fun showNoResultsText()
            fun hideNoResultsText()
            fun shareArticle(articleUrl: String)
            fun showCategories(items: ArrayList<SelectableModel>)
            fun showSnackbar(readingLoadError: String)
            fun showSearchResult(keyword: String)
        }
    }

    interface Article {

        /**
         * bind and unbind, which the article presenter overrides, come through BasePresenter typed
         * to this View.
         */
        interface Presenter: BasePresenter<Article.View> {
            fun initShare()

            fun initData(bundle: Bundle)
        }

        interface View : BlogContractKt.BaseBlog.View {

            fun setFooterVisibility(state: Int)

            fun setShareCount(value: String)
            fun setImage(value: String)

            fun setTitle(value: String)

            fun setDate(value: String)

            fun setBody(value: String)

            fun setFooter(value:String)

            /**
             * Takes a nullable URL, though the article presenter passes only non-null values.
             */
            fun shareArticle(value: String?)

            fun showShopThisArticleList(data: List<RecommendationModel>)
        }

        /**
         * Results come back through the passed callback rather than as return values; the
         * parameter is named articleView but receives the presenter.
         */
        interface Interactor{
            fun getShopThisArticle(articleId: String, articleView: BlogArticleCallback)
            fun getBlogArticleById( articleId: String, articleView: BlogArticleCallback)
        }
    }

    /**
     * BlogArticlePresenterKt implements this and passes itself to both Interactor calls. The
     * article result may be null, which the presenter skips for display but still times.
     */
    interface BlogArticleCallback {

        fun handleGetBlogArticlesByIdResult(blogArticle: BlogArticle?)
        fun handleShopThisArticle(data: List<RecommendationModel>)
    }
}
