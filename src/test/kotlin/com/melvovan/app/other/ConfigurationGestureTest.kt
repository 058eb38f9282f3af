package com.melvovan.app.other

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug screen's only way in is home's volume-down-then-back gesture, which BaseActivity
 * honours in test builds alone (Utils.isTestBuild); this is a release build, so the gesture opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ConfigurationGestureTest {

    @Test
    fun releaseBuildIgnoresTheDebugGesture() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "wait 1"))
        val home = driver.top!!
        for (code in listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_BACK)) {
            val now = SystemClock.uptimeMillis()
            home.onKeyDown(code, KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertFalse(started.any { it.component?.className == ConfigurationActivity::class.java.name })
    }
}
