package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.BundlePrice
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.model.PdpComprehensive
import com.melvovan.mobile.product.pdp.model.disableAllFlashDealToolTips
import com.melvovan.mobile.product.pdp.model.ProductVideo
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt
import timber.log.Timber

open class ProductDetailViewModel :
    CoroutinesViewModel(),
    ProductComponent,
    ProductApi {

    companion object {
        /**
         * When building Factory throws, the error is reported and null is returned, so callers
         * must handle a null factory.
         */
        val factory: ViewModelProvider.Factory?
            get() = try {
                Factory
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFactory", e, "Product")
                null
            }
    }

    // ── UI State ──────────────────────────────────────────────────────────
    private val _uiState: MutableStateFlow<PdpUiState>

    private var comprehensiveResponse: PalResponse<PdpComprehensive>? = null

    private val videoState: MutableLiveData<ProductVideo>

    // ── Fetch & Map ───────────────────────────────────────────────────────

    /**
     * Fetches the comprehensive PDP data for [pid] and maps it into the UI state,
     * the sponsored products state and the video state.
     */
    fun fetchSponsoredProducts(pid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val api = getPalApi()
                val buyerAuth = MelvoVanAccountManager.isLoggedIn()
                api.getProductComprehensive(pid = pid, buyerAuthentication = buyerAuth)
            }.map { res ->
                // Falls back to the unmodified response if the tooltip reset fails
                runCatching {
                    // Flash-deal tooltips are switched off before any state is built, so none of
                    // the states below ever carries them enabled.
                    res.copy(data = res.data?.disableAllFlashDealToolTips())
                }.onFailure { e ->
                    Timber.v("comprehensive error: ${e.message}")
                }.getOrDefault(res)
            }

            val response = result.getOrNull()
            comprehensiveResponse = response
            // A failed fetch stores null in comprehensiveResponse and leaves every UI state
            // exactly as it was, so earlier values stay on screen.
            if (response == null) return@launch

            sendAllImpressions(response.data)
            val hasMelvovanChoice = response.data?.melvovanChoice?.itemV2 != null
            val hasSponsored = response.data?.sponsoredCarouselItems?.itemsV2?.isNotEmpty() == true &&
                    Configs.isPDPSponsoredProductsEnabled()
            val hasFrequentlyTogether = response.data?.freqPurchasedTogetherItems?.items?.isNotEmpty() == true
            val hasMaybeYouLike = response.data?.inspiredByYourBrowsingItems?.items?.isNotEmpty() == true
            val hideThreshold = response.data?.freeShippingInfo?.hideFreeShippingThreshold
            val freeShippingMessage = response.data?.freeShippingInfo?.message
            val freeShippingPrice = response.data?.freeShippingInfo?.value
            // These free-shipping fields are overwritten on every response, so a missing value
            // clears what was shown before.
            _uiState.update {
                it.copy(
                    hideFreeShippingThreshold = hideThreshold,
                    freeShippingMessage = freeShippingMessage,
                    currentPrice = freeShippingPrice?.toString()
                )
            }

            // Carousels are only set when they have items
            if (hasSponsored) {
                // Sponsored items show only when the remote config flag is on as well, and the
                // flag is read on each fetch.
                _uiState.update { it.copy(sponsoredCarouselState = response.data?.sponsoredCarouselItems) }
            }
            if (hasFrequentlyTogether) {
                _uiState.update { it.copy(frequentlyTogetherState = response.data?.freqPurchasedTogetherItems) }
            }
            if (hasMaybeYouLike) {
                _uiState.update { it.copy(maybeYouLikeState = response.data?.inspiredByYourBrowsingItems) }
            }

            _uiState.update { current ->
                current.copy(
                    adBannerPrimary                    = response.data?.adBannerPrimary,
                    similarProductsItems               = response.data?.similarItems?.itemsV2 ?: emptyList(),
                    alternativeOption                  = response.data?.alternativeOption,
                    melvovanQualityPromise                = response.data?.melvovanQualityPromise,
                    aiComparison                       = response.data?.aiComparison,
                )
            }

            // The sponsored LiveData reports SUCCESS whenever a response arrives, even if its
            // carousel is null or empty or the flag is off.
            getSponsoredProductsState().postValue(
                ViewData(ViewData.Status.SUCCESS, response.data?.sponsoredCarouselItems)
            )
            // postValue is used because this coroutine runs on Dispatchers.IO; setValue would need
            // the main thread.
            getVideoState().postValue(response.data?.videoItem)

            // With an melvoVan Choice item present, the sponsored card state keeps its earlier value;
            // without one, the sponsored cards are set and the choice state is cleared to null.
            if (hasMelvovanChoice) {
                _uiState.update { it.copy(melvoVanChoiceState = response.data?.melvovanChoice) }
            } else {
                _uiState.update {
                    it.copy(
                        sponsoredCardItemsState = response.data?.sponsoredCardItems,
                        melvoVanChoiceState = null
                    )
                }
            }

            _uiState.update { current ->
                current.copy(
                    buyBoxUiState = current.buyBoxUiState.copy(
                        oneTimeOption = response.data?.buyBox?.oneTime,
                        autoShipOption = response.data?.buyBox?.autoship,
                        defaultAutoShipOption = response.data?.defaultAutoShipOption
                    ),
                    curatedBundle = _uiState.value.curatedBundle.copy(
                        price = response.data?.curatedBundleItem?.let { BundlePrice(it) } ?: BundlePrice(),
                        discountBadge = when {
                            // A badge is shown only when the bundle has a non-blank discount
                            // price; a null or blank price leaves the badge null.
                            !response.data?.curatedBundleItem?.discountPrice.isNullOrBlank() -> GlobalContext.get().get<Application>().getString(R.string.ids_bundel_with_dicount_bundle_save)
                            else -> null
                        },
                        title = response.data?.curatedBundleItem?.title ?: "",
                        description = response.data?.curatedBundleItem?.description ?: "",
                        items = response.data?.curatedBundleItem?.items?.filterNotNull() ?: emptyList(),
                        expandItem = (0 until (response.data?.curatedBundleItem?.items?.filterNotNull()?.size ?: 0)).toSet(),
                        showPriceSection = response.data?.curatedBundleItem?.discountPrice.isNotNullOrBlank(),
                        discountLabel = response.data?.curatedBundleItem?.discountPercentage?.toFloatOrNull()?.roundToInt()
                            ?.takeIf { it > 0 }
                            ?.let { discountPercentage ->
                                GlobalContext.get().get<Application>().getString(R.string.ids_txt_percent_off)
                                    .replace("{0}", discountPercentage.toString())
                            }.orEmpty(),
                    )
                )
            }
            if (!response.data?.curatedBundleItem?.items.isNullOrEmpty()) {
                // Only the variant lookup itself is needed here; its result is unused
                Configs.bundleWithDiscountVariant()
            }
        }
    }

}
