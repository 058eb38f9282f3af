/*
 * Draws a tappable icon button from a drawable resource id. The icon is always 20 dp and tinted
 * white, while the caller's modifier and click handler go to the button, not the icon.
 */
package com.melvovan.mobile.product.search.view.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BarItem(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(iconId),
            modifier = Modifier.size(20.dp),
            contentDescription = null,
            tint = Color.White
        )
    }
}
