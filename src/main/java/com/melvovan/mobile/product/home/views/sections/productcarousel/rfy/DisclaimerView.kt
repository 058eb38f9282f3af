/*
 * Shows the AI-generated disclaimer text with fixed size, line height and colour taken from
 * resources, not from the theme tokens.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

/**
 * AI-generated disclaimer under the section, in secondary colour at 12sp on 16sp line height.
 */
@Composable
internal fun DisclaimerView() {
    // The two padding calls add up, giving 16dp on the sides, 12dp above and 16dp below. The test
    // tag lets UI tests find the disclaimer.
    ICLText(
        text = stringResource(R.string.ids_cata_ai_generated_disclaimer),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 16.dp)
            .testTag("rfySection_aiDisclaimer"),
        style = TextStyle(
            color = colorResource(R.color.ColorTextSecondary),
            fontSize = 12.sp,
            lineHeight = 16.sp,
        ),
    )
}
