/*
 * Loads sticky banners from the home service, publishes them in a LiveData view state, and runs
 * countdown timers for the first two banners only while that LiveData has observers. processIntent
 * starts fetchStickyBanners; onSuccess filters the banners, saves them, sets the status and
 * section visibility, and publishes them, while onError sets ERROR so a later RefreshIntent
 * fetches again. ActiveAwareLiveData reports activation changes and every setValue to
 * checkAndUpdateBannerCountdown, which starts or stops the two CountDownControllers. Each
 * controller invokes its delegate on every tick, when the countdown finishes and when it stops,
 * and each step hands exceptions to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.stickybanner

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.product.learnandwin.util.CountDownTimerAt
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class StickyBannerViewModel constructor(
    private val homeService: IHomeService
) : SectionViewModel() {

    /**
     * Starts as EMPTY. onSuccess sets it to SUCCESS or EMPTY, onError sets it to ERROR, and
     * refresh reads it to decide whether to fetch again.
     */
    private var currentState: STATUS = STATUS.EMPTY

    /**
     * Holds at most one timer at a time. stop invokes the delegate even when no timer was running,
     * so listeners are told to redraw whenever a countdown ends or is cleared.
     */
    private class CountDownController(val updateDelegate: Delegate) {
        var timer: CountDownTimerAt? = null
        fun start(timerAt: CountDownTimerAt) {
            try {
                // Cancels the previous timer before replacing it. Without this, the old timer
                // would keep ticking the same delegate with no reference left to cancel it.
                stop()
                timer = timerAt
                timer?.start();
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("start", e)
            }
        }

        fun stop() {
            try {
                this.timer?.cancel()
                this.timer = null
                this.updateDelegate.invoke()
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("stop", e)
            }
        }
    }

    /**
     * The lambda runs on onActive, on onInactive and after every setValue. New banner data
     * therefore restarts the countdowns while the state is observed, and the timers stop once
     * nothing observes it.
     */
    val stickyBannerLiveData: MutableLiveData<StickyBannerViewState> = ActiveAwareLiveData(StickyBannerViewState()) { active ->
        try {
            checkAndUpdateBannerCountdown(active)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
        };
    }
    /**
     * banner0TickUpdateDelegate and banner1TickUpdateDelegate match banner indexes 0 and 1. The
     * controller declared below invokes each one on every tick, when its countdown finishes and
     * when it stops.
     */
    val banner0TickUpdateDelegate = Delegate.create();
    val banner1TickUpdateDelegate = Delegate.create();

    private val countDownOfBanner0 = CountDownController(banner0TickUpdateDelegate);
    private val countDownOfBanner1 = CountDownController(banner1TickUpdateDelegate);

    // Reports to activeAction whether the data is currently being observed.
    class ActiveAwareLiveData<T>(value: T?, val activeAction: (active: Boolean) -> Unit) : MutableLiveData<T>(value) {
        override fun onActive() {
            try {
                super.onActive()
                activeAction.invoke(true);
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onActive", e)
            }
        }

        override fun onInactive() {
            try {
                super.onInactive()
                activeAction.invoke(false);
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onInactive", e)
            }
        }

        /**
         * After storing the value, reports hasActiveObservers(). A value set while the state is
         * observed re-checks both countdowns, and a value set with no observers stops them.
         */
        override fun setValue(value: T) {
            try {
                super.setValue(value)
                activeAction.invoke(hasActiveObservers());
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setValue", e)
            }
        }
    }

    val status: STATUS get() {
        return currentState
    }

    /**
     * Only indexes 0 and 1 get a countdown, so a third banner never gets one. With fewer banners,
     * getOrNull yields null and the controller for that slot is stopped.
     */
    private fun checkAndUpdateBannerCountdown(active: Boolean) {
        try {
            if (active) {
                val data = stickyBannerLiveData.value?.data
                val banner0 = data?.getOrNull(0)
                val banner1 = data?.getOrNull(1)
                checkBannerCountdown(banner0, countDownOfBanner0)
                checkBannerCountdown(banner1, countDownOfBanner1)
            } else {
                countDownOfBanner0.stop();
                countDownOfBanner1.stop();
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("checkAndUpdateBannerCountdown", e)
        }
    }

    private fun checkBannerCountdown(banner: StickyBanner?, countDownController: CountDownController) {
        try {
            // timeLeft is handled as an end time in seconds, not a duration. With endIn = 2000 and
            // a clock of 1,500,000 ms, the timer computes 2,000,000 − 1,500,000 = 500,000 ms
            // remaining.
            val endIn = banner?.timeLeft
            // A null, zero or negative value stops the controller, which still invokes the
            // delegate.
            if (endIn != null && endIn > 0) {
                // The remaining-time function is evaluated by the timer rather than fixed here, so
                // it follows the current clock. The tick interval is 1000 ms, and the function
                // yields 0 if its computation throws.
                countDownController.start(CountDownTimerAt({
                    try {
                        (endIn * 1000) - System.currentTimeMillis()
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
                        0L
                    }
                }, 1000L, object : CountDownTimerAt.CountdownListener {
                    override fun onTimerUpdate(timeRemainingMS: Long) {
                        try {
                            countDownController.updateDelegate.invoke()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onTimerUpdate", e)
                        }
                    }

                    override fun onCountdownFinished() {
                        try {
                            countDownController.updateDelegate.invoke()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCountdownFinished", e)
                        }
                    }
                }))
            } else {
                countDownController.stop()
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("checkBannerCountdown", e)
        }
    }

    /**
     * PullToRefreshIntent sets the PROPERTY_FETCH_STICKY_BANNERS preference before fetching.
     * FetchDataIntent fetches directly, RefreshIntent fetches only after an error, and any other
     * intent is ignored.
     */
    override fun processIntent(homeIntent: HomeIntent) {
        try {
            when (homeIntent) {
                is PullToRefreshIntent -> {
                    PreferenceManager.getInstance().setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)
                    fetchStickyBanners()
                }
                is FetchDataIntent -> {
                    fetchStickyBanners()
                }
                is RefreshIntent -> refresh()
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("processIntent", e)
        }
    }

    private fun refresh() {
        try {
            // A fetch that succeeded, even with no banners, is not repeated on refresh.
            if (currentState == STATUS.ERROR) {
                fetchStickyBanners()
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("refresh", e)
        }
    }

    fun fetchStickyBanners() {
        try {
            // The subscription is added to the inherited compositeDisposable. Each call adds a new
            // request, so repeated intents can run overlapping fetches whose results are applied
            // in the order they arrive.
            compositeDisposable.add(
                homeService.getStickyBanners()
                .compose(schedulers())
                .subscribe(
                    {
                        try {
                            onSuccess(it)
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("fetchStickyBanners\$lambda\$0", e)
                        };
                    },
                    {
                        try {
                            onError(it)
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("fetchStickyBanners\$lambda\$1", e)
                        }
                    }
                )
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("fetchStickyBanners", e)
        }
    }

    private fun onSuccess(stickyBanners: List<StickyBanner>) {
        try {
            // Keeps a banner when either name is non-empty. For example, [A with displayName "x",
            // B with both names null or empty] becomes [A].
            val banners = stickyBanners.filter {
                !it.displayName.isNullOrEmpty() || !it.secondaryDisplayName.isNullOrEmpty()
            }
            // Visibility and status depend on the filtered list, so a response that contains only
            // nameless banners is treated as EMPTY and hides the section.
            if (banners.isEmpty()) {
                updateVisibility(false)
                currentState = STATUS.EMPTY
            } else {
                updateVisibility(true)
                currentState = STATUS.SUCCESS
            }
            // Saves the filtered list, including an empty one.
            homeService.saveStickyBanners(banners)
            stickyBannerLiveData.update {
                try {
                    // Publishes the filtered banners; the other state fields are set by copy's
                    // positional arguments.
                    copy(true, false, banners)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
                    this
                }
            }
            // A success passes the current time as the end time, while onError relies on the
            // default of 0.
            trackStickyBannerAPIEnd(System.currentTimeMillis())
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onSuccess", e)
        }
    }

    private fun onError(error: Throwable) {
        try {
            // Logs the error and ends tracking, then sets ERROR so that the next RefreshIntent
            // fetches again.
            Timber.d(error)
            trackStickyBannerAPIEnd()
            currentState = STATUS.ERROR
            stickyBannerLiveData.update {
                try {
                    copy(true)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
                    this
                }
            }
            // Hides the section after the error state is published.
            updateVisibility(false)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onError", e)
        }
    }

    private fun updateVisibility(isVisible: Boolean) {
        try {
            // Visibility travels as an UpdateVisibilityIntent for SectionType.sticky_banner
            // through the inherited sendIntent, not by changing view state here.
            sendIntent(
                UpdateVisibilityIntent(
                    SectionType.sticky_banner,
                    isVisible
                )
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateVisibility", e)
        }
    }


    /**
     * endTime defaults to 0, which is what onError passes. onSuccess passes the time at which the
     * response was handled.
     */
    private fun trackStickyBannerAPIEnd(endTime: Long = 0) {
        try {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                endTime,
                OptimizeEventManager.TrackAPI.HomePage_StickyBanners
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("trackStickyBannerAPIEnd", e)
        }
    }
}
