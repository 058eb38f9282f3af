/*
 * Shows the cart batch-action tutorial once the fragment reports it is ready for the given offset.
 * The tutorial is marked as shown before it is displayed.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartTutorialOffset

import timber.log.Timber

class ShowTutorialAction(
    private val cartFragment: CartFragmentICL,
    private val offset: CartTutorialOffset?
) : () -> Unit {
    override fun invoke() {
        this.perform()
    }

    private fun perform() {
        with(cartFragment) {
            if (isReadyToShowTutorial(offset?.offset).not()) return
            CartBatchActionTutorial.setCartTutorialShown()
            Timber.i("showTutorialLiveData on CartFragmentICL step 2: $offset")
            // The tutorial is sized from the shipping-destination container's current height and
            // placed at the offset's y and then x coordinate. It is shown in the child fragment
            // manager under its class's simple name.
            val cartBodyHeight = viewBinding.shippingDestinationContainerCompose.height
            val childFragmentManager = childFragmentManager

            CartBatchActionTutorial
                .newInstance(
                    cartBodyHeight,
                    offset!!.offset.y,
                    offset.offset.x
                )
                .show(childFragmentManager, CartBatchActionTutorial::class.simpleName)

        }
    }
}
