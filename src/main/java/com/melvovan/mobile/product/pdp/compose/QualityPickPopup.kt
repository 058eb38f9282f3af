// Popup explaining the Quality Pick flag, written from its caller in InfoBoxLayout.
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.mobile.product.R

@Composable
internal fun QualityPickPopup(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    Modal(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.ids_lbl_flag_quality_pick),
        message = stringFromCmsKey("IDS_APP_MSG_QUALITY_PICK_FLAG"),
        onConfirm = onDismiss,
    )
}
