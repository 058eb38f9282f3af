/*
 * Asks for the customs form of two country and carrier pairs and checks that each call returns
 * one.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.form

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melvovan.host.HostApplication
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DHL (id 87) to Israel and Boxberry (id 65) to Kazakhstan get their countries' customs forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CustomsInfoFormsTest {

    @Test
    fun israelDhlAndKazakhstanBoxberryHaveForms() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Countries are passed as two-letter codes and carrier ids as strings, and each call must
        // return a non-null form.
        assertNotNull(CustomsInfoForms.getForm(context, "IL", "87"))
        assertNotNull(CustomsInfoForms.getForm(context, "KZ", "65"))
    }
}
