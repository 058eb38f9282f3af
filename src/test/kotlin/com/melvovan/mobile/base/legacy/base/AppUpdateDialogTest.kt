package com.melvovan.mobile.base.legacy.base

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.melvovan.R
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * An installed build older than the shop's latest (the stub's settings.json appVersion.latest) gets
 * the version-info answer "outdated" when home resumes, and the app offers its update dialog; its
 * Update button opens the store link the answer gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AppUpdateDialogTest {

    @Test
    fun olderBuildIsOfferedTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // the phone has build 1100 installed; the shop's latest is 1126, its minimum 1000 (an optional update)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 1100
        Driver().run(sequenceOf("tap ivClose", "wait 2"))

        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(R.id.btn1) != null }
        assertEquals("Update available", dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<TextView>(R.id.btn1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.melvovan", store.dataString)
    }
}
