/*
 * Draws one row of a country or region list inside a lazy list, using the index to pick a model
 * from items. The row is marked selected when its code, or its display name if the code is blank,
 * equals selectedCode. A click reports the country through onItemSelected, then starts hiding the
 * bottom sheet on coroutineScope. A thin divider follows every row except the last, judged by
 * itemList rather than items.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Row content for one item of the country list
internal class CountryRegionContentItemLambda {

    private val items: List<CountryListModel>
    private val selectedCode: String?
    private val onItemSelected: (CountryListModel) -> Unit
    private val coroutineScope: CoroutineScope
    private val dragState: BottomSheetDraggableState
    private val onClose: () -> Unit
    private val itemList: List<CountryListModel>

    constructor(
        items: List<CountryListModel>,
        selectedCode: String?,
        onItemSelected: (CountryListModel) -> Unit,
        coroutineScope: CoroutineScope,
        dragState: BottomSheetDraggableState,
        onClose: () -> Unit,
        itemList: List<CountryListModel>
    ) : super() {
        this.items = items
        this.selectedCode = selectedCode
        this.onItemSelected = onItemSelected
        this.coroutineScope = coroutineScope
        this.dragState = dragState
        this.onClose = onClose
        this.itemList = itemList
    }
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int): Unit {
        // The index must lie within items, or this lookup throws.
        val country = items[index]
        // Match by code when present, otherwise by display name
        val isSelected = if (country.code.isNotNullOrBlank()) {
            // For example, a row with code "KR" is selected when selectedCode is "KR"; a row with
            // a null or blank code compares its display name instead, so selectedCode may hold
            // either kind of value.
            country.code == selectedCode
        } else {
            country.displayName == selectedCode
        }
        
        RegionItemRow(
            model = country,
            selected = isSelected,
            onClick = {
                onItemSelected(country)
                coroutineScope.launch {
                    // The launch returns at once. onItemSelected has already run synchronously by
                    // then, and onClose is passed to dragState.hide as a callback rather than
                    // called directly.
                    dragState.hide { onClose() }
                }
            }
        )
        
        // Divider between items, none after the last one
        if (index < itemList.lastIndex) {
            // With three entries in itemList, rows 0 and 1 get a divider and row 2 does not; an
            // empty itemList has lastIndex -1, so no divider is drawn.
            TabRowDefaults.Divider(
                thickness = 0.5.dp,
                color = colorResource(R.color.gray34)
            )
        }
    }
}
