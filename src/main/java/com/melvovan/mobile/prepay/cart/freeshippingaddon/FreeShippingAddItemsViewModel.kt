package com.melvovan.mobile.prepay.cart.freeshippingaddon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

import com.melvovan.mobile.commons.extentions.LiveDataEx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.request.CartFreeShippingRequest
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.api.response.ProductCarouselModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.inject

class FreeShippingAddItemsViewModel : ViewModel(), CheckoutComponent {

    val apiService: ApiService by inject()

    private val disposables = CompositeDisposable()

    private val addOnProducts = MutableLiveData<MutableMap<PriceRangeKey, ViewData<List<ProductCarouselModel>>>>()

    /**
     * Data class representing all necessary information related to product carousel selection.
     */
    data class AddOnProductsState(
        val list: List<ProductCarouselModel>?,
        val isAll: Boolean
    )

    /**
     * Unique key to identify different price ranges.
     */
    data class PriceRangeKey(
        val from: Double?,
        val to: Double?,
        val isAll: Boolean = false
    )

    /**
     * Price range state wrapper to indicate whether the price range is selected.
     */
    data class PriceRangeWithSelectState(
        val priceRange: FreeShippingPriceRanges.PriceRange,
        val selected: Boolean = false
    )

    /**
     * Holds only ranges with both bounds present. Exactly one entry is marked selected when the
     * list is not empty.
     */
    val priceRangesWithSelectState = MutableLiveData<List<PriceRangeWithSelectState>>()

    val selectedPriceRange = MutableLiveData(PRICE_RANGE_ALL_DEFAULT)

    /**
     * Exposed information of price range selection info list for display.
     */
    val priceRangesWithSelectStateForDisplay =
        priceRangesWithSelectState.distinctUntilChanged()

    /**
     * Exposed information of a product carousel list for display.
     */
    val productsForDisplay =
        LiveDataEx.distinctDeriveFrom(addOnProducts, selectedPriceRange) { map, key ->
                map?.get(key)?.let { data ->
                    ViewData(
                        status = data.status,
                        data = AddOnProductsState(
                            list = data.data,
                            isAll = key?.isAll ?: false,
                        ),
                        errorMessage = data.errorMessage
                    )
                }
            } ?: MutableLiveData()

    /**
     * Get current requesting price range.
     */
    private fun getSelectedPriceRangeKey(): PriceRangeKey =
        selectedPriceRange.value!!

