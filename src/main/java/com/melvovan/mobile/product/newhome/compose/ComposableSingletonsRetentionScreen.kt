/*
 * Holds a shared composable that draws the close button icon, tinted with the primary text color;
 * the 8 dp padding inside the 40 dp box leaves a 24 dp drawing area.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

/**
 * Top-level val, so every caller reuses one lambda; screen readers get the fixed English label.
 */
internal val closeIcon: @Composable () -> Unit = {
        Icon(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp),
                painter = painterResource(R.drawable.btn_close),
                contentDescription = "Close",
                tint = colorResource(R.color.ColorTextPrimary)
        )
    }
