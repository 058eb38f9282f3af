/*
 * Checks the launcher entry end to end: the launch intent must name SplashActivity, which
 * Robolectric builds and sets up. The test then polls for the next activity the app starts and
 * expects ShopActivity.
 */
package com.melvovan.mobile.product.splash.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.newhome.ShopActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The manifest's launcher opens the splash, which brings a first start with a device locale home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SplashLaunchTest {

    @Test
    fun launcherSplashOpensHome() {
        // While paused, frame callbacks run only as the main looper's clock is advanced, as
        // idleFor does below.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // the splash waits for its remote settings and the stub back-end's answers on background threads
        var next = shadowOf(app).peekNextStartedActivity()
        // At most 40 rounds, which is up to 20 s of simulated time and about 2 s of real sleep
        // before the assert.
        repeat(40) {
            // return@repeat only ends this round; later rounds still run but do nothing once an
            // activity is seen.
            if (next != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            // idleFor moves only the simulated clock, while the real sleep gives background
            // threads time to finish.
            Thread.sleep(50)
            next = shadowOf(app).peekNextStartedActivity()
        }
        assertEquals(ShopActivity::class.java.name, next?.component?.className)
    }
}
