/*
 * Groupie list item that hosts a Compose bar used to expand or collapse the unavailable-items
 * list. Each bind fetches CartViewModelICL from Koin and reads its isUnavailableExpand flag. A tap
 * on the bar flips that flag and then runs the callback passed to the constructor. The label and
 * the chevron icon are both chosen from that same flag, so they always describe the same state.
 * Exceptions during bind, inside the click handler and in getLayout are reported to
 * HandleExceptionUtils and never rethrown.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.databinding.ItemCheckoutComposeViewUnavailableThumbnailBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UnavailableOperationSection(
    private val callback: () -> Unit
) : Item(),
    CheckoutComponent {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            ItemCheckoutComposeViewUnavailableThumbnailBinding.bind(viewHolder.itemView)
                .apply {
                    // The expand flag is kept in this view model rather than in the item, and it
                    // is looked up again on every bind.
                    val icl = getKoin().get<CartViewModelICL>()
                    root.setContent {
                        ICLTheme {
                            // Modifier order matters here. The horizontal padding comes first, so
                            // the background and the touch area are inset by 8dp. Clip follows the
                            // background, so the click ripple stays inside the rounded bottom
                            // corners. The vertical padding comes after clickable, so the 12dp
                            // strips above and below the content still respond to taps.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                                    .background(
                                        iclColors.primaryContainer,
                                        RoundedCornerShape(
                                            bottomEnd = 8.dp,
                                            bottomStart = 8.dp
                                        )
                                    )
                                    .clip(
                                        RoundedCornerShape(
                                            bottomEnd = 8.dp,
                                            bottomStart = 8.dp
                                        )
                                    )
                                    .clickable {
                                        try {
                                            // The flag flips before the callback runs. For
                                            // example, false becomes true, and the bar then shows
                                            // the hide-details label with an up chevron.
                                            icl.isUnavailableExpand.value =
                                                !icl.isUnavailableExpand.value
                                            callback.invoke()
                                        } catch (e: Exception) {
                                            // If the flip succeeds but the callback throws, the
                                            // flag stays flipped and the error is only reported.
                                            HandleExceptionUtils.handleException("invoke", e)
                                        }
                                    }
                                    .padding(vertical = 12.dp)
                                    .id("cart_unavailable_expand")
                                ,
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // When the flag is true the label offers to hide details, and when
                                // it is false it offers to view them.
                                Text(
                                    text = if (icl.isUnavailableExpand.value) stringResource(R.string.ids_app_btn_hide_details)
                                    else stringResource(R.string.ids_btn_view_detail),
                                    style = TextStyle(
                                        color = blue700,
                                        fontSize = 14.sp
                                    )
                                )
                                // The chevron points up when expanded and down when collapsed,
                                // matching the label above.
                                Image(
                                    painter = painterResource(
                                        if (icl.isUnavailableExpand.value) {
                                            R.drawable.chevron_up
                                        } else {
                                            R.drawable.chevron_down
                                        }
                                    ),
                                    contentDescription = "o",
                                    modifier = Modifier.padding(start = 4.dp)
                                )
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_checkout_compose_view_unavailable_thumbnail
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // This fallback id is returned only after the exception has been reported.
            0
        }
    }

}
