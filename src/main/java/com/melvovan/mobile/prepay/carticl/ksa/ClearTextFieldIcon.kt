/*
 * Draws a 24dp clear button that empties a text field when tapped. The caller owns the
 * MutableState, so any field reading the same state sees the reset, and the icon then disappears
 * on recomposition.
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

internal class ClearTextFieldIcon(private val textFieldValue: MutableState<TextFieldValue>) {
    @Composable
    fun Content() {
        // Shown only while there is text, since an empty field has nothing to clear.
        if (textFieldValue.value.text.isNotEmpty()) {
            Icon(
                painter = painterResource(R.drawable.icon_clear_button),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
                    .clickable {
                        try {
                            // Replaces the whole value, so the cursor and selection are reset
                            // along with the text.
                            textFieldValue.value = TextFieldValue("")
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
                        }
                    }
                    .melvovanId("iv_clean"),
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
    }
}
