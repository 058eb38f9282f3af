package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout

/**
 * Preview of the drawer title layout with the "Ship to" title.
 */
@Composable
fun Preview() {
    BottomDrawerTitleLayout(
        modifier = Modifier,
        title = "Ship to"
    )
}
