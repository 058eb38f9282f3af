/*
 * Runs a paged blog article list and its category picker for one view. Categories and article
 * pages are fetched asynchronously through the product API service, and the results are pushed
 * back to the view. The paging fields (page, lastPageReached, scrollLock and initialLoad) are
 * shared by two paths. onScroll uses them to request the next page as the list nears its end. The
 * getArticles callbacks clear the lock and record when an empty page ends the list.
 * onActivityResult and search change the category or keyword and restart from page 1.
 */
package com.melvovan.mobile.product.blogkt

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.core.models.legacy.SelectableModel
import com.melvovan.mobile.core.models.legacy.blog.BlogCategoryV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.model.BlogArticleResponse
import com.melvovan.mobile.product.ext.getProductApiService
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

internal class BlogListPresenterKt(
    private val context: FragmentActivity,
    blogListView: BlogContractKt.BlogList.View?,
    fromSearch: Boolean,
    keyword: String?
) : BlogContractKt.BlogList.Presenter {
    /**
     * Nullable and cleared by unbind; every view call goes through ?. so responses that arrive
     * after unbind reach nothing.
     */
    private var blogListView: BlogContractKt.BlogList.View?

    private var keyword: String?
    private val fromSearch: Boolean
    private var categoryName: String? = null
    /**
     * Set when a page comes back with an empty article list, after which onScroll stops
     * requesting; only resetPageNumber clears it.
     */
    private var lastPageReached: Boolean = false
    /**
     * True while a scroll-triggered page request is in flight; set in onScroll and cleared by the
     * response and failure callbacks, so one burst of scroll events issues one request.
     */
    private var scrollLock: Boolean = false
    /**
     * ALL_CATEGORIES (-1) means no cid parameter is sent with article requests.
     */
    private var categoryId: Int = ALL_CATEGORIES
    /**
     * Last page number requested; onScroll increments it, and onFailure can step it back by one.
     */
    private var page: Int = INITIAL_LOAD
    /**
     * Blocks onScroll until the first successful article response, so scrolling cannot request
     * page 2 before page 1 has arrived.
     */
    private var initialLoad: Boolean = true

    init {
        this.blogListView = blogListView
        this.fromSearch = fromSearch
        this.keyword = keyword
    }


    /**
     * Returns Unit once the request is enqueued and null if setting it up throws; the categories
     * themselves arrive later in the callback.
     */
    override fun getCategories(): Unit? {
        try {
            val stringStringHashMap = HashMap<String, String>()
            val categoryObservable = getProductApiService().getCatalogApiServiceV3().getBlogCategories(stringStringHashMap)
            categoryObservable.enqueue(object : BaseCallback<List<BlogCategoryV3>>(context) {
                override fun onResponse(
                    call: Call<List<BlogCategoryV3>?>,
                    response: Response<List<BlogCategoryV3>?>
                ) {
                    try {
                        super.onResponse(call, response)
                        // An unsuccessful response or an empty body leaves the view without a
                        // category list.
                        if (response.isSuccessful && response.body() != null) {
                            val blogCategories = response.body()
                            // The list starts with an all-categories entry built with true and id
                            // ALL_CATEGORIES, then one entry per returned category in response
                            // order, each with its display name, hasArticles flag and id.
                            val selectableModelList: MutableList<SelectableModel> = ArrayList()
                            selectableModelList.add(
                                SelectableModel(
                                    context.getString(R.string.ids_hdr_all_categories),
                                    true, ALL_CATEGORIES
                                )
                            )
                            blogCategories?.let {
                                for (blogCategory in it) {
                                    selectableModelList.add(
                                        SelectableModel(
                                            blogCategory.getDisplayName(),
                                            blogCategory.getHasArticles(),
                                            blogCategory.getCategoryID()
                                        )
                                    )
                                }
                            }
                            blogListView?.let { blogListView?.showCategories(selectableModelList) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }

                }
            })
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCategories", e, "Product")
            return null
        }

    }


    /**
     * Builds the query parameters and enqueues one article page request. Example: categoryId 7,
     * keyword null and page 3 send pageSize=10, page=3 and cid=7. Example: categoryId -1 and page
     * -1 send only pageSize=10.
     */
    override fun getArticles(categoryId: Int, keyword: String?, page: Int) {
        try {
            // The gray overlay is only shown when the host activity implements
            // BaseActivityInterface.
            if (context is BaseActivityInterface) {
                context.showGrayOverlayDialog()
            }
            blogListView?.hideNoResultsText()
            val nameValuePairs = HashMap<String, String>()
            nameValuePairs["pageSize"] = NUM_ROWS_PER_PAGE
            if (page != -1) {
                nameValuePairs["page"] = page.toString()
            }
            if (categoryId != ALL_CATEGORIES) {
                nameValuePairs["cid"] = categoryId.toString()
            }
            // A keyword is also set as the view's title right away, before any response arrives.
            if (keyword != null) {
                nameValuePairs["kw"] = keyword
                blogListView?.setCategoryTitle(keyword)
            }
            val blogObservable: Call<BlogArticleResponse> =
                getProductApiService().getCatalogApiServiceV3().getBlogArticles(nameValuePairs)
            blogObservable.enqueue(object : BaseCallback<BlogArticleResponse>(context) {
                override fun onResponse(
                    call: Call<BlogArticleResponse?>,
                    response: Response<BlogArticleResponse?>
                ) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful && response.body() != null) {
                            // The local shadows the field: the flag given to addData is true only
                            // for page 1 and false for every later page.
                            val initialLoad = page == 1
                            response.body()?.let {
                                it.getArticles()?.let { it1 ->
                                    blogListView?.addData(
                                        it1,
                                        initialLoad
                                    )
                                }
                            }

                            // An empty page marks the end of the list, and on page 1 it also shows
                            // the no-results text; for example, a search with no matches returns 0
                            // articles on page 1, so both happen.
                            response.body()?.let {
                                it.getArticles()?.let { it1 ->
                                    if (it1.size == 0) {
                                        lastPageReached = true
                                        if (page == INITIAL_LOAD) {
                                            blogListView?.showNoResultsText()
                                        }
                                    }
                                }
                            }


                            // The qualified name reaches the field rather than the local above;
                            // clearing it lets onScroll start paging.
                            this@BlogListPresenterKt.initialLoad = false
                            scrollLock = false
                        } else {
                            // Any unsuccessful code clears scrollLock here; a 451 also shows the
                            // prohibited-content toast.
                            if (response.code() == ERR_CODE_PROHIBITED) {
                                val content =
                                    context.getString(R.string.ids_blog_prohibit_content_error)
                                val toast =
                                    ToastMessageView(context)
                                toast.setToastVariation(ToastError)
                                toast.setMessage(content)
                                // The toast is offset by the measured height of the status bar
                                // background view, found through the window's decor view.
                                toast.show(
                                    context,
                                    context.window.decorView
                                        .findViewById<View>(android.R.id.statusBarBackground).getMeasuredHeight()
                                )
                            }
                            scrollLock = false
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }

                override fun onFailure(call: Call<BlogArticleResponse?>, t: Throwable) {
                    try {
                        super.onFailure(call, t)
                        // The failed page is given back, so the next scroll requests it again.
                        if (page > INITIAL_LOAD && page == this@BlogListPresenterKt.page) {
                            // Only when the failed page is beyond page 1 and is still the latest
                            // requested: if page 3 fails while page is 3, page drops to 2, and the
                            // next onScroll raises it to 3 again.
                            this@BlogListPresenterKt.page = page - 1
                        }
                        scrollLock = false
                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onFailure", e, "Product")
                    }
                }
            })
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getArticles", e, "Product")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 59 with RESULT_OK is handled; any other result leaves all state
        // unchanged.
        if ((requestCode == 59) && (resultCode == Activity.RESULT_OK)) {
            try {
                resetPageNumber()
                // Without extras the previous categoryId is kept; with extras but no catID key,
                // Bundle.getInt yields 0.
                data?.getExtras()?.let { categoryId = it.getInt("catID") }
                // Choosing a category drops any keyword, so the reload filters by category only.
                keyword = null
                categoryName = data?.getExtras()?.getString("name")
                if (categoryName != null) {
                    blogListView?.let {
                        blogListView?.setCategoryTitle(categoryName!!)
                    }
                }
                getArticles(categoryId, keyword, INITIAL_LOAD)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onActivityResult", e, "Product")
            }
        }
    }

    /**
     * Requests the next page when the last visible item is within BUFFER_FOR_EAGER_LOADING (2) of
     * the end. Example: with 20 items, lastVisibleItem 18 or more raises page and requests it.
     * This happens only if no request is in flight, the end has not been reached and page 1 has
     * arrived.
     */
    override fun onScroll(lastVisibleItem: Int, totalItemCount: Int) {
        try {
            if (!scrollLock) {
                if (totalItemCount > 0) {
                    if (lastVisibleItem >= totalItemCount - BUFFER_FOR_EAGER_LOADING) {
                        if (!lastPageReached && !initialLoad) {
                            Timber.tag(TAG).d(
                                "OnScroll Called " + page + "  " + lastVisibleItem + " " + totalItemCount + " " + page + " "
                            )
                            // The lock is set before the request so that later scroll events are
                            // ignored until a callback clears it.
                            scrollLock = true
                            page++
                            getArticles(categoryId, keyword, page)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onScroll", e, "Product")
        }
    }

    /**
     * In search mode the keyword is searched across all categories from page 1. Otherwise the
     * keyword only goes to the view's showSearchResult and is not kept.
     */
    override fun search(keyword: String) {
        try {
            this.keyword = keyword
            if (fromSearch) {
                categoryId = ALL_CATEGORIES
                getArticles(ALL_CATEGORIES, keyword, INITIAL_LOAD)
                // The page and end-of-list state are reset after the request is enqueued; the
                // request itself already carries INITIAL_LOAD.
                resetPageNumber()
                // With the name set to the all-categories label, setCategoryName in search mode
                // shows the keyword as the title.
                this.categoryName = context.getString(R.string.ids_hdr_all_categories)
            } else {
                blogListView?.let {
                    blogListView?.showSearchResult(keyword)
                }
                this.keyword = null
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("search", e, "Product")
        }
    }

    override fun unbind() {
        try {
            this.blogListView = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unbind", e, "Product")
        }
    }

    /**
     * categoryName is resolved only while null, first from the activity intent's name extra and
     * otherwise from the all-categories label. In search mode an all-categories name is replaced
     * by the keyword, and no title is set if there is no keyword. Outside search mode the category
     * name is shown.
     */
    override fun setCategoryName() {
        try {
            if (this.categoryName == null) {
                this.categoryName = context.intent?.getStringExtra("name")
                if (this.categoryName == null) {
                    this.categoryName = context.getString(R.string.ids_hdr_all_categories)
                }
            }
            if (blogListView != null) {
                if (this.fromSearch) {
                    if (categoryName == context.getString(R.string.ids_hdr_all_categories)) {
                        keyword?.let { keyword ->
                            blogListView?.let {
                                blogListView?.setCategoryTitle(keyword)
                            }
                        }
                    } else {
                        categoryName?.let { categoryName ->
                            blogListView?.let {
                                blogListView?.setCategoryTitle(categoryName)
                            }
                        }
                    }
                } else {
                    categoryName?.let { categoryName ->
                        blogListView?.let {
                            blogListView?.setCategoryTitle(categoryName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCategoryName", e, "Product")
        }
    }

    /**
     * Returns paging to page 1 and allows further pages; scrollLock and initialLoad are left
     * unchanged.
     */
    private fun resetPageNumber() {
        try {
            page = INITIAL_LOAD
            lastPageReached = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetPageNumber", e, "Product")
        }
    }

    companion object {
        private val TAG: String = BlogListPresenterKt::class.java.simpleName
        /**
         * Sent directly as the pageSize query value, hence a string.
         */
        private const val NUM_ROWS_PER_PAGE: String = "10"
        /**
         * Serves as the id of the all-categories picker entry and as the marker for sending no cid
         * filter.
         */
        const val ALL_CATEGORIES: Int = -1
        const val INITIAL_LOAD: Int = 1
        private const val BUFFER_FOR_EAGER_LOADING: Int = 2
        private const val ERR_CODE_PROHIBITED: Int = 451
    }
}
