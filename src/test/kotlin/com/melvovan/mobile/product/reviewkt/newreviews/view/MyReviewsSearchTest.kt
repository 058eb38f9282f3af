/*
 * Signs in, opens My Reviews and its reviewed tab, and reads the summary counts and badge from the
 * top activity. It counts the reviewed page's adapter items before and after typing "whey" into
 * the search box. Values are captured inside the sequence while the screens are live, and asserted
 * after run returns.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, My Reviews shows the reviewer's counts (reviews, helpful votes, photos, answers) and badge from the
 * back-end, and "whey" in its search box leaves only her whey review in the reviewed tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MyReviewsSearchTest {

    @Test
    fun myReviewsShowsTheSummaryAndSearchesTheReviews() {
        val driver = Driver()
        var summary = listOf<String>()
        var before = 0
        var after = 0
        var shown = ""
        // A lambda so that each call looks the fragment up afresh; it picks the one child page
        // whose REVIEW_TYPE argument is 3, and single() fails if none or several match.
        val reviewed = {
            (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NewMyReviewsFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<MyReviewsPageFragment>()
                .single { it.arguments?.getInt(MyReviewsPageFragment.REVIEW_TYPE) == 3 }
        }
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap myaccount_dest", "wait 3",
                "tap Ids lbl my reviews", "await Silver reviewer", "tap Reviewed 2", "await Mixes well"))
            // Read after "await Mixes well", so the header and the reviewed list have loaded.
            val top = driver.top!!
            summary = listOf(R.id.tvReviewCount, R.id.tvHelpfulCount, R.id.tvImageCount, R.id.tvAnswerCount, R.id.tvBadge)
                .map { top.findViewById<TextView>(it).text.toString() }
            // Counted again after the search, giving 2 then 1 in the checks below.
            before = reviewed().myPreviouslyReviewedAdapter!!.childCount
            yieldAll(listOf("type et_search whey", "wait 2"))
            after = reviewed().myPreviouslyReviewedAdapter!!.childCount
            shown = reviewed().requireView().findViewById<TextView>(R.id.tv_review_title).text.toString()
        })
        // In the order of the view ids above: reviews, helpful votes, images, answers, then the
        // badge.
        assertEquals(listOf("2", "22", "2", "1", "Silver reviewer"), summary)
        assertEquals(2, before)
        assertEquals(1, after)
        assertEquals("Mixes well", shown)
    }
}
