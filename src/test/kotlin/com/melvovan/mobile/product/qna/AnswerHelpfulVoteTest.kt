package com.melvovan.mobile.product.qna

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, the product page loads the customer's helpful votes on its answers without an error, and a thumb up
 * on an answer is kept as the customer's helpful vote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AnswerHelpfulVoteTest {

    @Test
    fun thumbUpOnAnAnswerIsKeptAsHelpful() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap home_dest", "wait 3", "tap product_card", "wait 5"))
            // the answers lie below the fold: scrolled down until the thumb shows
            repeat(10) { if (!driver.shows("feedback_icon")) yield("scroll") }
            yieldAll(listOf("tap feedback_icon", "wait 3"))
        })
        assertFalse(driver.shows("Ids global app server unavailable"))
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        assertEquals(true, dana.extra["helpful"]!!.asJsonObject["1011"]?.asBoolean)
    }
}
