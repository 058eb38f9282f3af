package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R

/**
 * Close icon for the Info Box.
 *
 * @param borderColor [Color] used to tint the icon.
 */
val infoBoxCloseIcon: @Composable (Color) -> Unit = { borderColor ->
    Icon(
        painter = painterResource(R.drawable.ic_icl_close),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
        tint = borderColor,
    )
}
