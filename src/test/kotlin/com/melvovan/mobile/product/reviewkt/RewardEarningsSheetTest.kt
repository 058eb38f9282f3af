/*
 * Shows the reward-earnings sheet in a bare themed activity and feeds it one earnings model. It
 * then checks that the sheet's total-earnings text equals the text the fragment's own getData
 * builds from the same model.
 */
package com.melvovan.mobile.product.reviewkt

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.R
import com.melvovan.host.HostApplication
import com.melvovan.mobile.content.reviewkt.RewardEarningsFragment
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A review's reward sheet shows the earnings its reward request brings, e.g. the total earned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RewardEarningsSheetTest {

    @Test
    fun theRewardSheetShowsTheEarnings() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.MelvoVanTheme) }.setup().get()
        // The companion's myReviewsItem is set to an empty item before the sheet is created and
        // shown.
        RewardEarningsFragment.myReviewsItem = MyReviewsItem()
        val sheet = RewardEarningsFragment.newInstance()
        sheet.show(screen.supportFragmentManager, null)
        // Idling the main looper runs the dialog fragment's pending show transaction, so
        // requireView() below has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val earnings = ReviewEarningModel("r-1", 1.5, 3, 0.5, 3.0, null, 3)
        sheet.updateUI(earnings)
        // The expected text comes from getData, not from a literal, so the check covers where
        // updateUI puts the total, not how it is formatted.
        assertEquals(sheet.getData(screen, MyReviewsItem(), earnings).total.text,
            sheet.requireView().findViewById<TextView>(R.id.total_earnings).text.toString())
    }
}
