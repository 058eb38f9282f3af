package com.melvovan.h5engine

import android.net.Uri
import android.webkit.WebView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The survey the account hub offers opens the H5 engine, which loads the page its handler names (the S3 domain's
 * survey page, from the stub) behind its loading view; the engine's back arrow sends an "end" message through the
 * engine's dispatch to the survey's message handler, which closes the survey and leaves the user on the account hub.
 * (The page's own bridge calls, window.Android.postMessage, need script, which the host does not run.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SurveyPageBackArrowTest {

    @Test
    fun backArrowEndsTheSurveyPage() {
        PreferenceManager.getInstance().setLongValue(Constants.PROPERTY_USER_ENGAGEMENT_TIME, 18 * 60 * 1000L)
        Driver().run(sequenceOf("tap ivClose", "wait 1"))
        repeat(2) { Driver().run(sequenceOf("wait 1")) }
        val driver = Driver()
        var page: String? = null
        driver.run(sequence {
            yieldAll(listOf("tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3",
                "tap myaccount_dest", "wait 3", "wait 61", "tap btn_survey", "wait 2"))
            page = driver.top?.findViewById<WebView>(R.id.h5_webview)?.let { shadowOf(it).lastLoadedUrl }
            yieldAll(listOf("tap back_arrow", "wait 1"))
        })
        assertEquals("/pal/h5/appSurvey/index.html", page?.let { Uri.parse(it).path })
        assertEquals(MyAccountActivity::class.java, driver.top?.javaClass)
    }
}
