/*
 * Builds the store landing page from a single network response. A StoreLandingIntent.LoadData
 * arriving through dispatchIntent sets Loading, checks connectivity and fetches the page from
 * StoreLandingApi. It then numbers the components, sends the product-bearing ones to the shared
 * ProductSectionViewModel in one batch, and maps each component by its type string into a
 * PageSection. The result goes out through the state StateFlow as Success, NoNetworkError or
 * Error. On success a sticky banner section always leads the list, and a component whose
 * conversion fails is dropped alone instead of failing the page.
 */
package com.melvovan.mobile.product.storelanding

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.storelanding.api.StoreLandingApi
import com.melvovan.mobile.product.storelanding.data.BannerData
import com.melvovan.mobile.product.storelanding.data.CategoryData
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.data.TitleData
import com.melvovan.mobile.product.storelanding.section.BeautyNav5X2
import com.melvovan.mobile.product.storelanding.section.CommonSectionIntent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import com.melvovan.mobile.product.storelanding.section.banner.BannerIntent
import com.melvovan.mobile.product.storelanding.section.banner.BannerSection
import com.melvovan.mobile.product.storelanding.section.bestseller.BestSellerIntent
import com.melvovan.mobile.product.storelanding.section.bestseller.BestSellerSection
import com.melvovan.mobile.product.storelanding.section.blog.BlogIntent
import com.melvovan.mobile.product.storelanding.section.blog.BlogSection
import com.melvovan.mobile.product.storelanding.section.blogdisplay.BlogDisplayIntent
import com.melvovan.mobile.product.storelanding.section.blogdisplay.BlogDisplaySection
import com.melvovan.mobile.product.storelanding.section.expertproducts.ExpertProductsIntent
import com.melvovan.mobile.product.storelanding.section.expertproducts.ExpertProductsSection
import com.melvovan.mobile.product.storelanding.section.faq.FaqIntent
import com.melvovan.mobile.product.storelanding.section.faq.FaqSection
import com.melvovan.mobile.product.storelanding.section.imagenav.ImageNavIntent
import com.melvovan.mobile.product.storelanding.section.imagenav.ImageNavSection
import com.melvovan.mobile.product.storelanding.section.introducecard.IntroduceCardIntent
import com.melvovan.mobile.product.storelanding.section.introducecard.IntroduceCardSection
import com.melvovan.mobile.product.storelanding.section.post.TextImageVideoIntent
import com.melvovan.mobile.product.storelanding.section.post.TextImageVideoSection
import com.melvovan.mobile.product.storelanding.section.products.ProductCarouselSection
import com.melvovan.mobile.product.storelanding.section.products.ProductSectionViewModel
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import com.melvovan.mobile.product.storelanding.section.recommendation.RecommendationIntent
import com.melvovan.mobile.product.storelanding.section.recommendation.RecommendationSection
import com.melvovan.mobile.product.storelanding.section.seemoreexperts.SeeMoreExpertsIntent
import com.melvovan.mobile.product.storelanding.section.seemoreexperts.SeeMoreExpertsSection
import com.melvovan.mobile.product.storelanding.section.shopbyattributes.AttributeIntent
import com.melvovan.mobile.product.storelanding.section.shopbyattributes.AttributeSection
import com.melvovan.mobile.product.storelanding.section.shopbybeautysets.BeautySetsIntent
import com.melvovan.mobile.product.storelanding.section.shopbybeautysets.BeautySetsSection
import com.melvovan.mobile.product.storelanding.section.shopbycatagory.CategoryIntent
import com.melvovan.mobile.product.storelanding.section.shopbycatagory.CategorySection
import com.melvovan.mobile.product.storelanding.section.shopbycatagory.CategoryType
import com.melvovan.mobile.product.storelanding.section.shopbyspecialty.SpecialtyIntent
import com.melvovan.mobile.product.storelanding.section.shopbyspecialty.SpecialtySection
import com.melvovan.mobile.product.storelanding.section.stickybanner.StickBannerIntent
import com.melvovan.mobile.product.storelanding.section.stickybanner.StickBannerSection
import com.melvovan.mobile.product.storelanding.section.title.TitleIntent
import com.melvovan.mobile.product.storelanding.section.title.TitleSection
import com.melvovan.mobile.product.storelanding.section.trendingbrand.TrendingBrandSection
import com.melvovan.mobile.product.storelanding.section.trendingbrand.TrendingBrandsIntent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * The injected ProductSectionViewModel is used twice: once for the batch product fetch, and again
 * by every ProductCarouselSection, so carousels read from the same instance that did the fetching.
 */
