package com.melvovan.mobile.product.survey.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On its fourth launch, a signed-in user who has not yet taken the app survey (the stub's survey status from
 * account.json) and has used the app for 18 minutes is offered the survey after a minute on the account hub;
 * "take survey" opens the survey screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AppSurveyOfferTest {

    @Test
    fun accountHubOffersTheSurvey() {
        // the engagement total the app's ForegroundBackgroundListener keeps across sessions: 18 minutes of earlier use
        PreferenceManager.getInstance().setLongValue(Constants.PROPERTY_USER_ENGAGEMENT_TIME, 18 * 60 * 1000L)
        Driver().run(sequenceOf("tap ivClose", "wait 1"))   // the first launch: privacy consent, then home
        repeat(2) { Driver().run(sequenceOf("wait 1")) }
        val driver = Driver()
        driver.run(sequenceOf("tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3",
            "tap myaccount_dest", "wait 3", "wait 61", "tap btn_survey", "wait 2"))
        assertEquals(HybridSurveyActivity::class.java, driver.top?.javaClass)
    }
}
