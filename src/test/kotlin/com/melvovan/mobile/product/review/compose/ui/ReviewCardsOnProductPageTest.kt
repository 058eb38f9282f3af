package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's reviews section shows cards of the product's newest reviews, also with no AI summary, tags or photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReviewCardsOnProductPageTest {

    @Test
    fun reviewsWithoutSummaryTagsOrPhotosShowTheirCards() {
        val driver = Driver()
        val titles = listOf("Easy to swallow", "Good value", "Works for me")
        val seen = LinkedHashSet<String>()
        driver.run(sequence {
            // the product's three reviews have no photos, and the stub gives it no AI summary and no tags
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            // the reviews lie below the fold: scrolled down until See all shows, noting the review titles passed on the way
            repeat(10) {
                seen += titles.filter(driver::shows)
                if (!driver.shows("icl_reviews_on_pdp_see_all_button")) yield("scroll")
            }
        })
        // the section shows the first two of the three reviews, newest first
        assertEquals(setOf("Works for me", "Good value"), seen)
    }
}
