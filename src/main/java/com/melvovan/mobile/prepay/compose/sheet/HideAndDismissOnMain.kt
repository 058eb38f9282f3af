package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Slides the sheet down via [BottomSheetDraggableState.hide], then dismisses
 * the fragment on the main dispatcher once the sheet is hidden.
 */
internal suspend fun hideAndDismissOnMain(
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
) {
    // The fragment is dismissed only after hide() reports the sheet hidden, never mid-animation.
    dragState.hide(
        onHidden = {
            withContext(Dispatchers.Main) {
                // Switching to the main dispatcher keeps the fragment transaction on the UI
                // thread; allowing state loss lets dismissal proceed after state is saved.
                fragment.dismissAllowingStateLoss()
            }
        },
    )
}
