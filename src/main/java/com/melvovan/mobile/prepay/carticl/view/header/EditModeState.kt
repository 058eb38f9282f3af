package com.melvovan.mobile.prepay.carticl.view.header

/**
 * The batch flags default to false, so a state built without them requests no batch-mode
 * transition.
 */
data class EditModeState(
    val editMode: Boolean,
    val selectAllButtonState: SelectAllButtonState,
    val enterBatchMode: Boolean = false, // Enter batch edit mode
    val exitBatchMode: Boolean = false, //Exit batch edit mode
)
