package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drive the slide-down via [BottomSheetDraggableState.hide]; once the
 * sheet is hidden, on the main dispatcher:
 *   1. dismiss the sheet `DialogFragment`
 *   2. fire the optional [onDismiss] callback.
 */
internal suspend fun hideAndDismissWithCallback(
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
    onDismiss: (() -> Unit)?,
) {
    // Nothing below runs until the sheet reports hidden, so onDismiss never fires while the sheet
    // is still visible.
    dragState.hide(
        onHidden = {
            withContext(Dispatchers.Main) {
                // Dismissal runs before the callback, so onDismiss sees the fragment already
                // dismissed.
                fragment.dismissAllowingStateLoss()
                // A null onDismiss skips the callback; dismissal still happens.
                onDismiss?.invoke()
            }
        },
    )
}
