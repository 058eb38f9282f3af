package com.melvovan.mobile.prepay.checkout.giftcard

import android.view.ContextThemeWrapper
import com.melvovan.mobile.prepay.R
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In the gift card drawer's number field, backspace right after a group's space removes the digit before it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GiftCardNumberBackspaceTest {

    @Test
    fun backspaceAfterAGroupSpaceRemovesTheDigitBeforeIt() {
        val input = GiftCardNumberInput(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MelvoVanTheme))
        input.setText("12345678")
        assertEquals("1234 5678", input.text.toString())
        input.setSelection(5)
        input.text!!.delete(4, 5) // the user presses backspace with the cursor after the space
        assertEquals("1235 678", input.text.toString())
    }
}
