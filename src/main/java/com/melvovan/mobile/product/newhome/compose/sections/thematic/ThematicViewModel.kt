/*
 * Loads a pair of thematic recommendations from the home service and exposes them to the UI as two
 * separate LiveData slots. Home intents go through processIntent to fetchData, and the Rx
 * callbacks then fill in the SUCCESS or ERROR state for both slots. Each slot is then shown or
 * hidden by sending UpdateVisibilityIntent. A hidden aggregate LiveData records the request state
 * and doubles as the lock against overlapping fetches.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class ThematicViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    /**
     * Holds the whole response; its LOADING status is the only guard against duplicate requests.
     */
    private var thematicRecommends = MutableLiveData<ViewData<ThematicRecommends>>()
    
    // 独立的两条推荐位数据
    var firstRecommend = MutableLiveData<ViewData<Recommendation>>()
    var secondRecommend = MutableLiveData<ViewData<Recommendation>>()
    
    /**
     * Only SUCCESS and ERROR are set here, so a RefreshIntent refetches after an error but not
     * after a success.
     */
    var currentState: STATUS = STATUS.EMPTY
    private val imgOptParams = "f_auto,q_auto:eco,w_${NonBusinessUtils.dpToPx(96)}"

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is FetchDataIntent, is PullToRefreshIntent -> fetchData()
            is RefreshIntent -> {
                // A plain refresh skips the network unless the last result expired or failed,
                // while fetch and pull-to-refresh always reload.
                if (currentState == STATUS.EXPIRED || currentState == STATUS.ERROR) {
                    fetchData()
                }
            }
        }
    }

    private fun fetchData() {
        // A second trigger during an in-flight request is dropped, so pull-to-refresh still
        // completes through the first request's callbacks.
        if (thematicRecommends.value?.status == ViewData.Status.LOADING) return
        // Previous data is kept while loading, so the aggregate never flashes empty.
        thematicRecommends.value = ViewData(ViewData.Status.LOADING, thematicRecommends.value?.data)

        // 初始化两条推荐位状态为loading
        firstRecommend.value = ViewData(ViewData.Status.LOADING)
        // Unlike the aggregate, both slots lose their data while loading.
        secondRecommend.value = ViewData(ViewData.Status.LOADING)

        // Added to compositeDisposable so the subscription is disposed with the view model.
        compositeDisposable.add(
            homeService.getThematicRecommends()
                .compose(schedulers())
                .subscribe(
                    { onFetchSuccess(it) },
                    { onFetchError(it) }
                )
        )
    }

    private fun onFetchSuccess(response: PalResponse<ThematicRecommends>) {
        val data = response.data
        // Called before any state change so the refresh indicator stops on both paths.
        notifyRefreshComplete()
        currentState = STATUS.SUCCESS
        thematicRecommends.value = ViewData(ViewData.Status.SUCCESS, data)
        // A success response with null data is treated like a failure with no message.
        data?.let { handleRecommendsSuccess(it) }
            ?: handleRecommendsFail(null)
    }

    private fun onFetchError(error: Throwable) {
        notifyRefreshComplete()
        currentState = STATUS.ERROR
        // The data is written as null before handleRecommendsFail runs, so the slots there read
        // null data.
        thematicRecommends.value = ViewData(ViewData.Status.ERROR, null, error.message)
        handleRecommendsFail(error.message)
    }

    private fun handleRecommendsSuccess(recommends: ThematicRecommends) {
        // 更新两条推荐位数据
        firstRecommend.value = ViewData(ViewData.Status.SUCCESS, recommends.first)
        secondRecommend.value = ViewData(ViewData.Status.SUCCESS, recommends.second)
        
        // 根据数据存在性设置visibility
        setFirstVisibility(recommends.first != null)
        // A slot is shown only when its item exists, e.g. first non-null and second null shows
        // only the first.
        setSecondVisibility(recommends.second != null)
    }

    private fun handleRecommendsFail(error: String?) {
        // 两条推荐位都设置为错误状态
        firstRecommend.value = ViewData(ViewData.Status.ERROR, thematicRecommends.value?.data?.first, error)
        secondRecommend.value = ViewData(ViewData.Status.ERROR, thematicRecommends.value?.data?.second, error)
        
        // 隐藏所有推荐位
        setFirstVisibility(false)
        setSecondVisibility(false)
    }

    // 设置第一个View的visibility
    private fun setFirstVisibility(isVisible: Boolean) {
        updateVisibility(SectionType.thematic_recommendation_1, isVisible)
    }

    // 设置第二个View的visibility
    private fun setSecondVisibility(isVisible: Boolean) {
        updateVisibility(SectionType.thematic_recommendation_2, isVisible)
    }

    // 更新visibility的通用方法
    private fun updateVisibility(type: SectionType, isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(type, isVisible))
    }
}
