package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel

@Composable
fun UnavailableItemSection(
    data: IProductCardInterfaceEx,
    batchEditMode: Boolean = false,
    paddingForOneItem: Boolean = false,
    isLastItem: Boolean = false,
    itemBkg: RoundedCornerShape? = null,
    moreOptions: List<ProductsQuery.Product>? = null,
    similarProducts: List<CartViewModel.SimilarProducts>? = null,
    enableShowMoreOptions: Boolean = false,
    countryCode: String? = null,
    showError: Boolean = false,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    notifyMeCb: (() -> Unit)? = null,
    moreOptionCb: (() -> Unit)? = null,
    similarCb: (() -> Unit)? = null,
    rootCb: (() -> Unit)? = null,
    rootLongClickCb: (() -> Unit)? = null,
    saveForLaterCb: (() -> Unit)? = null
) {
    // Batch edit mode attaches no click handlers and uses 4dp side padding instead of 16dp.
    // Neither branch pads the bottom, so the closing Spacer sets the bottom edge.
    val modifier = if (batchEditMode) {
        Modifier
            .setMargins(Margins(8, 8))
            .background(
                color = iclColors.primaryContainer,
                shape = itemBkg ?: RoundedCornerShape(0)
            )
            .clip(itemBkg ?: RoundedCornerShape(0))
            .padding(PaddingValues(start = 4.dp, top = 16.dp, end = 4.dp))
    } else {
        // Modifier order matters here. The background is drawn in the shape, and clip comes before
        // combinedClickable so the press ripple stays inside the rounded corners. Padding comes
        // last so the padded area still responds to taps.
        Modifier
            .setMargins(Margins(8, 8))
            .background(
                color = iclColors.primaryContainer,
                shape = itemBkg ?: RoundedCornerShape(0)
            )
            .clip(itemBkg ?: RoundedCornerShape(0))
            .combinedClickable(
                onLongClick = { rootLongClickCb?.invoke() },
                onClick = { rootCb?.invoke() }
            )
            .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))
    }
    // The 8dp spacing also applies before the closing Spacer, so the divider or gap sits 8dp below
    // the last section.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 1. err section
        if (showError) {
            // The error banner appears in both modes. Only the operation sections below are hidden
            // in batch edit mode.
            NotifyMeErrorSection(
                data = data,
                batchEditMode = batchEditMode,
                notifyMeCb = notifyMeCb
            )
        }
        // 2. product info section
        ProductInfoSection(data, batchEditMode)

        // 3. operation section
        if (batchEditMode.not()) {
            //3A
            UnavailableOperationSectionAB(
                data = data,
                deleteCb = deleteCb,
                moveToWishListCb = moveToWishListCb,
                saveForLaterCb = saveForLaterCb,
            )

            //3B
            MoreOptionOrSimilarSection(
                data = data,
                moreOptions = moreOptions,
                similarProducts = similarProducts,
                enableShowMoreOptions = enableShowMoreOptions,
                countryCode = countryCode,
                moreOptionCb = moreOptionCb,
                similarCb = similarCb
            )
        }

        // `&&` binds tighter than `||`, so this reads paddingForOneItem || (batchEditMode &&
        // isLastItem). Either case ends the card with an 8dp blank gap instead of the 1dp divider.
        if (paddingForOneItem || batchEditMode && isLastItem) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(8.dp))
        } else {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .setMargins(Margins(0, 0, 16))
                    .height(1.dp)
                    .background(color = colorResource(R.color.ColorDivider))
            )

        }
    }
}
