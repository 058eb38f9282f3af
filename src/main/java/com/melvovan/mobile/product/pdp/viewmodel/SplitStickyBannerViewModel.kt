/*
 * Loads sticky banners from the catalog repository, keeps them in a LiveData view state, and runs
 * per-second countdowns for the first two banners while that state has active observers.
 * fetchStickyBanners runs the request on the IO scheduler and hands the result to onSuccess or
 * onError on the main thread, and both rewrite the state through update. Each activation,
 * deactivation and value set on the LiveData calls checkAndUpdateBannerCountdown. When inactive it
 * stops both controllers; otherwise it restarts or stops each controller from its banner's
 * timeLeft. Each controller invokes its own public delegate on start, stop, tick and finish.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.product.ext.CountDownTimerAt
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.repository.CatalogRepository
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SplitStickyBannerViewModel constructor(
    apiService: ApiService
) : ViewModel() {
    /**
     * Holds the repository subscription so onCleared can dispose it and no result is delivered
     * after the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    private val catalogRepository: CatalogRepository =
        apiService.catalogRepo

    /**
     * The lambda receives the active flag from ActiveAwareLiveData, so a new state set while
     * observed recomputes both countdowns from the new data.
     */
    val stickyBannerLiveData: MutableLiveData<StickyBannerViewState> = ActiveAwareLiveData(
        StickyBannerViewState()) {
        checkAndUpdateBannerCountdown(it)
    }

    val banner0TickUpdateDelegate = Delegate.create()!!
    val banner1TickUpdateDelegate = Delegate.create()!!
    /**
     * Controller 0 serves the banner at index 0 and controller 1 the banner at index 1; banners
     * past index 1 get no countdown.
     */
    private val countDownOfBanner0 = CountDownController(banner0TickUpdateDelegate)
    private val countDownOfBanner1 = CountDownController(banner1TickUpdateDelegate)

    /** LiveData that reports whether it currently has active observers on every state change. */
    class ActiveAwareLiveData<T>(
        value: T,
        val activeAction: ((Boolean) -> Unit)
    ) : MutableLiveData<T>(value) {
        override fun onActive() {
            try {
                super.onActive()
                activeAction.invoke(true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onActive", e, "Product")
            }
        }

        override fun onInactive() {
            try {
                super.onInactive()
                activeAction.invoke(false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onInactive", e, "Product")
            }
        }

        override fun setValue(value: T) {
            try {
                super.setValue(value)
                // Runs after the base setter, so hasActiveObservers reflects current observers;
                // with none, the countdowns are stopped.
                activeAction.invoke(hasActiveObservers())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setValue", e, "Product")
            }
        }
    }

    /**
     * Owns at most one timer; start always goes through stop, so the old timer is cancelled and
     * the delegate invoked before the new one runs.
     */
    private class CountDownController(val updateDelegate: Delegate) {
        var timer: CountDownTimerAt? = null

        fun start(timerAt: CountDownTimerAt) {
            try {
                stop()
                timer = timerAt.apply { start() }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("start", e, "Product")
            }
        }

        fun stop() {
            try {
                timer?.cancel()
                timer = null
                updateDelegate.invoke()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("stop", e, "Product")
            }
        }
    }

    private fun checkAndUpdateBannerCountdown(active: Boolean, ){
        try {
            if (!active) {
                countDownOfBanner0.stop()
                countDownOfBanner1.stop()
                return
            }
            val stickyBanners = stickyBannerLiveData.value?.data
            // getOrNull yields null past the list's end, so with a single banner controller 1 is
            // stopped.
            val countdownBanner0 = stickyBanners?.getOrNull(0)
            val countdownBanner1 = stickyBanners?.getOrNull(1)
            checkBannerCountdown(countdownBanner0, countDownOfBanner0)
            checkBannerCountdown(countdownBanner1, countDownOfBanner1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkAndUpdateBannerCountdown", e, "Product")
        }
    }

    private fun checkBannerCountdown(banner: StickyBanner?, countDownController: CountDownController) {
        try {
            val timeLeft = banner?.timeLeft
            // A missing banner, a null timeLeft, or a value such as 0 or -5 stops the controller
            // instead of starting a timer.
            if (timeLeft == null || timeLeft <= 0) {
                countDownController.stop()
                return
            }
            // The time-left function treats timeLeft as seconds, converts it to milliseconds and
            // subtracts System.currentTimeMillis() at each call.
            countDownController.start(CountDownTimerAt(
                timeLeftFunc = {
                    val endTime = timeLeft * 1000L
                    val currentTime = System.currentTimeMillis()
                    endTime - currentTime
                },
                countDownInterval = 1000L,
                listener = object : CountDownTimerAt.CountdownListener {
                    // Tick and finish both invoke the same delegate; the remaining milliseconds
                    // are not passed on.
                    override fun onTimerUpdate(timeRemainingMS: Long) {
                        countDownController.updateDelegate.invoke()
                    }

                    override fun onCountdownFinished() {
                        countDownController.updateDelegate.invoke()
                    }
                }))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkBannerCountdown", e, "Product")
        }
    }
    fun fetchStickyBanners() {
        val disposable = catalogRepository.getStickyBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSuccess,::onError)
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    internal fun onSuccess(stickyBanners: List<StickyBanner>) {
        try {
            // A banner is dropped only when both names are null or empty: displayName "" with
            // secondaryDisplayName null is removed, displayName null with secondaryDisplayName
            // "Sale" is kept.
            val validBanners = stickyBanners.filter {
                !(it.displayName.isNullOrEmpty() && it.secondaryDisplayName.isNullOrEmpty())
            }
            catalogRepository.saveStickyBanners(validBanners)
            // The new state goes through setValue, which with active observers restarts both
            // countdowns from validBanners.
            stickyBannerLiveData.update {
                copy(
                    isVisible = true,
                    showSkeleton = false,
                    data = validBanners
                )
            }
            // Success records the end with the current time, while onError passes the default
            // endTime of 0.
            trackStickyBannerAPIEnd(System.currentTimeMillis())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Product")
        }
    }

    internal fun onError(error: Throwable) {
        try {
            Timber.d(error)
            trackStickyBannerAPIEnd()
            // Clears data so the countdowns stop on the next activation check; showSkeleton is left
            // unchanged here.
            stickyBannerLiveData.update {
                copy(
                    isVisible = false,
                    data = null
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Product")
        }
    }

    private fun trackStickyBannerAPIEnd(endTime: Long = 0L) {
        try {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                endTime,
                OptimizeEventManager.TrackAPI.HomePage_StickyBanners)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackStickyBannerAPIEnd", e, "Product")
        }
    }
}
