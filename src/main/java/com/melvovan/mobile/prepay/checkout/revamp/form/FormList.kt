/*
 * Builds one LazyColumn from three parts in a fixed order: the caller's leading items, the address
 * form that formListScope renders from viewState, and the caller's trailing items. When enable is
 * false, the form is drawn from a copy of viewState with every field marked not editable, and the
 * caller's own state is left untouched. When isAddressSectionVisible is false, only the caller's
 * items appear.
 */
package com.melvovan.mobile.prepay.checkout.revamp.form

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.formListScope

/**
 * One scrolling list for a checkout form: the caller's leading items, then one item per form
 * field of viewState (edits go to actionHandler), then the caller's trailing items.
 */
@Composable
fun FormList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    viewState: AddressViewState,
    actionHandler: FormActionHandler,
    enable: Boolean = true,
    isAddressSectionVisible: Boolean = true,
    itemsBeforeForm: LazyListScope.() -> Unit = {},
    itemsAfterForm: LazyListScope.() -> Unit = {},
) {
    LazyColumn(modifier = modifier, state = state) {
        itemsBeforeForm()
        if (isAddressSectionVisible) {
            // copy keeps every other part of viewState, so the only change is isEditable on each
            // field.
            val formViewState = if (enable) viewState else viewState.copy(formFieldList = viewState.formFieldList.map { it.copy(isEditable = false) })
            formListScope(viewState = formViewState, handler = actionHandler)
        }
        itemsAfterForm()
    }
}
