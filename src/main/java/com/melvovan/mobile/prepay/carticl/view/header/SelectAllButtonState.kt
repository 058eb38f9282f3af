package com.melvovan.mobile.prepay.carticl.view.header

/**
 * State of the cart header's select-all check box: no item selected, some selected, or all
 * selected.
 */
enum class SelectAllButtonState {
    None,
    Half,
    All,
}
