package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Arrow icon for the Info Box, turned by 180 degrees.
 * The given [Color] is not used; the icon is always tinted with the primary text color.
 */
val infoBoxArrowIcon: @Composable (Color) -> Unit = { _ ->
    Icon(
        painter = painterResource(R.drawable.ic_top_bar_arrow),
        contentDescription = "",
        modifier =
            Modifier
                .size(16.dp)
                .rotate(180.0f),
        tint = iclColors.primaryText,
    )
}
