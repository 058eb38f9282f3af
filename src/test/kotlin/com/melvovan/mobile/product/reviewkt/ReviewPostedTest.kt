package com.melvovan.mobile.product.reviewkt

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

/** Signed in from the review link, a five-star review with its text and the three guideline boxes ticked is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReviewPostedTest {

    @Test
    fun aReviewWithTheGuidelinesTickedIsPosted() {
        val text = "Easy to swallow, and the bottle lasts for months."
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/tr/ReviewProducts?productId=10001&ratingValue=5",
            "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "type review_content_edit $text", "wait 2", "tap review_checkbox_1", "tap review_checkbox_2", "tap review_checkbox_3",
            "tap submit_tv", "wait 2"))
        // only a saved review of four or five stars opens the app-rating prompt (WriteReviewFragmentR.handleReviewSaved)
        assertTrue(driver.shows("tv_rate"))
        val posted = BackendServer.current()!!.state().user("c-20001").reviews.single()
        assertEquals(listOf("10001", "5", text), listOf(Data.str(posted, "pid"), Data.str(posted, "rating"), Data.str(posted, "text")))
    }
}
