/*
 * Feeds Driver a lazy command sequence whose builder runs Kotlin code between yields, so widget
 * setup happens only when Driver asks for the command after it. Robolectric's shadow
 * AppWidgetManager binds a widget id and turns the provider's RemoteViews into real views, letting
 * the test check every button's listener and click search.
 */
package com.melvovan.app.other

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.app.R
import com.melvovan.mobile.product.explore.view.ExploreActivity
import com.melvovan.mobile.product.search.UniversalSearchBoxActivity
import com.melvovan.mobile.product.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widget (manifest's WidgetProvider) lays out its buttons on the system's update; its search button restarts the app from the splash into the shop's search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WidgetSearchButtonTest {

    @Test
    fun searchButtonOpensSearchFromSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow tracks bound widget ids and the views last pushed for each.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val driver = Driver()
        driver.run(sequence {
            yield("tap ivClose")
            yield("tap com.melvovan:id/explore_dest")
            // Binding id 1 to WidgetProvider makes the update broadcast below name a widget the
            // shadow knows.
            widgets.bindAppWidgetId(1, ComponentName(app, WidgetProvider::class.java)) // the user places the widget
            // setPackage limits delivery to this app; EXTRA_APPWIDGET_IDS tells the provider which
            // ids to lay out.
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
            // Lets the main looper deliver the broadcast so the provider can push its views.
            yield("wait 1")
            // Inflates the RemoteViews last set for id 1, so listeners can be checked and clicks
            // performed.
            val widget = widgets.getViewFor(1)
            val buttons = listOf(R.id.widget_home_btn, R.id.widget_text_search_btn, R.id.widget_voice_search_btn, R.id.widget_scan_search_btn)
            // All four buttons must carry a click listener; one missing fails here.
            assertTrue(buttons.all { widget.findViewById<View>(it).hasOnClickListeners() })
            // The widget update must not have moved the app off the explore screen.
            assertEquals(ExploreActivity::class.java, driver.top?.javaClass)
            widget.findViewById<View>(R.id.widget_text_search_btn).performClick() // the user taps its search box
            yield("wait 3")
        })
        // Splash must appear among opened intents even though search ends on top.
        assertTrue(driver.opened.any { it.component?.className == SplashActivity::class.java.name })
        assertEquals(UniversalSearchBoxActivity::class.java, driver.top?.javaClass)
    }
}
