/*
 * Loads the selected-for-you section through homeService and publishes each outcome as a
 * SelectedForYouViewState on a LiveData. Home intents arrive through processIntent, which starts a
 * fetch only when currentState allows it. The success or error callback then sets currentState,
 * signals refresh completion and posts the new state. On error the section is hidden both in its
 * own state and through an UpdateVisibilityIntent passed to sendIntent.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class SelectedForYouViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    /**
     * Starts with the default state (visible, skeleton shown) until the first fetch finishes.
     */
    private val liveData = MutableLiveData<SelectedForYouViewState>().apply {
        value = SelectedForYouViewState()
    }
    /**
     * Guards fetching: LOADING blocks new fetch and pull-to-refresh requests, and RefreshIntent
     * refetches only from EMPTY or ERROR, so loaded data is kept.
     */
    private var currentState = STATUS.EMPTY

    fun getSelectedForYouLiveData(): MutableLiveData<SelectedForYouViewState> = liveData

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is PullToRefreshIntent, is FetchDataIntent -> {
                if (currentState != STATUS.LOADING) {
                    fetchSelectedForYou()
                }
            }
            is RefreshIntent -> {
                if (currentState == STATUS.EMPTY || currentState == STATUS.ERROR) {
                    fetchSelectedForYou()
                }
            }
            else -> {}
        }
    }

    private fun fetchSelectedForYou() {
        // Set before subscribing, so an intent that arrives while the request is running does not
        // start a second fetch.
        currentState = STATUS.LOADING

        homeService.getSelectedForYou()
            .compose(schedulers())
            .subscribe(::onFetchSuccess, ::onFetchError)
    }

    private fun onFetchSuccess(data: SelectedForYouModel) {
        notifyRefreshComplete()
        currentState = STATUS.SUCCESS
        val viewState = SelectedForYouViewState(
            isVisible = true,
            showSkeleton = false,
            data = data
        )
        liveData.postValue(viewState)
    }

    private fun onFetchError(t: Throwable) {
        Timber.d(t)

        notifyRefreshComplete()
        currentState = STATUS.ERROR

        // Hides the section through sendIntent as well as in the posted view state.
        updateSectionVisibility(false)
        liveData.postValue(
            SelectedForYouViewState(
                isVisible = false,
                showSkeleton = false,
                data = null
            )
        )
    }

    private fun updateSectionVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.selected_for_you, isVisible))
    }

    fun getStatus() = currentState
}
