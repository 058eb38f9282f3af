/*
 * Loads promo banner cards for one home section and publishes the result as a single LiveData view
 * state. Fetch and pull-to-refresh intents start a load. A refresh intent only retries when the
 * last load failed or never ran. Every state change is followed by a visibility intent, so the
 * host shows or hides the section to match. The request's subscription is kept in the
 * compositeDisposable inherited from SectionViewModel.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class PromoBannerViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    private val _promoBannerData = MutableLiveData<PromoBannerViewState>()
    val promoBannerData: MutableLiveData<PromoBannerViewState>
        get() = _promoBannerData

    private val slotName = "homepageABTestBanner"
    private val pageType = 1

    init {
        // Seeds a default state so the requireNotNull in getCurrentViewState holds from the start.
        // Because the default status is EMPTY, a RefreshIntent that arrives before any fetch still
        // starts a load.
        _promoBannerData.value = PromoBannerViewState()
    }

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is FetchDataIntent,
            is PullToRefreshIntent -> fetchPromoCard()
            is RefreshIntent -> refresh()
            else -> {}
        }
    }

    // Only refetch when the last attempt failed or produced nothing.
    private fun refresh() {
        if (getCurrentViewState().status == STATUS.ERROR || getCurrentViewState().status == STATUS.EMPTY) {
            fetchPromoCard()
        }
    }

    private fun getCurrentViewState(): PromoBannerViewState {
        return requireNotNull(_promoBannerData.value)
    }

    private fun fetchPromoCard() {
        // Drops a second fetch or pull-to-refresh while a request is in flight, so only one
        // subscription is active at a time.
        if (getCurrentViewState().status == STATUS.LOADING) return

        // While loading, the section stays visible with a skeleton placeholder.
        _promoBannerData.update {
            copy(
                status = STATUS.LOADING,
                isVisible = true,
                showSkeleton = true
            )
        }
        updateVisibility()

        // The result goes to onFetchSuccess or onFetchFailed after passing through schedulers().
        compositeDisposable.add(homeService.getPromoBanner(slotName, pageType)
            .compose(schedulers())
            .subscribe(
                ::onFetchSuccess,
                ::onFetchFailed
            )
        )
    }

    private fun onFetchSuccess(promoCards: List<PromoCard>?) {
        // A null list, or one holding only nulls such as [null, null], reduces to no cards. It is
        // treated as ERROR, not EMPTY, and hides the section.
        val validCards = promoCards?.filterNotNull()
        if (validCards.isNullOrEmpty()) {
            _promoBannerData.update {
                copy(
                    status = STATUS.ERROR,
                    isVisible = false,
                    showSkeleton = false
                )
            }
            updateVisibility()
        } else {
            // Cards are replaced only on success. An error keeps the earlier cards in the state,
            // but the section is hidden.
            _promoBannerData.update {
                copy(
                    status = STATUS.SUCCESS,
                    isVisible = true,
                    showSkeleton = false,
                    promoCards = validCards
                )
            }
            updateVisibility()
        }
    }

    private fun onFetchFailed(throwable: Throwable) {
        _promoBannerData.update {
            copy(
                status = STATUS.ERROR,
                isVisible = false,
                showSkeleton = false
            )
        }
        updateVisibility()
        AnalyticsUtil.getInstance().logException(throwable)
    }

    private fun updateVisibility() {
        // Reads isVisible from the state just written, so this must run after each update.
        sendIntent(UpdateVisibilityIntent(SectionType.promo_banner, getCurrentViewState().isVisible))
    }
}
