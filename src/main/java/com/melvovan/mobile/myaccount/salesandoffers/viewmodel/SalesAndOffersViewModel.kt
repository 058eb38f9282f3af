/*
 * Loads the sales-and-offers screen data from the catalog API and publishes it as Compose state
 * for the UI to read. fetchData runs the promotions request and then the brands request in one
 * coroutine, and each result is routed to a success or error handler that fills the matching
 * states. The promotions response is cached so that updatePromotion can later refilter promos by
 * type without another request. A screen-load analytics event is sent only after both requests of
 * the same fetch succeed.
 */
package com.melvovan.mobile.myaccount.salesandoffers.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.exception.SalesAndOffersException
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.Filter
import com.melvovan.mobile.myaccount.salesandoffers.model.FreeShippingBannerFomatted
import com.melvovan.mobile.myaccount.salesandoffers.model.Promo
import com.melvovan.mobile.myaccount.salesandoffers.model.PromoBoxesFomatted
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersBrandsOfTheWeek
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersPromoInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class SalesAndOffersViewModel(private val apiService: ApiService) : LifecycleViewModel() {

    fun getApiService() = apiService

    fun getInternalErrorCode() = internalErrorCode


    /**
     * Each state starts as Loading and is not set back to Loading by fetchData, so a repeated
     * fetch keeps the previous values until new results arrive.
     */
    var freeShippingBannerState: MutableState<DataState<FreeShippingBannerFomatted?>> =
        mutableStateOf(DataState.Loading)
    val promotionFilterState: MutableState<DataState<List<Filter>?>> =
        mutableStateOf(DataState.Loading)
    val promotionsState: MutableState<DataState<List<Promo>?>> =
        mutableStateOf(DataState.Loading)
    val brandsOfTheWeekState: MutableState<DataState<SalesAndOffersBrandsOfTheWeek?>> =
        mutableStateOf(DataState.Loading)
    val moreWayToSaveState: MutableState<DataState<List<PromoBoxesFomatted>?>> =
        mutableStateOf(DataState.Loading)
    val promotionSubTitle: MutableState<String?> = mutableStateOf(null)
    private val internalErrorCode = 567

    /**
     * Latest promotions response; updatePromotion reads it, and it stays null until the first
     * promotions call succeeds.
     */
    private var saopResp: SalesAndOffersPromoInfo? = null
    /**
     * Type value 0 means no filter, so updatePromotion shows every promo for it.
     */
    private var allType = 0
    private var promotionApiSuccess = false
    private var brandsApiSuccess = false
    /**
     * Set by fetchData and used by trackPageLoading to report the load time.
     */
    private var startTime = 0L


    fun fetchData() {
        startTime = System.currentTimeMillis()
        promotionApiSuccess = false
        brandsApiSuccess = false
        // The two requests run one after the other, so the brands request starts only once the
        // promotions flow has finished collecting.
        viewModelScope.launch {
            try {

                flow {
                    emit(apiService.getCatalogV3Api()!!.getInfoOfPromotions())
                }.catch {
                    onFetchPromotionsError(it)
                }.collect {
                    onFetchPromotionsSuccess(it)
                }

                flow {
                    emit(apiService.getCatalogV3Api()!!.getBrandsOfTheWeek())
                }.catch {
                    onFetchBrandsError(it)
                }.collect {
                    onFetchBrandsSuccess(it)
                }


            } catch (e: Throwable) {
                Timber.e("viewModelScope: $e")
                AnalyticsUtil.getInstance().logNewRelicException(SalesAndOffersException(e))
            }
        }
    }

    /**
     * Marks every state built from the promotions response as failed, but leaves
     * brandsOfTheWeekState and promotionSubTitle unchanged.
     */
    private fun onFetchPromotionsError(it: Throwable) {
        Timber.e("onFetchPromotionsError: $it")
        promotionFilterState.value = DataState.Error(internalErrorCode, it)
        promotionsState.value = DataState.Error(internalErrorCode, it)
        freeShippingBannerState.value = DataState.Error(internalErrorCode, it)
        moreWayToSaveState.value = DataState.Error(internalErrorCode, it)
        AnalyticsUtil.getInstance().logNewRelicException(SalesAndOffersException(it))
    }

    /**
     * Null or missing lists become empty Success lists, so the UI leaves Loading even for a sparse
     * response. The promo list is reset to the unfiltered view on every successful fetch.
     */
    private fun onFetchPromotionsSuccess(salesAndOffersPromotion: SalesAndOffersPromoInfo) {
        saopResp = salesAndOffersPromotion
        promotionFilterState.value = saopResp?.filters?.filterNotNull()?.let {
            DataState.Success(it)
        } ?: emptyList<Filter>().let {
            DataState.Success(it)
        }
        updatePromotion(allType)
        freeShippingBannerState.value =
            DataState.Success(saopResp?.freeShippingBannerFomatted)
        moreWayToSaveState.value = saopResp?.promoBoxesFomatted?.filterNotNull()?.let {
            DataState.Success(it)
        } ?: emptyList<PromoBoxesFomatted>().let {
            DataState.Success(it)
        }
        // Set only after all states are filled, so the analytics check sees a complete page.
        promotionApiSuccess = true
        trackPageLoading()
    }

    private fun trackPageLoading() {
        // Both flags are cleared at the start of each fetchData, so the event needs both calls of
        // that fetch to succeed.
        if (promotionApiSuccess && brandsApiSuccess) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                    .withBundle(Bundle().apply {
                        putString("screen_name", "sales_and_offers")
                        putString("screen_class", "info")
                        putDouble(
                            "loading_duration",
                            (System.currentTimeMillis() - startTime) / 1000.0
                        )
                    })
                    .build()
            )
        }
    }

    /**
     * Only the brands section fails; the promotion states keep whatever they already hold.
     */
    private fun onFetchBrandsError(it: Throwable){
        Timber.e("onFetchBrandsError: $it")
        brandsOfTheWeekState.value = DataState.Error(internalErrorCode, it)
        AnalyticsUtil.getInstance().logNewRelicException(SalesAndOffersException(it))
    }

    private fun onFetchBrandsSuccess(brandsOfTheWeek: SalesAndOffersBrandsOfTheWeek) {
        brandsOfTheWeekState.value = DataState.Success(brandsOfTheWeek)
        brandsApiSuccess = true
        trackPageLoading()
    }


    /**
     * For example, with a filter of promoType 2, selectType 2 shows only promos whose promoType is
     * 2. If no filter has that type, or no response is cached yet, neither promotionsState nor the
     * subtitle changes.
     */
    fun updatePromotion(selectType: Int) {
        if (selectType == allType) {
            promotionsState.value =
                saopResp?.promos?.filterNotNull()?.let { DataState.Success(it) }
                    ?: emptyList<Promo>().let { DataState.Success(it) }
        } else {
            saopResp?.filters?.firstOrNull { filter ->
                filter?.promoType == selectType
            }?.let { filter ->
                promotionsState.value = saopResp?.promos?.filterNotNull()
                    ?.filter { promo -> promo.promoType == filter.promoType }
                    .orEmpty().let { DataState.Success(it) }

                // The filter description is HTML, so it is turned into plain text and trimmed
                // before it is shown as the subtitle. The unfiltered branch does not touch the
                // subtitle.
                promotionSubTitle.value = HtmlCompat.fromHtml(
                    filter.description.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                    .trim()
                    .toString()
            }
        }
    }
}
