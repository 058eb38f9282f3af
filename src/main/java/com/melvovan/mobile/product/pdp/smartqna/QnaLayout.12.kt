package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size

// Loading placeholder: three skeleton lines and a leaf icon that keeps flipping around its Y axis.
@Composable
fun SearchLoading(
    modifier: Modifier = Modifier,
) {
    // The icon is drawn after the column in the same centered Box, so it sits on top of the
    // skeleton lines.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(vertical = Size.spacingMd),
            verticalArrangement = Arrangement.spacedBy(Size.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            val placeholderModifier = Modifier
                .background(iclColors.disablement, RoundedCornerShape(50))
                .width(277.dp)
                .height(Size.spacingSm)

            // Width set here is applied before the 277.dp inside the shared modifier, so it
            // decides each line's size and gives the lines their staggered lengths.
            Box(modifier = Modifier.width(277.dp).then(placeholderModifier))
            Box(modifier = Modifier.width(245.dp).then(placeholderModifier))
            Box(modifier = Modifier.width(259.dp).then(placeholderModifier))
            Box(modifier = Modifier.weight(1f))
        }
        val isFlipped = remember { mutableStateOf(false) }
        // The infinite reverse-repeating spec keeps the angle swinging 0 to 180 and back, 600 ms
        // each way, once the target has changed, so the single flip is enough to keep it moving.
        val rotationAngle by animateFloatAsState(
            targetValue = if (isFlipped.value) 180f else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(600, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        Icon(
            painter = painterResource(R.drawable.ic_leaf_solid),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                rotationY = rotationAngle
                // A small camera distance strengthens the perspective of the Y rotation, so the
                // leaf reads as a 3D flip.
                cameraDistance = 10f
            }.size(80.dp),
            tint = iclColors.primary
        )
        // Runs once on first composition and flips the target from 0 to 180, which starts the
        // animation; with the target left at 0 the icon would never turn.
        LaunchedEffect(Unit) {
            isFlipped.value = !isFlipped.value
        }
    }
}
