/*
 * Shows the product page's group options row and, after a title click, a bottom sheet listing the
 * same options, both priced for the active buying mode. Nothing renders for discontinued or
 * prohibited stock or when no options remain. Sheet visibility lives in remembered local state. A
 * zero-height View is handed to onViewCreated when the factory creates it.
 */
package com.melvovan.mobile.product.pdp.compose

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melvovan.mobile.product.pdp.compose.groupoptions.GroupOptionsRow
import com.melvovan.mobile.product.pdp.compose.groupoptions.GroupOptionsSheet
import com.melvovan.mobile.product.pdp.compose.groupoptions.withActiveModePrice
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun GroupOptionLayout(
    onSelected: (String) -> Unit = {},
    onClose: () -> Unit = {},
    onViewCreated: (View) -> Unit = {}
) {
    val pdpUiState = localPdpUiState.current
    val outOfStock = pdpUiState.outOfStock
    // Other out-of-stock types, and products with no out-of-stock state, still show the options.
    if (outOfStock != null && (outOfStock.type == OutOfStockType.Discontinued || outOfStock.type == OutOfStockType.Prohibited)) {
        return
    }
    
    // Get current options priced for the active buying mode
    val currentOptions = pdpUiState.palGroupOptions?.let {
        // Falls back to one-time purchase pricing when no buying mode is set.
        it.withActiveModePrice(pdpUiState.buyBoxUiState.buyingMode ?: BuyingMode.ONE_TIME_PURCHASE)
    }
    
    // Covers a null palGroupOptions as well as an empty list after repricing.
    if (currentOptions.isNullOrEmpty()) return
    
    // State to control sheet visibility
    val showSheet = remember { mutableStateOf(false) }
    
    // Hidden view for view creation callback
    AndroidView(
        factory = { context ->
            View(context).also { view ->
                onViewCreated(view)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(0.dp)
    )
    
    // Main Group Options Row
    GroupOptionsRow(
        groupOptions = currentOptions,
        onSelectItem = onSelected,
        onTitleClick = { showSheet.value = true }
    )
    
    // Bottom Sheet for group options selection
    if (showSheet.value) {
        // Only onDismiss calls onClose; the select and wish clicks just hide the sheet. Item picks
        // in both row and sheet go to onSelected.
        GroupOptionsSheet(
            groupOptions = currentOptions,
            wished = pdpUiState.addedInWishlist,
            onSelectItem = onSelected,
            onDismiss = { 
                showSheet.value = false
                onClose()
            },
            onSelectClick = { showSheet.value = false },
            onWishClick = { showSheet.value = false }
        )
    }
}
