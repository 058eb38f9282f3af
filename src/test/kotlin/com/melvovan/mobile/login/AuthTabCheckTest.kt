/*
 * Registers a fake browser package in Robolectric's package manager, with a web-viewing activity
 * and a Custom Tabs service. It then checks that MelvovanWebLoginHelper reports Custom Tabs
 * support but no Auth Tab support for that package.
 */
package com.melvovan.mobile.login

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.melvovan.host.HostApplication
import com.melvovan.mobile.login.web2app.MelvovanWebLoginHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A browser with Custom Tabs but no Auth Tab (its Custom Tabs service lacks the Auth Tab category) fails the
 * web-to-app login's Auth Tab check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AuthTabCheckTest {

    @Test
    fun aBrowserWithoutAuthTabFailsTheAuthTabCheck() {
        val phone = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val page = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        phone.addActivityIfNotPresent(page)
        // The filter matches ACTION_VIEW with the http and https schemes and the default category,
        // which is the shape of an intent that opens a web link in a browser.
        phone.addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("http"); addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT) })
        val tabs = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        phone.addServiceIfNotPresent(tabs)
        // Only the Custom Tabs service action goes on this filter, with no added category; that
        // absence is what makes the Auth Tab check return false.
        phone.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        assertEquals(listOf(true, false), listOf(MelvovanWebLoginHelper.supportsCustomTabs("com.android.chrome"),
            MelvovanWebLoginHelper.isAuthTabSupported("com.android.chrome")))
    }
}
