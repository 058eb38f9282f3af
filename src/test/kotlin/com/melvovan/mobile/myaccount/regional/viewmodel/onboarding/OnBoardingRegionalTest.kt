package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.myaccount.R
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

/** The country, language and currency page saves the device's country and opens home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OnBoardingRegionalTest {

    private fun settle(until: () -> Boolean) = repeat(40) {
        if (until()) return
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    @Test
    fun savingTheDeviceCountryOpensHome() {
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launch screen's start-up, which the app always runs before this page (it starts the providers its requests need).
        MelvoVanApplication.get(app).lazyInit()
        val activity = Robolectric.buildActivity(OnBoardingRegionalActivity::class.java).setup().get()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val country = { sheet()?.dialog?.findViewById<EditText>(R.id.etCountry)?.text?.toString() }
        // The field shows the "select" prompt until the country list has loaded and named the country.
        settle { country().let { !it.isNullOrEmpty() && it != activity.getString(R.string.ids_app_ob_select_ccl) } }
        sheet()!!.dialog!!.findViewById<Button>(R.id.regional_button_save)!!.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ShopActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
        assertEquals("US", PreferenceManager.getInstance().getStringValue("countryCode"))
    }
}
