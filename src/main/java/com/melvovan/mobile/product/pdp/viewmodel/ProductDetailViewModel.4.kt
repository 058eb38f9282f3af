package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.HttpInfo
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.preload.toPreloadCache
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.text.toIntOrNull

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

import unnamed.getOutOfStackState

class ProductDetailViewModel : CoroutinesViewModel(), ProductComponent, ProductApi {

    private val productDetailService: IProductDetailService = ProductDetailServiceImpl()
    private val _uiState: MutableStateFlow<PdpUiState> = MutableStateFlow(PdpUiState())
    private val productDetailKtCache: MutableStateFlow<ProductDetailBeanV3?> = MutableStateFlow(null)
    private var needLogSimilarItems: Boolean = false
    private val nextOrderBundle: MutableStateFlow<NextOrderBundleResponse?> = MutableStateFlow(null)
    val isMelatonin = MutableLiveData<Boolean>()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val preLoader: ProductLoader = GlobalContext.get().get(ProductLoader::class)

    internal fun requestProductDetail(pid: String, preloadProduct: ProductDetailBeanV3? = null) {
        // A preloaded bean is shown at once and dataLoadState is left as it was, so no Loading
        // state is shown. The network call below still runs and replaces this product when it
        // succeeds.
        if (preloadProduct != null) {
            productDetailKtCache.value = preloadProduct
            _uiState.update {
                it.copy(
                    product = preloadProduct,
                    galleryData = getGalleryData(preloadProduct),
                    outOfStockState = preloadProduct.getOutOfStackState(),
                    pdpAlignmentImpressionReported = false,
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = preloadProduct
                    )
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    pdpAlignmentImpressionReported = false,
                    dataLoadState = PdpDataLoadState.Loading
                )
            }
        }
        // Every call adds another subscription to compositeDisposable and keeps the earlier ones
        // alive, so two quick calls for different pids can both finish, and whichever lands last
        // wins the product shown.
        val disposable = productDetailService.getProductDetail(pid).subscribe({ product ->
            updateCache(product)
            isMelatonin.value = product.regionalWarning.isNotNullOrBlank()
            _uiState.update {
                it.copy(
                    product = product,
                    galleryData = getGalleryData(product),
                    outOfStockState = product.getOutOfStackState(),
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = product
                    ),
                    dataLoadState = PdpDataLoadState.Success,
                    version = it.version + 1
                )
            }
            // This runs on both success and failure. needLogSimilarItems is not reset here, so the
            // visibility event is sent again on every later load for as long as the flag stays
            // true.
            if (needLogSimilarItems) {
                executeLogSimilarItemsVisible()
            }
            getRelatedCategories()
            // The gallery is set twice on success. It is filled at once inside the update above,
            // then filled again from a coroutine, so whatever the coroutine computes replaces the
            // first value.
            viewModelScope.launch {
                val galleryData = getGalleryData(product)
                _uiState.update { ui ->
                    ui.copy(
                        galleryData = galleryData
                    )
                }
            }
        }, { e ->
            isMelatonin.value = false
            _uiState.update {
                it.copy(
                    dataLoadState = PdpDataLoadState.Error(
                        e,
                        HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/$pid", false)
                    )
                )
            }
            if (needLogSimilarItems) {
                executeLogSimilarItemsVisible()
            }
            viewModelScope.launch {
                val galleryData = getDefaultProductGalleryState()
                _uiState.update { ui ->
                    ui.copy(
                        galleryData = galleryData
                    )
                }
            }
        })
        // 使用 addTo 方法将 disposable 添加到 compositeDisposable
        disposable.addTo(compositeDisposable)
    }

    /**
     * Unlike requestProductDetail, this always shows Loading first and never logs similar-item
     * visibility or fetches related categories.
     */
    fun getProductDetail(pid: String) {
        _uiState.update {
            it.copy(
                pdpAlignmentImpressionReported = false,
                dataLoadState = PdpDataLoadState.Loading
            )
        }

        val disposable = productDetailService.getProductDetail(pid).subscribe({ product ->
            updateCache(product)

            isMelatonin.value = product.regionalWarning.isNotNullOrBlank()

            _uiState.update {
                it.copy(
                    product = product,
                    galleryData = getGalleryData(product),
                    outOfStockState = product.getOutOfStackState(),
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = product
                    ),
                    dataLoadState = PdpDataLoadState.Success,
                    version = it.version + 1
                )
            }

            viewModelScope.launch {
                val galleryData = getGalleryData(product)
                _uiState.update { ui ->
                    ui.copy(
                        galleryData = galleryData
                    )
                }
            }
        }, { e ->
            isMelatonin.value = false

            // On failure the gallery is first rebuilt from the product already shown, if there is
            // one. The coroutine below then swaps it for the default gallery, so a product that is
            // already on screen still ends with the default gallery.
            _uiState.update {
                it.copy(
                    galleryData = it.product?.let { product -> getGalleryData(product) },
                    dataLoadState = PdpDataLoadState.Error(e,
                        HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/$pid", false))
                )

            }

            viewModelScope.launch {
                val galleryData = getDefaultProductGalleryState()
                _uiState.update { ui ->
                    ui.copy(
                        galleryData = galleryData
                    )
                }
            }
        })
        // 使用 addTo 方法将 disposable 添加到 compositeDisposable
        disposable.addTo(compositeDisposable)
    }

    /**
     * Preload cache writes are best-effort. Any exception is reported and swallowed, so a cache
     * failure never fails the page load. When the accuracy flag is on, accuracy is reported before
     * saveData, which lets it compare against what was cached earlier.
     */
    private fun updateCache(it: ProductDetailBeanV3) {
        try {
            if (com.melvovan.mobile.product.config.Configs.isPdpPreloadAccuracyEnable()) {
                preLoader.reportPreloadAccuracy(it.toPreloadCache())
            }
            preLoader.saveData(it.toPreloadCache())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCache", e, "Product")
        }
    }

    /**
     * This marks the alignment impression as reported so it is sent only once per load. Each load
     * path resets the flag to false.
     */
    fun completeLoadingPDP() {
        _uiState.update {
            it.copy(pdpAlignmentImpressionReported = true)
        }
        PdpEventTracker.trackExperimentEvent("pdp_alignment_impression")
    }

    private fun getNextASOrderInfo() {
        // A logged-out user has no next order, so the bundle is cleared and no request is made.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            nextOrderBundle.value = null
            return
        }

        val apiService = ProductJavaComponent.get(ApiService::class.java)
        val pidString = getCurrentPid().value
        // A missing pid or one that is not a number, such as "abc", skips the request and leaves
        // nextOrderBundle unchanged.
        val pid = pidString?.toIntOrNull() ?: return

        val observable = apiService.ordersSubscriptionApi.getNextOrder(pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            { response ->
                nextOrderBundle.value = response
            },
            {
                // On any error the bundle is set to null rather than keeping a stale value.
                nextOrderBundle.value = null
            }
        )
        disposable.addTo(compositeDisposable)
    }

    fun addProductToNextOrder(activity: FragmentActivity) {
        val pidString = getCurrentPid().value
        // A pid that is not a number ends the call silently, and the loading flag is not touched.
        val pid = pidString?.toIntOrNull() ?: return
        // The quantity and login state are read before the login flow starts, so the values used
        // are the ones from when the user tapped, even if they change during login.
        val quantity = buyingQuantity.value.toInt()
        val loginStatus = MelvoVanAccountManager.isLoggedIn()
        val loginService: LoginService = GlobalContext.get().get()
        loginService.launchSecureAction(
            activity as Activity,
            object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isSuccessful) {
                        addProductToNextOrderCallApi(pid, quantity)
                        // The landing-page event is logged only when this action made the user log
                        // in, meaning they were logged out at the time of the tap.
                        if (!loginStatus) {
                            GlobalContext.get().get<LoginService>()
                                .logAuthLandingPageDistributionEvent(activity)
                        }
                    } else {
                        // If login is cancelled or fails, the add-to-next-order spinner is turned
                        // off. The success path leaves it to addProductToNextOrderCallApi.
                        _uiState.update {
                            it.copy(buyBoxUiState = it.buyBoxUiState.copy(showAddToNextOrderLoading = false))
                        }
                    }
                }
            }
        )
    }

}
