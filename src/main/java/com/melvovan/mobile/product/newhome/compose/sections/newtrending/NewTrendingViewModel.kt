/*
 * Loads the home screen's trending-now section and exposes it to the UI as LiveData of ViewData.
 * processIntent routes home intents to fetchData, which requests the trending model from the home
 * service with image sizing parameters. The result goes to a success or error handler. Each
 * handler records a STATUS in currentState, publishes a new ViewData and sends a visibility
 * intent, so the section stays shown while any data is held.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class NewTrendingViewModel(private val homeService: IHomeService) : SectionViewModel() {
    var trendingViewState : MutableLiveData<ViewData<NewTrendingModel>> = MutableLiveData()
    /**
     * Starts as EMPTY; only ERROR or EXPIRED lets a RefreshIntent start a new fetch, so after
     * SUCCESS a plain refresh does nothing.
     */
    var currentState: STATUS = STATUS.EMPTY

    private val imgOptParams: String =
        "f_auto,q_auto:eco,w_${NonBusinessUtils.dpToPx(96)}"

    override fun processIntent(intent: HomeIntent) {
        when(intent){
            is FetchDataIntent, is PullToRefreshIntent ->{
                fetchData()

            }

            is RefreshIntent ->{
                if (currentState == STATUS.EXPIRED || currentState == STATUS.ERROR){
                    fetchData()

                }
            }
        }
    }

    private fun fetchData() {
        // When this config flag is on, no request is made and the published state is left as it
        // was.
        if (Configs.enableExploreTrending()) {
            return
        }

        // A request arriving while one is already loading is dropped, so a mid-fetch
        // pull-to-refresh starts no second call; old data is carried into LOADING to stay on
        // screen.
        if (trendingViewState.value?.status != ViewData.Status.LOADING){
            trendingViewState.value = ViewData(ViewData.Status.LOADING, data = trendingViewState.value?.data)

            compositeDisposable.add(homeService.getNewHomeTrending(imgOptParams)
                .compose(schedulers())
                .subscribe({ onFetchSuccess(it) },
                    { onFetchError(it) })
            )
        }
    }

    private fun onFetchSuccess(model: PalResponse<NewTrendingModel>) {
        notifyRefreshComplete()
        currentState = STATUS.SUCCESS

        trendingViewState.value =
            ViewData(ViewData.Status.SUCCESS, data = model.data)
        // Visibility is set true even when the response carries null data.
        updateVisibility(true)
    }

    private fun onFetchError(t: Throwable) {
        notifyRefreshComplete()
        currentState = STATUS.ERROR
        // Keep the previously loaded data visible when a later fetch fails
        if (trendingViewState.value?.data != null) {
            trendingViewState.value = ViewData(
                ViewData.Status.ERROR,
                errorMessage = t.message,
                data = trendingViewState.value?.data
            )
            updateVisibility(true)
        } else {
            trendingViewState.value =
                ViewData(ViewData.Status.ERROR, errorMessage = t.message)
            // The section is hidden only when there is nothing to show.
            updateVisibility(false)
        }
    }

    private fun updateVisibility(isTrendingVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.trending_now, isTrendingVisible))
    }
}
