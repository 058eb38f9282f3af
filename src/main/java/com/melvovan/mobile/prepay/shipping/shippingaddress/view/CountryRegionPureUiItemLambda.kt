/*
 * Draws one selectable row of a country or region list from items at the given index, with a
 * divider below every row except the last in itemList. Selection is decided against the model held
 * in selectedModelState, falling back to selectedCode when that state is null. A click writes the
 * country into selectedModelFlow, then calls the optional onItemSelected and onClose callbacks
 * synchronously. No coroutine or sheet animation is involved.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

import kotlinx.coroutines.flow.MutableStateFlow

// Row content for one item of the country list
internal class CountryRegionPureUiItemLambda {

    private val items: List<CountryListModel>
    private val selectedCode: String?
    private val selectedModelFlow: MutableStateFlow<CountryListModel?>
    private val onItemSelected: ((String, String) -> Unit)?
    private val onClose: (() -> Unit)?
    private val itemList: List<CountryListModel>
    /**
     * invoke reads .value during composition, so Compose recomposes the row whenever this state
     * changes.
     */
    private val selectedModelState: State<CountryListModel?>

    constructor(
        items: List<CountryListModel>,
        selectedCode: String?,
        selectedModelFlow: MutableStateFlow<CountryListModel?>,
        onItemSelected: ((String, String) -> Unit)?,
        onClose: (() -> Unit)?,
        itemList: List<CountryListModel>,
        selectedModelState: State<CountryListModel?>
    ) : super() {
        this.items = items
        this.selectedCode = selectedCode
        this.selectedModelFlow = selectedModelFlow
        this.onItemSelected = onItemSelected
        this.onClose = onClose
        this.itemList = itemList
        this.selectedModelState = selectedModelState
    }
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int): Unit {
        val country = items[index]
        // Match by code when present, otherwise by display name; the selected model wins over selectedCode
        val isSelected = if (country.code.isNotNullOrBlank()) {
            // The selected model's code takes precedence. For example, if the state holds code
            // "JP" and selectedCode is "KR", only the "JP" row is selected. selectedCode is used
            // only when the state is null or the model's code is null.
            val comparedValue = selectedModelState.value?.code ?: selectedCode
            country.code == comparedValue
        } else {
            // Same rule for rows without a code. The selected model's display name is used first,
            // and selectedCode is used only when that name is null.
            val comparedValue = selectedModelState.value?.displayName ?: selectedCode
            country.displayName == comparedValue
        }
        
        // Null display names or codes are passed to onItemSelected as empty strings. Either
        // callback may be absent, in which case only the flow is updated.
        RegionItemRow(
            model = country,
            selected = isSelected,
            onClick = {
                // 리스트 아이템을 선택하면 즉시 상태 업데이트
                selectedModelFlow.value = country
                onItemSelected?.invoke(
                    country.displayName ?: "",
                    country.code ?: ""
                )
                onClose?.invoke()
            }
        )
        
        // Divider between items, none after the last one
        if (index < itemList.lastIndex) {
            // The divider uses the theme's primary divider colour at 0.5 dp. Rows are compared
            // against itemList's last index.
            TabRowDefaults.Divider(
                thickness = 0.5.dp,
                color = ICLTokens.colors.colorDividerPrimary
            )
        }
    }
}
