/*
 * Shows one security badge image, tinted with the secondary colour taken from the design tokens,
 * the same tint the info icon uses.
 */
package com.garvatro.components.rememberme.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.R
import com.garvatro.components.ui.utils.extensions.Utils

@Composable
internal fun SecuredTextView(
    tokens: DesignTokens?,
    modifier: Modifier = Modifier
) {
    // The content description is what screen readers announce for this image, and the caller's
    // modifier is the only control over its size and position.
    Image(
        painter = painterResource(id = R.drawable.cko_secured_text),
        contentDescription = "Secured by Checkout.com",
        modifier = modifier,
        colorFilter = ColorFilter.tint(Color(Utils.secondaryColor(tokens)))
    )
}
