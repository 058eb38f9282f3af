/*
 * Checks that pressing maybe later on CommunicationEnableDialog records the analytics event
 * e_systempush_deny. A recording AnalyticsProvider is put at the head of AnalyticsUtil's provider
 * list. A bare FragmentActivity hosts an empty Fragment, which AllTypeFlowHandler uses to show the
 * dialog. After the main looper drains, the test clicks the button and compares the e_systempush
 * events that were seen.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.melvovan.host.HostApplication
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.dialog.CommunicationEnableDialog
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On the dialog that asks to turn notifications on in the settings, "maybe later" is logged as a denial. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class EnableDialogEventTest {

    @Test
    fun maybeLaterOnTheEnableDialogIsLoggedAsDeny() {
        val events = CopyOnWriteArrayList<String>()
        // first, so that no provider ahead of it that throws keeps the event from it
        AnalyticsUtil.getInstance().providers.add(0, object : AnalyticsProvider {
            // Only this overload records, and it keeps just the event's name. The other members
            // are empty, so the recorder has no other effect.
            override fun logEvent(analyticsEvent: AnalyticsEvent?) { analyticsEvent?.name?.let { events.add(it) } }
            override fun setUserID(id: String?) {}
            override fun start(context: Context?) {}
            override fun logEvent(extraEvent: String?) {}
            override fun logEvent(event: String?, params: Bundle?, context: Context?) {}
            override fun trackAPIPerformance(apiName: String?, data: JSONObject?) {}
            override fun logPurchaseEvent(params: Bundle?) {}
            override fun setUserType(context: Context?, isMember: Boolean, memberId: String?) {}
            override fun setDefaultEventParameters(params: Bundle?) {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        // commitNow attaches the fragment immediately, so the handler is given a page that is
        // already added to the activity.
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        AllTypeFlowHandler(page, MutableLiveData(), null).showEnableDialog()
        // Idling runs the pending main-thread work, so the dialog fragment is attached before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the handler showed no dialog or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommunicationEnableDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_maybe_later).performClick()
        // Only e_systempush events are compared, so other events logged along the way don't
        // matter, while a second push event would fail the check.
        assertEquals(listOf("e_systempush_deny"), events.filter { it.startsWith("e_systempush") })
    }
}
