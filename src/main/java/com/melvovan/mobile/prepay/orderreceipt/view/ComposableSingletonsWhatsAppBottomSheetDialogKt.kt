/*
 * Gives the WhatsApp sheet two composable lambdas: a one-line title and a fixed-size empty box.
 * Each is created once as a val of the object.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

// Shared composable lambdas used by the WhatsApp bottom sheet.
internal object ComposableSingletonsWhatsAppBottomSheetDialogKt {
	/**
	 * Uses the same string, tokens and one-line ellipsis limit as the title in the
	 * add-phone-number sheet's object, but it is a separate definition, so editing one leaves the
	 * other unchanged.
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

	/**
	 * A Box with no content that only takes up 30 by 30 dp, for use as a fixed gap or placeholder.
	 */
	internal val emptyBox = @Composable { Box(Modifier.Companion.size(30.dp)) }
}
