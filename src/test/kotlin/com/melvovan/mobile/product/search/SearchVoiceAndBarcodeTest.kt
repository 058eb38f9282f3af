package com.melvovan.mobile.product.search

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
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
        // the phone has the Google app, whose voice search takes the recognition intent
        val voice = ComponentName("com.google.android.googlequicksearchbox", "VoiceSearchActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(voice)
        pm.addIntentFilterForActivity(voice, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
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
