/*
 * Draws a loading placeholder for the credit card form as a column of skeleton shapes built from
 * theme tokens. A private preview renders it inside the token theme.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.components.SkeletonView
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.SkeletonShapeSizeTokens
import com.melvovan.android.compose.ui.theme.SkeletonShapeTokens
import com.melvovan.mobile.prepay.compose.common.Items

@Preview(showBackground = true, name = "CreditCardFormSkeletonPreview")
@Composable
private fun CreditCardFormSkeletonPreview() {
    // The preview follows the system dark mode setting.
    ICLTokenTheme(isSystemInDarkTheme()) {
        CreditCardFormSkeleton()
    }
}

@Composable
fun CreditCardFormSkeleton(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the column, with 32.dp placed between its children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        4.Items {
            // Each shape fills the available width, with its height and corner shape taken from
            // the skeleton tokens.
            SkeletonView(
                width = SkeletonShapeSizeTokens.ShapeSizeFill.value.dp,
                height = SkeletonShapeSizeTokens.ShapeSize2XL.value.dp,
                shape = SkeletonShapeTokens.ShapeLarge,
            )
        }
    }
}
