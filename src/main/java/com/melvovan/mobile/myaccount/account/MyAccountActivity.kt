/*
 * Hosts the My Account screen as a single MyAccountFragmentR inside the toolbar base activity.
 * onCreate fetches an optional Google sign-in client from the Koin root scope, creates and opens
 * the fragment, starts page-performance tracking, logs an analytics event and sets the title. The
 * options menu's ring item takes its icon from that fragment and opens the message center when
 * tapped. The other lifecycle callbacks pair up: onStart starts the ProductService survey and
 * onPause stops it along with load-data tracking. onResume stores the login state and starts the
 * autoship prefetch, and onDestroy drops the prefetch view model.
 */
package com.melvovan.mobile.myaccount.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.core.interfaces.IMainLogin
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.myaccount.menu.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgIconClicked
import com.melvovan.mobile.myaccount.regional.CCLSyncUtil
import com.melvovan.mobile.prefetch.PrefetchViewModel
import com.melvovan.mobile.service.IMyAccountPage
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class MyAccountActivity : BaseToolBarActivity(), IMyAccountPage, IMainLogin {
    private var myAccountFragmentR: MyAccountFragmentR? = null
    var ringMenu: MenuItem? = null
    var googleSignInClient: GoogleSignInClient? = null
        private set

    /**
     * Resolved from the Koin root scope when the activity is constructed. It is set to null in
     * onDestroy, so after that the safe call in onResume does nothing.
     */
    private var prefetchViewModel: PrefetchViewModel? = GlobalContext.get().scopeRegistry.rootScope.get()

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationRootId = R.id.myaccount_dest
        // If the lookup throws, the exception goes to New Relic and onCreate carries on. If the
        // service returns something other than a GoogleSignInClient, the as? cast yields null
        // without throwing, so googleSignInClient stays null in both cases.
        runCatching {
            googleSignInClient = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().provideGoogleApiClient(this) as? GoogleSignInClient
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
        // The fragment is created only when none exists yet, so a repeat call reuses the same
        // instance.
        if (myAccountFragmentR == null) {
            myAccountFragmentR = MyAccountFragmentR.newInstance()
        }
        openFragment(myAccountFragmentR!!)
        // Records the display-frame start time and registers the four My Account APIs whose loads
        // are tracked.
        initOptimizeTrack()
        AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACCOUNT_CLICK).build())
        setToolBarTitle(getString(R.string.ids_header_title_myacc))
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see this newest one rather than the
        // launch intent.
        setIntent(intent)
        // Only an intent with fromChangePWD set to true rebuilds the screen with a fresh fragment.
        // Any other new intent only updates the stored intent.
        if (intent.getBooleanExtra("fromChangePWD", false)) {
            myAccountFragmentR = MyAccountFragmentR.newInstance()
            openFragment(myAccountFragmentR!!)
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    override fun enableBackArrow(): Boolean {
        return false
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The superclass result is kept and returned unchanged, so the ring item is looked up only
        // after the base class has handled the menu. findItem returns null when the item is
        // absent, and then the block below is skipped.
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        ringMenu = menu?.findItem(R.id.action_edit_action)
        ringMenu?.let { menuItem ->
            menuItem.isVisible = true
            // Clearing the action view makes the item show as an icon, so the click listener below
            // receives the taps.
            menuItem.setActionView(null)
            // The icon is copied from the fragment's current ring drawable only when a fragment
            // exists; otherwise the menu's own icon stays.
            myAccountFragmentR?.let {
                menuItem.setIcon(it.currentRingMenuDrawable)
            }
            menuItem.setOnMenuItemClickListener {
                MessageItem.openMessageCenter(this)
                logMsgIconClicked()
                // Returning true marks the click as consumed.
                true
            }
        }
        return onCreateOptionsMenu
    }


    @HandleException(module = HandleException.Module.MyAccount)
    override fun onLoginSuccess() {
        // After a login succeeds, syncs regional preferences and domains, then logs an auth debug
        // event and the ThreatMetrix session id. That id is tagged with this class's canonical
        // name and the action "get".
        CCLSyncUtil.syncPreferencesAndDomains(this)
        AuthLogUtil.logAuthDebugEvent("login onLoginSuccess")
        ThreatMetrixUtil.logThreatMetrixSessionId(
            this::class.java.canonicalName,
            "get",
            ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking()
        )
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onStart() {
        super.onStart()
        // Started in onStart and stopped in onPause.
        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startSurvey(this)
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onPause() {
        super.onPause()
        OptimizeEventManager.instance.stopTrack(OptimizeEventManager.TrackPage.MyAccountPageLoadData)
        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().stopSurvey(this)
    }

    @HandleException(module = HandleException.Module.MyAccount)
    private fun initOptimizeTrack() {
        OptimizeEventManager.instance
            .trackStart(OptimizeEventManager.TrackPage.MyAccountPageDisplayFrame, System.currentTimeMillis())
        // A set, so adding the same API twice would keep one entry.
        val apiList: MutableSet<OptimizeEventManager.TrackAPI> = mutableSetOf()
        apiList.add(OptimizeEventManager.TrackAPI.My_Account_Get_Message)
        apiList.add(OptimizeEventManager.TrackAPI.My_Account_Get_Profile)
        apiList.add(OptimizeEventManager.TrackAPI.My_Account_Get_Recent_Order)
        apiList.add(OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile)
        OptimizeEventManager.instance.setMyAccountPageTrack(apiList)
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onResume() {
        super.onResume()
        // Rewritten on every resume, so the stored flag follows logins and logouts made elsewhere.
        PreferenceManager.getInstance().setBooleanValue("login_status_in_metab", MelvoVanAccountManager.isLoggedIn())
        prefetchViewModel?.autoShipSubscriptionLoadInAdvance()
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun onDestroy() {
        super.onDestroy()
        prefetchViewModel = null
    }

    @HandleException(module = HandleException.Module.MyAccount)
    override fun getCurrentTabId(): Int {
        // Uses the app module's R for the id name that onCreate assigns to navigationRootId from
        // this module's R.
        return com.melvovan.mobile.app.R.id.myaccount_dest
    }
}