    /**
     * Fetches price ranges from API and assembles to local live data of price ranges.
     *
     * @param destCountryCode destination country code.
     */
    fun fetchPriceRanges(destCountryCode: String) {
        // The response is delivered on the main thread because the LiveData values are set
        // directly in the callbacks.
        apiService.getCartApiV2()!!.getFreeShippingAddOnPriceRanges(destCountryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    updatePriceRanges(
                        response.data?.filterNotNull()?.filter { range ->
                            range.fromPriceInUsd != null && range.toPriceInUsd != null
                        }
                    )
                },
                { exception ->
                    AnalyticsUtil.getInstance().logException(exception)
                    // On failure the price ranges are cleared, and the selection falls back to
                    // PRICE_RANGE_ALL_DEFAULT.
                    updatePriceRanges(null)
                }
            ).also { disposables.add(it) }
    }

    /**
     * Fetches products by given price range in [selectedPriceRange].
     * And store it in map of [addOnProducts] with key [selectedPriceRange].
     */
    fun fetchProductsByPriceRange() {
        // The key is read once, so each result is stored under the range it was requested for,
        // even if the user selects another range before the response arrives.
        val selectedPriceRangeKey = getSelectedPriceRangeKey()

        apiService.getCatalogV3Api()!!.getCartFreeShippingAddOnProducts(
            request = CartFreeShippingRequest(
                listOf(
                    listOf(
                        selectedPriceRangeKey.from!!,
                        selectedPriceRangeKey.to!!
                    )
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribe is called, so LOADING is stored under this key before any
                // response arrives and fetchProductsOnNeed will not start a second request for it.
                updateProductsData(
                    rangeKey = selectedPriceRangeKey,
                    data = ViewData(status = ViewData.Status.LOADING)
                )
            }
            .subscribe(
                { response ->
                    updateProductsData(
                        rangeKey = selectedPriceRangeKey,
                        data = ViewData(
                            status = ViewData.Status.SUCCESS,
                            data = response?.filterNotNull()
                        )
                    )
                },
                { exception ->
                    AnalyticsUtil.getInstance().logException(exception)
                    updateProductsData(
                        rangeKey = selectedPriceRangeKey,
                        data = ViewData(
                            status = ViewData.Status.ERROR,
                            errorMessage = exception.message
                        )
                    )
                }
            ).also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Updates the status of data request of given price range.
     *
     * @param rangeKey the given price range.
     * @param data the data wrapper for the given price range.
     */
    private fun updateProductsData(
        rangeKey: PriceRangeKey,
        data: ViewData<List<ProductCarouselModel>>,
    ) {
        addOnProducts.apply {
            // The same map is updated in place and then assigned back, so observers are notified.
            // Results for other ranges stay cached.
            value = (value ?: mutableMapOf()).apply {
                put(rangeKey, data)
            }
        }
    }

    /**
     *  Assemble [priceRanges] to live data [priceRangesWithSelectState]
     *  as well as check the data status of [addOnProducts] and update properly.
     *  Falls back to the first range, or to [PRICE_RANGE_ALL_DEFAULT] when there are none.
     *
     * @param priceRanges price ranges to display, defaults to the current ones.
     * @param selected price range to select, defaults to the current selection.
     */
    private fun updatePriceRanges(
        priceRanges: List<FreeShippingPriceRanges.PriceRange>? =
            priceRangesWithSelectState.value?.map { it.priceRange },
        selected: PriceRangeKey? = getSelectedPriceRangeKey(),
    ) {
        // If the wanted key is not in the list, the first range is selected. With a null list the
        // index is 0, but getOrNull below gets nothing and the default is used.
        val selectedIndex =
            priceRanges?.indexOfFirst { getKey(it) == selected }
                ?.takeIf { it >= 0 } ?: 0

        priceRangesWithSelectState.value = priceRanges
            ?.mapIndexed { index, range ->
                PriceRangeWithSelectState(
                    priceRange = range,
                    selected = index == selectedIndex
                )
            }

        // An empty or null list selects PRICE_RANGE_ALL_DEFAULT, so products for 0.0 to 20.0 are
        // still fetched.
        selectedPriceRange.value =
            priceRanges?.getOrNull(selectedIndex)?.let(::getKey)
                // Default to All
                ?: PRICE_RANGE_ALL_DEFAULT

        // This runs after the selection is set, because fetchProductsOnNeed reads the current
        // selection.
        fetchProductsOnNeed()
    }

    /**
     * Fetches products when the current [selectedPriceRange]'s data is not loading and has no data.
     */
    private fun fetchProductsOnNeed() {
        // A fetch is needed when there is no entry, an ERROR entry, or a SUCCESS entry with an
        // empty list. LOADING entries and cached non-empty lists are skipped.
        val status = addOnProducts.value?.get(getSelectedPriceRangeKey())
        if (
            status?.status != ViewData.Status.LOADING &&
            status?.data.isNullOrEmpty()
        ) {
            fetchProductsByPriceRange()
        }
    }

    /**
     * Update current requesting price range when user picks a new one.
     */
    fun updateSelectedPriceRange(priceRange: FreeShippingPriceRanges.PriceRange) {
        // The current range list is kept. If the picked range is not in it, the first range is
        // selected.
        updatePriceRanges(selected = getKey(priceRange))
    }

    /**
     * Unified way of creating a [PriceRangeKey] object for different use case.
     */
    private fun getKey(range: FreeShippingPriceRanges.PriceRange) =
        PriceRangeKey(
            from = range.fromPriceInUsd,
            to = range.toPriceInUsd,
            isAll = (range.displayOrder == 0)
        )

    companion object {
        // Selected before any ranges load and whenever none are available. isAll is true, so the
        // carousel state shows it as "all".
        private val PRICE_RANGE_ALL_DEFAULT = PriceRangeKey(from = 0.0, to = 20.0, isAll = true)
    }
}
