/*
 * Loads product recommendations for one home-page section and publishes the result as LiveData
 * view state. A fetch intent picks one of two service calls, the personalized one or the original
 * one, depending on a feature flag. Each call has its own success and error handlers. These
 * handlers update recommendationsData, report the section's visibility through an intent, and
 * record the load status. A refresh intent triggers a new fetch only after an earlier load has
 * failed.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.isAndroidPALRecommendationEnable
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.FetchDataIntent
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.core.models.legacy.Recommendations

class RecommendationViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Starts with a default RecommendationViewState so observers have a value before any fetch,
     * and each handler then replaces it with an updated copy.
     */
    val recommendationsData = MutableLiveData<RecommendationViewState>().apply { value = RecommendationViewState() }

    /**
     * Only ERROR changes behaviour, because refresh re-fetches just in that state.
     */
    private var currentState: STATUS = STATUS.EMPTY

    /**
     * Intents other than fetch and refresh are ignored by this section.
     */
    override fun processIntent(homeIntent: HomeIntent) {
        when(homeIntent) {
            is FetchDataIntent -> {
                fetchRecommendations()
            }
            is RefreshIntent -> {
                refresh()
            }
        }
    }

    /**
     * A refresh after an empty or successful load does nothing, so data is only requested again
     * after a failure.
     */
    private fun refresh() {
        // when current state is error
        // then reload data
        if (currentState == STATUS.ERROR) fetchRecommendations()
    }

    private fun fetchRecommendations() {
        // The flag is read on every fetch, so a change applies on the next fetch or the next
        // refresh after an error.
        if (isAndroidPALRecommendationEnable()) fetchRecommendationsByPAL()
        else fetchRecommendationsByOriginal()
    }

    private fun fetchRecommendationsByOriginal() {
        // Both paths ask for 10 items and keep the subscription in compositeDisposable.
        compositeDisposable.add(homeService.getRecommendations(10)
                .compose(schedulers())
                .subscribe(::onFetchRecommendationsSuccess, ::onFetchRecommendationsError))
    }

    private fun fetchRecommendationsByPAL() {
        compositeDisposable.add(homeService.getPersonalizedRecommendations(10)
                .compose(schedulers())
                .subscribe(::onFetchPersonaLizedRecommendationsSuccess, ::onFetchPersonaLizedRecommendationsError))
    }

    /**
     * Personalized API
     */
    private fun onFetchPersonaLizedRecommendationsSuccess(recommendationModel: PALRecommendationModel?) {
        Log.e("devuser","------onFetchPersonaLizedRecommendationsSuccess-------")
        currentState = STATUS.EMPTY
        // A null model leaves the view state and section visibility untouched, including the
        // skeleton flag.
        recommendationModel?.let {
            if (it.data.isNullOrEmpty()) {
                recommendationsData.update { copy(isVisible = false, showSkeleton = false) }
                updateVisibility(false)
            } else {
                val list = it.data as MutableList<NewHomeProductInterface>
                recommendationsData.update { copy(isVisible = true, showSkeleton = false, recommendationsList = list) }
                updateVisibility(true)
                STATUS.SUCCESS
            }
        }
    }

    /**
     * Unlike the original-API error handler, this one records no tracking end event.
     */
    internal fun onFetchPersonaLizedRecommendationsError(throwable: Throwable) {
        Log.e("devuser","------onFetchPersonaLizedRecommendationsError-------")
        updateVisibility(false)
        currentState = STATUS.ERROR
        recommendationsData.update { copy(isVisible = false, showSkeleton = false) }
    }

    private fun onFetchRecommendationsSuccess(recommendations: Recommendations) {
        // Tracking ends before the result is inspected, so empty and non-empty responses are both
        // timed, and the error path also ends it.
        trackRecommondationPersonalizeAPIEnd()
        recommendations.products.let {
            // Null and empty product lists are handled the same way: the section is hidden and the
            // state becomes EMPTY, so a refresh will not re-fetch.
            if (it == null || it.isEmpty()) {
                recommendationsData.update { copy(isVisible = false, showSkeleton = false) }
                updateVisibility(false)
                currentState = STATUS.EMPTY
            } else {
                // Null entries are dropped, so [a, null, b] becomes [a, b]. If every entry is
                // null, the list is empty but the section is still shown.
                recommendationsData.update { copy(true, false, recommendations.products.filterNotNull().toList()) }
                updateVisibility(true)
                currentState = STATUS.SUCCESS
            }
        }
    }

    private fun onFetchRecommendationsError(throwable: Throwable) {
        updateVisibility(false)
        currentState = STATUS.ERROR
        recommendationsData.update { copy(isVisible = false, showSkeleton = false) }
        trackRecommondationPersonalizeAPIEnd()
    }

    /**
     * Visibility goes to the parent flow as an intent tagged with the Recommendation section,
     * separately from the LiveData state.
     */
    private fun updateVisibility(isVisible: Boolean) = sendIntent(UpdateVisibilityIntent(SectionType.Recommendation, isVisible))

    /**
     * endTime defaults to 0, and no caller here passes a value.
     */
    private fun trackRecommondationPersonalizeAPIEnd(endTime: Long = 0L) {
        OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.HomePageLoadData,
                endTime,
                OptimizeEventManager.TrackAPI.HomePage_Recommend_Personalize)
    }
}
