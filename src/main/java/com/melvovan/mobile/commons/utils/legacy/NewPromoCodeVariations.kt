/*
 * String constants for one key and its values: two enabled, one disabled.
 */
package com.melvovan.mobile.commons.utils.legacy

object NewPromoCodeVariations {
	const val KEY_ENABLED = "enabled"

	const val VAL_ENABLED1 = "A1"
	const val VAL_ENABLED2 = "A2"
	const val VAL_DISABLED = "B"
}
