package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.view.common.ConfirmModal
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantitySelectorDrawer
import timber.log.Timber

@Composable
private fun ProductQuantityPopup(
    ipci: IProductCardInterface,
    state: MutableState<Boolean>,
    switchQuantity: ((Int) -> Unit)? = null,
    deleteItem: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Items in the unavailable group get no quantity popup.
    if (ipci.inUnavailableGroup()) {
        return
    }
    val removing = remember { mutableStateOf(false) }
    // Index 0 is the "remove" entry; the remaining entries are the quantities themselves
    val quantities = mutableListOf<String>().also {
        it.add(
            "0 (${
                context.getString(
                    R.string.ids_btn_remove
                )
            })"
        )
    }
    (ipci.maxQuantity ?: 144).let {
        for (q in 1..it) {
            quantities.add(q.toString())
        }
    }
    val i = NumberUtil.parseString2Int(ipci.productQuantity)
    // Index equals quantity because entry 0 is "remove"; a quantity above the list or negative
    // shows no drawer at all.
    if (i >= 0 && i < quantities.size) {
        ProductQuantitySelectorDrawer(
            Modifier.id("SelectItemQuantity"),
            title = context.getString(R.string.ids_select_item_quantity),
            quantities = quantities,
            selectedQuantity = i,
            expand = state,
            onSelect = remember(state, removing, switchQuantity) {
                { q, qI ->
                    Timber.i("New remover quantity: $q")
                    // The drawer closes before the action runs, for both remove and a new
                    // quantity.
                    state.value = false
                    // Choosing entry 0 opens the confirm step instead of setting quantity zero
                    // directly.
                    if (qI == 0) removing.value = true
                    else {
                        switchQuantity?.invoke(
                            NumberUtil.parseString2Int(q)
                        )
                    }
                }
            }
        )
        ConfirmPopup(removing, deleteItem)
    }
}

@Composable
private fun ConfirmPopup(state: MutableState<Boolean>, action: (() -> Unit)? = null) {
    // Rendered only while removal is pending.
    if (!state.value) return
    ConfirmModal(
        icon = {},
        title = stringResource(R.string.ids_remove_item_confirm_title),
        confirmText = stringResource(R.string.ids_btn_remove),
        cancelText = stringResource(R.string.ids_btn_cancel),
        onConfirm = remember(state, action) {
            {
                // Clearing the flag first hides the modal even if the delete does not finish.
                state.value = false
                // A failure inside the delete callback is swallowed so the modal still closes.
                runCatching { action?.invoke() }
            }
        },
        onCancel = remember(state) {
            {
                state.value = false
            }
        }
    )
}
