package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import timber.log.Timber

/**
 * A null underLine is treated like false: the subtitle is underlined only when it is exactly true.
 */
@Composable
fun UnavailableProductError(
    title: String,
    batchEditMode: Boolean = false,
    subTitle: String? = null,
    underLine: Boolean? = false,
    notifyMeCb: (() -> Unit)? = null,
) {
    // Top alignment keeps the icon beside the first line when the title wraps.
    Row(modifier = Modifier.fillMaxWidth().setMargins(Margins(12)), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        Icon(painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_icl_warning_solid), contentDescription = "warning", tint = colorResource(id = com.melvovan.mobile.prepay.R.color.BoxColorTextStrongWarning))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ICLText(
                text = title,
                modifier = Modifier.id("com.melvovan:id/unavailable_card_unavailable_waning").padding(PaddingValues(vertical = 4.dp)),
                style = TextStyle(
                    color = colorResource(id = com.melvovan.mobile.prepay.R.color.BoxColorTextStrongWarning),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp,
                )
            )
            // The sub title is hidden while batch editing and only clickable when a callback is given
            if (!batchEditMode && !subTitle.isNullOrBlank()) {
                ICLText(
                    text = subTitle,
                    modifier = Modifier.run {
                        // The notify-me test id is set only on the clickable branch, so a subtitle
                        // without a callback has no id and no click handler.
                        if (notifyMeCb != null) {
                            id("com.melvovan:id/unavailable_card_notify_me").padding(PaddingValues(vertical = 4.dp)).clickable {
                                notifyMeCb()
                            }
                        } else {
                            padding(PaddingValues(vertical = 4.dp))
                        }
                    },
                    style = TextStyle(
                        color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textDecoration = if (underLine == true) TextDecoration.Underline else TextDecoration.None,
                        lineHeight = 24.sp,
                    )
                )
            }
        }
    }
}
@Composable
fun UnavailableOperationSectionAB(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, moveToWishListCb: (() -> Unit)? = null, saveForLaterCb: (() -> Unit)? = null) {
    // The view model is fetched from the Koin context on every composition, so saveForLaterAB is
    // re-read each time and can switch the row shown.
    val viewModel = CheckoutKoinContext.get().get<CartViewModelICL>()
    val saveForLaterValue = viewModel.saveForLaterAB
    // This logs on every recomposition, not just once per item.
    Timber.i("unavailable item saveForLaterValue: $saveForLaterValue")
    // Picks the operation row for the configured save-for-later option
    when (saveForLaterValue) {
        "SAVE_FOR_LATER" -> {
            // This variant takes no moveToWishListCb, so that callback is dropped when this option
            // is set.
            UnavailableOperationSFL(data, deleteCb, saveForLaterCb)
        }
        "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" -> {
            UnavailableOperationATLAndSFL(data, deleteCb, moveToWishListCb, saveForLaterCb)
        }
        else -> {
            // Any other value, including null or an unrecognised string, falls back to this row,
            // which has no save-for-later action.
            UnavailableOperationATL(data, deleteCb, moveToWishListCb)
        }
    }
}
