/*
 * Splash screen that routes the user once regional domains arrive. launchWithWait lets a caller
 * hold an action until the LaunchDarkly flags are available or five seconds pass. observeViewModel
 * ties three view-model LiveData streams to this activity. When domains arrive, onCompleteDomains
 * persists them, refreshes the application, logs the onboarding decision and opens either
 * onboarding or home.
 */
package com.melvovan.mobile.content.splash.view

import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidOnboardingEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.content.splash.model.SplashCclModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class SplashActivity : BaseActivity() {

    // Waits in the background for the LaunchDarkly flags, then runs the action on the main thread.
    fun launchWithWait(action: () -> Unit) {
        Thread {
            // When tryGet yields null, the wait is skipped and the action is scheduled at once.
            val ldSource = LaunchDarklySource.tryGet(KoinJavaComponent.get(RemoteConfigSource::class.java))
            if (ldSource != null && !ldSource.isRequiredFlagsAvailable()) {
                Timber.d(
                    "LaunchDarkly flags wait for available after init ${System.currentTimeMillis() - LaunchDarklySource.initStartTime}"
                )
                // Blocks this worker thread, not the UI thread, for at most 5000 ms; the code
                // after it runs whether the flags arrived or the wait timed out.
                ldSource.waitForFlagsAvailable(5000L)
                // The fetch-time event is logged only while the companion flag checkedLDInitOnce
                // is false.
                if (!checkedLDInitOnce) {
                    LaunchDarklySource.logOnBoardingFlagFetchTimeEvent("splash_after_wait", ldSource)
                }
            }
            // Posts the action to the Android main thread, so it may touch views even though it
            // was triggered from the worker.
            AndroidSchedulers.mainThread().scheduleDirect(action)
        }.start()
    }

    private fun observeViewModel() {
        // Each observer is bound to this activity's lifecycle.
        vwModel.defaultRegionalInfoLiveData.observe(this, object : BaseAndroidLifecycleObserver<RegionalResponse, Throwable>(this) {
            override fun onComplete(result: RegionalResponse?) {
                setDefaultRegionalInfo(result)
            }

            override fun onGetErrorMessage(error: Throwable?) {
            }
        })

        vwModel.cclLiveData.observe(this, object : BaseAndroidLifecycleObserver<SplashCclModel, Throwable>(this) {
            override fun onComplete(result: SplashCclModel?) {
                setCcl(result)
            }

            override fun onGetErrorMessage(error: Throwable?) {
            }
        })

        vwModel.domainsLiveData.observe(this, object : BaseAndroidLifecycleObserver<RegionalDomains, Throwable>(this) {
            override fun onComplete(domains: RegionalDomains?) {
                onCompleteDomains(domains)
            }
        })
    }

    private fun setDefaultRegionalInfo(result: RegionalResponse?) {
    }

    private fun setCcl(result: SplashCclModel?) {
    }

    /**
     * A null result skips persisting, but the refresh and the navigation below still run.
     */
    private fun onCompleteDomains(result: RegionalDomains?) {
        result?.let {
            NetworkUtil.persistDomains(result)
        }

        (application as MelvoVanApplication).refresh()

        // Read after persisting and refreshing, so routing is decided only once those steps have
        // finished.
        val androidOnboardingEnable = isAndroidOnboardingEnable()
        logEvent(androidOnboardingEnable)
        if (androidOnboardingEnable) {
            startOnBoardingActivity()
        } else {
            startHomeActivity()
        }
    }

    private fun logEvent(isOnboardingEnable: Boolean) {
    }

    private fun startOnBoardingActivity() {
    }

    private fun startHomeActivity() {
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * in the process.
         */
        private var checkedLDInitOnce = false
    }

}
