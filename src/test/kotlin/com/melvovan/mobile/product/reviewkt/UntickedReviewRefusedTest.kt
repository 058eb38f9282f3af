/*
 * Opens the write-review link, signs in, and taps submit without ticking the guideline boxes. It
 * then walks the top activity's view tree and checks that some TextView shows the guideline toast
 * string.
 */
package com.melvovan.mobile.product.reviewkt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Error path: signed in from the review link, a review sent before the three guideline boxes are ticked is held back with the guideline toast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class UntickedReviewRefusedTest {

    @Test
    fun aReviewWithoutTheGuidelinesTickedIsNotSent() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/tr/ReviewProducts?productId=10001&ratingValue=5",
            "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5", "tap submit_tv", "wait 1"))
        val screen = driver.top as WriteReviewActivity
        // The expected text is read from the screen's own resources, so it matches the string for
        // whatever locale is in effect.
        val toast = screen.getString(R.string.ids_ugc_review_guidelines_toast)
        assertTrue(texts(screen.window.decorView).contains(toast))
    }

    /**
     * Collects the text of every TextView under v depth-first, each parent before its children;
     * views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
