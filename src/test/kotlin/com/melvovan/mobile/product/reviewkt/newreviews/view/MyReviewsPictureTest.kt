package com.melvovan.mobile.product.reviewkt.newreviews.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My Reviews' edit-picture icon opens the picture drawer; a photo taken with the camera becomes the profile's
 * picture, and once the profile drawer saves it, the profile's picture address serves the JPEG the app sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MyReviewsPictureTest {

    @Test
    fun takenPictureIsSavedAndServed() {
        val driver = Driver()
        val dana = BackendServer.current()!!.state().user("c-20001")
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap myaccount_dest", "wait 3",
                "tap Ids lbl my reviews", "await Silver reviewer", "tapin compose_edit_icon", "tap Ids btn take photo",
                "tap Take photo", "tap ll_edit_profile", "tap Ids btn save"))
            // the upload runs in the background: wait for it as a person would
            repeat(10) { if (dana.extra["ugcImage"] == null) yield("wait 1") }
        })
        val path = dana.extra["ugcImage"]!!.asJsonObject["path"].asString
        val picture = ImageIO.read(URL(BackendServer.url() + path.removePrefix("/")))
        // the camera's small picture (asked for no output file, it returns one in the result's "data")
        assertEquals(160 to 120, picture.width to picture.height)
    }
}