class StoreLandingPageViewModel(
    private val productSectionViewModel: ProductSectionViewModel
) : SectionViewModel(), KoinComponent {

    /**
     * Resolution is deferred: the API is not created until the api getter is first read inside the
     * load coroutine.
     */
    private val apiLazy = ProductJavaComponent.inject(StoreLandingApi::class.java)
    /**
     * If resolving the lazy throws, the error is reported and null is returned; the caller uses
     * !!, so a null api turns into a NullPointerException caught by the load's catch and shown as
     * ViewState.Error.
     */
    private val api: StoreLandingApi?
        get() {
            try {
                return apiLazy.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getApi", e, "Product")
                return null
            }
        }

    /**
     * Every update copies the current value, so fields a step does not touch (sections,
     * storeTypeName) keep their previous values.
     */
    private val _uiSate = MutableStateFlow(StoreLandingPageSate())
    val state: StateFlow<StoreLandingPageSate> = _uiSate.asStateFlow()

    /**
     * Only LoadData is handled; the when has no other branch.
     */
    private fun handleIntent(intent: StoreLandingIntent) {
        when (intent) {
            is StoreLandingIntent.LoadData -> {
                // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; each
                // LoadData starts its own coroutine, so overlapping loads may both write state and
                // the last to finish wins.
                viewModelScope.launch {

                    // Only viewState changes here, so sections from an earlier load stay in state
                    // while Loading is shown.
                    _uiSate.value = _uiSate.value.copy(viewState = ViewState.Loading)
                    val catPath = intent.data.catPath
                    val urlName = intent.data.urlName

                    // The sticky banner is built and loaded before the network check, but it only
                    // reaches state on the success path.
                    val stickBannerSection = StickBannerSection().apply {
                        loadData(StickBannerIntent.LoadData)
                    }

                    try {
                        // Throwing here routes a missing connection into the catch, where it
                        // becomes NoNetworkError instead of a generic Error.
                        if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Context>()).not()) {
                            throw NoNetworkException()
                        }

                        // A null catPath or urlName is sent as an empty string through orEmpty().
                        val data = api!!.loadStoreLanding(
                            catPath = catPath.orEmpty(),
                            urlName = urlName.orEmpty()
                        )
                        // Each component remembers its position on the page
                        data.components?.mapIndexed { index, component ->
                            component.index = index
                        }
                        // Runs after the indices are assigned, so the batch fetch sees each
                        // component's page position, and before sections are built, so carousels
                        // can bind to a fetch already started.
                        dispatchFetchProductsIntent(intent.data, data.components)
                        // mapIndexedNotNull drops unknown types and failed conversions without
                        // renumbering. For example, components [Title, unknown, Banner] give
                        // [sticky banner, TitleSection(0), BannerSection(2)]. Null components give
                        // a list with only the banner.
                        _uiSate.value = _uiSate.value.copy(
                            sections = listOf(stickBannerSection)
                                    + data.components?.mapIndexedNotNull { index, component ->
                                convertToSection(index, data, component, intent.data)
                            }.orEmpty(),
                            viewState = ViewState.Success,
                            storeTypeName = data.storeTypeName
                        )
                    } catch (e: Throwable) {
                        // Catches Throwable, which also covers the NullPointerException from api!!
                        // and anything thrown by the API call.
                        Timber.d(e)
                        AnalyticsUtil.getInstance().logNewRelicException(e)
                        // NoNetworkException is the only case with its own state; every other
                        // failure keeps its throwable inside Error.
                        val viewState = if (e is NoNetworkException) {
                            ViewState.NoNetworkError
                        } else {
                            ViewState.Error(throwable = e)
                        }
                        _uiSate.value = _uiSate.value.copy(
                            viewState = viewState
                        )
                    }

                }
            }
        }
    }

    /**
     * Selects a section class by comparing component.type with each SectionType.typeName. Every
     * branch except ProductCarousel builds the section and calls loadData on it at once. Returns
     * null for an unmatched type, or when construction or loadData throws, so the caller skips
     * that component.
     */
    private fun convertToSection(
        index: Int,
        data: StoreLandingData,
        component: StoreLandingData.Component,
        params: StoreLandingParams
    ): PageSection? {
        try {
            return when (component.type) {

                // The page-level backgroundColor is copied into the title. A missing title still
                // yields a section with default TitleData, so it is not dropped.
                SectionType.Title.typeName -> {
                    TitleSection(component.index).apply {
                        loadData(
                            TitleIntent.LoadData(
                                titleData = component.title?.copy(backgroundColor = data.backgroundColor)
                                    ?: TitleData()
                            )
                        )
                    }
                }

                // A missing banner falls back to an empty BannerData, so the section is still
                // created.
                SectionType.Banner.typeName -> {
                    BannerSection(component.index).apply {
                        loadData(BannerIntent.LoadData(component.banner ?: BannerData()))
                    }
                }

                // Pills and logos share CategorySection; only the logos branch passes
                // CategoryType.Logo(). Missing data falls back to an empty CategoryData.
                SectionType.TopCategoryPills.typeName -> {
                    CategorySection(component.index).apply {
                        loadData(
                            CategoryIntent.LoadData(
                                component.topCategoryPills ?: CategoryData()
                            )
                        )
                    }
                }

                SectionType.TopCategoryLogos.typeName -> {
                    CategorySection(component.index).apply {
                        loadData(
                            CategoryIntent.LoadData(
                                component.topCategoryLogos ?: CategoryData(),
                                CategoryType.Logo()
                            )
                        )
                    }
                }

                SectionType.ShopByAttributes.typeName -> {
                    AttributeSection(component.index).apply {
                        loadData(AttributeIntent.LoadData(component.shopByAttributes))
                    }
                }

                // Sections that fetch their own data (beauty sets, best sellers, recommendations,
                // expert products) receive the component query together with the page params.
                SectionType.ShopByBeautySets.typeName -> {
                    BeautySetsSection(component.index).apply {
                        val query = component.query
                        loadData(BeautySetsIntent.FetchIntent(query, params))
                    }
                }

                // The remaining content branches pass the component field as is, which may be
                // null; no default is supplied as for title, banner or category.
                SectionType.IntroduceCard.typeName -> {
                    IntroduceCardSection(component.index).apply {
                        loadData(IntroduceCardIntent.LoadData(component.introCard))
                    }
                }

                SectionType.ShopBySpecialtyPills.typeName -> {
                    SpecialtySection(component.index).apply {
                        loadData(SpecialtyIntent.LoadData(component.shopBySpecialtyPills))
                    }
                }

                SectionType.TrendingBrands.typeName -> {
                    TrendingBrandSection(component.index).apply {
                        loadData(TrendingBrandsIntent.LoadData(component.trendingBrandLogos))
                    }
                }

                // Products are fetched together by productSectionViewModel; without a query the index is the key
                SectionType.ProductCarousel.typeName -> {
                    if (component.query.isNullOrEmpty().not()) {
                        // Uses the loop index instead of component.index; the two are equal
                        // because handleIntent set component.index from the same position.
                        // Example: no query at position 4 gives identifier "4".
                        ProductCarouselSection(
                            index,
                            identifier = component.query!!,
                            productSectionViewModel = productSectionViewModel
                        )
                    } else {
                        ProductCarouselSection(
                            index,
                            identifier = index.toString(),
                            productSectionViewModel = productSectionViewModel
                        )
                    }
                }

                // Best sellers load through their own section, which is why
                // dispatchFetchProductsIntent removes them from the batch.
                SectionType.BestSellers.typeName -> {
                    BestSellerSection(component.index).apply {
                        loadData(BestSellerIntent.LoadData(component.query, params))
                    }
                }

                SectionType.RecommendedForYou.typeName -> {
                    RecommendationSection(component.index).apply {
                        val query = component.query
                        loadData(RecommendationIntent.LoadData(query, params))
                    }
                }

                // Each of these branches builds its section from a single payload field of the
                // component.
                SectionType.Faq.typeName -> FaqSection(component.index).apply {
                    loadData(FaqIntent.LoadData(component.faq))
                }

                SectionType.Blog.typeName -> BlogSection(component.index).apply {
                    loadData(BlogIntent.LoadData(component.blogsCarousel))
                }

                SectionType.TextImageVideo.typeName -> TextImageVideoSection(component.index).apply {
                    loadData(TextImageVideoIntent.LoadData(component.textImageVideo))
                }

                SectionType.ImageBasedSubNav.typeName -> ImageNavSection(component.index).apply {
                    loadData(ImageNavIntent.LoadData(component.imageBasedSubNav))
                }

                SectionType.BlogDisplay.typeName -> BlogDisplaySection(component.index).apply {
                    loadData(BlogDisplayIntent.LoadData(component.blogDisplay))
                }

                SectionType.SeeMoreExperts.typeName -> SeeMoreExpertsSection(component.index).apply {
                    loadData(SeeMoreExpertsIntent.LoadData(component.seeMoreExperts))
                }

                SectionType.ExpertProducts.typeName -> ExpertProductsSection(component.index).apply {
                    loadData(ExpertProductsIntent.LoadData(component.query, params))
                }

                "imageSubNavFiveTwo" -> {
                    // Unlike the other sections, this one gets the whole component and the params
                    // and is started with the shared CommonSectionIntent instead of a
                    // type-specific LoadData.
                    BeautyNav5X2(
                        indexOfRow = component.index,
                        params = params,
                        component = component
                    ).apply {
                        loadData(CommonSectionIntent)
                    }
                }

                else -> null

            }
        } catch (e: Exception) {
            // The failure is reported and null is returned, so one bad component removes only its
            // own section.
            HandleExceptionUtils.handleException("convertToSection", e, "Product")
            return null
        }
    }

    /**
     * This is the public entry point. Intents that are not StoreLandingIntent fall through the
     * when and are ignored. Exceptions thrown inside the launched coroutine are handled there, not
     * by this catch.
     */
    override fun dispatchIntent(intent: SectionIntent) {
        try {
            when (intent) {
                is StoreLandingIntent -> {
                    handleIntent(intent)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatchIntent", e, "Product")
        }
    }

    // Only components with products or a query are fetched here; best sellers load on their own
    private fun dispatchFetchProductsIntent(
        params: StoreLandingParams,
        components: List<StoreLandingData.Component>?
    ) {
        // A failure in the batch dispatch is reported and not rethrown, so handleIntent still
        // builds and publishes the sections.
        try {
            productSectionViewModel.dispatchIntent(
                ProductsSectionIntent.FetchIntent(
                    params,
                    components?.filterNot {
                        // A component is removed when it has no products and no non-blank query.
                        // For example, empty products with query "abc" is kept, and null products
                        // with a null query is removed.
                        val products = it.productCarousel?.products

                        // After this filter, best sellers are removed as well; a null components
                        // list passes null through to FetchIntent.
                        products.isNullOrEmpty() && !it.query.isNotNullOrBlank()
                    }?.filterNot { it.type == SectionType.BestSellers.typeName }
                )
            )
        } catch (e: Exception) {
            // Reported under the method name so the source of a batch-fetch failure can be told
            // apart from load or conversion errors.
            HandleExceptionUtils.handleException("dispatchFetchProductsIntent", e, "Product")
        }
    }
}
