/*
 * Hosts the communication preferences screen. onCreate sets the toolbar title, logs a screen-view
 * event and resets the view model's preference data to EMPTY, then closes the screen if there is
 * no session. Otherwise it opens the settings fragment with the intent's extras and tells
 * CommunicationPrefsManager the page has started. The overrides turn on the new header, back arrow
 * and toolbar padding, and the menu hides search.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import android.view.Menu
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.communicationprefs.CustomNotificationFragmentR as CustomNotificationFragment
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import org.koin.java.KoinJavaComponent

class CustomNotificationActivity : BaseToolBarActivity() {

    companion object {

        const val EXTRA_SELECT_TAB = "EXTRA_SELECT_TAB"
        const val STORE_ID = "0"
    }

    /**
     * Resolved from Koin as soon as the activity is constructed, because .value is read at once
     * rather than lazily.
     */
    private val viewModel: NotificationViewModel = KoinJavaComponent.inject(NotificationViewModel::class.java).value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.communication_preferences))
        initView()
        if (isFinishing) {
            return
        }
        val intent = intent
        val bundle = intent.extras
        // Extras are null when the intent carries none, so an empty Bundle is passed instead.
        openFragment(CustomNotificationFragment.newInstance(bundle ?: Bundle()), "settings")
        CommunicationPrefsManager.instance.startCommunicationPreferencePage()
    }

    private fun initView() {
        AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                        .withBundle(AnalyticsBundleFactory.getCommunicationPreferenceEventParams())
                        .build())
        // Set before any fragment is attached, with EMPTY status and both data fields null.
        viewModel.commsPreferenceData.value = CommsPreferenceData(STATUS.EMPTY, null, null)

        val sessionID = MelvoVanAccountManager.getSessionID()
        // A null or empty session ID closes the screen. finish() does not return early, so
        // onCreate checks isFinishing before opening the fragment.
        if (sessionID.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Super runs first so the menu exists before search is hidden; its result is returned
        // unchanged.
        val success = super.onCreateOptionsMenu(menu)
        hideSearchButton()
        return success
    }

    override fun enableNewDesignHeader(): Boolean = true

    override fun enableBackArrow(): Boolean = true

    override fun enableToolbarPadding(): Boolean = true
}
