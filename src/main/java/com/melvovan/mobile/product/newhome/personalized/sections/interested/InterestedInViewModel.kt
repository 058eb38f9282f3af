/*
 * Decides whether the customer-interest banner section is shown. A fetch, refresh or
 * pull-to-refresh intent triggers a check of login, feature flag and stored interest state,
 * followed by a possible remote lookup of saved categories. Every outcome ends in
 * updateVisibility, which sends an UpdateVisibilityIntent for the section and sets the LiveData
 * exposed by getVisibleState.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.interested

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.isInterestedBannerABTestingEnable
import com.melvovan.mobile.commons.utils.legacy.isInterestedBannerEnable
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class InterestedInViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    private val visibleState = MutableLiveData(false)
    fun getVisibleState(): MutableLiveData<Boolean> {
        return visibleState
    }

    override fun processIntent(homeIntent: HomeIntent) {
        if (homeIntent is FetchDataIntent || homeIntent is RefreshIntent || homeIntent is PullToRefreshIntent) {
            refresh()
        }
    }

    private fun refresh() {
        fetchInterestedIn()
    }

    private fun fetchInterestedIn() {
        if (shouldFetchInterestedIn()) {
            compositeDisposable.add(homeService.getCustomerInterested()
                .compose(schedulers())
                .subscribe({
                    // true when the customer has no saved interest categories
                    val hasCategory = it?.categories.isNullOrEmpty()
                    // Saved categories mean the customer has finished, so the finished flag is set
                    // and later shouldFetchInterestedIn checks skip the network call.
                    if (!hasCategory) {
                        CustomerInterestedSpHelper.setInterestFinished()
                    }
                    // With no categories, the banner appears only if the A/B test flag is on.
                    if (hasCategory) {
                        updateVisibility(isInterestedBannerABTestingEnable())
                    } else {
                        updateVisibility(false)
                    }
                }, {
                    // A NullPointerException gets the same treatment as an empty category list,
                    // while any other error hides the banner.
                    if (it is NullPointerException) {
                        updateVisibility(isInterestedBannerABTestingEnable())
                    } else {
                        updateVisibility(false)
                    }
                }))
        } else {
            // When no fetch is made, the banner is hidden right away instead of keeping its
            // previous state.
            updateVisibility(false)
        }
    }

    private fun shouldFetchInterestedIn(): Boolean {
        // All four conditions must hold. For example, a logged-in user with the flag on, whose
        // interest update time is not outdated, gets the banner hidden without a request.
        return MelvoVanAccountManager.isLoggedIn() && isInterestedBannerEnable() && !CustomerInterestedSpHelper.isInterestFinished() && CustomerInterestedSpHelper.isInterestUpdateOutDated()
    }

    fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.customer_interest_banner, isVisible))
        visibleState.value = isVisible
    }
}
