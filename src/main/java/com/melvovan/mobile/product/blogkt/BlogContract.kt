/*
 * Declares the MVP contracts for the blog screens. The article and list views share the base blog
 * view actions. The article presenter binds a view, and its interactor reports results through
 * BlogArticleCallback. In the article flow the presenter implements that callback and passes
 * itself to each interactor call, so results return to the presenter, which then updates its view.
 */
package com.melvovan.mobile.product.blogkt

import android.content.Intent
import android.os.Bundle
import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.core.models.legacy.SelectableModel
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.blogkt.model.BlogArticleNG

interface BlogContractKt {

    interface BaseBlog {

        interface View {
            fun openSortAndFilter(
                type: Int
            )

            fun search(keyword: String)
        }


    }

    interface IBlogActivity {
        fun setView(baseBlogView: BaseBlog.View?)

        fun showInfoMenu(visible: Boolean)

    }

    interface Article {

        /**
         * initData expects the article id under the bundle key blogArticleId, and initShare does
         * nothing until an article has been shown.
         */
        interface Presenter : BasePresenter<View> {
            fun initData(bundle: Bundle)

            fun initShare()
        }

        interface View : BaseBlog.View {
            fun setBody(body: String?)

            fun shareArticle(url: String?)

            fun setImage(url: String?)

            /**
             * Receives the article date already formatted by the presenter.
             */
            fun setDate(dateValue: String)

            /**
             * Receives the share count converted to text.
             */
            fun setShareCount(shareCount: String)

            fun setTitle(title: String)

            /**
             * Called instead of the field setters when the article is marked restricted.
             */
            fun onBlogIsRestricted()

            fun showShopThisArticleList(newList: List<RecommendationModel>)
        }

        /**
         * Both methods answer asynchronously through the given callback, which
         * BlogArticleInteractorImplKt does not call for failed responses or null bodies.
         */
        interface Interactor {
            fun getBlogArticleById(
                articleID: String,
                callback: BlogArticleCallback
            )

            fun getShopThisArticle(
                articleID: String,
                callback: BlogArticleCallback
            )
        }
    }

    interface BlogList {
        interface Presenter {
            fun getArticles(
                categoryId: Int,
                keyword: String,
                page: Int
            )

            fun setCategoryName()

            fun getCategories(): Unit?

            fun onActivityResult(
                requestCode: Int,
                resultCode: Int,
                data: Intent?
            )

            fun onScroll(
                lastVisibleItem: Int,
                totalItemCount: Int
            )

            fun search(keyword: String)

            fun unbind()
        }

        interface View : BaseBlog.View {
            fun showCategories(items: ArrayList<SelectableModel>?)

            fun showArticle(article: BlogArticle)

            fun showNoResultsText()

            fun showSearchResult(keyword: String)

            fun setCategoryTitle(categoryTitle: String)

            fun hideNoResultsText()

            fun addData(
                articles: List<BlogArticle>,
                clear: Boolean
            )

            fun shareArticle(url: String)

            fun showSnackbar(message: String)
        }
    }

    /**
     * handleGetBlogArticlesByIdResult takes a nullable article, but BlogArticleInteractorImplKt
     * only calls it with a non-null body.
     */
    interface BlogArticleCallback {
        fun handleGetBlogArticlesByIdResult(
            blogArticle: BlogArticleNG?
        )

        fun handleShopThisArticle(
            newList: List<RecommendationModel>
        )
    }
}
