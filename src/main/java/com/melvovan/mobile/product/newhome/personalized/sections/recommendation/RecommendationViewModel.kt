/*
 * Drives the recommended-for-you home section by fetching products from IHomeService and
 * publishing them in recommendationsData as a RecommendationViewState. A fetch sets currentState
 * to LOADING and shows the skeleton. The success or error callback then sets SUCCESS, EMPTY or
 * ERROR, updates the view state and sends an UpdateVisibilityIntent for the section. currentState
 * stops duplicate fetches and decides whether a RefreshIntent fetches again. Each step catches its
 * own exceptions and passes them to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Product

import timber.log.Timber

class RecommendationViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {
    /**
     * Starts visible, with the skeleton on and no list, so the placeholder shows before the first
     * result arrives.
     */
    val recommendationsData = MutableLiveData<RecommendationViewState>().apply {
        value = RecommendationViewState()
    }

    /**
     * Shared by all methods here: LOADING blocks a second fetch, and ERROR or EMPTY lets a
     * RefreshIntent fetch again.
     */
    var currentState: STATUS = STATUS.EMPTY

    override fun processIntent(homeIntent: HomeIntent) {
        try {
            // A fetch intent and pull-to-refresh always try to fetch, while RefreshIntent goes
            // through refresh() and its state check.
            when (homeIntent) {
                is FetchDataIntent, is PullToRefreshIntent -> fetchRecommendations()
                is RefreshIntent -> refresh()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e)
        }
    }

    private fun refresh() {
        try {
            // Fetches again only after an error or an empty result, so a section that loaded
            // successfully keeps its products.
            if (currentState == STATUS.ERROR || currentState == STATUS.EMPTY) {
                fetchRecommendations()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refresh", e)
        }
    }

    private fun fetchRecommendations() {
        try {
            // While a request is in flight, further intents return here instead of adding a second
            // subscription.
            if (currentState == STATUS.LOADING) return
            currentState = STATUS.LOADING
            recommendationsData.update { this.copy(showSkeleton = true) }
            fetchRecommendationsByPAL()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchRecommendations", e)
        }
    }

    private fun fetchRecommendationsByPAL() {
        try {
            // Kept in compositeDisposable so the subscription can be disposed with the other
            // subscriptions in this view model.
            compositeDisposable.add(
                homeService.getPHRecommendationModel(15)
                    .compose(schedulers())
                    .subscribe(
                        {
                            onFetchPersonaLizedRecommendationsSuccess(it)
                        },
                        { onFetchPersonaLizedRecommendationsError(it) },
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchRecommendationsByPAL", e)
        }
    }

    private fun onFetchPersonaLizedRecommendationsSuccess(
        recommendationModel: RecommendationModel?
    ) {
        try {
            notifyRefreshComplete()
            // Set to EMPTY first, so a null model or empty data leaves the state EMPTY and a later
            // RefreshIntent retries.
            currentState = STATUS.EMPTY
            recommendationModel?.let {
                if (!it.data.isNullOrEmpty()) {
                    recommendationsData.update {
                        // Positional arguments map to isVisible = true, showSkeleton = false and
                        // recommendationsList = the returned data.
                        copy(
                            true,
                            false,
                            it.data as List<Product>
                        )
                    }
                    updateVisibility(true)
                    currentState = STATUS.SUCCESS
                } else {
                    // Hides the section and drops the skeleton when the response has no products.
                    recommendationsData.update { copy(isVisible = false, showSkeleton = false) }
                    updateVisibility(false)
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchPersonaLizedRecommendationsSuccess", e)
        }
    }

    private fun onFetchPersonaLizedRecommendationsError(throwable: Throwable) {
        try {
            notifyRefreshComplete()
            Timber.d(throwable)
            updateVisibility(false)
            // ERROR lets the next RefreshIntent retry, and the section is hidden both in the view
            // state and through the visibility intent.
            currentState = STATUS.ERROR
            recommendationsData.update {
                this.copy(
                    isVisible = false,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchPersonaLizedRecommendationsError", e)
        }
    }

    /**
     * Tells the parent screen, through sendIntent, whether the recommended_for_you section should
     * be shown.
     */
    private fun updateVisibility(isVisible: Boolean) {
        try {
            sendIntent(
                UpdateVisibilityIntent(
                    SectionType.recommended_for_you,
                    isVisible
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateVisibility", e)
        }
    }

}
