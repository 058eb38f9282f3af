/*
 * Draws the outlined, gray-filled counterpart of GreenButton, with the same 48 dp height, shape
 * and label style, so the two stack evenly on the login screens.
 */
package com.melvovan.mobile.login.view.v2.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.login.R

/**
 * Full-width secondary (gray outlined) button of the login screens.
 */
@Composable
fun GrayButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // fillMaxWidth and height are appended after the caller's modifier, so any padding in it stays
    // outside the button. A 24 dp corner on a 48 dp height gives fully rounded ends.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.ColorBorder)),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = R.color.ColorBgGray),
            contentColor = colorResource(id = R.color.ColorTextPrimary),
        ),
    ) {
        Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
