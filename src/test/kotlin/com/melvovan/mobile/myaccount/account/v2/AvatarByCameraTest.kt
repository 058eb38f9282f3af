package com.melvovan.mobile.myaccount.account.v2

import android.util.Base64
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, the account hub's avatar asks for the camera (the app's rationale, then the phone's prompt), takes a
 * photo with the camera, crops it square and uploads it: the back-end stores the cropped picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AvatarByCameraTest {

    @Test
    fun cameraPhotoBecomesTheStoredAvatar() {
        val driver = Driver()
        val dana = BackendServer.current()!!.state().user("c-20001")
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "tap myaccount_dest", "wait 3",
                "tap iv_avatar", "tap Ids app btn allow", "tap Allow", "tap Ids btn take photo", "tap Take photo", "tap Crop"))
            // the upload runs in the background: wait for it as a person would
            repeat(10) { if (dana.extra["profilePicture"] == null) yield("wait 1") }
        })
        val stored = dana.extra["profilePicture"]!!.asString
        val picture = ImageIO.read(ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))
        // the crop's requested size (PhotoPicker.getDefaultCropIntent)
        assertEquals(200 to 200, picture.width to picture.height)
    }
}
