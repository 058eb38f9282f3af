/*
 * Declares the product area's Koin bindings as one module and exposes it through
 * getPrivateProductModules. Definitions come in three kinds: single ones are built once and
 * cached, factory ones give a new instance on every request, and viewModel ones are made for
 * screens. Most dependencies are filled by type through get() from whatever modules are loaded
 * alongside this one. A few are taken straight from the root scope of the global Koin context, so
 * Koin must already be started with those bindings before they are resolved. The getter reports
 * any Exception and returns null in its place.
 */
package com.melvovan.mobile.product.di

import android.content.SharedPreferences

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.chatbot.network.ChatNetwork
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.blogkt.landing.viewmodel.BlogLandingViewModel
import com.melvovan.mobile.product.compose.blog.BlogListViewModel
import com.melvovan.mobile.product.compose.blog.article.BlogArticleViewModel
import com.melvovan.mobile.product.compose.search.view.PageType
import com.melvovan.mobile.product.compose.search.view.blog.BlogViewModel
import com.melvovan.mobile.product.compose.search.view.orders.OrdersViewModel
import com.melvovan.mobile.product.compose.search.view.products.ProductsViewModel
import com.melvovan.mobile.product.compose.search.view.reviews.ReviewsViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.ExploreViewModel
import com.melvovan.mobile.product.explore.model.ExploreService
import com.melvovan.mobile.product.explore.model.IExploreService
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.graphql.service.GraphqlServiceImpl
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.chatEndpoints
import com.melvovan.mobile.product.network.installSharedNetworkClient
import com.melvovan.mobile.product.newhome.IIterableService
import com.melvovan.mobile.product.newhome.IterableService
import com.melvovan.mobile.product.onboarding.viewmodel.InterestedOptionsViewModel
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.pdp.viewmodel.IProductViolations
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2ViewModel
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryViewModel
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailService
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationViewModel
import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationsService
import com.melvovan.mobile.product.pdp.viewmodel.SplitStickyBannerViewModel
import com.melvovan.mobile.product.plp.compose.PersistBannerViewModel
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import com.melvovan.mobile.product.plp.model.IProductListService
import com.melvovan.mobile.product.plp.model.ProductListService
import com.melvovan.mobile.product.plplanding.api.PLPLandingService
import com.melvovan.mobile.product.plplanding.api.PLPLandingServiceImpl
import com.melvovan.mobile.product.plplanding.viewmodel.ProductListLandingViewModel
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.model.IReviewService
import com.melvovan.mobile.product.review.model.ReviewService
import com.melvovan.mobile.product.reviewkt.WriteReviewViewModule
import com.melvovan.mobile.product.reviewkt.newreviews.view.RewardToolTipViewModel
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import com.melvovan.mobile.product.search.UniversalSearchLandingViewModel
import com.melvovan.mobile.product.splash.viewmodel.ISplashService
import com.melvovan.mobile.product.splash.viewmodel.SplashService
import com.melvovan.mobile.product.splash.viewmodel.SplashViewModel
import com.melvovan.mobile.product.stickybanners.viewmodels.StickyBannerViewModel
import com.melvovan.mobile.product.storelanding.StoreLandingPageViewModel
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.api.StoreLandingApiImpl
import com.melvovan.mobile.product.storelanding.section.banner.StoreBannerViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductSectionViewModel
import com.melvovan.mobile.product.trends.TrendsLandingViewModel
import com.melvovan.mobile.product.wishlist.IWishListService
import com.melvovan.mobile.product.wishlist.WishListService

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.product.home.views.expansion.PrepayDomainProvider
import com.melvovan.mobile.product.home.views.expansion.ProductPrepayDomainProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val privateProductModules = module {
    // Looked up in the root scope of the running Koin application on first request, then cached by
    // single, so any later get<PreferenceManager>() in this module returns that same instance.
    single<PreferenceManager> { GlobalContext.get().scopeRegistry.rootScope.get() }
    single<ApiService> {
        ApiService()
    }
    // The shared network client is installed before ChatNetwork is built, so the endpoints it
    // relies on exist first. The !! on chatEndpoints() throws if it returns null, which makes
    // resolving ChatNetwork fail.
    single<ChatNetwork> {
        installSharedNetworkClient()
        ChatNetwork(chatEndpoints()!!)
    }
    // With createdAtStart = true, Koin builds this eagerly when the module loads rather than on
    // first use, so its get() dependency must already resolve at start-up.
    single<IExploreService>(createdAtStart = true) { ExploreService(get()) }
    // The SharedPreferences comes from the root scope rather than this module, and the resulting
    // SOAPrefs is cached as a single instance.
    single<SOAPrefs> {
        SOAPrefs(GlobalContext.get().scopeRegistry.rootScope.get<SharedPreferences>())
    }
    // As a factory, every resolution gets a fresh ProductDetailService; nothing is shared between
    // the view models that request it.
    factory<IProductDetailService> { ProductDetailService(get()) }
    factory<IProductViolations> {
        ProductViolationsService(get())
    }
    // Both arguments are resolved by parameter type, so each type must have exactly one matching
    // definition among the loaded modules.
    viewModel {
        ProductDetailViewModel(
            get(),get()
        )
    }
    viewModel {
        ProductViolationViewModel(
            get()
        )
    }
    viewModel {
        IntermediaryViewModel(
            get()
        )
    }
    viewModel {
        IntermediaryPageV2ViewModel(
            get()
        )
    }
    viewModel {
        SplitStickyBannerViewModel(
            get()
        )
    }
    viewModel {
        PersistBannerViewModel(
            get()
        )
    }
    factory<IProductListService> { ProductListService(get()) }

    // These view models take no constructor dependencies, so their definitions resolve nothing.
    viewModel { ProductListViewModel() }
    viewModel { ExploreViewModel() }
    viewModel { ComponentsViewModel() }
    viewModel { SearchBlogViewModel(get()) }
    viewModel { FilterViewModel(get()) }

    factory<PLPLandingService> { PLPLandingServiceImpl(get()) }

    // The first argument is read from the root scope, while the second goes through normal module
    // resolution.
    viewModel { ProductListLandingViewModel(GlobalContext.get().scopeRegistry.rootScope.get(), get()) }

    // As a single, one ReviewService is created on first request and reused by every later
    // resolution of IReviewService.
    single<IReviewService> { ReviewService(get()) }
    viewModel { WriteReviewViewModule(get()) }
    viewModel { AllReviewsViewModel(get()) }


    factory<IIterableService> { IterableService(get(), get()) }
    viewModel { SplashViewModel(get()) }
    // The second constructor argument bypasses this module and is fetched from the root scope on
    // each factory call.
    factory<ISplashService> { SplashService(get(), GlobalContext.get().scopeRegistry.rootScope.get()) }
    factory<PrepayDomainProvider> { ProductPrepayDomainProvider(get()) }

    // The two named qualifiers must match definitions registered under exactly "io_thread" and
    // "main_thread"; if either is missing, creating this view model fails.
    viewModel {
        StickyBannerViewModel(
            get(), get(named("io_thread")), get(named("main_thread"))
        )
    }

    viewModel {
        MyReviewsViewModel(get())
    }

    viewModel {
        RewardToolTipViewModel(get())
    }

    viewModel {
        BlogLandingViewModel(get())
    }
    viewModel{BlogArticleViewModel(get())}
    viewModel {
        BlogListViewModel(
            get()
        )
    }

    single<GraphqlService> { GraphqlServiceImpl() }

    viewModel { InterestedOptionsViewModel(get()) }

    viewModel { SearchViewModel() }
    viewModel { ProductsViewModel() }
    viewModel { ReviewsViewModel() }
    viewModel {
        AllQnaViewModel(get(),GlobalContext.get().scopeRegistry.rootScope.get())
    }
    viewModel { OrdersViewModel() }
    viewModel { BlogViewModel() }
    viewModel { ProductSectionViewModel() }
    viewModel { StoreLandingPageViewModel(get()) }

    // Built once, on first request of the "SearchVmMap" qualifier. Each of the four entries is
    // resolved with a plain get from its viewModel definition, so those instances are held by this
    // cached map and shared by everyone who reads it. A PageType with no entry yields null on
    // lookup.
    single(named("SearchVmMap")) {
        buildMap {
            put(PageType.ProductsPage, get<ProductsViewModel>())
            put(PageType.ReviewsPage, get<ReviewsViewModel>())
            put(PageType.OrdersPage, get<OrdersViewModel>())
            put(PageType.BlogPage, get<BlogViewModel>())
        }
    }
    viewModel { UniversalSearchLandingViewModel() }
    // Consumers must ask for the "ProductLoader" qualifier; an unqualified get<ProductLoader>()
    // does not match this definition.
    single(named("ProductLoader")) { ProductLoader() }
    // Both constructor dependencies are resolved by type when the single is first created.
    single<StoreLandingApi> { StoreLandingApiImpl(get(), get()) }
    viewModel { StoreBannerViewModel() }
    single<IWishListService> { WishListService() }
    viewModel { TrendsLandingViewModel() }
    // The map is taken from the parameters passed at the request site. A caller that supplies no
    // parameter, or one of another type, makes the resolution fail.
    viewModel { (loadingOnFinishTimerListener: Map<String, List<BrandItem>>) ->
        BrandSelectorViewModel(
            loadingOnFinishTimerListener
        )
    }
}

/**
 * Returns the shared module instance. The return type is nullable, so callers must handle the null
 * case.
 */
fun getPrivateProductModules(): Module? {
    return try {
        privateProductModules
    } catch (e: Exception) {
        // Reports the exception under the label "getPrivateProductModules" with the "Product"
        // category before falling back.
        HandleExceptionUtils.handleException(
            "getPrivateProductModules", e, "Product"
        )
        // Null tells the caller that no module is available, so these product bindings are left
        // out when modules are loaded.
        null
    }
}
