/*
 * Renders resolveCmsString in a bare activity, where no cart CMS texts have loaded, and checks
 * that it returns the string resource's own text.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Before the cart's CMS texts have loaded, the flash deal's "ends in" label shows the app's own text, not a blank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ResolveCmsStringFallbackTest {

    @Test
    fun missingCmsTextFallsBackToTheStringResource() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var label: String? = null
        // The composable runs inside setContent, so its result is captured into a local instead of
        // being shown.
        activity.setContent { label = resolveCmsString("IDS_CART_ENDS_IN", R.string.ids_cart_ends_in) }
        // Idling the main looper lets the composition run before the label is read; without it the
        // label would still be null.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.ids_cart_ends_in), label)
    }
}
