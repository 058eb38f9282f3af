package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.PermissionViewState

internal object PermissionUpdate : (PermissionViewState) -> PermissionViewState {
    /**
     * Only sets isChecked to true; nothing here ever resets it to false.
     */
    override fun invoke(viewState: PermissionViewState): PermissionViewState = viewState.copy(isChecked = true)
}
