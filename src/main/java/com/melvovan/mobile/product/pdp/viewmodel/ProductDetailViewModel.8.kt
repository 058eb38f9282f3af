package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState
import com.melvovan.mobile.product.pdp.model.PdpComprehensive
import com.melvovan.mobile.product.pdp.model.StockStatusRelatedLayout
import com.melvovan.mobile.product.pdp.model.disableAllFlashDealToolTips
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

open class ProductDetailViewModel :
    CoroutinesViewModel(),
    ProductComponent,
    ProductApi {

    companion object {
        /**
         * Resolving Factory can throw, so callers get null instead and the failure is reported
         * under "getFactory".
         */
        val factory: ViewModelProvider.Factory?
            get() = try {
                Factory
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    methodName = "getFactory",
                    throwable = e,
                    typeMessage = "Product"
                )
                null
            }
    }

    val stockStatusRelatedLayout: StateFlow<StockStatusRelatedLayout?> = MutableStateFlow(null)

    private val _uiState = MutableStateFlow(PdpUiState())

    private var firstView = false

    /**
     * Besides clearing the product, this also resets firstView, which resetProductDetail leaves as
     * it is.
     */
    fun clearDataForCartTeam() {
        firstView = false
        _uiState.update { uiState ->
            uiState.copy(
                productDetail = null,
                dataLoadState = PdpDataLoadState.INIT
            )
        }
    }

    /**
     * A null loadState falls back to INIT, so passing null behaves like clearDataForCartTeam apart
     * from firstView.
     */
    override fun resetProductDetail(loadState: PdpDataLoadState?) {
        _uiState.update { uiState ->
            uiState.copy(
                productDetail = null,
                dataLoadState = loadState ?: PdpDataLoadState.INIT
            )
        }
    }

    private val replacementProductLiveData =
        MutableStateFlow(SimilarProductsState())

    private var comprehensiveResponse: PalResponse<PdpComprehensive>? = null

    fun getSimilarProducts(pid: String) {
        try {
            // The count is read before the loading state is posted, so a failure in the config
            // lookup does not leave the state stuck in Loading.
            val maxCount = getMaxCount()
            postLoadingState()
            fetchReplacementProducts(pid, maxCount)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getSimilarProducts",
                throwable = e,
                typeMessage = "Product"
            )
        }
    }

    /**
     * This gives 10 items when the ICL PDP config is on and 6 when it is off; if reading the
     * config throws, it reports the error and returns 0.
     */
    private fun getMaxCount(): Int {
        return try {
            if (Configs.isIclPdpEnabled) {
                10
            } else {
                6
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getMaxCount",
                throwable = e,
                typeMessage = "Product"
            )
            0
        }
    }

    private fun postLoadingState() {
        // copy keeps the items already loaded and only switches the load state, so earlier results
        // stay visible while loading.
        replacementProductLiveData.value =
            replacementProductLiveData.value.copy(dataLoadState = PdpDataLoadState.Loading)
    }

    private fun fetchReplacementProducts(pid: String) {
        // The network call and the copy run on the IO dispatcher; state is only written through
        // the flows.
        viewModelScope.launch(Dispatchers.IO) {
            // A cached comprehensive response is used as is; otherwise it is fetched with flash deal tooltips disabled
            val res = comprehensiveResponse
                ?: runCatching {
                    palApi.getProductComprehensive(
                        pid,
                        isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                    )
                }.getOrNull()?.let {
                    // If stripping the tooltips throws, the error is logged and the unmodified
                    // response is kept instead of being dropped.
                    runCatching {
                    it.copy(
                        data = it.data?.disableAllFlashDealToolTips()
                    )
                } .onFailure {
                        Timber.v("comprehensive error: ${it.message}")
                    }.getOrDefault(it)
                }
            // A failed fetch replaces the whole state with defaults, which also drops the Loading
            // state.
            if (res == null) {
                replacementProductLiveData.value = SimilarProductsState()
            } else {
                // A missing data block or missing similar items turns into an empty list rather
                // than null.
                val similarProduct = res.data?.similarItems?.itemsV2
                _uiState.update { uiState ->
                    uiState.copy(
                        itemsV2 = similarProduct.orEmpty(),
                        pdpAlternativeOption = res.data?.alternativeOption
                    )
                }
            }
        }
    }
}
