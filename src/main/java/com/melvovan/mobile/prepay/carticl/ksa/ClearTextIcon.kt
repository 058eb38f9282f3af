/*
 * Shows a 24 dp clear icon for a text field, but only while the shared text state is not empty.
 * Tapping the icon writes an empty value back into that state, so the caller recomposes and the
 * icon disappears again.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

// Reports a failure to the checkout exception handler and yields null instead of rethrowing.
private inline fun <T> handleException(methodName: String, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Checkout")
        null
    }

@Composable
internal fun ClearTextIcon(
    textFiledValue: MutableState<TextFieldValue>
) {
    handleException("invoke") {
        // If the text is empty, nothing is drawn, so the icon takes no space when there is nothing
        // to clear.
        if (textFiledValue.value.text.isNotEmpty()) {
            Icon(
                painter = painterResource(R.drawable.icon_clear_button),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        handleException("invoke\$lambda\$1\$lambda\$0") {
                            // A fresh TextFieldValue also resets the selection and composition,
                            // not only the text.
                            textFiledValue.value = TextFieldValue("")
                        }
                    }
                    .melvovanId("iv_clean"),
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
    }
}
