/*
 * Holds the state for a page shown around adding products to the cart: recommendation sections, a
 * daily promo gate, add-to-cart results, free shipping progress and a toast. Network calls fill
 * private LiveData holders, and the screen reads them through public LiveData, getters and Compose
 * State adapters. An add-to-cart request runs through AddToCartHelper with a listener that feeds
 * onAddedToCart, so the response updates both page state and free shipping progress. RxJava
 * subscriptions share one CompositeDisposable released in onCleared, and the free shipping
 * threshold query runs in viewModelScope.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Application
import android.text.SpannableString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.optimizely.isAndroidDoNotDispose
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.LiveDataExt
import com.melvovan.mobile.product.ext.Transformations
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.hideFlashDealToolTip
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.service.product.AddToCartLightResponse
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class IntermediaryViewModel(private val productDetailService: IProductDetailService) :
    LifecycleViewModel(), ProductComponent {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the minimum gap between two promo showings.
     */
    private val ONE_DAY_MS = 24 * 60 * 60 * 1000L
    /**
     * Preference key under which dismissPromo stores the time of the last dismissal.
     */
    private val KEY_LAST_SHOWN = "atc_market_promo"
    private val prefs = PreferenceManager.getInstance()

    // The promo is shown at most once a day, only when curated products exist and the feature is enabled
    fun shouldShowPromo(): Boolean = try {
        // Reads the current recommendation value, so this returns false until
        // fetchRecommendSections has delivered curated products; an empty list or one holding only
        // nulls also gives false.
        val hasProducts = intermediatePageRecommendationData.value
            ?.data
            ?.manuallyRecommendations
            ?.products
            ?.any { it != null } == true && Configs.isMarketCuratedEnabled()
        // A missing key yields 0, so a promo never dismissed passes the time check.
        val lastShown = prefs.getLongValue(KEY_LAST_SHOWN, 0L)
        val now = System.currentTimeMillis()
        // Example: if dismissed at T, calls before T + 86,400,000 return false and calls from then
        // on return true, provided products exist.
        hasProducts && (now - lastShown) >= ONE_DAY_MS
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldShowPromo", e, "Product")
        false
    }

    /**
     * Recording the current time starts a new one-day wait for shouldShowPromo; failures are
     * reported and swallowed.
     */
    fun dismissPromo() = try {
        prefs.setLongValue(KEY_LAST_SHOWN, System.currentTimeMillis())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("dismissPromo", e, "Product")
    }

    private val addToCartItemsLiveData: MutableLiveData<ViewData<AddToCartItemsModel>> =
        MutableLiveData(ViewData(ViewData.Status.LOADING))
    /**
     * Last computed progress; each successful add-to-cart in onAddedToCart builds its new value by
     * copying this one.
     */
    private var freeShippingProgress = FreeShippingProgress(false, null, null, null, null, true)
    val freeShippingLiveData: MutableLiveData<ViewData<FreeShippingProgress>> =
        MutableLiveData(ViewData(ViewData.Status.LOADING, freeShippingProgress))
    val pageStateDisplay = MutableLiveData<ViewData.Status>()

    /**
     * Written only by getIntermediaryPageSections and read by shouldShowPromo and by the mapping
     * below.
     */
    private val intermediatePageRecommendationData: MutableLiveData<ViewData<IntermediatePageData>> =
        MutableLiveData(ViewData(ViewData.Status.LOADING))

    private val intermediatePageFPTProducts: MutableLiveData<ViewData<List<SimilarProductJsonModel>>> =
        MutableLiveData(ViewData(ViewData.Status.LOADING))

    val intermediatePageDataResponse: LiveData<IntermediatePageData?> =
        with(LiveDataExt) { Transformations.map(intermediatePageRecommendationData) {
            try {
                (GlobalContext.get().get<Application>() as? MelvoVanApplication)?.refresh()
                // Keeps only the two recommendation fields, dropping the status, so LOADING and
                // ERROR both map to a value with null fields.
                IntermediatePageData(
                    it.data?.recommendations,
                    it.data?.manuallyRecommendations
                )
            }catch (e: Exception) {
                HandleExceptionUtils.handleException("intermediatePageDataResponse\$lambda\$0", e, "Product")
                null
            }
        }.distinctUntilChanged()!! }


    /**
     * Receives the pid of the first product in a successful add-to-cart, posted from the listener.
     */
    private val syncAddToCartProductStatus: MutableLiveData<String?> = MutableLiveData()
    fun getSyncAddToCartProductStatus(): MutableLiveData<String?> = syncAddToCartProductStatus

    /**
     * Accumulates pids passed to addToCartProduct; starts empty.
     */
    private val _addToCartProductSet : MutableLiveData<MutableSet<String>> = MutableLiveData(mutableSetOf())

    @Composable
    fun getAddToCartProduct(): State<String?> {
        return syncAddToCartProductStatus.observeAsState(null)
    }

    @Composable
    fun getAddToCartProductsSet(): State<MutableSet<String>?> {
        return _addToCartProductSet.observeAsState(null)
    }

    private val toastState: MutableState<ToastState> =
        mutableStateOf(ToastState())

    fun getToastState(): MutableState<ToastState> = toastState

    /**
     * A null pid changes nothing; repeating a pid leaves the contents the same but still assigns a
     * new set.
     */
    fun addToCartProduct(pid: String?) {
        pid?.let {
            // Assigns a new set, so LiveData observers and the Compose state from
            // getAddToCartProductsSet are notified by this call.
            _addToCartProductSet.value = (_addToCartProductSet.value.orEmpty() + it).toMutableSet()
        }
    }

    fun getAddToCartItemsLiveData(): MutableLiveData<ViewData<AddToCartItemsModel>> =
        addToCartItemsLiveData

    private var freeShippingThreshold:String? = null
    fun getFreeShippingThreshold():String? {
        return freeShippingThreshold
    }

    fun setFreeShippingThreshold(freeShippingThreshold:String?){
        this.freeShippingThreshold = freeShippingThreshold
    }

    /**
     * Collects every Rx subscription started here so onCleared can end them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // When this flag is set the subscriptions are left running after the ViewModel is cleared.
        if (!isAndroidDoNotDispose())
            compositeDisposable.dispose()

    }

    /**
     * Starts a light add-to-cart; the outcome arrives later through the listener, not as a return
     * value.
     */
    fun fetchAddToCart(
        baseActivity: FragmentActivity,
        products: AddToCartItemsModel, location: String,
        module:Module? = null,
        successCallback: () -> Unit
    ) {
        try {
            AddToCartHelper.addToCartLight(

                object : AddToCartListener.CommonAddToCartListener(baseActivity) {
                    override fun onAddToCartFinish(
                        products: AddToCartItemsModel,
                        request: AddToCartLightRequest,
                        response: AddToCartLightResponse
                    ) {
                        // The base listener runs first, then this ViewModel applies the response
                        // and only after that calls the caller's callback.
                        super.onAddToCartFinish(products, request, response)
                        // Only the response is passed, so addToCartItemsLiveData is not changed on
                        // this path.
                        onAddedToCart(addToCartResponse = response)
                        successCallback()
                        // postValue hands the value over asynchronously and can be called from any
                        // thread; a null products list gives null.
                        syncAddToCartProductStatus.postValue(products.products?.get(0)?.pid)

                        // Replacing the whole ToastState makes Compose readers of getToastState
                        // recompose with the success message.
                        toastState.value = ToastState(
                            ToastSuccess,
                            SpannableString(
                                GlobalContext.get().get<Application>()
                                    .getString(R.string.ids_msg_item_added_to_cart)
                            ),
                            true
                        )

                    }



                    // On failure the page goes to ERROR while both LiveData keep their data and
                    // have their LOADING status replaced with SUCCESS.
                    override fun onAddToCartError(e: Throwable) {
                        super.onAddToCartError(e)
                        pageStateDisplay.value = ViewData.Status.ERROR
                        addToCartItemsLiveData.update {
                            copy(status = ViewData.Status.SUCCESS)
                        }
                        freeShippingLiveData.update {
                            copy(status = ViewData.Status.SUCCESS)
                        }
                    }
                },
                products,
                sourceModule = module?:Module.ProductDetailsPage,
                freeShippingThreshold = getFreeShippingThreshold(),
                location = location
            )

            // Marks free shipping as loading once the request is started; the listener callbacks
            // later replace this status.
            freeShippingLiveData.update { copy(status = ViewData.Status.LOADING) }

        }catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchAddToCart", e, "Product")
        }
    }

    /**
     * The try only covers starting the request; response errors are handled inside the
     * subscription.
     */
    fun fetchRecommendSections(pid: String?) {
        try {
            getIntermediaryPageSections(pid)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchRecommendSections", e, "Product")
        }
    }

    /**
     * Together with showBottomProgressBar this picks which free shipping branch onAddedToCart
     * uses.
     */
    var showProgressBar = true
        set(value) {
            field = value
        }

    var showBottomProgressBar = false
        set(value) {
            field = value
        }

    private fun getIntermediaryPageSections(pid: String?) {
        // Resolved through Koin via ProductComponent on each call.
        val pAlApi: PALApi = get()
        // A null pid is sent as an empty string.
        val disposable = pAlApi.getIntermediaryPageSections(pid.orEmpty())
            .compose(schedulers())
            .subscribe({
                // An unsuccessful response sets ERROR with no data, which shouldShowPromo then
                // reads as no products.
                if (it.isSuccessful()) {
                    val data = it.data
                    // Every product, automatic and curated, gets the flash deal tooltip hidden; a
                    // product that fails to convert is kept as it was, so list positions are kept.
                    val pageData = data?.copy(
                        recommendations = data.recommendations?.map { rec->
                            rec.copy(
                                products = rec.products?.map { prod ->
                                    prod.hideFlashDealToolTip() ?: prod
                                }
                            )
                        },
                        manuallyRecommendations = data.manuallyRecommendations?.copy(
                            products = data.manuallyRecommendations.products?.map { prod ->
                                prod.hideFlashDealToolTip() ?: prod
                            }
                        )
                    )

                    intermediatePageRecommendationData.value = ViewData(ViewData.Status.SUCCESS, pageData)
                } else {
                    intermediatePageRecommendationData.value = ViewData(ViewData.Status.ERROR)
                }
            }, {
                intermediatePageRecommendationData.value = ViewData(ViewData.Status.ERROR)
            })
        // Registered so the request is disposed in onCleared unless the do-not-dispose flag is
        // set.
        compositeDisposable.add(disposable)
    }

    /**
     * Same pattern as fetchRecommendSections, storing results in intermediatePageFPTProducts.
     */
    fun fetchFPTExperimentProducts(pid:String?){
        try {
            getFPTExperimentProducts(pid)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchFPTExperimentProducts", e, "Product")
        }
    }
    private fun getFPTExperimentProducts(pid:String?){
            // A null pid is sent as an empty string; success stores the list, failure stores ERROR
            // without data.
            val disposable = productDetailService.getIntermediaryPageFPTProducts(pid.orEmpty())
                .compose(schedulers())
                .subscribe({
                    intermediatePageFPTProducts.value = ViewData(ViewData.Status.SUCCESS, it)
                },{
                    intermediatePageFPTProducts.value = ViewData(ViewData.Status.ERROR)
                })
            compositeDisposable.add(disposable)
    }

    private var addToCartResponse:AddToCartLightResponse? = null

    /**
     * Stores the add-to-cart response and updates the added items, the page state
     * and the free shipping progress from it.
     */
    fun onAddedToCart(addToCartItems: AddToCartItemsModel? = null, addToCartResponse: AddToCartLightResponse?) {
        // Exceptions are reported and swallowed, which can leave the LiveData partly updated.
        try {
            this.addToCartResponse = addToCartResponse
            // Item and page success are set only when items are passed; the listener path passes
            // none.
            addToCartItems?.let {
                addToCartItemsLiveData.value =
                    ViewData(ViewData.Status.SUCCESS, addToCartItems)
                pageStateDisplay.value = ViewData.Status.SUCCESS

            }
            // A null response marks the page as failed and replaces the free shipping value with
            // an ERROR that carries no data.
            if(addToCartResponse == null) {
                pageStateDisplay.value = ViewData.Status.ERROR
                freeShippingLiveData.value = ViewData(ViewData.Status.ERROR)
            }
            else {
                pageStateDisplay.value = ViewData.Status.SUCCESS

                // With a bar shown, isFree follows the ratio: 100 or more gives true, 80 gives
                // false, and null counts as 0 and gives false.
                val data = if (this.showProgressBar || this.showBottomProgressBar) {
                    freeShippingProgress.copy(
                        isFree = (addToCartResponse.freeShippingRatio ?: 0) >= 100,
                        gap = addToCartResponse.freeShippingGap,
                        progress = addToCartResponse.freeShippingRatio,
                        itemCount = addToCartResponse.selectedQuantity,
                        subtotalPrice = addToCartResponse.cartTotal,
                        hideFreeShippingThreshold = addToCartResponse.hideFreeShippingProgress
                    )
                } else {
                    // With neither bar shown, gap and progress are cleared and isFree is forced to
                    // true whatever the ratio is.
                    freeShippingProgress.copy(
                        hideFreeShippingThreshold = addToCartResponse.hideFreeShippingProgress,
                        itemCount = addToCartResponse.selectedQuantity,
                        subtotalPrice = addToCartResponse.cartTotal,
                        gap = null,
                        progress = null,
                        isFree = true
                    )
                }
                // Stored so the next response copies from this value.
                freeShippingProgress = data
                freeShippingLiveData.value = ViewData(ViewData.Status.SUCCESS, data)
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddedToCart", e, "Product")
        }


    }
        /**
         * Changes only hideFreeShippingThreshold on the current free shipping data and sets
         * SUCCESS; other fields stay as they are.
         */
        fun getFreeShippingInfo(pid:String?){
            // viewModelScope is cancelled when the ViewModel is cleared, so the request stops then.
            viewModelScope.launch {
                // Any failure while resolving the service or querying gives null, leaving
                // freeShippingLiveData untouched.
                val productFst = kotlin.runCatching {
                    val gs = ProductKoinContext.get().get<GraphqlService>()
                    // A null or non-numeric pid is queried as 0.
                    gs.getFreeShippingThreshold(pid?.toIntOrNull() ?:0)
                }.getOrNull()

                productFst
                    ?.getProductFreeShippingThreshold
                    ?.let { fst ->
                        freeShippingLiveData.update {
                            // If there is no data yet it stays null and only the status changes.
                            copy(status =  ViewData.Status.SUCCESS,
                                data = data?.copy(hideFreeShippingThreshold = fst.hideFreeShippingThreshold))
                        }
                    }
            }
        }
}
