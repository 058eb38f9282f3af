/*
 * Shows a bottom sheet that collects a six-digit BLIK code and passes it to a callback supplied by
 * the caller. newInstance builds the drawer from an arguments bundle and that callback.
 * ContentView focuses the field and opens the keyboard, lets the user type at most six digits, and
 * checks the code when the button is pressed. The otp and error states are shared: the field
 * writes both, and the button reads otp and writes error. Only an empty error after the check
 * fires the callback and closes the sheet.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment

class NewBlikOTPInputDrawer : CheckoutBottomSheetDialogFragment() {
    /**
     * Defaults to a no-op, so pressing the button without a callback set only dismisses the sheet.
     * The callback is held in this property and not in the arguments bundle.
     */
    var blikCallback: (code: String) -> Unit = {}

    companion object {
        /**
         * Returns null instead of throwing if setup fails, after reporting the exception under the
         * "Checkout" tag, so callers must handle a null drawer.
         */
        fun newInstance(args: Bundle?, blikCallback: (code: String) -> Unit = {}): NewBlikOTPInputDrawer? {
        return try {
            val drawer = NewBlikOTPInputDrawer()
            drawer.arguments = args
            drawer.blikCallback = blikCallback
            drawer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
    }
    @Composable
    override fun ContentView() {
        // Resizing the window for the soft keyboard, together with imePadding on the button, keeps
        // the footer visible above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        var otp = remember { mutableStateOf("") }
        var error = remember { mutableStateOf("") }
        val focus = remember { FocusRequester() }
        val keyboardCtrl = LocalSoftwareKeyboardController.current
        val errRequired = stringResource(R.string.ids_blik_code_is_required)
        val errInvalid = stringResource(R.string.ids_txt_blik_code_invalid)
        // Remembered so the regex is not recompiled on every recomposition; it accepts exactly six
        // digits and nothing else.
        val pattern = remember { Regex("^\\d{6}$") }
        // With Unit as the key, this runs once each time the sheet enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            focus.requestFocus()
            keyboardCtrl?.show()
        }
        BottomSheetDialogContentFixClickEmptyClose(stringResource(R.string.ids_blik_pay_with), footer = {
            val buttonModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp)
                .imePadding()
                .padding(bottom = 16.dp)
            ICLTextButton(
                onClick = {
                    error.value = when {
                        // Checks are ordered: "" gives the required message, "123" fails the
                        // pattern and gives the invalid message, and "123456" clears the error.
                        otp.value.isEmpty() -> errRequired
                        !pattern.matches(otp.value) -> errInvalid
                        else -> ""
                    }
                    if (error.value.isBlank()) {
                        // The code is handed over before the sheet is dismissed; allowing state
                        // loss avoids an exception if the state was already saved.
                        blikCallback(otp.value)
                        dismissAllowingStateLoss()
                    }


                },
                modifier = buttonModifier,
                text = stringResource(R.string.ids_txt_save_and_continue)
            )
        }) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ICLText(
                    text = stringResource(R.string.ids_blik_enter_six_digits_code),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
                GenericInputBox(
                    modifier = Modifier.focusRequester(focus),
                    value = otp.value,
                    label = stringResource(R.string.ids_blik_code_label),
                    placeholder = stringResource(R.string.ids_blik_code_label),
                    errorText = error.value,
                    isError = error.value.isNotEmpty(),
                    onValueChange = {
                        error.value = ""
                        // Only accept up to six digits
                        if (it.length <= 6 && it.all { ch -> ch.isDigit() }) {
                            // The error was cleared before this check, so even a rejected
                            // keystroke hides it. For example, typing "12a" leaves otp at "12",
                            // and a seventh digit is dropped.
                            otp.value = it
                        }
                    },
                    imeAction = ImeAction.Next,
                    singleLine = true,
                    isNumeric = true
                )
            }
        }
    }
}
