/*
 * Renders the same leave-checkout confirmation text, in the same colors, typography and link
 * style, as ComposableSingletonsUtilsLambda2. A caller can use either object and get matching
 * output.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal object ComposableSingletonsUtilsLambda3 {
  @Composable
  fun invoke() {
    AnnotatedHtmlText(
      text = stringResource(R.string.ids_msg_leave_checkout_confirmation), color = ICLTokens.colors.colorTextPrimary, style = ICLTokens.typography.bodyDefault, linkStyles = TextLinkStyles(
    style = SpanStyle(color = ICLTokens.colors.colorTextLink)
    
    )
    )
  }
}
