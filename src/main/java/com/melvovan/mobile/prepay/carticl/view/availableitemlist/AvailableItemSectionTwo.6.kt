package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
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
 * Every callback is optional. A null callback makes its button do nothing when tapped, and the
 * button is still shown.
 */
@Composable
fun AddRemoveAndATLAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    showBatchTutorialCb: ((Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null
) {
    // measure the SaveForLater label against the maximum width of its button
    val maxWidth = maxWidthOfSaveForLaterButton()
    // The measured string is the same resource the button later displays. Keep the two in sync, or
    // the measurement checks the wrong text.
    val SaveForLaterText = stringResource(R.string.ids_lbl_cart_save_for_later)
    // This style has to match the text style the save-for-later button actually renders with. If
    // the font size or weight differs, the measured line count will not predict wrapping on
    // screen.
    val style = TextStyle(
        color = primaryBlack,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
    // The measurement width is in pixels, converted from the button's maximum width. It has to
    // agree with the density passed to the paragraph, or the line count can differ from what is
    // rendered on screen.
    val constraints = Constraints(maxWidth = maxWidth.px)
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // The paragraph is measured directly, before any layout pass, so the choice between one row
    // and two is made within this composition rather than after drawing.
    val textLayoutResult = Paragraph(
        text = SaveForLaterText,
        style = style,
        constraints = constraints,
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )
    // Layout switches on the label's measured line count: if the label needs more than one line
    // within the button's maximum width, the save-for-later button gets its own row. Otherwise all
    // three controls share a single row.
    if (textLayoutResult.lineCount > 1) {
        // the label does not fit on one line within the constrained width,
        // hence we display SaveForLater button below the AddRemoveButtons & AddtoList button:
        // AddRemoveButtons and ATL button in row 1, SFL button in row 2.

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            // row 1: AddRemoveButtons, ATL button
            Row(

                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .pointerInput(Unit) {
                    },
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), //This means our row items are aligned to the end with a space of 16dp
                verticalAlignment = Alignment.CenterVertically //This means our row items are vertically centered
            ) {
                // The row arranges its children to the end with 16dp gaps, so the add/remove
                // buttons sit left of the wishlist icon.
                AddRemoveButtons(
                    data,
                    deleteCb,
                    quantityCb
                )
                // In the two-row layout the wishlist icon uses the test id product_card_remove. In
                // the one-row layout it uses product_card_add_to_list, so lookups by id depend on
                // which layout was chosen.
                ProductOperationIcon(
                    resId = R.drawable.ic_icl_wishlist,
                    iconModifier = Modifier.id("com.melvovan:id/product_card_remove"),
                    onClick = {
                        moveToWishListCb?.invoke()
                    },
                    colors = ICLButtonColors(
                        backgroundColor = colorResource(R.color.ColorBgWhite),
                        rippleColor = iclColors.reversedRipple,
                        contentColor = colorResource(R.color.ColorTextPrimary),
                        borderColor = colorResource(R.color.ButtonColorBorderWhite)
                    ),
                    scale = ButtonScale.SMALL,
                    enabled = true
                )
            }
            //row 2: SaveForLater button, width limited to the screen width minus 64dp
            val configuration = LocalConfiguration.current
            // In the two-row layout the button may be as wide as the screen minus 64dp. For
            // example, a 360dp screen allows up to 296dp.
            ProductSaveForLater(
                iconModifier = Modifier
                    .widthIn(max = (configuration.screenWidthDp - (16 + 48)).dp)
                    .id("com.melvovan:id/product_card_save_for_later"),
                text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                isFirstTask = isFirstItem,
                showBatchTutorialCb = showBatchTutorialCb,
                onClick = {
                    saveForLaterCb?.invoke()
                }
            )
            // This adds 8dp below the second row, on top of the column's 8dp spacing between rows.
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
    } else {
        // row 1: AddRemoveButtons, ATL button, SaveForLater button

        Row(

            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .pointerInput(Unit) {
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), //This means our row items are aligned to the end with a space of 16dp
            verticalAlignment = Alignment.CenterVertically //This means our row items are vertically centered
        ) {
            AddRemoveButtons(
                data,
                deleteCb,
                quantityCb
            )
            // SaveForLater button width limited to half the screen width
            val configuration = LocalConfiguration.current
            // Despite its name, this value is a maximum width, half the screen width with integer
            // division. For example, a 411dp screen gives 205dp.
            val weight = (configuration.screenWidthDp / 2).dp

            // This is the same wishlist action as in the two-row layout, but with a different test
            // id.
            ProductOperationIcon(
                resId = R.drawable.ic_icl_wishlist,
                iconModifier = Modifier.id("com.melvovan:id/product_card_add_to_list"),
                onClick = {
                    moveToWishListCb?.invoke()
                },
                colors = ICLButtonColors(
                    backgroundColor = colorResource(R.color.ColorBgWhite),
                    rippleColor = iclColors.reversedRipple,
                    contentColor = colorResource(R.color.ColorTextPrimary),
                    borderColor = colorResource(R.color.ButtonColorBorderWhite)
                ),
                scale = ButtonScale.SMALL,
                enabled = true
            )
            ProductSaveForLater(
                iconModifier = Modifier
                    .widthIn(max = weight)
                    .id("com.melvovan:id/product_card_save_for_later"),
                text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                isFirstTask = isFirstItem,
                showBatchTutorialCb = showBatchTutorialCb,
                onClick = {
                    saveForLaterCb?.invoke()
                }
            )
        }
    }
}
