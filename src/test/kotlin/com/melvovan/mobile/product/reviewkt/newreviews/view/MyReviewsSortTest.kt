package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.view.View
import android.view.ViewGroup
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
 * My Reviews' sort page lists the reviewed tab's orders from the back-end; "Oldest review" applied puts Dana's
 * older review (Vitamin D3, Mar 2, 2025) ahead of her newer one, each row showing its own date and rewards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MyReviewsSortTest {

    @Test
    fun oldestReviewFirstAfterSorting() {
        val driver = Driver()
        var before = listOf<String>()
        var olderShown = true
        var after = listOf<String>()
        val firstRow = {
            val page = (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NewMyReviewsFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<MyReviewsPageFragment>()
                .single { it.arguments?.getInt(MyReviewsPageFragment.REVIEW_TYPE) == 3 }.requireView()
            // the row's own views, not those of the brand's and customer service's comments in it
            val row = page.findViewById<View>(R.id.tv_review_title).parent as ViewGroup
            val views = (0 until row.childCount).map { row.getChildAt(it) }
            listOf(R.id.tv_review_title, R.id.tv_date, R.id.tv_rewarded).map { id -> (views.first { it.id == id } as TextView).text.toString() }
        }
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap myaccount_dest", "wait 3",
                "tap Ids lbl my reviews", "await Silver reviewer", "tap Reviewed 2", "await Mixes well"))
            before = firstRow()
            olderShown = driver.shows("Easy to swallow")
            yieldAll(listOf("tap ib_sort", "tap Oldest review", "tap Apply", "await Easy to swallow"))
            after = firstRow()
        })
        assertEquals(listOf("Mixes well", "May 30, 2025", "Rewards format Ids gen rewards 1.00"), before)
        assertEquals(false, olderShown)
        assertEquals(listOf("Easy to swallow", "Mar 2, 2025", "Rewards format Ids gen rewards 1.00"), after)
    }
}
