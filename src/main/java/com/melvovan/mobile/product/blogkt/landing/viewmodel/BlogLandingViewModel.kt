/*
 * Loads the blog landing page's data and exposes each section as its own LiveData, most holding a
 * ViewState that starts as LOADING with no data. fetchData starts five independent RxJava requests
 * to the catalog API for categories, popular articles, experts, the article list and homepage
 * banners. Each runs on the io scheduler and reports on the main thread to a success or error
 * handler that rewrites only its own LiveData. fetchData then starts a coroutine GraphQL request
 * for home content, while the navigation menu loads only when fetchBlogNavigationMenu is called.
 * The Rx subscriptions share one CompositeDisposable, which onCleared clears.
 */
package com.melvovan.mobile.product.blogkt.landing.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.ViewData.Status
import com.melvovan.mobile.core.models.ViewData.Status.ERROR
import com.melvovan.mobile.core.models.ViewData.Status.SUCCESS
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Categories
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.model.Experts
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanners
import com.melvovan.mobile.product.compose.blog.BlogHomeContentViewState
import com.melvovan.mobile.product.compose.blog.BlogNaviMenuViewState
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV3
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.melvovan.product.graphql.GetBlogHomeContentQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * The ApiService is used only at construction to obtain the V3 catalog interface; the GraphQL
 * service is looked up through ProductJavaComponent on each coroutine request instead of being
 * held.
 */
class BlogLandingViewModel(apiService: ApiService) : CoroutinesViewModel() {

