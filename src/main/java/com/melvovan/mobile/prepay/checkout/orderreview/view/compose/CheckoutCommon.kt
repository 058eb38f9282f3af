/*
 * Three full-width Spacer composables separate checkout sections: a 1dp line painted with the
 * secondary divider color, an 8dp gap painted with a transparent color resource, and an 8dp gap
 * with no background at all.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

/**
 * PublishedApi lets public inline functions in this module call this internal divider.
 */
@Composable
@PublishedApi
internal fun CheckoutSectionDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(1.dp).background(colorResource(R.color.ColorDividerSecondary))
    )
}

@Composable
internal fun CheckoutSectionSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(8.dp).background(colorResource(R.color.transparent))
    )
}

@Composable
internal fun CheckoutSectionSubTitleSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(8.dp)
    )
}
