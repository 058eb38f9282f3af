package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.animation.FlipAnimation

// Leaf icon that keeps flipping back and forth while something is loading.
@Composable
fun LoadingIcon(color: Color?) {
    // A null color leaves the drawable's own colors untouched; a non-null one tints every pixel of
    // the leaf. The modifier from FlipAnimation must stay first in the chain so the flip applies
    // to the image.
    FlipAnimation { modifier ->
        Image(
            painter = painterResource(id = R.drawable.ic_leaf_solid),
            contentDescription = "loading",
            modifier = modifier.id("loading_icon"),
            colorFilter = color?.let { ColorFilter.tint(color = it) }
        )
    }
}
