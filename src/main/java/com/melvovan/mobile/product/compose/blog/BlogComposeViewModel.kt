/*
 * Loads the blog landing page data and exposes it as observable state for the UI. fetchData runs
 * six requests in order inside one coroutine, and each is wrapped so that a failure goes to its
 * own error handler while the later requests still run. Categories, popular articles, experts and
 * the article list go into Compose MutableState holders. Banners, home content, the navigation
 * menu and a prohibited-content message go through LiveData. The navigation menu is fetched on its
 * own and ignores new calls while its status is LOADING.
 */
package com.melvovan.mobile.product.compose.blog

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.core.models.ViewData.Status
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.model.Experts
import com.melvovan.mobile.product.blogkt.landing.model.SearchBlogCategory
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanners
import com.melvovan.mobile.product.compose.utils.update
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.api.continuation.CatalogApi
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.melvovan.product.graphql.GetBlogHomeContentQuery
import com.melvovan.product.graphql.GetBlogMenuQuery

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject
import org.koin.core.context.GlobalContext

import retrofit2.HttpException

import timber.log.Timber

class BlogComposeViewModel(internal val catalogApi: CatalogApi) :
    CoroutinesViewModel() {

    /**
     * Null until the first response or failure for that section arrives; after that it holds a
     * DataState success or error.
     */
    private val composeCategories = mutableStateOf<DataState<SearchBlogCategory>?>(null)
    private val popularArticleState = mutableStateOf<DataState<BlogArticlesV3>?>(null)
    private val blogListState = mutableStateOf<DataState<BlogArticlesV3>?>(null)
    private val expertsState = mutableStateOf<DataState<Experts>?>(null)
    /**
     * Set only when a category request fails with an HTTP error body whose errorMessage matches
     * ERR_MSG_PROHIBITED; other failures leave it unchanged.
     */
    private val errorLivedata = MutableLiveData<String>()
    private val blogNaviMenuState = MutableLiveData<BlogNaviMenuViewState>()
    /**
     * Home content and banners start in LOADING with no data, unlike the nullable Compose states
     * above.
     */
    private val blogHomeContentState = MutableLiveData(ViewState<BlogHomeContentViewState?, Status>(null, Status.LOADING))
    private val blogBannersLiveData = MutableLiveData(ViewState<BlogHomeBanners?, Status>(null, Status.LOADING))

    fun getComposeCategories() = composeCategories

    fun getPopularArticleState() = popularArticleState

    fun getBlogListState() = blogListState

    fun getExpertsState() = expertsState

    fun getErrorLivedata() = errorLivedata

    fun getBlogNaviMenuState() = blogNaviMenuState

    fun getBlogHomeContentState() = blogHomeContentState

    fun getBlogBannersLiveData() = blogBannersLiveData

    /**
     * Each request finishes before the next begins, so results arrive in a fixed order:
     * categories, popular articles, experts, article list, banners, then home content. runCatching
     * stops one failing call from skipping the ones after it.
     */
    fun fetchData() {
        launch {
            runCatching { catalogApi.getBlogCategories() }
                .onSuccess { onFetchCategoriesSuccess(it) }
                .onFailure { onFetchCategoriesError(it) }
            runCatching { catalogApi.getPopularArticles() }
                .onSuccess { onFetchPopularArticlesSuccess(it) }
                .onFailure { onFetchPopularArticlesError(it) }
            runCatching { catalogApi.getExperts() }
                .onSuccess { onFetchExpertsSuccess(it) }
                .onFailure { onFetchExpertsError(it) }
            runCatching { catalogApi.getBlogArticles() }
                .onSuccess { onFetchBlogArticlesSuccess(it) }
                .onFailure { onFetchBlogArticlesError(it) }
            runCatching { catalogApi.getBlogHomepageBanners() }
                .onSuccess { onFetchBlogHomeBannerSuccess(it) }
                .onFailure { onFetchBlogHomeBannerError(it) }
            runCatching { ProductJavaComponent.get(GraphqlService::class.java).getBlogHomeContent() }
                .onSuccess { onFetchBlogHomeContentSuccess(it) }
                .onFailure { onFetchBlogHomeContentError() }
        }
    }

    fun fetchBlogNavigationMenu() {
        // The success and error handlers use postValue, so the status stays LOADING until the
        // posted value is applied, and calls made in that window are also ignored.
        if (blogNaviMenuState.value?.status == STATUS.LOADING) return
        // The value is set synchronously, so the LOADING guard above sees it on the next call.
        blogNaviMenuState.value = BlogNaviMenuViewState(status = STATUS.LOADING, showSkeleton = true)
        launch {
            // The flow emits at most one value. catch handles only exceptions thrown while
            // fetching, not those raised inside the collect handler.
            flow<GetBlogMenuQuery.Data?> { collectBlogNavigationMenu() }
                .catch { onFetchBlogNavigationMenuError() }
                .collect { onFetchBlogNavigationMenuSuccess(it) }
        }
    }

    internal fun onFetchCategoriesSuccess(categories: List<Category>?) {
        // An "All" entry is prepended and becomes the selected category
        val data: List<Category>? = categories?.toMutableList()?.apply {
            // For example, categories [A, B] become [All(-1), A, B] with All selected. An empty
            // list becomes just [All], while null stays null and gives SearchBlogCategory(null,
            // null).
            this.add(0, Category(-1, GlobalContext.get().get<Application>().getString(R.string.ids_lbl_all)))
        }
        val value = SearchBlogCategory(data?.get(0), data)
        composeCategories.value = DataState.Success(value)
    }

    internal fun onFetchCategoriesError(throwable: Throwable) {
        // The error state is set first and unconditionally, so the section fails even when the
        // body yields no message.
        composeCategories.value = DataState.Error(-1, throwable)

        if (throwable is HttpException) {
            // The error body can be read only once, and a body that is not JSON yields no message.
            val bodyString = throwable.response()?.errorBody()?.string()
            if (bodyString != null) {
                val jsonObj = runCatching { JSONObject(bodyString) }.getOrNull()
                // optString returns a non-matching default when the key is missing, so only an
                // exact, case-sensitive match with ERR_MSG_PROHIBITED posts the localized
                // prohibited-content text.
                val errMsg = jsonObj?.optString("errorMessage")
                if (errMsg == ERR_MSG_PROHIBITED) {
                    errorLivedata.value = GlobalContext.get().get<Application>().getString(R.string.ids_blog_prohibit_content_error)
                }
            }
        }
    }

    internal fun onFetchPopularArticlesSuccess(data: List<BlogArticleV3>?) {
        // The incoming list is copied into a new mutable list before wrapping; a null list is
        // passed on as null.
        popularArticleState.update(BlogArticlesV3(data?.toMutableList()))
    }

    internal fun onFetchPopularArticlesError(throwable: Throwable) {
        popularArticleState.update(throwable)
    }

    internal fun onFetchExpertsSuccess(data: List<Expert>?) {
        expertsState.update(Experts(data))
    }

    internal fun onFetchExpertsError(throwable: Throwable) {
        expertsState.update(throwable)
    }

    internal fun onFetchBlogArticlesSuccess(data: BlogArticlesV3) {
        blogListState.update(data)
    }

    internal fun onFetchBlogArticlesError(throwable: Throwable) {
        blogListState.update(throwable)
    }

    /**
     * sectionList is null when the response or its blogHome is null, while status still reports
     * SUCCESS.
     */
    internal fun onFetchBlogHomeContentSuccess(blogHomeContent: GetBlogHomeContentQuery.Data?) {
        // The content is visible and the skeleton hidden on both success and error, so only status and
        // sections change.
        blogHomeContentState.postValue(ViewState(BlogHomeContentViewState(status = STATUS.SUCCESS, isVisible = true, showSkeleton = false, sectionList = blogHomeContent?.blogHome?.sections), Status.SUCCESS))
    }

    internal fun onFetchBlogHomeContentError() {
        blogHomeContentState.postValue(ViewState(BlogHomeContentViewState(status = STATUS.ERROR, isVisible = true, showSkeleton = false, sectionList = null), Status.ERROR))
    }

    internal fun onFetchBlogNavigationMenuSuccess(blogNaviMenu: GetBlogMenuQuery.Data?) {
        // postValue hands the update to the main thread, so this works from the flow collector on
        // any dispatcher. The menu is null when the response is null.
        blogNaviMenuState.postValue(BlogNaviMenuViewState(STATUS.SUCCESS, true, false, blogNaviMenu?.blogMenu))
    }

    internal fun onFetchBlogNavigationMenuError() {
        blogNaviMenuState.postValue(BlogNaviMenuViewState(STATUS.ERROR, true, false, null))
    }

    internal fun onFetchBlogHomeBannerSuccess(blogHomeBanners: List<BlogHomeBanner>?) {
        blogBannersLiveData.update { ViewState(BlogHomeBanners(blogHomeBanners), Status.SUCCESS) }
    }

    internal fun onFetchBlogHomeBannerError(throwable: Throwable) {
        // Banner failures are logged at debug level and set the banner data to null with ERROR
        // status.
        Timber.d(throwable)
        blogBannersLiveData.update { ViewState(null, Status.ERROR) }
    }

    companion object {
        /**
         * Compared against the errorMessage field of an HTTP error body in onFetchCategoriesError.
         */
        private const val ERR_MSG_PROHIBITED = "contents are prohibited in your country"
    }
}
