package com.melvovan.mobile.product.pdp.compose.groupoptions

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * One pill of an option row. Prices are shown only in the last option's row; items without a
 * productId cannot be selected.
 */
@Composable
internal fun GroupOptionAttributeItem(
    items: List<PalGroupOptionItem>,
    groupOption: PalGroupOption,
    isLast: Boolean,
    onSelectItem: (productId: String) -> Unit,
    index: Int,
    item: PalGroupOptionItem,
) {
    val useThumbnail = groupOption.useThumbnail == true
    GroupOptionPill(
        item = item,
        isWide = useThumbnail,
        showPrice = isLast,
        onClick = { item.productId?.let { onSelectItem(it.toString()) } },
        modifier = rememberGroupOptionPillWidthModifier(useThumbnail).id("GroupOptionPill"),
    )
}

/** Preview content of [GroupOptionsRow] with the sample options; taps do nothing. */
@Composable
internal fun GroupOptionsRowPreviewContent() {
    GroupOptionsRow(
        groupOptions = previewGroupOptions(),
        onSelectItem = {},
        onTitleClick = {},
    )
}
