/*
 * Runs a whole return of one shipped item through the UI: sign-in, item, reason with message and
 * photo, solution and submit. It then checks the result on both sides. The confirmation fragment's
 * title names the approved return. The stub back-end's record for the user holds exactly one photo
 * id for that return, and that id is also a key among the user's stored return images.
 */
package com.melvovan.mobile.myaccount.rma

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.rma.confirmation.view.RmaConfirmationFragment
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From a shipped order's details, returning one item (reason "Arrived damaged" with its message and a photo
 * taken with the camera, solution, submit) ends on the return's confirmation, and the stub's return holds the photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReturnRequestedTest {

    @Test
    fun aReturnedItemIsConfirmed() {
        val driver = Driver()
        // The two allow taps come before Take photo, and the await on iv_photo keeps Save from
        // being tapped before the taken photo shows.
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap myaccount_dest", "wait 3", "tap View order", "wait 3", "tap Ids lbl return", "wait 3",
            "tap iv_rma_select_product_checkbox", "wait 1", "tap tv_tell_us_issue", "wait 2",
            "tap spinner_reason_for_return", "wait 1", "tap Arrived damaged", "wait 1",
            "type tiet_message Seal was broken", "tap ll_add_photo", "tap Ids app btn allow", "tap Allow",
            "tap Take photo", "await iv_photo", "tap tv_save", "wait 2",
            "tap tv_rma_continue", "wait 3", "tap cb_solution_type", "tap tv_rma_continue", "wait 2",
            "tap tv_rma_continue", "wait 3"))
        val confirmation = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<RmaConfirmationFragment>()?.firstOrNull()
        // Reading through binding's safe calls yields null if the fragment is missing, which fails
        // the comparison instead of throwing.
        assertEquals("Return RW100231-1 is approved", confirmation?.binding?.tvRmaTitle?.text?.toString())
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        // A missing return or photos entry throws here rather than failing an assertion.
        val photos = dana.extra["rmas"]!!.asJsonObject["RW100231-1"].asJsonObject["photos"].asJsonArray
        assertEquals(1, photos.size())
        // The photo id stored on the return must also be a stored image key, tying the two records
        // together.
        assertTrue(dana.extra["rmaImages"]!!.asJsonObject.has(photos[0].asString))
    }
}
