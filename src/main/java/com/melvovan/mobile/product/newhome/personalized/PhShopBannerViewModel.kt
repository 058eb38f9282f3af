/*
 * Loads the personalized home page's shop banner payload with one request and splits it into four
 * section view states: specialty, category, health topic and wellness quiz banner. A fetch sets
 * currentState to LOADING, and the RxJava callbacks then set SUCCESS or ERROR before posting to
 * _shopBannersLiveData. Each mapped LiveData reads currentState when it runs, so that order
 * matters. The mappings also report each section's visibility back through intents. processIntent
 * uses currentState to decide whether a home intent starts a new fetch.
 */
package com.melvovan.mobile.product.newhome.personalized

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.optimizely.enableICLHomepage
import com.melvovan.mobile.commons.utils.schedulers
import androidx.lifecycle.map
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.sections.ShopByViewState
import com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner.WellnessBannerViewState
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

import timber.log.Timber

class PhShopBannerViewModel(private val homeService: IHomeService) : SectionViewModel() {
    /**
     * Shared status read by every map lambda and by processIntent. It starts as EMPTY, so before
     * any fetch the sections map to default view states, and a RefreshIntent starts a fetch.
     */
    private var currentState = STATUS.EMPTY
    private val _shopBannersLiveData: MutableLiveData<PhShopBannerModel> = MutableLiveData()
    val shopBannersLiveData
        get() = try { _shopBannersLiveData } catch (ex: Exception){ handleException("getShopBannersLiveData", ex); null }

    /**
     * Recomputed on each post to _shopBannersLiveData while this LiveData is observed. The branch
     * follows currentState, not the posted value, so the null posted in ERROR becomes
     * ShopByViewState(false). For example, SUCCESS with an empty specialty list gives visible =
     * false and reports the section hidden.
     */
    private val _phSpecialtyViewState: LiveData<ShopByViewState?> = _shopBannersLiveData.map {
        try {
            when (currentState) {
                STATUS.SUCCESS -> {
                    val visible = !it?.specialty.isNullOrEmpty()
                    // This side effect inside the mapping reports visibility each time the value
                    // is recomputed, which happens only while this LiveData has an observer.
                    updateVisibility(visible, SectionType.shop_by_specialty)
                    ShopByViewState(
                    isVisible = visible,
                    false,
                    data = it?.specialty
                    )
                }
                STATUS.ERROR -> {
                    updateVisibility(false, SectionType.shop_by_specialty)
                    ShopByViewState(false)
                }
                else -> ShopByViewState()
            }

        } catch (ex: Exception) {
            handleException("invoke", ex)
            null
        }
    }

    val phSpecialtyViewState
        get() = try { _phSpecialtyViewState } catch (ex: Exception){ handleException("getPhSpecialtyViewState", ex); null }

    /**
     * Same pattern as the specialty state, using categoryNavigator and shop_by_category.
     */
    private val _phCategoryViewState: LiveData<ShopByViewState?> = _shopBannersLiveData.map {
        try {
            when (currentState) {
                STATUS.SUCCESS -> {
                    val visible = !it?.categoryNavigator.isNullOrEmpty()
                    updateVisibility(visible, SectionType.shop_by_category)
                    ShopByViewState(
                    isVisible = visible,
                    false,
                    data = it?.categoryNavigator
                )
                }
                STATUS.ERROR -> {
                    updateVisibility(false, SectionType.shop_by_category)
                    ShopByViewState(false)
                }
                else -> ShopByViewState()
            }
        } catch (ex: Exception) {
            handleException("invoke", ex)
            null
        }
    }

    val phCategoryViewState
        get() = try { _phCategoryViewState } catch (ex: Exception){ handleException("getPhCategoryViewState", ex); null }

    /**
     * Same pattern as the specialty state, using healthTopic and shop_by_health_topic.
     */
    private val _phHealthTopicViewState: LiveData<ShopByViewState?> = _shopBannersLiveData.map {
        try {
            when (currentState) {
                STATUS.SUCCESS -> {
                    val visible = !it?.healthTopic.isNullOrEmpty()
                    updateVisibility(visible, SectionType.shop_by_health_topic)
                    ShopByViewState(
                    isVisible = visible,
                    false,
                    data = it?.healthTopic
                )
                }
                STATUS.ERROR -> {
                    updateVisibility(false, SectionType.shop_by_health_topic)
                    ShopByViewState(false)
                }
                else -> ShopByViewState()
            }
        } catch (ex: Exception) {
            handleException("invoke", ex)
            null
        }
    }

