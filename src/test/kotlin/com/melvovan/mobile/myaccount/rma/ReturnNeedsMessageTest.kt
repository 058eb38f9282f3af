/*
 * Signs in, opens an order's return, selects an item and opens the issue dialog, then picks a
 * reason that asks for a photo and taps Save with the message never typed. It then checks that the
 * required-field error is on screen and that the dialog is still attached to the top activity.
 */
package com.melvovan.mobile.myaccount.rma

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.rma.v2.view.WhatsTheIssueDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "what's the issue" with a reason that needs a message ("Arrived damaged") refuses Save while the message is empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReturnNeedsMessageTest {

    @Test
    fun saveIsRefusedWithoutTheMessage() {
        val driver = Driver()
        // The awaits on the checkbox, the reason spinner and the photo prompt hold each step until
        // its view is up, so the taps after them land on views that exist.
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap myaccount_dest", "wait 3", "tap View order", "wait 3", "tap Ids lbl return", "await iv_rma_select_product_checkbox",
            "tap iv_rma_select_product_checkbox", "tap tv_tell_us_issue", "await spinner_reason_for_return",
            "tap spinner_reason_for_return", "tap Arrived damaged", "await A photo of the damage is needed", "tap tv_save"))
        assertTrue(driver.shows("Ids err field required"))
        // The safe calls turn a top activity that is not a FragmentActivity, or a missing dialog,
        // into null.
        val dialog = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<WhatsTheIssueDialog>()?.firstOrNull()
        // Comparing with true, rather than asserting on the nullable, makes a missing dialog and a
        // detached one fail alike.
        assertEquals(true, dialog?.isAdded)
    }
}
