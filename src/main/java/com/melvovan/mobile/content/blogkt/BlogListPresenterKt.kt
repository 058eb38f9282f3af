/*
 * Drives a paged blog article list for a view by building query maps for the catalog API and
 * enqueueing requests whose callbacks get this presenter and the requested page number. The paging
 * fields page, lastPageReached, initialLoad and scrollLock are shared between onScroll, which asks
 * for the next page near the end of the list, and those callbacks. resetPageNumber goes with each
 * change of category or keyword. A category choice arrives through onActivityResult, while search
 * either reloads every category or passes the keyword to the view, depending on fromSearch.
 */
package com.melvovan.mobile.content.blogkt

import android.app.Activity
import android.content.Intent

import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

class BlogListPresenterKt(
    val context: BaseActivity,
    var blogListView: BlogContractKt.BlogList.View?,
    private val fromSearch: Boolean,
    private var keyword: String?
) :
    BlogContractKt.BlogList.Presenter {
    private var categoryName: String? = null
    private var categoryId: Int = ALL_CATEGORIES
    private var page: Int = INITIAL_LOAD
    var lastPageReached = false
    var initialLoad: Boolean = true
    /**
     * While true, onScroll returns at once, so scrolling starts at most one next-page request
     * until something clears it.
     */
    internal var scrollLock: Boolean = false

    override fun search(keyword: String) {
        this.keyword = keyword
        if (fromSearch) {
            categoryId = ALL_CATEGORIES
            getArticles(ALL_CATEGORIES, keyword, INITIAL_LOAD)
            // This runs after the request is enqueued, which is harmless because that request
            // already carries INITIAL_LOAD. It also clears lastPageReached so scrolling can page
            // through the new results.
            resetPageNumber()
            categoryName = context.getString(R.string.all_categories)
        } else {
            blogListView?.showSearchResult(keyword)
            this.keyword = null
        }
    }

    override val categories: Unit
        get() {
            val settings = hashMapOf<String, String>()
            context.getApiManager().catalogApiServiceV3.getBlogCategories(settings).enqueue(
                CategoriesCallback(this, context)
            )
        }

    /**
     * Shows the overlay and builds the query from the arguments. For example, categoryId 7, page 2
     * and a null keyword give {pageSize=10, page=2, cid=7}. A page of -1 drops the page key,
     * ALL_CATEGORIES drops cid, and a keyword also becomes the view title.
     */
    override fun getArticles(categoryId: Int, keyword: String?, page: Int) {
        this.context.showGrayOverlayDialog()
        blogListView?.hideNoResultsText()
        val settings = hashMapOf<String, String>()
        settings["pageSize"] = NUM_ROWS_PER_PAGE
        if (page != -1) {
            settings["page"] = page.toString()
        }

        if (categoryId != ALL_CATEGORIES) {
            settings["cid"] = categoryId.toString()
        }

        keyword?.let {
            settings["kw"] = it
            blogListView?.setCategoryTitle(it)
        }

        context.getApiManager().catalogApiServiceV3.getBlogArticles(settings).enqueue(
            ArticlesCallback(this, page, context)
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the category selection: load the first page of the chosen category
        if (requestCode == 59 && resultCode == Activity.RESULT_OK) {
            resetPageNumber()
            // With no extras, categoryId keeps its previous value while the title and keyword are
            // still cleared.
            data?.extras?.let { categoryId = it.getInt("catID") }
            keyword = null
            categoryName = data?.extras.let { it?.getString("name") }
            categoryName?.let {
                blogListView?.setCategoryTitle(it)
            }
            getArticles(categoryId, keyword, INITIAL_LOAD)
        }
    }

    override fun onScroll(lastVisibleItem: Int, totalItemCount: Int) {
        if (scrollLock) {
            return
        }

        // With 20 items and a buffer of 2, the next page is requested once lastVisibleItem reaches
        // 18, unless the last page was reached or the first load is still flagged.
        if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - BUFFER_FOR_EAGER_LOADING && !lastPageReached && !initialLoad) {
            InstrumentInjector.log_d(
                TAG,
                "OnScroll Called ${this.page}  " +
                    "$lastVisibleItem $totalItemCount ${this.page} "
            )
            scrollLock = true
            // page is raised before the call, so the callback receives the new page number.
            page += 1
            getArticles(categoryId, keyword, page)
        }
    }

    override fun unbind() {
        blogListView = null
    }

    override fun setCategoryName() {
        if (categoryName == null) {
            categoryName = context.getString(R.string.all_categories)
        }

        if (blogListView == null) return

        if (fromSearch) {
            // This compares against the localized all-categories label, so an unfiltered search
            // shows the keyword as the title instead of that label.
            when (categoryName) {
                context.getString(R.string.all_categories) -> {
                    keyword?.let {
                        blogListView?.setCategoryTitle(it)
                    }
                }
                else -> {
                    categoryName?.let {
                        blogListView?.setCategoryTitle(it)
                    }
                }
            }
        }
        else {
            categoryName?.let {
                blogListView?.let{
                    view ->
                    view.setCategoryTitle(it)
                }
            }
        }

    }

    fun resetPageNumber() {
        page = INITIAL_LOAD
        lastPageReached = false
    }

    /**
     * Copies the shared fields, with summary mapped to preview, and returns a read-only list. An
     * empty input gives an empty list.
     */
    internal fun convertBlogArticlesV3ToBlogArticle(articles: List<BlogArticleV3>): List<BlogArticle> {
        var finalArticleList = mutableListOf<BlogArticle>()
        for (blogArticleV3 in articles) {
            val blogArticle = BlogArticle()
            blogArticle.articleID = blogArticleV3.articleID
            blogArticle.image = blogArticleV3.image
            blogArticle.title = blogArticleV3.title
            blogArticle.articleURL = blogArticleV3.articleURL
            blogArticle.preview = blogArticleV3.summary
            finalArticleList.add(blogArticle)
        }
        return finalArticleList.toList()
    }

    companion object {
        private val TAG = BlogListPresenterKt::class.java.simpleName

        private const val BUFFER_FOR_EAGER_LOADING = 2
        private const val NUM_ROWS_PER_PAGE = "10"
        const val INITIAL_LOAD = 1
        /**
         * This sentinel means no category filter: getArticles omits cid for it.
         */
        const val ALL_CATEGORIES = -1
    }
}
