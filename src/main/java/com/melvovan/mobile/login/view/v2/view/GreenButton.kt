/*
 * Draws the filled green main-action button, matching GrayButton in size, shape and label style.
 * Unlike in GrayButton, text comes after modifier in the parameter list, so callers pass it by
 * name.
 */
package com.melvovan.mobile.login.view.v2.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.login.R

/**
 * Full-width primary (green) button of the login screens.
 */
@Composable
fun GreenButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
) {
    // The 24 dp corner radius is half the 48 dp height, which gives pill-shaped ends. Only the
    // enabled colors are set, so when enabled is false Material's default disabled colors apply.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.primary_green),
            contentColor = colorResource(id = R.color.ColorBgWhite),
        ),
    ) {
        Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
