package com.melvovan.mobile.product.search

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.speech.RecognizerIntent
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J05: the search box's mic starts speech recognition; its camera asks for the camera permission the scanner needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchVoiceAndBarcodeTest {

    @Test
    fun micStartsRecognitionAndCameraAsksForPermission() {
        val google = "com.google.android.googlequicksearchbox"
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = google; applicationInfo = ApplicationInfo().apply { packageName = google } })
        val driver = Driver()
        driver.run(sequenceOf(
            "tap ivClose", "tap Ids app bottom tab category", "wait 2", "tap Ids txt srch placeholder", "wait 2",
            "tap iCLMicIconBtn", "wait 1", "tap iCLCameraIconBtn", "wait 1", "tap Ids btn continue", "wait 1",
        ))
        assertEquals(1, driver.opened.count { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH })
        assertEquals(listOf(Manifest.permission.CAMERA),
            shadowOf(driver.top).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
