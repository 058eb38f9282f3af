/*
 * Backs the product list screens. It keeps one mutable paging request, sends it through
 * IProductListService for categories, brands, collections, deals and searches, and publishes each
 * result or error as ViewData on its own LiveData. The paged list calls all end in getPlpData,
 * which isAvailableToFetch gates; it starts a fresh PlpData on the first page, appends to
 * plpViewData's current data after that, and then advances the request's page. The filter methods
 * call resetRequest before fetching, so the next response replaces the list instead of extending
 * it. After each page, a coroutine fetches wish list, last order, grouping and subscription price
 * data, marks matching products in place and re-posts plpViewData when anything changed.
 */
package com.melvovan.mobile.product.plp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plp.model.IProductListService
import com.melvovan.mobile.product.plp.model.PLPRequestParam
import com.melvovan.mobile.product.plp.model.ProductModelII
import com.melvovan.mobile.product.plp.model.VisualFilterCarouselsModel
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.product.graphql.GetProductsHighlightInfoQuery
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.StringJoiner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Receives the service through its constructor; the preloader comes from Koin through
 * KoinComponent's get.
 */
open class ProductListViewModel(val productListService: IProductListService) : CoroutinesViewModel(), KoinComponent {

    /**
     * Set to true by initRequest; nothing else in this class reads it.
     */
    var isLoadingFromDeeplinkURLResolver = false

    /**
     * Fed only by getProductSetsByName; getAllBestSelling posts to plpViewData instead.
     */
    val bestSellingProductList = MutableLiveData<ViewData<PlpData, Throwable>>()

    val brandOfTheWeekLiveData = MutableLiveData<ViewData<BrandsOfTheWeekResponse, Throwable>>()
    val recommendationsLiveData = MutableLiveData<ViewData<RecommendationRelated, Throwable>>()

    val dealsBannerLiveData = MutableLiveData<ViewData<PLDealsBanner, Throwable>>()

    val categoryBannerLiveData = MutableLiveData<ViewData<PLCategoryBanner, Throwable>>()

    /**
     * In this class it is only ever posted null, from getPlpData's error path.
     */
    val matchedSearch = MutableLiveData<AggregateProductList>()

    val recommendedCategories: MutableLiveData<ViewData<List<Category>, Throwable>> =
            MutableLiveData()

    val autoShipSaveCarousels = MutableLiveData<ViewData<VisualFilterCarouselsModel, Throwable>>()

    val wishListSearchLiveData = MutableLiveData<ViewData<PlpData, Throwable>>()

    /**
     * Holds the accumulated paged list. getPlpData reads its current data to merge the next page,
     * and getProductsHighlightInfo mutates its products and re-posts the same value.
     */
    val plpViewData = MutableLiveData<ViewData<PlpData, Throwable>>()

    val brandBannerLiveData = MutableLiveData<ViewData<BrandBanner, Throwable>>()

    private val startPage = 1
    /**
     * Also used by isAvailableToFetch to turn the page number into an item offset.
     */
    val pageSize = 24
    var searchLetters = ""
    /**
     * The single request shared by every paged fetch; the setters below replace it with copies
     * rather than mutating it.
     */
    var productListRequest = ProductListRequestForm(
            null, startPage, pageSize, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, false, false,
            null, null, null, null, null, null, false,
            rawKeyword = searchLetters, refererLocation = "suggestion"
    )

    /**
     * Chooses PlpData.init over PlpData.next in getPlpData. Only resetRequest sets it back to
     * true, so calls outside the filter methods keep appending to the existing list.
     */
    var isLoadingFirstPage = true

    /**
     * Holds the response's totalSize as an Int. A value of 0 means no response has arrived yet,
     * and isAvailableToFetch then lets any page through.
     */
    var totalPage = 0
    /**
     * Set while a getPlpData request is in flight and cleared on both success and error; while it
     * is set, further page requests are dropped.
     */
    var loadingFlag = false

    private val compositeDisposable = CompositeDisposable()
    private val preloader: ProductLoader = get(named("ProductLoader"))


    /**
     * Merges a query-derived request into the current one and keeps the current request if
     * copyNotNullFrom returns null; a null argument only sets the flag.
     */
    open fun initRequest(requestFromQuery: ProductListRequestForm?) {
        isLoadingFromDeeplinkURLResolver = true
        requestFromQuery?.let { productListRequest = productListRequest.copyNotNullFrom(it) ?: productListRequest }
    }

