/*
 * Draws a round back-to-top button that fades in and out with the visible flag and calls onClick
 * when tapped. The caller owns both the flag and the placement through modifier, so this
 * composable keeps no state of its own.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

@Composable
internal fun BackToTopButton(modifier: Modifier, visible: Boolean, onClick: () -> Unit) {
    // The caller's modifier goes on the animated wrapper, so the positioning applies to the whole
    // fading button.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(initialAlpha = 0F),
        exit = fadeOut(targetAlpha = 0F)
    ) {
        // Order matters here: the shadow comes before the clip so it is not cut off, and the clip
        // comes before the 90%-opaque fill and the click handler so both stay inside the circle.
        Box(
            Modifier
                .size(40.dp)
                .melvovanShadow(shape = CircleShape)
                .clip(CircleShape)
                .background(
                    colorResource(id = R.color.ButtonColorBgWhite).copy(alpha = 0.9F),
                    CircleShape
                )
                .clickable(onClick = onClick)
                .melvovanId("topAnchorIcon")
        ) {
            Icon(
                painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_vector_go_to_top),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = colorResource(id = R.color.ColorTextPrimary)
            )
        }
    }
}
