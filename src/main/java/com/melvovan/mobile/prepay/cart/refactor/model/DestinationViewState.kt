/*
 * Open view-state base whose InvalidZipCode singleton marks an invalid zip code.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.mobile.commons.base.ui.activity.BaseViewState

open class DestinationViewState : BaseViewState() {
    object InvalidZipCode : DestinationViewState()
}
