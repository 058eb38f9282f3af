/*
 * Marker objects naming the pages that a CustomsInfoStack can show.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

sealed interface CustomsInfoPage{
	object CustomsInfoForm: CustomsInfoPage

	object CustomsInfoChangeNameForm: CustomsInfoPage
}
