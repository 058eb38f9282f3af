/*
 * Shows a floating circular back-to-top button pinned to the bottom-end corner of a full-width
 * box, but only while the caller's shared boolean state is true. The outer composable handles
 * visibility and placement, and the inner one draws the 40dp translucent circle with a centred
 * arrow icon. A tap passes straight through to the caller's onClick.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.BackToTop
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow

@Composable
fun StickyBackToTopButton(
    modifier: Modifier = Modifier,
    isDisplay: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // Reading value here makes this composable recompose when the state flips; when it is false
    // nothing is composed, so no space is taken.
    if (isDisplay.value) {
        val spacingMd = ICLTokens.dimensions.spacingMd
        // The end and bottom spacing keep the button off the screen edges; the child's own
        // BottomEnd alignment overrides the box's TopStart.
        Box(
            modifier =
            modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = spacingMd, bottom = spacingMd)
                .id("backToTopButton"),
            contentAlignment = Alignment.TopStart,
        ) {
            BackToTopCircleButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                onClick = onClick,
            )
        }
    }
}

@Composable
fun BackToTopCircleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    role: Role? = null,
) {
    // The 0.9 alpha lets content behind the button show faintly.
    val backgroundColor = colorResource(R.color.ButtonColorBgWhite).copy(alpha = 0.9f)
    // Size comes before background and clickable, so both cover the 40dp bounds; shadow and
    // background share CircleShape so their outlines match.
    val clickModifier = modifier
        .melvovanShadow(shape = CircleShape)
        .size(40.dp)
        .background(backgroundColor, CircleShape)
        .clickable(
            role = role,
            onClick = { onClick() },
        )
    Box(modifier = clickModifier, contentAlignment = Alignment.TopStart) {
        // Wrapping the icon here makes MelvovanTheme.colors read from this theme.
        MelvovanDesignTheme {
            // The icon carries no content description, so any accessibility meaning comes from the
            // optional role on the clickable.
            Icon(
                imageVector = MelvovanIcons.Arrows.BackToTop,
                contentDescription = null,
                modifier =
                Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = MelvovanTheme.colors.textPrimary,
            )
        }
    }
}
