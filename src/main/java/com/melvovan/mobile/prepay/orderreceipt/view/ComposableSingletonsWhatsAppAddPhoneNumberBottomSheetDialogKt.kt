/*
 * Gives the WhatsApp add-phone-number sheet a one-line title composable, created once and held as
 * an object val.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

// Shared composable lambdas used by the WhatsApp add-phone-number bottom sheet.
internal object ComposableSingletonsWhatsAppAddPhoneNumberBottomSheetDialogKt {
	/**
	 * The string, colour and typography are resolved at composition time. With maxLines = 1 and
	 * Ellipsis, a title wider than the available space is cut and ends with an ellipsis.
	 */
	internal val whatsAppUpdatesTitle = @Composable {
		ICLText(
			stringResource(R.string.ids_title_get_whatsapp_updates),
			color = ICLTokens.colors.colorTextPrimary,
			textAlign = TextAlign.Justify,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = ICLTokens.typography.titleH4
		)
	}
}
