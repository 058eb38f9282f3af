/*
 * Lets callers register optional callbacks for a popup's confirm and close actions.
 */
package com.melvovan.mobile.product.newonboarding

interface IOnboardingRevampPopup {
	fun confirmAction(action: (() -> Unit)?)

	fun closeAction(action: (() -> Unit)?)
}
