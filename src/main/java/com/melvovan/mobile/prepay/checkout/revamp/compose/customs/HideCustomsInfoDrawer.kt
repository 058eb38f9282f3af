/*
 * Asks the drag state to hide, passing a callback that switches to the main dispatcher before
 * calling CustomsInfoModalEffects.hideCustomsInfoModal.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideCustomsInfoDrawer(dragState: BottomSheetDraggableState) {
    dragState.hide {
        withContext(Dispatchers.Main) {
            CustomsInfoModalEffects.hideCustomsInfoModal()
        }
    }
}
