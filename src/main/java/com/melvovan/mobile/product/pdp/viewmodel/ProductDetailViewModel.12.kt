package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

open class ProductDetailViewModel :
    CoroutinesViewModel(),
    ProductComponent,
    ProductApi {
    private val _uiState: MutableStateFlow<PdpUiState> =
        MutableStateFlow(PdpUiState())
    val uiState: StateFlow<PdpUiState> = _uiState

    private val customerOrderHistory: MutableStateFlow<GetRecentPurchaseInfoQuery.Data?> =
        MutableStateFlow(null)

    private val nextOrderBundle: MutableStateFlow<NextOrderBundleResponse?> =
        MutableStateFlow(null)

    private val addToNextOrderEnabled: StateFlow<Boolean> = MutableStateFlow(false)

    internal val buyingQuantityOneTime: MutableStateFlow<Int> = MutableStateFlow(1)

    internal val buyingQuantityAS: MutableStateFlow<Int> = MutableStateFlow(1)

    private val buyingQuantity: StateFlow<Int> = MutableStateFlow(1)

    val productPurchasedRecord: MutableSet<String> = mutableSetOf()

    private val hideTrailPriceByPurchased: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Mirrors several source flows into _uiState. Each collector runs in viewModelScope, so all
     * stop when the view model is cleared. Calling this more than once would start duplicate
     * collectors.
     */
    private fun bindBuyBoxDerivedState() {
        // While the page is Loading, lastOrder is set to null instead of being derived from stale
        // order history. The two uiState projections use distinctUntilChanged, so unrelated
        // uiState writes, including the lastOrder write below, do not recompute the result.
        combine(
            customerOrderHistory,
            uiState.map { it.subscription }.distinctUntilChanged(),
            uiState.map { it.dataLoadState }.distinctUntilChanged(),
        ) { orderHistoryResponse, subscription, loadState ->
            if (loadState is PdpDataLoadState.Loading) return@combine null
            // A null response or missing nested fields pass null order history on to
            // convertLastOrderInfo.
            val orderHistory = orderHistoryResponse?.getRecentPurchaseInfo?.orderHistory
            convertLastOrderInfo(orderHistory, subscription)
        }.onEach { lastOrder ->
            _uiState.update { uiState ->
                uiState.copy(lastOrder = lastOrder)
            }
        }.launchIn(viewModelScope)

        addToNextOrderEnabled
            .onEach { addToNextOrderEnabled ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                isAddToNextOrderEnabled = addToNextOrderEnabled,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        nextOrderBundle
            .onEach { nextOrderBundle ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                nextOrderBundle = nextOrderBundle,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        buyingSectionMode
            .onEach { buyingMode ->
                _uiState.update { uiState ->
                    if (uiState.buyBoxUiState.buyingMode != buyingMode) {
                        uiState.copy(
                            buyBoxUiState =
                                uiState.buyBoxUiState.copy(
                                    buyingMode = buyingMode,
                                ),
                        )
                    } else {
                        uiState
                    }
                }
            }.launchIn(viewModelScope)

        buyingQuantity
            .onEach { buyingQuantity ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                buyingQuantity = buyingQuantity,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        autoShipAndSaveSelected
            .onEach { autoShipAndSaveSelected ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                isAutoShipSelected = autoShipAndSaveSelected,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        hideTrailPriceByPurchased
            .onEach { hasPurchased ->
                if (hasPurchased) {
                    // The record is only ever added to here, never cleared. Without a loaded
                    // product the placeholder "None" is recorded, and repeats for the same pid
                    // collapse because it is a set.
                    productPurchasedRecord.add(
                        _uiState.value.product?.pid ?: "None",
                    )
                }

                // A single flag drives both the page-level trial price and the auto-ship selling
                // price, so the two always change together.
                _uiState.update { uiState ->
                    uiState.copy(
                        shouldHideTrailPrice = hasPurchased,
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                shouldHideAsSellingPrice = hasPurchased,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        // Resets both buying quantities whenever the product's quantity changes; non-positive values fall back to 1.
        uiState
            .map { it.product?.minQuantity }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { buyingQuantity ->
                val adjustedQuantity = if (buyingQuantity <= 0) 1 else buyingQuantity
                // Both quantities start from the same value. For example, minQuantity 3 sets both
                // to 3, while 0 or -2 sets both to 1. This overwrites any quantity already chosen,
                // and runs only when minQuantity changes to a new non-null value.
                buyingQuantityOneTime.value = adjustedQuantity
                buyingQuantityAS.value = adjustedQuantity
            }.launchIn(viewModelScope)
    }
}
