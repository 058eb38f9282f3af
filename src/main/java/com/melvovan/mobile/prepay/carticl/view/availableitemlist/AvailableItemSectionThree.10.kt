package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.aop.plugin.HandleExceptionUtils

/** 에이지 리스트릭션 */
@Composable
fun AgeRestrictionModal(
    title: String,
    productName: String,
    content: String,
    onDismissRequest: (() -> Unit)? = null,
) {
    // With a null callback, back press or outside tap does nothing; the dialog stays until the
    // caller stops composing it.
    Dialog(onDismissRequest = {
        try {
            // Exceptions from the callback are reported, not rethrown.
            onDismissRequest?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
        Unit
    }) {
        Card(
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .wrapContent(),
        ) {
            AgeRestrictionModalContent(title, onDismissRequest, productName, content)
        }
    }
}
