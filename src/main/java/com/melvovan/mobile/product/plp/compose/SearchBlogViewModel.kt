/*
 * Runs a paged blog article search and exposes the results to Compose through snapshot state.
 * searchBlogList resets to page 1 and fills the shared options map. On a non-empty response it
 * replaces the article and sort option lists, adopts the server-selected sort and publishes
 * Success. loadMore reuses that same map, overwriting only the page, and appends articles, so it
 * relies on an earlier search having set keyword, sort and page size. Each search also builds an
 * analytics Bundle into a companion-level cache that callers read and clear.
 */
package com.melvovan.mobile.product.plp.compose

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.blogkt.model.BlogArticleResponse
import com.melvovan.mobile.product.blogkt.model.BlogOption
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.network.launchRequest
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.model.EmptySearchBlogResult
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class SearchBlogViewModel(private val apiService: ApiService) : ViewModel(),
    ProductComponent {

    /**
     * Success carries the page counter after it was incremented, so its value is the next page a
     * loadMore call will request.
     */
    val state: MutableState<ViewState<Int>> = mutableStateOf<ViewState<Int>>(ViewState.Loading)
    val blogList: SnapshotStateList<BlogArticle> = mutableStateListOf<BlogArticle>()
    val blogOptionList: SnapshotStateList<BlogOption> = mutableStateListOf<BlogOption>()
    var totalSize: Int = 0

    var sortBy: Int = RELEVANCE
    var isLoadMoreEnable = true

    private var page = 1
    private var keyword: String = ""

    private val options = HashMap<String, String>()
    private var isLogged = false

    /**
     * Reruns the stored keyword with a new sort, though a selected sort option in the response can
     * overwrite the value set here.
     */
    fun refresh(sortBy: Int) {
        this.sortBy = sortBy
        searchBlogList(this.keyword)
    }

    fun searchBlogList(keyword: String) {
        // The network check comes before any state change, so on failure the previous keyword and
        // page are kept and only the error is shown.
        if (
            !NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())
        ) {
            state.value = ViewState.Error(ProductListErrors.NoInternetError)
            return
        }
        state.value = ViewState.Loading
        this.keyword = keyword
        this.page = 1

        launchRequest<BlogArticleResponse?>(viewModelScope, {
            apiService.catalogApiServiceV3.searchBlogList(buildQueryMap())
        }, {
            val articleResponse = this
            trackSearchBlogList(articleResponse?.totalSize)
            val totalSize = articleResponse?.totalSize
            // A null response, a null total or a total of zero all end as EmptySearchBlogResult,
            // leaving the old lists untouched.
            if (articleResponse != null && totalSize != null && totalSize != 0) {
                blogList.clear()
                blogList.addAll(articleResponse.articles ?: emptyList())
                blogOptionList.clear()
                blogOptionList.addAll(articleResponse.sortOptions ?: emptyList())
                // If several options are marked selected, the last one with a non-null value
                // decides sortBy.
                articleResponse.sortOptions?.forEach {
                    if (it.selected == true) {
                        it.value?.let { sort ->
                            sortBy = sort
                        }
                    }
                }
                // The 10 matches pageSize; with a total of 25 this gives 10 < 25 here, then 20 <
                // 25 on the next load, then 30 < 25 stops paging.
                isLoadMoreEnable = page * 10 < totalSize
                page++
                this@SearchBlogViewModel.totalSize = totalSize
                state.value = ViewState.Success(page)
            } else {
                state.value = ViewState.Error(EmptySearchBlogResult(keyword))
            }
        }, {
            state.value = ViewState.Error(it)
        })
    }

    fun loadMore(errorCallback: ((ProductListErrors) -> Unit)? = null) {
        if (!NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) {
            errorCallback?.invoke(ProductListErrors.NoInternetError)
            return
        }
        // When paging is disabled the call returns silently without invoking the callback.
        if (isLoadMoreEnable) {
            launchRequest<BlogArticleResponse?>(viewModelScope, {
                options["page"] = page.toString()
                apiService.catalogApiServiceV3.searchBlogList(options)
            }, {
                // A null response counts as a total of 0, which disables paging and appends
                // nothing, yet page is still incremented.
                isLoadMoreEnable = page * 10 < (this?.totalSize ?: 0)
                blogList.addAll(this?.articles ?: emptyList())
                page++
            }, { error ->
                errorCallback?.invoke(ProductListErrors.NetworkError(error))
            })
        }
    }


    /**
     * Writes into and returns the same options instance, which is why loadMore sees the keyword
     * and sort set here.
     */
    private fun buildQueryMap(): Map<String, String> {
        options["pageSize"] = "10"
        options["page"] = page.toString()
        options["kw"] = keyword
        options["sortBy"] = this.sortBy.toString()
        return options
    }

    // Builds the search analytics event and caches it for later logging.
    private fun trackSearchBlogList(totalSize: Int?) {
        // The Bundle is built in a coroutine, so cacheEvent is set after this call returns rather
        // than during it.
        viewModelScope.launch {
            val bundle = Bundle()
            bundle.putString("search_term", keyword)
            bundle.putInt("results_count", totalSize ?: 0)
            bundle.putString("ccl_country", PreferenceManager.getInstance().getCountryCode() ?: "")
            bundle.putString("location_detail", "main nav")
            bundle.putString("results_type", "blog")
            bundle.putString(
                "no_results",
                if ((totalSize ?: 0) == 0) {
                    "true"
                } else {
                    "false"
                }
            )

            bundle.putString("algorithm_version", "")
            bundle.putString("correction_applied", "")
            bundle.putString("interaction_type", interactionType);
            // Resetting the interaction type means a value set by a caller is attached to a single
            // event only.
            interactionType = ""

            cacheEvent = bundle
        }
    }


    companion object {

        /**
         * Companion fields are shared by every instance, so a newer search replaces an uncollected
         * cached event.
         */
        var interactionType: String? = null
        var cacheEvent: Bundle? = null

        fun getCachedEvent(): Bundle? {
            return cacheEvent
        }

        fun clearCachedEvent() {
            cacheEvent = null
        }

        /**
         * These codes are sent as the sortBy query value; RELEVANCE is the default before a
         * response picks another.
         */
        const val RELEVANCE = 6
        const val NEWEST = 3
        const val OLDEST = 4
        const val POPULAR = 5
    }
}
