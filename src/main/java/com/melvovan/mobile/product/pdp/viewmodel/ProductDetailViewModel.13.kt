package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.PaymentAndShippingMethodIconList
import com.melvovan.mobile.content.pdp.model.data.PaymentMethod
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.compose.BundlePrice
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.qna.ui.ToastState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.Locale

open class ProductDetailViewModel : CoroutinesViewModel(),
        ProductComponent, ProductApi {
    
    companion object {
        private val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { ProductDetailViewModel() }
        }

        /**
         * Returns null only if reading Factory throws; any error is reported under the "Product"
         * tag.
         */
        val factory: ViewModelProvider.Factory?
            get() {
                try {
                    return Factory
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFactory", e, "Product")
                }
                return null
            }
    }
    
    private val productDetailService: IProductDetailService = ProductDetailServiceFacade()
    
    // ---- UI state ----
    private val _uiState: MutableStateFlow<PdpUiState>
    private val compositeDisposable: CompositeDisposable
    
    override val stickyUiState: StateFlow<PdpStickyUiState>

    /**
     * distinctUntilChanged skips repeated equal values, so the state is not rewritten for them.
     * The collection runs in viewModelScope and stops when the ViewModel is cleared.
     */
    private fun <T> LiveData<T>.collectInto(updateBlock: PdpUiState.(T) -> PdpUiState): Job {
        return asFlow()
            .distinctUntilChanged()
            .onEach { value -> _uiState.update { it.updateBlock(value) } }
            .launchIn(viewModelScope)
    }

    /**
     * Returns null instead of a state when the updater throws, so callers must handle a null
     * result.
     */
    private fun PdpUiState.copyBuyBox(updater: BuyBoxUiState.() -> BuyBoxUiState): PdpUiState? =
        try {
            copy(buyBoxUiState = buyBoxUiState.updater())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copyBuyBox", e, "Product")
            null
        }
    
    fun trackDSAddToCartEvent(rfrId: String?, ctx: Context?, pid: String?, quantity: String?) {
        try {
            // The referrer id is put into a fixed path, so a null rfrId becomes the text "null".
            val x = "/pr/url_name/" + rfrId
            DSTrackingUtil.trackEvent(ctx, DSTrackingType.ADD_TO_CART, pid, null, null, quantity,
                    x, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackDSAddToCartEvent", e, "Product")
        }
    }
    
    private fun resetPaymentsEnabledStatus() {
        try {
            PreferenceManager.getInstance().remove("flag_tamara_enabled")
            PreferenceManager.getInstance().remove("flag_tabby_enabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetPaymentsEnabledStatus", e, "Product")
        }
    }
    
    fun fetchPaymentAndShippingMethodIcons(countryCode: String?) {
        // Both flags are cleared before the request, so a failed or empty response leaves neither
        // provider marked enabled from an earlier call.
        resetPaymentsEnabledStatus()
        val apiService: ApiService = ProductJavaComponent.get(ApiService::class.java)
        compositeDisposable.add(apiService.getCatalogV3Api()
                .getPaymentAndShippingMethodIcons(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentAndShippingFetchSuccess,
                        this::onPaymentAndShippingFetchError))
    }
    
    /**
     * The preference flags are only ever set to true here; clearing them relies on
     * resetPaymentsEnabledStatus running before each fetch.
     */
    private fun onPaymentAndShippingFetchSuccess(list: PaymentAndShippingMethodIconList?) {
        var tamaraEnabled = false
        var tabbyEnabled = false
        list?.paymentMethodList?.forEach { method: PaymentMethod ->
            val displayName = method.displayName
            if (displayName != null) {
                // Matching is a case-insensitive substring test on the display name, using
                // Locale.ROOT so the lowercasing does not depend on the device language. For
                // example, "Pay with Tabby" enables Tabby.
                if (displayName.lowercase(Locale.ROOT).contains("tamara")) {
                    tamaraEnabled = true
                    PreferenceManager.getInstance().setBooleanValue("flag_tamara_enabled", true)
                }
                if (displayName.lowercase(Locale.ROOT).contains("tabby")) {
                    tabbyEnabled = true
                    PreferenceManager.getInstance().setBooleanValue("flag_tabby_enabled", true)
                }
            }
        }
        // Both UI flags are written together, so a null or empty list shows both providers as
        // disabled.
        _uiState.update { it.copy(isTabbyEnabled = tabbyEnabled, isTamaraEnabled = tamaraEnabled) }
    }
    
    private fun onPaymentAndShippingFetchError(error: Throwable) {
        Timber.e(error, "onPaymentAndShippingFetchError")
        // On error the UI flags fall back to disabled, which matches the preferences cleared
        // before the request.
        _uiState.update { it.copy(isTabbyEnabled = false, isTamaraEnabled = false) }
    }

    // --- Curated Bundle Drawer ---
    fun showBundleDrawer(show: Boolean) {
        _uiState.update {
            it.copy(
                curatedBundle = it.curatedBundle.copy(
                    isDrawerVisible = show
                )
            )
        }
    }
    
    private val curatedDrawerToast: MutableState<ToastState?>
    fun getCuratedDrawerToast(): MutableState<ToastState?>? {
        return try {
            curatedDrawerToast
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCuratedDrawerToast", e, "Product")
            null
        }
    }

    fun updateCuratedSelection(selection: Set<Int>) {
        // Nothing happens, not even the loading state, until product details with a pid are
        // available.
        val productDetailBeanV3 = productDetailKt ?: return
        val prodId = productDetailBeanV3.pid ?: return
        viewModelScope.launch {
            // Show loading while the price of the selected products is fetched
            _uiState.update {
                it.copy(
                    curatedBundle = it.curatedBundle.copy(
                        isPriceLoading = true
                    )
                )
            }

            // Selection holds positions in bundledProducts, not product ids. For example,
            // selection {0, 2} over three products keeps the ids of the first and third. Null
            // products and null ids are dropped, so fewer ids than indices may be sent.
            val filteredProdIds = _uiState.value.curatedBundle.bundledProducts.mapIndexedNotNull { idx, prod ->
                if (idx in selection) prod?.productId else null
            }

            // A thrown request is turned into null here, so any failure takes the toast branch
            // below instead of ending the coroutine.
            val productPriceResponse = runCatching {
                palApi.getCuratedBundlePrice(
                    prodId,
                    null,
                    filteredProdIds.joinToString(",")
                )
            }.getOrNull()

            // A non-null response with null data still updates the selection, with a default
            // BundlePrice.
            if (productPriceResponse != null) {
                _uiState.update {
                    it.copy(
                        curatedBundle = it.curatedBundle.copy(
                            isPriceLoading = false,
                            bundlePrice = productPriceResponse.data?.let { BundlePrice(it) } ?: BundlePrice(),
                            selectedproductIds = selection
                        )
                    )
                }
            } else {
                // The selection and the previous bundle price are kept on failure. Only the
                // loading state is cleared and a retry toast is shown.
                curatedDrawerToast.value = ToastState(
                    ToastError,
                    GlobalContext.get().get<Application>().getString(R.string.ids_try_again),
                    true
                )
                _uiState.update {
                    it.copy(
                        curatedBundle = it.curatedBundle.copy(
                            isPriceLoading = false
                        )
                    )
                }
            }
        }
    }
    private fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(this)
    }
    
    fun submitComparisonFeedback(isSuccess: Boolean) {
        viewModelScope.launch {
            sendComparisonFeedback(isSuccess)
        }
    }
    
    /**
     * The Observable is returned unsubscribed, and it is not added to compositeDisposable, so the
     * caller owns its lifetime.
     */
    fun fetchProductDetailComboOffer(pid: String): Observable<List<ComboOffer>> {
        return productDetailService.getProductDetailComboOfferV2(pid)
    }

    fun getInitialBuyingQuantity(): Int {
        return try {
            // A missing or non-positive minimum quantity falls back to 1. The value 0 is only
            // returned when reading the quantity throws.
            productDetailKt?.minQuantity?.takeIf { it > 0 } ?: 1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitialBuyingQuantity", e, "Product")
            0
        }
    }
}
