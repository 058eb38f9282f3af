/*
 * Keeps ready-made composable lambdas for the e-mail form sheet: four icons and one empty slot.
 * Each is a val of an object, so it is built once on first access, and every read returns that
 * same instance.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

// Shared composable lambdas used by the e-mail form bottom sheet.
internal object ComposableSingletonsEmailFormBottomSheetDialogKt {
	/**
	 * Uses the same 24 dp close drawable and primary text tint as closeIcon, but passes an empty
	 * string where closeIcon passes "Close" as the content description.
	 */
	internal val closeIconNoDescription = @Composable {
		Icon(
			painterResource(R.drawable.lined_close_l),
			"",
			modifier = Modifier.Companion.size(24.dp),
			tint = colorResource(R.color.ColorTextPrimary)
		)
	}

	/**
	 * At 48 dp, this icon is twice the size of the close icons.
	 */
	internal val backIcon = @Composable {
		Icon(
			painterResource(R.drawable.icon_buy_now_back_button),
			"Back",
			modifier = Modifier.Companion.size(48.dp),
			tint = colorResource(R.color.ColorTextPrimary)
		)
	}

	/**
	 * Draws nothing, so it can fill a composable slot with no content.
	 */
	internal val emptyContent = @Composable {
	}

	internal val closeIcon = @Composable {
		Icon(
			painterResource(R.drawable.lined_close_l),
			"Close",
			modifier = Modifier.Companion.size(24.dp),
			tint = colorResource(R.color.ColorTextPrimary)
		)
	}

	/**
	 * Renders the same icon as closeIcon but is a separate instance.
	 */
	internal val secondCloseIcon = @Composable {
		Icon(
			painterResource(R.drawable.lined_close_l),
			"Close",
			modifier = Modifier.Companion.size(24.dp),
			tint = colorResource(R.color.ColorTextPrimary)
		)
	}
}
