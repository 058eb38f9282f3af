/*
 * Open view state whose singleton InvalidZipCode subtype signals an invalid zip code.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.commons.base.ui.activity.BaseViewState

open class DestinationViewState : BaseViewState() {
    object InvalidZipCode : DestinationViewState()
}
