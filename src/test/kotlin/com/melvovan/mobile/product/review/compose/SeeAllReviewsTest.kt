/*
 * Drives the app from home to a product page, scrolls to the reviews' See all button and taps it.
 * It then searches the whole fragment tree of the resulting activity for the reviews fragment and
 * checks that its view model holds three items.
 */
package com.melvovan.mobile.product.review.compose

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's reviews section opens all reviews, which loads the product's reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SeeAllReviewsTest {

    @Test
    fun seeAllReviewsListsTheProductsReviews() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            // the reviews lie below the fold: scrolled down until See all shows
            repeat(10) { if (!driver.shows("icl_reviews_on_pdp_see_all_button")) yield("scroll") }
            yieldAll(listOf("tap icl_reviews_on_pdp_see_all_button", "wait 3"))
        })
        val page = driver.top as? AllReviewsActivity
        // Recurses into each fragment's child fragment manager, so a fragment nested at any depth
        // is found, with parents listed before their children.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val fragment = page?.let { all(it.supportFragmentManager) }?.filterIsInstance<AllReviewsFragment>()?.firstOrNull()
        // Through the safe calls, a missing activity, fragment or state makes this comparison
        // false and fails the test rather than throwing.
        assertTrue(fragment?.viewModel?.reviewUiState?.value?.items?.size == 3)
    }
}
