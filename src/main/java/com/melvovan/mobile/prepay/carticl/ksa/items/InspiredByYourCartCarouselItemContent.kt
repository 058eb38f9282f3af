/*
 * Draws the closing slot of a carousel row: when hasMore is true, a clickable column of spacer,
 * arrow icon button, spacer and a one-line view-all label, otherwise only an 8dp gap. A tap builds
 * an InspireByYourCartDialog from title and location and sends it as CartIntent.ShowBottomSheet
 * through the optional action handler. All inputs are fixed constructor values, and the content is
 * drawn by calling the instance with a LazyItemScope.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.FeatureCategory
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.InspireByYourCartDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

@HandleException(category = FeatureCategory.CHECKOUT)
internal class InspiredByYourCartCarouselItemContent(
    private val hasMore: Boolean,
    private val cartActionHandler: ActionHandler?,
    private val title: String,
    private val location: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // hasMore never changes for one instance, so switching between the button and the gap
        // needs a new object.
        if (hasMore) {
            // 右侧 view all 按钮
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .widthIn(min = 72.dp, max = 100.dp)
                    .padding(start = 4.dp)
                    .clickable {
                        // The dialog is created on each tap; if newInstance returns null the tap
                        // does nothing.
                        InspireByYourCartDialog.newInstance(
                            title,
                            location
                        )?.let {
                            // With a null handler the dialog is still built but never dispatched.
                            cartActionHandler?.dispatch(
                                CartIntent.ShowBottomSheet(it)
                            )
                        }
                    }
            ) {
                // 占位
                PlaceHolderForLargeFont(8.sp)
                // The 32dp size minus 4dp content padding on each side leaves 24dp for the arrow
                // drawable.
                ICLIconButton(
                    modifier = Modifier.size(32.dp),
                    res = painterResource(R.drawable.ic_checkout_right_arrow),
                    testId = "iCLAddToCartButton",
                    contentPadding = PaddingValues(4.dp),
                    colors = ButtonColors(
                        containerColor = ICLTokens.colors.colorBgGray,
                        contentColor = ICLTokens.colors.colorTextPrimary,
                    ),
                )

                // This 4sp gap is half the 8sp one above the icon, and sp values scale with the
                // user's font size.
                PlaceHolderForLargeFont(4.sp)

                // The 100dp cap matches the column's max width, and with one line plus ellipsis a
                // long label truncates instead of widening the column.
                ICLText(
                    modifier = Modifier.widthIn(max = 100.dp),
                    text = stringResource(R.string.ids_btn_view_all),
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textStyle = ICLTokens.typography.bodyTiny
                )
            }
        } else {
            // 不显示右侧按钮，仅保留间距
            Spacer(Modifier.width(8.dp))
        }
    }
}
