/*
 * Shows a bottom sheet where the user types a six-digit blik code and confirms it with a footer
 * button. Each keystroke is filtered so the field only ever holds up to six digits, and it clears
 * any shown error. Pressing the button checks the code, passes it to blikCallback and dismisses
 * the sheet. newInstance creates the drawer, attaches the arguments and stores the callback that
 * receives the confirmed code.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
     * Defaults to a no-op, so confirming without a registered callback just dismisses the sheet.
     * Both accessors report any exception through HandleExceptionUtils under the "Checkout" tag.
     */
    var blikCallback: ((blik: String) -> Unit) = { }
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBlikCallback", e, "Checkout")
            }
            return field
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBlikCallback", e, "Checkout")
            }
        }

    @Composable
    override fun ContentView() {
        // Resize mode lets the window shrink when the keyboard opens, which, together with
        // imePadding on the button, keeps the footer visible above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val blik = remember { mutableStateOf("") }
        // An empty string means no error; any other text is shown under the field and switches it
        // into its error state.
        val blikError = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Resolved here because stringResource is composable and cannot be called inside the
        // button's click lambda.
        val required = stringResource(R.string.ids_blik_code_is_required)
        val invalid = stringResource(R.string.ids_txt_blik_code_invalid)
        // Matches exactly six digits. For example, "12345" fails and "123456" passes.
        val validator = remember { """^\d{6}$""".toRegex() }
        // Keyed on Unit, so this runs only once, after the first composition has attached
        // focusRequester to the input. The field must gain focus before the keyboard is shown.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
        BottomSheetDialogContentFixClickEmptyClose(
            stringResource(R.string.ids_blik_pay_with),
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ICLText(
                        stringResource(R.string.ids_blik_enter_six_digits_code),
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    // The change handler clears the error on every keystroke, even a rejected one.
                    // Input such as "12a" or a seventh digit is dropped, and the previous value is
                    // kept.
                    GenericInputBox(
                        blik.value,
                        { input ->
                            blikError.value = ""
                            // Only accept up to six digits
                            if (input.length <= 6 && input.all {
                                    it.isDigit()
                                }) blik.value = input
                        },
                        modifier = Modifier.focusRequester(focusRequester),
                        label = stringResource(R.string.ids_blik_code_label),
                        placeholder = stringResource(R.string.ids_blik_code_label),
                        maxLength = 6,
                        isError = blikError.value.isNotEmpty(),
                        errorText = blikError.value,
                        isNumeric = true
                    )
                }
            },
            footer = {
                ICLTextButton(
                    {
                        // Three outcomes: empty gives the "required" text, "123" gives the
                        // "invalid" text, and "123456" gives an empty error.
                        blikError.value = if (blik.value.isEmpty()) {
                            required
                        } else {
                            if (blik.value.matches(validator)) "" else invalid
                        }
                        // The callback runs before dismissal, and only for a code that passed
                        // validation. dismissAllowingStateLoss avoids an exception if the
                        // fragment's state was already saved.
                        if (blikError.value.isBlank()) {
                            blikCallback.invoke(blik.value)
                            dismissAllowingStateLoss()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .imePadding()
                        .padding(bottom = 16.dp),
                    text = stringResource(R.string.ids_txt_save_and_continue)
                )
            }
        )
    }

    companion object {
        /**
         * Returns null after reporting the exception if construction or setup throws, so callers
         * must handle a null drawer.
         */
        fun newInstance(
            args: Bundle?,
            blikCallback: (blik: String) -> Unit = { }
        ): NewBlikOTPInputDrawer? {
            try {
                return NewBlikOTPInputDrawer().also {
                    it.arguments = args
                    it.blikCallback = blikCallback
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }
}
