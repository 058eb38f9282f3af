package com.melvovan.mobile.product.qna

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In all Q&A, choosing report abuse in a question's more-options sheet closes that sheet; only the report sheet
 * is left open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class QnaMoreOptionsClosedTest {

    @Test
    fun reportAbuseClosesTheMoreOptionsSheet() {
        val driver = Driver()
        val shown = ArrayList<Boolean>()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap home_dest", "wait 3", "tap product_card",
                "wait 3"))
            // the questions lie below the fold: scrolled down until their See all shows
            repeat(10) { if (!driver.shows("Ids lbl see all qna count")) yield("scroll") }
            yieldAll(listOf("tap Ids lbl see all qna count", "wait 3"))
            // the first question's more options lie at the foot of its card, below the fold
            repeat(5) { if (!driver.shows("more_options")) yield("scroll") }
            yieldAll(listOf("tap more_options", "await Ids app more options"))
            shown += driver.shows("Ids app more options")
            yieldAll(listOf("tap Ids btn report abuse", "await Other"))
            shown += driver.shows("Ids app more options")
        })
        assertEquals(listOf(true, false), shown)
    }
}