    /**
     * The non-null assertion means construction throws a NullPointerException if
     * getCatalogApiServiceV3 returns null.
     */
    private val catalogApiInterfaceV3: CatalogApiInterfaceV3 = apiService.getCatalogApiServiceV3()!!
    /**
     * Collects every subscription made by fetchData. Calling fetchData again adds a second set
     * without disposing the first, so callbacks from both sets write to the same LiveData.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Like the other section LiveData below, this starts as LOADING with null data, so observers
     * can show a placeholder before any response arrives.
     */
    private val _categoriesLiveData = MutableLiveData<ViewState<Categories?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )

    private val _expertsLiveData = MutableLiveData<ViewState<Experts?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )

    private val _blogListLiveData = MutableLiveData<ViewState<BlogArticlesV3?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )

    private val _popularArticleLiveData = MutableLiveData<ViewState<BlogArticlesV3?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )

    private val _blogHomeContentState = MutableLiveData<ViewState<BlogHomeContentViewState?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )
    /**
     * Has no initial value and is set only when a categories HTTP error carries the
     * prohibited-content message.
     */
    private val _errorLivedata = MutableLiveData<String>()
    private val _blogBannersLiveData = MutableLiveData<ViewState<BlogHomeBanners?, Status>>(
        ViewState(
            data = null,
            state = Status.LOADING
        )
    )

    /**
     * Has no initial value, so the in-flight guard in fetchBlogNavigationMenu reads a null status
     * before the first call and lets that call through.
     */
    private val _blogNaviMenuState = MutableLiveData<BlogNaviMenuViewState>()

    companion object {
        // Matched by exact string equality against the errorMessage field of a categories HTTP
        // error body; any other wording is not treated as prohibited content.
        private const val ERR_MSG_PROHIBITED = "contents are prohibited in your country"
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe and write it. The nullable
     * return type makes callers use safe calls even though the try block only returns a field.
     */
    fun getCategoriesLiveData(): MutableLiveData<ViewState<Categories?, Status>>? {
        try {
            return _categoriesLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCategoriesLiveData", e, "Product")
        }
        return null
    }

    /**
     * Written only by onFetchExpertsSuccess and onFetchExpertsError.
     */
    fun getExpertsLiveData(): MutableLiveData<ViewState<Experts?, Status>>? {
        try {
            return _expertsLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExpertsLiveData", e, "Product")
        }
        return null
    }

    /**
     * Written only by onFetchBlogArticlesSuccess and onFetchBlogArticlesError.
     */
    fun getBlogListLiveData(): MutableLiveData<ViewState<BlogArticlesV3?, Status>>? {
        try {
            return _blogListLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogListLiveData", e, "Product")
        }
        return null
    }

    /**
     * Written only by onFetchPopularArticlesSuccess and onFetchPopularArticlesError.
     */
    fun getPopularArticleLiveData(): MutableLiveData<ViewState<BlogArticlesV3?, Status>>? {
        try {
            return _popularArticleLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPopularArticleLiveData", e, "Product")
        }
        return null
    }

    /**
     * Written through postValue by the home content handlers, so an observer may see the update
     * after the current main-thread frame.
     */
    fun getBlogHomeContentState(): MutableLiveData<ViewState<BlogHomeContentViewState?, Status>>? {
        try {
            return _blogHomeContentState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogHomeContentState", e, "Product")
        }
        return null
    }

    /**
     * Carries a localized message rather than a ViewState; it stays unset for every error except
     * the prohibited-content case.
     */
    fun getErrorLivedata(): MutableLiveData<String>? {
        try {
            return _errorLivedata
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getErrorLivedata", e, "Product")
        }
        return null
    }

    fun getBlogBannersLiveData(): MutableLiveData<ViewState<BlogHomeBanners?, Status>>? {
        try {
            return _blogBannersLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogBannersLiveData", e, "Product")
        }
        return null
    }

    /**
     * Unlike the section LiveData, this holds BlogNaviMenuViewState directly, with STATUS values
     * from the legacy package rather than ViewData.Status.
     */
    fun getBlogNaviMenuState(): MutableLiveData<BlogNaviMenuViewState>? {
        try {
            return _blogNaviMenuState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlogNaviMenuState", e, "Product")
        }
        return null
    }

    /**
     * All five requests start at once and may finish in any order. Because each handler touches
     * only its own LiveData, one section can show data while another shows ERROR.
     */
    fun fetchData() {
        compositeDisposable.run {
            // Each callback is wrapped in try/catch, so an exception thrown inside a handler is
            // reported through HandleExceptionUtils instead of escaping the subscriber. This
            // includes a JSONException from parsing a non-JSON error body in
            // onFetchCategoriesError.
            addAll(
                catalogApiInterfaceV3.getBlogCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onFetchCategoriesSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }, {
                        try {
                            onFetchCategoriesError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }),
                catalogApiInterfaceV3.getPopularArticles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onFetchPopularArticlesSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }, {
                        try {
                            onFetchPopularArticlesError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }),
                catalogApiInterfaceV3.getExperts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onFetchExpertsSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }, {
                        try {
                            onFetchExpertsError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }),
                catalogApiInterfaceV3.getBlogArticles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onFetchBlogArticlesSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }, {
                        try {
                            onFetchBlogArticlesError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }),
                catalogApiInterfaceV3.getBlogHomepageBanners()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            onFetchBlogHomeBannerSuccess(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    }, {
                        try {
                            onFetchBlogHomeBannerError(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                    })
            )
        }
        // Starts without waiting for the Rx requests. Its coroutine is not tracked by
        // compositeDisposable, so clearing that container does not cancel it.
        fetchBlogHomeContent()
    }

    fun fetchBlogNavigationMenu() {
        // Skip if a menu request is already in flight
        if (_blogNaviMenuState.value?.status == STATUS.LOADING) return
        // The LOADING value is set synchronously with setValue, so this must run on the main
        // thread. The guard above then rejects any further call until a result is posted.
        _blogNaviMenuState.value =
            BlogNaviMenuViewState(
                status = STATUS.LOADING,
                showSkeleton = true
            )
        launch {
            // The flow emits exactly one value. Any exception from the GraphQL call is turned by
            // catch into an ERROR state with a null menu, and collect runs only on success.
            flow {
                val result =
                    ProductJavaComponent.get(GraphqlService::class.java).getBlogNavigationMenu()
                emit(result)
            }.catch {
                // postValue is used so these updates are valid from whichever thread launch runs
                // this block on.
                _blogNaviMenuState.postValue(
                    BlogNaviMenuViewState(
                        status = STATUS.ERROR,
                        isVisible = true,
                        showSkeleton = false,
                        menuList = null
                    )
                )
            }.collect {
                // SUCCESS is posted even when the result is null; menuList is then null too.
                _blogNaviMenuState.postValue(
                    BlogNaviMenuViewState(
                        status = STATUS.SUCCESS,
                        isVisible = true,
                        showSkeleton = false,
                        menuList = it?.blogMenu
                    )
                )
            }
        }
    }

    /**
     * Follows the same single-emission flow as the menu request, but routes both outcomes through
     * the handlers below. This request has no in-flight guard.
     */
    private fun fetchBlogHomeContent() {
        launch {
            flow {
                val result =
                    ProductJavaComponent.get(GraphqlService::class.java).getBlogHomeContent()
                emit(result)
            }.catch {
                onFetchBlogHomeContentError()
            }.collect {
                onFetchBlogHomeContentSuccess(it)
            }
        }
    }

    /**
     * For categories [A, B] the list becomes [All(-1), A, B] with SUCCESS. An empty list becomes
     * [All] with ERROR, and null stays null with ERROR. The -1 id distinguishes the synthetic All
     * entry from server categories.
     */
    private fun onFetchCategoriesSuccess(categories: List<Category>?) {
        try {
            // Prepend an "All" entry to the received categories
            val list = categories?.toMutableList().also {
                it?.add(
                    0,
                    Category(-1, GlobalContext.get().get<Application>().getString(R.string.ids_lbl_all))
                )
            }
            _categoriesLiveData.update {
                copy(
                    data = Categories(list),
                    state = if (categories.isNullOrEmpty()) ERROR else SUCCESS
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchCategoriesSuccess", e, "Product")
        }
    }

    /**
     * Every failure sets ERROR. If updateState returns null, the current value is kept unchanged.
     * Only HTTP errors with a readable body go further.
     */
    private fun onFetchCategoriesError(throwable: Throwable) {
        _categoriesLiveData.update {
            updateState(ERROR) ?: this
        }
        if (throwable is HttpException) {
            // The error body is read as JSON and its errorMessage field is extracted, giving an
            // empty string if the field is absent. A body that is not JSON throws here, which the
            // wrapper in fetchData catches, and then neither the message nor the event below is
            // produced.
            throwable.response()?.errorBody()?.string()?.let { errString ->
                val errStr = JSONObject(errString).optString("errorMessage")
                if (errStr == ERR_MSG_PROHIBITED) {
                    _errorLivedata.value =
                        GlobalContext.get().get<Application>().getString(R.string.ids_blog_prohibit_content_error)
                }
                // Logged for every HTTP error with a body, prohibited or not, with the extracted
                // message and the account's country code in the event name.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("BlogLandingPage load error: $errStr, country code: ${MelvoVanAccountManager.getCountryCode()}").build()
                )
            }
        }
    }

    /**
     * An empty or null list still replaces the data, wrapped in BlogArticlesV3 with a null list
     * for null input, while the state becomes ERROR.
     */
    private fun onFetchPopularArticlesSuccess(articles: List<BlogArticleV3>?) {
        try {
            _popularArticleLiveData.update {
                copy(
                    data = BlogArticlesV3(articles?.toMutableList()),
                    state = if (articles.isNullOrEmpty()) ERROR else SUCCESS
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchPopularArticlesSuccess", e, "Product")
        }
    }

    private fun onFetchPopularArticlesError(throwable: Throwable) {
        try {
            // Logs at debug level only. Unlike the categories handler, the error body is not
            // inspected.
            Timber.d(throwable)
            _popularArticleLiveData.update {
                updateState(ERROR) ?: this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchPopularArticlesError", e, "Product")
        }
    }

    /**
     * Experts(null) is published for a null response, with ERROR, so observers must tolerate null
     * inside the wrapper.
     */
    private fun onFetchExpertsSuccess(experts: List<Expert>?) {
        try {
            _expertsLiveData.update {
                copy(
                    data = Experts(experts),
                    state = if (experts.isNullOrEmpty()) ERROR else SUCCESS
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchExpertsSuccess", e, "Product")
        }
    }

    private fun onFetchExpertsError(throwable: Throwable) {
        try {
            Timber.d(throwable)
            _expertsLiveData.update {
                updateState(ERROR) ?: this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchExpertsError", e, "Product")
        }
    }

    /**
     * The response object is published as is. Only its blog_articles list decides between SUCCESS
     * and an empty-result ERROR.
     */
    private fun onFetchBlogArticlesSuccess(articles: BlogArticlesV3) {
        try {
            _blogListLiveData.update {
                copy(
                    data = articles,
                    state = if (articles.blog_articles.isNullOrEmpty()) ERROR else SUCCESS
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogArticlesSuccess", e, "Product")
        }
    }

    private fun onFetchBlogArticlesError(throwable: Throwable) {
        try {
            Timber.d(throwable)
            _blogListLiveData.update {
                updateState(ERROR) ?: this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogArticlesError", e, "Product")
        }
    }

    /**
     * Always publishes SUCCESS, both as the inner STATUS and as the outer state, even when the
     * response or its sections are null; null sections are passed through unchanged.
     */
    private fun onFetchBlogHomeContentSuccess(blogHomeContent: GetBlogHomeContentQuery.Data?) {
        try {
            // Constructor arguments are positional, in the same order as in
            // onFetchBlogHomeContentError, which differs only in status and a null last argument.
            _blogHomeContentState.postValue(
                ViewState(
                    BlogHomeContentViewState(
                        STATUS.SUCCESS,
                        true,
                        false,
                        blogHomeContent?.blogHome?.sections
                    ), SUCCESS
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogHomeContentSuccess", e, "Product")
        }
    }

    /**
     * Takes no throwable, so the cause of the GraphQL failure is neither logged nor inspected
     * here.
     */
    private fun onFetchBlogHomeContentError() {
        try {
            _blogHomeContentState.postValue(
                ViewState(
                    BlogHomeContentViewState(
                        STATUS.ERROR,
                        true,
                        false,
                        null
                    ), ERROR
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogHomeContentError", e, "Product")
        }
    }

    /**
     * BlogHomeBanners is built from the raw list, null included. An empty or null list marks the
     * banner section as ERROR.
     */
    private fun onFetchBlogHomeBannerSuccess(blogHomeBanners: List<BlogHomeBanner>?) {
        try {
            _blogBannersLiveData.update {
                copy(
                    data = BlogHomeBanners(blogHomeBanners),
                    state = if (blogHomeBanners.isNullOrEmpty()) ERROR else SUCCESS
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogHomeBannerSuccess", e, "Product")
        }
    }

    /**
     * Like the other non-category error handlers, this keeps the last data and only switches the
     * state to ERROR.
     */
    private fun onFetchBlogHomeBannerError(throwable: Throwable) {
        try {
            Timber.d(throwable)
            _blogBannersLiveData.update {
                updateState(ERROR) ?: this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchBlogHomeBannerError", e, "Product")
        }
    }

    override fun onCleared() {
        // Disposes all Rx subscriptions before the superclass cleanup, so no catalog callback
        // writes to LiveData after this point; coroutine requests are not handled in this
        // override.
        compositeDisposable.clear()
        super.onCleared()
    }
}