    val phHealthTopicViewState
        get() = try { _phHealthTopicViewState } catch (ex: Exception){ handleException("getPhHealthTopicViewState", ex); null }


    /**
     * Same pattern, building WellnessBannerViewState; a null or empty wellnessQuizBanner hides the
     * wellness quiz section.
     */
    private val _phWellnessBannerLiveData: LiveData<WellnessBannerViewState?> = _shopBannersLiveData.map {
        try {
            when (currentState) {
                STATUS.SUCCESS -> {
                    val visible = !it?.wellnessQuizBanner.isNullOrEmpty()
                    updateVisibility(visible, SectionType.wellness_quiz_banner)
                    WellnessBannerViewState(
                    isVisible = visible,
                    false,
                    data = it?.wellnessQuizBanner
                )
                }
                STATUS.ERROR -> {
                    updateVisibility(false, SectionType.wellness_quiz_banner)
                    WellnessBannerViewState(false)
                }
                else -> WellnessBannerViewState()
            }

        } catch (ex: Exception) {
            handleException("invoke", ex)
            null
        }
    }

    val phWellnessBannerLiveData
        get() = try { _phWellnessBannerLiveData } catch (ex: Exception){ handleException("getPhWellnessBannerLiveData", ex); null }

    /**
     * Returns LOADING while a request is in flight, and EMPTY before the first fetch.
     */
    val status
        get() = try { currentState } catch (ex: Exception){ handleException("getStatus", ex); null }


    override fun processIntent(homeIntent: HomeIntent) {
        try {
            when {
                // Explicit fetches and pull-to-refresh reload unless currentState is LOADING, so
                // this path does not start a second request while one is pending.
                homeIntent is PullToRefreshIntent || homeIntent is FetchDataIntent -> {
                    if (currentState != STATUS.LOADING) {
                        fetchPhShopBanners()
                    }
                }
                // A plain refresh retries only when nothing has loaded yet or the last attempt
                // failed; in SUCCESS or LOADING it keeps the current data.
                homeIntent is RefreshIntent -> {
                    when {
                        currentState == STATUS.EMPTY || currentState == STATUS.ERROR -> fetchPhShopBanners()
                    }
                }
            }
        } catch (ex: Exception){ handleException("processIntent", ex) }
    }

    private fun fetchPhShopBanners() {
        try {
            // Set before subscribing so that intents arriving during the request see LOADING.
            currentState = (STATUS.LOADING)
            // The outer try only covers building the subscription, so each callback catches its
            // own exceptions and passes them to handleException.
            homeService.getNewHomeShopBanner()
                    .compose(schedulers())
                    .subscribe(
                            { data -> 
                                try {
                                    onFetchShopBannerSuccess(data)
                                } catch (ex: Exception) { handleException("fetchPhShopBanners", ex) } 
                            },
                            { error -> 
                                try {
                                    onFetchShopBannerError(error)
                                } catch (ex: Exception){ handleException("fetchPhShopBanners", ex) } 
                            }
                    )
        } catch (ex: Exception){ handleException("fetchPhShopBanners", ex) }
    }

    private fun onFetchShopBannerSuccess(data: PalResponse<PhShopBannerModel>?) {
        try {
            // A response whose data is null goes down the error path, so currentState never
            // becomes SUCCESS with a null model.
            val bannerList = data?.data
            if (bannerList != null) {
                // The state must be set before postValue, because the map lambdas read
                // currentState when the posted value is dispatched.
                currentState = (STATUS.SUCCESS)
                _shopBannersLiveData.postValue(bannerList)
            } else {
                onFetchShopBannerError(null)
            }
        } catch (ex: Exception){ handleException("onFetchShopBannerSuccess", ex) }
    }

    private fun onFetchShopBannerError(t: Throwable?) {
        try {
            // t is null when the response arrived without data.
            Timber.d(t)
            currentState = (STATUS.ERROR)
            // Posting null still triggers every mapping, and in ERROR each mapping hides its
            // section.
            _shopBannersLiveData.postValue(null)
        } catch (ex: Exception){ handleException("onFetchShopBannerError", ex) }
    }

    private fun updateVisibility(isVisible: Boolean, sectionType: SectionType) {
        try {
            // Visibility intents are sent only when enableICLHomepage() returns false; otherwise
            // the view states are still produced but nothing is reported.
            if (!enableICLHomepage()) {
                sendIntent(UpdateVisibilityIntent(section = sectionType, isVisible = isVisible))
            }
        } catch (ex: Exception){ handleException("updateVisibility", ex) }
    }
}
