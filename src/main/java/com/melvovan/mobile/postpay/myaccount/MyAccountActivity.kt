/*
 * Shows the account screen on top of the legacy account activity, with a single fragment kept for
 * the activity's lifetime as its content. On create it sets the navigation root and starts
 * page-timing tracking, and on pause it stops the load-data timer. After a successful login, when
 * the CCL optimization flag is on, it runs a one-time chain that syncs preferences, domains and
 * the country list, and it logs the ThreatMetrix session id. The sync's subscription is held in a
 * disposable container that is disposed in onDestroy.
 */
package com.melvovan.mobile.postpay.myaccount

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCclOptimizationEnable
import com.melvovan.mobile.core.interfaces.IMainLogin
import com.melvovan.mobile.postpay.domain.DomainManager
import com.melvovan.mobile.postpay.preferences.CCLService
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class MyAccountActivity : com.melvovan.mobile.postpay.legacy.myaccount.profile.view.MyAccountActivity(),
    KoinComponent, IMainLogin {
    /**
     * Created once with the activity, so every call to instantiateContentFragment returns this
     * same instance.
     */
    private val myAccountFragment = MyAccountFragment.newInstance()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationRootId = R.id.myaccount_dest
        initOptimizeTrack()
    }

    private fun track(type: AnalyticsEvent.EventType) {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(type).build())
    }

    override fun instantiateContentFragment(): Fragment = myAccountFragment

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The parent's menu is built first and its result kept, so that the settings button exists
        // before it is hidden.
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        initSettingButton()
        return onCreateOptionsMenu
    }

    /**
     * Hide settings button
     */
    private fun initSettingButton() {
        hideSettingsButton()
    }

    /**
     * Returns false to hide the back arrow on this screen.
     */
    override fun enableBackArrow() = false
    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels any sync chain still running when the activity is destroyed.
        compositeDisposable.dispose()
    }

    override fun onLoginSuccess() {
        if (isAndroidCclOptimizationEnable()) {
            syncPreferencesAndDomains()
        }
        ThreatMetrixUtil.logThreatMetrixSessionId(
            javaClass.canonicalName, "get", ThreatMetrixUtil.getThreatMetrixSessionId()
        )
    }

    private fun syncPreferencesAndDomains() {
        val prefs: ConfigPrefs = KoinJavaComponent.get(ConfigPrefs::class.java)
        val service: CCLService = KoinJavaComponent.get(CCLService::class.java)
        // The sync runs only while this flag is true, and the flag is cleared further down.
        if (prefs.isNewUserForSync) {
            val manager: UserPreferencesManager = getKoin().scopeRegistry.rootScope.get()
            val domainManager: DomainManager = getKoin().scopeRegistry.rootScope.get()
            Timber.d("TEST--- sync Preferences and Domains")
            track(AnalyticsEvent.EventType.E_CCL_SYNCUP_STARTED)
            // Each flatMap starts the next sync only after the previous one emits, so the order is
            // preferences, then domains, then country list. An error at any step skips the
            // remaining steps and goes to the error handler.
            compositeDisposable.addSafely(
                manager.syncPreferences()
                    .flatMap { domainManager.syncDomains() }
                    .flatMap { service.syncCountryList() }
                    .subscribe(
                        { response: RegionalResponse ->
                            Timber.d("TEST--- sync success")
                            logSetCclEvent("success")
                        }) { e: Throwable? ->
                        Timber.d("TEST--- sync error")
                        logSetCclEvent("error")
                        AnalyticsUtil.getInstance().logException(e)
                    }
            )
            // Cleared as soon as the chain is subscribed, before any result arrives, so a later
            // login does not start the sync again whether this run succeeds or fails.
            prefs.isNewUserForSync = false
        }
    }

    private fun logSetCclEvent(msg: String) {
        // The bundle label is the parent class's simple name plus the outcome, for example
        // "MyAccountActivity success".
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SET_CCL).withBundle(
                AnalyticsBundleFactory.getCCLSetEvent(
                    com.melvovan.mobile.postpay.legacy.myaccount.profile.view.MyAccountActivity::class.simpleName
                            + " " + msg
                )
            ).build()
        )
    }

    override fun onPause() {
        super.onPause()
        OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.MyAccountPageLoadData)
    }

    private fun initOptimizeTrack() {
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.MyAccountPageDisplayFrame, System.currentTimeMillis())
        // These four account API calls are registered as part of the account page's tracking.
        val set = setOf(
            OptimizeEventManager.TrackAPI.My_Account_Get_Message,
            OptimizeEventManager.TrackAPI.My_Account_Get_Profile,
            OptimizeEventManager.TrackAPI.My_Account_Get_Recent_Order,
            OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
        )
        OptimizeEventManager.getInstance().setMyAccountPageTrack(set)
    }
}
