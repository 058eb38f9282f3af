/*
 * Draws the tooltip drawable as a Compose icon, applying the caller's modifier; a null content
 * description makes accessibility services treat the icon as decorative.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.melvovan.mobile.product.R

@Composable
fun ToolTipButton(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_tooltip),
        contentDescription = null,
        modifier = modifier
    )
}
