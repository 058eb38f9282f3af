/*
 * Lets one annotation render a composable preview twice, once in light mode and once in night
 * mode.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.composepreview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class LightDarkPreviews
