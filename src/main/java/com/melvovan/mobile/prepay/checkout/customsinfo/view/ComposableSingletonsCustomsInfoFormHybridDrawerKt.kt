/*
 * Keeps one composable lambda in a singleton object, so every caller gets the same lambda instance
 * instead of a new one on each composition.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal object ComposableSingletonsCustomsInfoFormHybridDrawerKt {
  /**
   * Renders the localized string as HTML-annotated text, using primary text colour, default body
   * typography and the theme's link colour on links.
   */
  internal val syncShippingInfoContent: @Composable () -> Unit = {
      AnnotatedHtmlText(
        text = stringResource(R.string.ids_kr_sync_shipping_info_content),
        color = ICLTokens.colors.colorTextPrimary,
        style = ICLTokens.typography.bodyDefault,
        linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
      )
  }
}