    /**
     * Sets showOnlyAvailable to false on a copy of the request.
     */
    fun setHideOutOfStockRequest() {
        productListRequest = productListRequest.copy(showOnlyAvailable = false)
    }

    /**
     * Same merge as initRequest, without touching isLoadingFirstPage or totalPage.
     */
    fun updateRequest(update: ProductListRequestForm?) {
        update?.let { productListRequest = productListRequest.copyNotNullFrom(update) ?: productListRequest }
    }

    fun updateSpecials(specials: String?) {
        productListRequest = productListRequest.copy(specials = specials)
    }

    fun updatePage(page: Int?) {
        productListRequest = productListRequest.copy(page = page)
    }

    /**
     * A null argument leaves the request as it is. Only rawKeyword changes; the searchLetters
     * field is not updated.
     */
    fun updateSearchLetters(letters: String?) {
        letters?.let {
            productListRequest = productListRequest.copy(rawKeyword = it)
        }
    }

    /**
     * The !! inside map throws if initProducts returns null, and Rx routes that to the error
     * handler. The error ViewData then carries the productsets URL for this set name.
     */
    fun getProductSetsByName(setName: String?) {
        setName?.let {
            productListService.getProductSetsByName(setName)
                    .map { PlpData.initProducts(it)!! }
                    .subscribe({
                        bestSellingProductList.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    }, {
                        bestSellingProductList.postValue(
                                ViewData(ViewData.Status.ERROR,
                                    null,
                                    it,
                                        ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/" + setName, false))
                                )
                    })
        }
    }

    fun getBrandsOfTheWeek() {
        productListService.getBrandsOfTheWeek()

                .subscribe({
                    brandOfTheWeekLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    // Ends the PDPListLoadData timing with the current time; the other success
                    // handlers repeat this same call.
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                }, {
                    brandOfTheWeekLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/brand-of-the-week", false)))
                })
    }

    /**
     * Fetches through getPlpData, so it is paged and gated like the other list calls. It passes no
     * promoId.
     */
    fun getBrandCategoryProducts(urlName: String) {
        // The braces are literal in the Kotlin string: urlName "dog" gives "category/{dog}". This
        // text is used only for the error HttpInfo.
        val paramName = "category/{$urlName}"
        getPlpData(productListService.getAggregatedProductsByType(
                Constants.CatalogV3Path.CATEGORY.urlName,
                urlName,
                null,
                productListRequest
        ), paramName)

    }

    /**
     * Both arguments must be non-null, or nothing is reset or fetched. Resetting first makes the
     * fetch load page 1 as a new list.
     */
    fun filterBrandAggregatedProducts(urlName: String?, pLFilterRequest: ProductListRequestForm?) {
        if (pLFilterRequest == null || urlName == null) return
        resetRequest(pLFilterRequest)
        getBrandCategoryProducts(urlName)
    }


    fun getRecommendations() {
        productListService.getRecommendations()
                .subscribe({
                    recommendationsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                }, {
                    recommendationsLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "recommendations/personalized", false)))
                })
    }

    /**
     * Preloads each product's pid, then posts to plpViewData, so this result becomes the data a
     * later non-first getPlpData page merges into.
     */
    fun getAllBestSelling() {
        productListService.getAllBestSellingProducts()
                .map { PlpData.initBestSelling(it.data)!! }
                .subscribe({
                    preloader.load(it.products.map { it.pid })
                    plpViewData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                }, {
                    plpViewData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/bestsellingproducts/all", false)))
                })
    }

    fun getDealsBannerInfo(type: String, promoId: String?) {
        productListService.getDealsBannerInfo(type, promoId)
                .subscribe({
                    dealsBannerLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                }, {
                    dealsBannerLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "deals/$type/info?promoId=$promoId", false)))
                })
    }

    /**
     * Returns without posting anything when path or type is null.
     */
    fun getCategoryBannerInfo(path: String?, type: String?, promoId: String?) {
        if (path == null || type == null) return
        productListService.getCategoryBannerInfo(path, type, promoId)
                .subscribe({
                    categoryBannerLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                }, {
                    categoryBannerLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "deals/$type/info?promoId=$promoId", false)))
                })
    }

    /**
     * Needs all three arguments; otherwise the request is left untouched.
     */
    fun filterBrandAggregatedProducts(brandUrlName: String?, categoryUrlName: String?,
                                      pLFilterRequest: ProductListRequestForm?) {
        if (pLFilterRequest == null || brandUrlName == null || categoryUrlName == null) return
        resetRequest(pLFilterRequest)
        getBrandAggregatedProducts(brandUrlName, categoryUrlName)
    }

    /**
     * getPlpData receives the template-like path only for error reporting.
     */
    fun getBrandAggregatedProducts(brandUrlName: String?, categoryUrlName: String?) {
        if (brandUrlName != null && categoryUrlName != null) {
            getPlpData(
                    productListService.getAggregatedProductsOfBrand(brandUrlName,
                            categoryUrlName,
                            productListRequest),
                    "/brand/{$brandUrlName}/" +
                            "categories/{$categoryUrlName}/products"
            )
        }
    }

    /**
     * Only plType and the filter are checked here. If plUrl is null, the request is still reset,
     * but getAggregatedProductsByType fetches nothing.
     */
    fun filterAggregatedProductsByType(plType: String?, plUrl: String?, promoId: String? = null,
                                       pLFilterRequest: ProductListRequestForm?) {
        if (pLFilterRequest == null || plType == null) return
        resetRequest(pLFilterRequest)
        getAggregatedProductsByType(plType, plUrl, promoId)
    }

    fun getAggregatedProductsByType(plType: String?, plUrl: String?,
                                    promoId: String? = null) {
        if (plType != null && plUrl != null) {
            val paramName = "/{$plType}/{$plUrl}"
            getPlpData(
                    productListService.getAggregatedProductsByType(
                            plType,
                            plUrl,
                            promoId,
                            productListRequest
                    ), paramName
            )
        }
    }


    fun filterCollectionsProducts(prefix: String?, name: String?,
                                  pLFilterRequest: ProductListRequestForm?) {
        if (pLFilterRequest == null || prefix == null || name == null) return
        resetRequest(pLFilterRequest)
        getCollectionsProducts(prefix, name)
    }

    /**
     * Posts no error URL on failure. A null filter makes this a no-op.
     */
    fun fetchVisualCarousels(plpRequestParam: PLPRequestParam, pLFilterRequest: ProductListRequestForm?) {
        if (pLFilterRequest != null)
            productListService.getVisualFilters(plpRequestParam, pLFilterRequest)
                    .subscribe({
                        autoShipSaveCarousels.postValue(ViewData(ViewData.Status.SUCCESS, it))
                        }, {
                        autoShipSaveCarousels.postValue(ViewData(ViewData.Status.ERROR, null, it))
                    })
    }

    /**
     * Converts the collection response with CollectionsToAggregateProducts, so it can share
     * getPlpData; a null from the converter throws into the error branch.
     */
    fun getCollectionsProducts(prefix: String?, name: String?, promoId: String? = null) {
        if (prefix != null && name != null) {
            val paramName = "/{$prefix}/{$name}"
            getPlpData(
                    productListService.getProductsByCollections(prefix, name, promoId, productListRequest)
                            .map { CollectionsToAggregateProducts(it)!! }
                    , paramName
            )

        }
    }

    /**
     * The Observable is built by the caller; no request is made until subscribe is called here.
     * That lets the availability check and loadingFlag be applied before anything goes out.
     */
    private fun getPlpData(observable: Observable<PalResponse<AggregateProductList>>, url: String) {
        if (!isAvailableToFetch()) return
        loadingFlag = true
        // Preloads the page's product ids, skipping null pids. The first page is flipped off
        // inside map, before the success handler runs.
        observable.map {
            preloader.load(it.data?.products?.mapNotNull { it.pid?.toString() })
            when (isLoadingFirstPage) {
                true -> {
                    isLoadingFirstPage = false
                    PlpData.init(
                            it.data
                    )
                }
                else -> PlpData.next(
                        plpViewData.value?.data
                        , it.data
                )
            }
        }.let {
            // Only this subscription is added to compositeDisposable.
            compositeDisposable.add(it.subscribe({
                val aggregatedProductList = it?.aggregateProductList
                // Marks the posted data with loadRedirectURL = true before observers receive it.
                it?.loadRedirectURL = true
                plpViewData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                val currentList = aggregatedProductList?.products
                aggregatedProductList?.totalSize?.let {
                    totalPage = it.toInt()
                }
                // Advances to the next page only after a success. A null page stays null, because
                // plus runs only on a non-null value.
                productListRequest = productListRequest.copy(page = productListRequest.page?.plus(1))
                loadingFlag = false
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
                // Uses only this response's products, not the merged list, to choose which ids to
                // look up.
                getProductsHighlightInfo(aggregatedProductList?.products)
            }, {
                // On failure the page is not advanced, so the next call retries the same page.
                loadingFlag = false
                matchedSearch.postValue(null)
                plpViewData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                        ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + url, false)))
            }))
        }
    }

    /**
     * Blocks a fetch while one is loading. Past the first page, once totalPage is known, it also
     * blocks when (page - 1) * pageSize exceeds totalPage. With totalPage 50: page 3 gives 48,
     * which is allowed; page 4 gives 72, which is blocked.
     */
    private fun isAvailableToFetch(): Boolean {
        return ! (loadingFlag || !(productListRequest.page == null ||
                productListRequest.page == startPage || totalPage == 0) && (((productListRequest.page
                ?: 0) - 1) * pageSize) > totalPage)
    }


    /**
     * Sets isLoadingFirstPage even when the filter is null. A fetch already in flight still blocks
     * the next call through loadingFlag.
     */
    private fun resetRequest(pLFilterRequest: ProductListRequestForm?) {
        isLoadingFirstPage = true
        pLFilterRequest?.let {
            // Forces page 1 and clears totalPage, so isAvailableToFetch accepts the following
            // request.
            updateRequest(it.copy(page = startPage))
            totalPage = 0
        }
    }

    fun loadRecommendedCategories() {
        productListService.getRecommendedCategories().subscribe({
            recommendedCategories.postValue(ViewData(ViewData.Status.SUCCESS, it))
        }, {
            recommendedCategories.postValue(ViewData(ViewData.Status.ERROR, null, it,
                    ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "catalog/recommendedcategories", false)))
        })
    }

    /**
     * A null or empty keyword returns before any request is made.
     */
    fun getWishListSearchResult(keyword: String?, categoryName: String?) {
        if (keyword.isNullOrEmpty()) return
        productListService
                .searchWishList(keyword, categoryName)
                .map { PlpData.initProducts(it.products)!! }
                .compose(schedulersIO())
                .subscribe({
                    wishListSearchLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }, {
                    wishListSearchLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it))
                })
    }

    /**
     * A missing session id is sent as an empty string. Nothing is requested when the config switch
     * is off or the product list is null.
     */
    private fun getProductsHighlightInfo(products: List<Product>?) {
        val sessionID = MelvoVanAccountManager.getSessionID() ?: ""
        val productIDs = products?.mapNotNull { it.productId }
        if (Configs.isProductsHighlightInfoEnable() && productIDs != null)
            // Runs in CoroutinesViewModel's launch; the service call and the assignments happen
            // inside this coroutine.
            launch {
                val highlightData = com.melvovan.mobile.product.di.context.ProductJavaComponent.get(com.melvovan.mobile.product.graphql.service.GraphqlService::class.java).getProductHighlightInfo(sessionID, productIDs)
                // Reads the products present when the response arrives, which can include products
                // from earlier pages as well as this one.
                val currentProducts = plpViewData.value?.data?.products
                // All three passes run every time, because each result is stored before the
                // combined check.
                val highlightChanged = assignHighlightInfo(highlightData?.getProductsHighlightInfo, currentProducts)
                val groupingChanged = assignGroupingInfo(highlightData?.hasAvailableProductGroupings, currentProducts)
                val asProductChanged = assignASProductInfo(highlightData?.hasASPrice, currentProducts)
                // Re-posts the same mutated object so that observers redraw the flags.
                if (highlightChanged || groupingChanged || asProductChanged)
                    plpViewData.postValue(plpViewData.value)
            }
    }

    /**
     * Matches each grouping to a product whose pid parses to the same Int. Any match marks the
     * product as having groupings and makes the result true, even when the built text is empty.
     */
    internal fun assignGroupingInfo(productGroupings: List<GetProductsHighlightInfoQuery.HasAvailableProductGrouping?>?, products: List<ProductModel>?): Boolean {
        var hasData = false
        try {
            if (products == null) return hasData
            for (model in products) {
                productGroupings?.forEach { hasGrouping ->
                    if (hasGrouping?.id == model.pid.toIntOrNull()) {
                        // Builds text such as "Sizes: 3, Colors: 2". An attribute is included only
                        // if its label is not blank and more than one of its values is enabled.
                        val sj = StringJoiner(", ")
                        hasGrouping?.productGroupings?.forEach {
                            // The singular label is chosen when exactly one value exists, and the
                            // plural label otherwise.
                            val attributeLabel = if (it.productGroupingValues.size == 1)
                                it.attribute.label
                            else
                                it.attribute.pluralLabel
                            val optionsCount = it.productGroupingValues.filter { item -> !item.attributeValue.isDisabled }.size
                            if (attributeLabel.isNotNullOrBlank() && optionsCount > 1)
                                sj.add("$attributeLabel: $optionsCount")
                        }
                        // Only ProductModelII carries the joined text; other models get just the
                        // flag.
                        if (model is ProductModelII)
                            model.productGroupings = sj.toString()
                        model.setHasAvailableGrouping(true)
                        hasData = true
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the loop, and the result reflects the matches found before it.
            HandleExceptionUtils.handleException("assignGroupingInfo", e)
        }
        return hasData
    }

    /**
     * Returns true on any id match, whatever the price. A product is marked as an AS product when
     * its matched entry has a subscription price.
     */
    internal fun assignASProductInfo(productGroupings: List<GetProductsHighlightInfoQuery.HasASPrice?>?, products: List<ProductModel>?): Boolean {
        var hasData = false
        try {
            if (products == null) return hasData
            for (model in products) {
                productGroupings?.forEach { hasASPrice ->
                    if (hasASPrice?.id == model.pid.toIntOrNull()) {
                        hasData = true
                        if (hasASPrice?.price?.subscription != null) model.setIsASProduct(true)
                        else {
                            // created but never invoked
                            { model.setIsASProduct(false) }
                            Unit
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assignASProductInfo", e)
        }
        return hasData
    }

    /**
     * When lastOrders is non-empty, the result comes from the purchase pass and replaces the wish
     * list pass's result. Otherwise the wish list result is returned.
     */
    internal fun assignHighlightInfo(info: GetProductsHighlightInfoQuery.GetProductsHighlightInfo?, products: List<ProductModel>?): Boolean {
        return try {
            val wishList = info?.wishList
            val orderList = info?.lastOrders
            var hasData = false
            if (wishList?.isNotEmpty() == true)
                hasData = assignSavedToMyListInfo(products, wishList)
            if (orderList?.isNotEmpty() == true)
                hasData = assignPurchasedInfo(products, orderList)
            hasData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assignHighlightInfo", e)
            false
        }
    }

    /**
     * Sets the flag on every matched product, true or false. Only a match that has at least one
     * folder makes the result true.
     */
    private fun assignSavedToMyListInfo(products: List<ProductModel>?, wishLists: List<GetProductsHighlightInfoQuery.WishList?>): Boolean {
        var hasData = false
        try {
            if (products == null) return hasData
            for (model in products) {
                wishLists.forEach { myList ->
                    if (myList?.product?.id == model.pid.toIntOrNull()) {
                        // A null folders list counts as not added.
                        val isAddedToMyList = myList?.folders?.isNotEmpty() ?: false
                        model.setAddedToMyList(isAddedToMyList)
                        if (isAddedToMyList) hasData = true
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assignSavedToMyListInfo", e)
        }
        return hasData
    }

    /**
     * A product counts as purchased when its formatted last purchase date is not blank. The date
     * is stored as received, even when it is null or blank.
     */
    private fun assignPurchasedInfo(products: List<ProductModel>?, orderList: List<GetProductsHighlightInfoQuery.LastOrder?>): Boolean {
        var hasData = false
        try {
            if (products == null) return hasData
            for (model in products) {
                orderList.forEach {
                    if (it?.product?.id == model.pid.toIntOrNull()) {
                        val formatDate = it?.lastPurchasedDateFormatted?.formatted
                        val isPurchased = formatDate.isNotNullOrBlank()
                        model.isPurchased = isPurchased
                        model.lastPurchasedDate = formatDate
                        if (isPurchased) hasData = true
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assignPurchasedInfo", e)
        }
        return hasData
    }

    /**
     * Posts only successes; an error is printed and no ViewData is posted. The try only catches
     * exceptions thrown while building or subscribing, not ones delivered to the error callback.
     */
    fun getBrandBanner(brandName: String?) {
        brandName?.let {
            try {
                productListService.getBrandBanner(it)
                    .subscribe({ response ->
                        brandBannerLiveData.postValue(
                            ViewData(ViewData.Status.SUCCESS, response)
                        )
                    }, { error ->
                        error.printStackTrace()
                    })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBrandBanner", e)
            }
        }
    }
}
