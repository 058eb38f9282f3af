/*
 * Draws a small pill-shaped flag: a 20dp-high row with its own background, bold tiny text, and
 * optional leading and trailing slots on either side. The caller picks the text, the colors and
 * the spacing. When onClick is null, no click handling is added.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme

@Composable
fun PDPFlag(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    background: Color,
    tag: String = "iCLFlag",
    onClick: (() -> Unit)? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        space = MelvovanTheme.measures.spacing3xs,
        alignment = Alignment.CenterHorizontally,
    ),
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // A null onClick gives the bare Modifier, so a static flag gets no click handling or ripple.
    val clickable = when (onClick) {
        null -> Modifier
        else -> Modifier.clickable { onClick() }
    }

    // The background is painted, then the row is clipped, then made clickable, so any click ripple
    // stays inside flagShape. Height is set before padding, so the horizontal padding sits inside
    // the fixed 20dp height.
    Row(
        modifier =
        modifier
            .background(color = background, shape = flagShape)
            .clip(flagShape)
            .then(clickable)
            .height(20.dp)
            .padding(horizontal = MelvovanTheme.measures.spacing2xs, vertical = 0.dp)
            .id(tag),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children go leading, text, trailing, and spacedBy puts its gap only between the children
        // that are actually emitted.
        leading?.invoke()
        ICLText(
            text = text,
            color = color,
            style =
            ICLTokens.typography.bodyTiny.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        trailing?.invoke()
    }
}
