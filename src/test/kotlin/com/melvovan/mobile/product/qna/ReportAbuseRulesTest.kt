package com.melvovan.mobile.product.qna

import com.google.gson.JsonArray
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import com.melvovan.stubs.backend.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The report-abuse sheet of all Q&A refuses the reason "Other" without words and words over its limit, saying
 * why, and then sends the report with the reporter's words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReportAbuseRulesTest {

    @Test
    fun otherNeedsWordsWithinTheLimit() {
        val driver = Driver()
        val reports = { BackendServer.current()!!.state().user("c-20001").extra["abuseReports"] as JsonArray? }
        val refused = ArrayList<Boolean>()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap home_dest", "wait 3", "tap product_card",
                "wait 3"))
            // the questions lie below the fold: scrolled down until their See all shows
            repeat(10) { if (!driver.shows("Ids lbl see all qna count")) yield("scroll") }
            yieldAll(listOf("tap Ids lbl see all qna count", "wait 3"))
            // the first question's more options lie at the foot of its card, below the fold
            repeat(5) { if (!driver.shows("more_options")) yield("scroll") }
            yieldAll(listOf("tap more_options", "wait 2", "tap Ids btn report abuse", "await Ids btn report abuse"))
            // the reasons and submit run below the fold of the half-open sheet
            repeat(5) { if (!driver.shows("Other")) yield("scroll") }
            yield("tap Other")
            repeat(5) { if (!driver.shows("Ids submit")) yield("scroll") }
            yieldAll(listOf("tap Ids submit", "wait 1"))
            refused += driver.shows("Ids ugc qna textarea least characters") && (reports()?.size() ?: 0) == 0
            // the error toast stays until closed
            yieldAll(listOf("tap btnClose", "wait 1", "type _ " + "x".repeat(501), "tap Ids submit", "wait 1"))
            refused += driver.shows("Ids ugc qna textarea more characters 500") && (reports()?.size() ?: 0) == 0
            yieldAll(listOf("tap btnClose", "wait 1", "type xxxxx Copied word for word from another shop's page.", "tap Ids submit", "wait 2"))
        })
        assertEquals(listOf(true, true), refused)
        val report = reports()!!.single().asJsonObject
        assertEquals(listOf("4", "Copied word for word from another shop's page."),
            listOf(Data.str(report, "reasonType"), Data.str(report, "reason")))
        assertTrue(driver.shows("Ids ugc report abuse success"))
    }
}
