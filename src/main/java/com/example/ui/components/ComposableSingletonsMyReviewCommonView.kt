/*
 * Holds two top-level composable lambdas, each drawing a drawable resource as an Icon tinted with
 * ColorTextPrimary, for callers to pass as icon slots.
 */
package com.example.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.melvovan.mobile.product.R

/**
 * As a top-level val, this lambda is created once and every caller shares the same instance.
 */
internal val iconInputClearLambda: @Composable () -> kotlin.Unit = {
    Icon(painterResource(R.drawable.icon_input_clear), contentDescription = "clear", tint = colorResource(R.color.ColorTextPrimary))
}

internal val iconSelectDropDownLambda: @Composable () -> kotlin.Unit = {
    Icon(painterResource(R.drawable.icon_select_drop_down), contentDescription = "select", tint = colorResource(R.color.ColorTextPrimary))
}
