/*
 * Shows a fixed empty-state block for a search with no results: an icon above a centered message,
 * taking no parameters and holding no state.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

@Composable
internal fun QnaSearchNoResult() {
	// Fills the width, padded spacingMd sideways and spacingXs vertically; children stack from the
	// top and are centered horizontally.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(
				horizontal = Size.spacingMd,
				vertical = Size.spacingXs
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The 64dp logo is decorative and tinted with the disabled text color; its null content
		// description keeps screen readers from announcing it.
		Icon(
			painter = painterResource(id = R.drawable.logo_qna),
			contentDescription = null,
			modifier = Modifier.size(64.dp),
			tint = iclColors.disabledText
		)
		Spacer(modifier = Modifier.height(Size.spacingMd))
		// The message comes from the CMS key, centered, in the secondary text color at the bodyMd
		// size.
		ICLText(
			text = stringFromCmsKey("IDS_QNA_SEARCH_NO_RESULT"),
			textAlign = TextAlign.Center,
			style = TextStyle(
				color = iclColors.secondaryText,
				fontSize = fontSize.bodyMd
			)
		)
	}
}
