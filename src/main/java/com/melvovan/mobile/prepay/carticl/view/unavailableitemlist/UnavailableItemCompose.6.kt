package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.ProductOperationIcon
import com.melvovan.mobile.prepay.carticl.view.common.ProductSaveForLater
import com.melvovan.mobile.prepay.carticl.view.common.maxWidthOfSaveForLaterButton

/**
 * Lays out the save-for-later and move-to-list actions for an unavailable cart item,
 * choosing a layout by how many lines the save-for-later label needs.
 */
@Composable
fun UnavailableOperationATLAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    saveForLaterCb: (() -> Unit)? = null,
) {
    // This width is the limit the label is measured against, so the layout choice below depends on
    // it.
    val saveForLaterBtnWidth = maxWidthOfSaveForLaterButton()
    // The label is measured off-screen with a fixed 12sp normal style, and Constraints take pixel
    // sizes. The line count predicts the button's wrapping only while this style and width match
    // what ProductSaveForLater draws.
    val paragraph = Paragraph(
        text = stringResource(R.string.ids_lbl_cart_save_for_later),
        style = TextStyle(
            color = primaryBlack,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        ),
        constraints = Constraints(
            maxWidth = saveForLaterBtnWidth.px
        ),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    )
    // A label that wraps at the button's width gets its own row under the icons. A one-line label
    // shares the icon row.
    val isMultiLines = paragraph.lineCount > 1
    if (isMultiLines) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .pointerInput(Unit) {},
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UnavailableOperationQuantityAndRemove(data, deleteCb)

                // move to wishlist
                ProductOperationIcon(
                    imageVectorId = R.drawable.ic_icl_wishlist,
                    modifier = Modifier.id("com.melvovan:id/unavailable_card_move_to_list"),
                    buttonColors = ICLButtonColors(
                        backgroundColor = colorResource(R.color.ColorBgWhite),
                        ripple = iclColors.reversedRipple,
                        disableContentColor = colorResource(R.color.ColorTextPrimary),
                        borderColor = colorResource(R.color.ButtonColorBorderWhite),
                    ),
                    buttonSize = ButtonScale.SMALL,
                    enable = true
                ) {
                    // With no callback supplied, tapping the icon does nothing.
                    moveToWishListCb?.invoke()
                }
            }
            // SFL
            val currentScreenWidth = LocalConfiguration.current.screenWidthDp
            // The stacked button may use nearly the full screen. On a 360dp-wide screen that is
            // 360 - 64 = 296dp.
            val maxSFLWidth = currentScreenWidth - 64
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = maxSFLWidth.dp)
                    .id("com.melvovan:id/product_card_save_for_later"),
                title = stringResource(R.string.ids_lbl_cart_save_for_later),
            ) {
                // With no callback supplied, tapping the button does nothing.
                saveForLaterCb?.invoke()
            }
            // Adds bottom space under the stacked button, since the Column's own spacing is 0dp.
            Spacer(modifier = Modifier.height(8.dp))
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .pointerInput(Unit) {},
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UnavailableOperationQuantityAndRemove(data, deleteCb)

            // move to wishlist
            ProductOperationIcon(
                imageVectorId = R.drawable.ic_icl_wishlist,
                modifier = Modifier.id("com.melvovan:id/unavailable_card_move_to_list"),
                buttonColors = ICLButtonColors(
                    backgroundColor = colorResource(R.color.ColorBgWhite),
                    ripple = iclColors.reversedRipple,
                    disableContentColor = colorResource(R.color.ColorTextPrimary),
                    borderColor = colorResource(R.color.ButtonColorBorderWhite),
                ),
                buttonSize = ButtonScale.SMALL,
                enable = true
            ) {
                moveToWishListCb?.invoke()
            }
            // SFL
            val currentScreenWidth = LocalConfiguration.current.screenWidthDp
            // Sharing the row with the icons, the button is capped at half the screen. A
            // 360dp-wide screen gives 180dp.
            val maxSFLWidth = currentScreenWidth / 2
            ProductSaveForLater(
                modifier = Modifier
                    .widthIn(max = maxSFLWidth.dp)
                    .id("com.melvovan:id/unavailable_card_save_for_later"),
                title = stringResource(R.string.ids_lbl_cart_save_for_later),
            ) {
                saveForLaterCb?.invoke()
            }
        }
    }
}
