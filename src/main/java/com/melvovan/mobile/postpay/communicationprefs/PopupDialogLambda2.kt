/*
 * No-argument callback that passes its owner fragment to the handler's onDestroy each time it is
 * invoked.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment

internal class PopupDialogLambda2(private val handler: BaseFlowHandler, private val owner: BaseFragment) : () -> Unit {
    override operator fun invoke() {
        handler.onDestroy(owner)
    }
}
