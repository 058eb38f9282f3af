/*
 * Shows a sticky "select all" row at the top of the cart list, only outside edit mode and only
 * when availableViewStateList has entries. The whole row is one click target that dispatches
 * ToggleAllCheckBox to the handler. The new selection comes back as a CartViewState, whose
 * batchIcon picks the checkbox drawable. The row sits on a gray background and stays pinned while
 * the items below it scroll.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

class CartStickyHeader(private val cartViewState: CartViewState) : CartItemView {
    /**
     * A null list and an empty list both hide the header, so select all never appears with nothing
     * to select.
     */
    override fun isVisible(): Boolean
         = !cartViewState.isEdit && !cartViewState.availableViewStateList.isNullOrEmpty()

    @OptIn(ExperimentalFoundationApi::class)
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // key is passed as both the item key and the content type, so the header keeps its
        // identity across recompositions.
        scope.stickyHeader(key, key) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgGray)),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .clickable {
                            handler.dispatch(CartIntent.ToggleAllCheckBox)
                        }
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A batchIcon of -1 leaves out the image, so only the label shows. Any other
                    // value goes to painterResource, so it must be a drawable resource id.
                    if (cartViewState.batchIcon != -1) {
                        Image(
                            modifier = Modifier
                                .size(24.dp)
                                .melvovanId("select_all_button"),
                            painter = painterResource(id = cartViewState.batchIcon),
                            contentDescription = "checkbox"
                        )
                    }

                    // The label is drawn even without an icon, and tapping it still toggles every
                    // checkbox.
                    ICLText(
                        text = stringResource(R.string.ids_lbl_select_all),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 24.sp
                        )
                    )
                }
            }
        }
    }
}
