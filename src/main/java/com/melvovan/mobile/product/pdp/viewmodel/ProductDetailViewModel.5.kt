package com.melvovan.mobile.product.pdp.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.request.AddToNextOrderRequest
import com.melvovan.mobile.product.network.response.OperationResult
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect
import com.melvovan.mobile.product.pdp.helper.AddToOrderFailedException
import com.melvovan.mobile.product.pdp.helper.setDefaultPcodeFlag
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class ProductDetailViewModel(
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {
        /**
         * The getter catches any exception thrown while Factory is resolved and returns null, so
         * callers must handle a null factory.
         */
        val factory: ViewModelProvider.Factory?
            get() = try {
                Factory
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFactory", e, "Product")
                null
            }
    }

    private val productDetailService: IProductDetailService = MelvovanService.getProductDetailService()

    private val _uiState = MutableStateFlow(PdpUiState())
    /**
     * SharedFlow with no replay: emit suspends until collectors take the value, and side effects
     * emitted while nothing is collecting are not replayed later.
     */
    internal val _sideEffect = MutableSharedFlow<PdpSideEffect>()
    private var blockingApiCalling = false

    val onAddToOrderSuccess = Delegate()
    val onAddToOrderFailed = Delegate.create<Throwable>()



    // region ─────────────────────────── Promo Code ───────────────────────────
    fun applyPublicPCode(code: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    applyPublicPCodeRequest(code)
                }
                // A missing body or a missing toast type ends the call quietly: no toast, and the
                // code is not saved even if it was applied.
                val result = response.data ?: return@launch
                val toastType = result.toastType ?: return@launch
                _sideEffect.emit(PdpSideEffect.ShowToast(toastType, result.toastMessage ?: ""))
                // Only an explicit true saves the code; null is treated as not applied.
                if (result.codeApplied == true) {
                    promoCodeManager.saveAndNotify(code)
                    code.setDefaultPcodeFlag()
                }
            } catch (t: Throwable) {
                Timber.e(t)
                // Any failure, including network or parsing errors, shows the generic error
                // message instead of a server message, since no response is passed in.
                _sideEffect.emit(PdpSideEffect.ShowToast("error", getErrorMessage(GlobalContext.get().get<Context>(), null)))
            }
        }
    }
    // endregion

    // region ─────────────────────────── Add Product to Next Order ───────────────────────────
    private fun addProductToNextOrderCallApi(productId: Int, quantity: Int) {
        val ordersSubscriptionApi = ProductJavaComponent.get(ApiService::class.java).ordersSubscriptionApi

        // Re-entry guard: a second call while a request is in flight is dropped silently, with no
        // callback fired. The flag is set in doOnSubscribe and cleared in doFinally, so it only
        // covers the subscribed lifetime of the chain.
        if (blockingApiCalling) return
        ordersSubscriptionApi.addItemToNextOrderBundle(AddToNextOrderRequest(productId, quantity))
                .onErrorResumeNext { throwable -> OperationResult.tryTransformError(throwable) }
                .flatMap {
                    // A response that parses but reports succeeded != true is turned into an
                    // error, so the failure delegate receives AddToOrderFailedException carrying
                    // the server's error instead of the success path running.
                    if (it.succeeded == true) Single.just(it)
                    else Single.error(AddToOrderFailedException(it.error))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    blockingApiCalling = true
                }.doFinally {
                    // doFinally runs on success, error and disposal alike, so the guard is always
                    // released and the buy box spinner always cleared; moving this into the
                    // subscribe callbacks would leave both stuck after a dispose.
                    blockingApiCalling = false
                    _uiState.updateBuyBoxState { copy(isAddingToOrder = false) }
                }
                .subscribe(
                        {
                            onAddToOrderSuccess.invoke()
                            // The success delegate fires before the reset, so listeners still see
                            // the pre-reset state.
                            resetForPidChanged()
                        },
                        { error ->
                            onAddToOrderFailed.invoke(error)
                        }
                )
    }
    // endregion

    // region ─────────────────────────── Combo Offers ───────────────────────────
    fun getProductDetailComboOffer(pid: String) {
        fetchProductDetailComboOffer(pid)
                .subscribe({ list ->
                    val data = ViewData(ViewData.Status.SUCCESS, list?.filterNotNull())
                    // Null entries are removed from a successful list; on error the state gets
                    // null, so null means failed, not empty.
                    _uiState.update { copy(productDetailComboOffer = data.data) }
                    if (Configs.isIclPdpEnabled) {
                        // Success reports the current time as the end time, while failure reports
                        // 0L, which marks the load as failed for the same tracked API.
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo
                        )
                    }
                }, { error ->
                    val data = ViewData(ViewData.Status.ERROR, null, error,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/" + pid + "/combo", false))
                    // Failure clears any combo offers shown earlier rather than keeping stale
                    // ones; the HttpInfo built above is not used beyond this ViewData.
                    _uiState.update {
                        copy(productDetailComboOffer = data.data)
                    }
                    if (Configs.isIclPdpEnabled) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo
                        )
                    }
                })
    }
    // endregion

    // region ─────────────────────────── Frequently Purchased (Standalone) ───────────────────────────
    fun getFrequentlyPurchasedTogether(pid: String, selectedProductIds: List<String>?  = null) {
        productDetailService.getFrequentlyPurchasedTogether(pid, selectedProductIds)
                .subscribe({ fpt ->
                    _uiState.update { copy(frequentlyPurchased = fpt) }
                    if (Configs.isIclPdpEnabled) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
                        )
                    }
                }, { error ->
                    _uiState.update { copy(frequentlyPurchased = null) }
                    // Logging the non-fatal exception is gated by the same flag as the timing, so
                    // with the flag off the failure is not reported at all.
                    if (Configs.isIclPdpEnabled) {
                        Utils.setLog("ProductDetailActivity", "showFrequentlyPurchased", error.message)
                        AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(error.message))
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
                        )
                    }
                })
    }
    // endregion

    // region ─────────────────────────── Related Products ───────────────────────────
    fun getRelatedProducts(pid: String, page: Int) {
        productDetailService.getRecommendationRelated(pid, page)
                .subscribe({ related ->
                    _uiState.update { copy(relatedProductList = related) }
                    if (Configs.isIclPdpEnabled) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
                        )
                    }
                }, { error ->
                    if (Configs.isIclPdpEnabled) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
                        )
                        AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(error.message))
                    }
                    // Clearing runs whatever the flag is, after the tracking, so a failed page
                    // wipes any related list shown earlier.
                    _uiState.update { copy(relatedProductList = null) }
                })
    }
    // endregion

    // region ─────────────────────────── Anonymous Token ───────────────────────────
    fun initAnonymousToken() {
        // Exceptions are reported and swallowed, so token setup failing never crashes the caller.
        try {
            com.melvovan.mobile.product.util.Utils.initAnonymousTokenIfNotExisted()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAnonymousToken", e, "Product")
        }
    }

    //endregion
}
