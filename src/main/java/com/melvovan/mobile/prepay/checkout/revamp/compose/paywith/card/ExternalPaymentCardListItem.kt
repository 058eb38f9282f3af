/*
 * Draws one row of a lazy list of external payment accounts, with a radio mark, the account logo,
 * its name and optional nickname, an edit or delete icon and an uppercase last-used badge. The
 * class is built once with the whole list, the selected index, the last-purchase account id and
 * two MutableState flags, and invoke is then called for each index to draw that entry. A tap on
 * the row runs ExternalPaymentSelectAction through the OrderReviewActionHandler read from the
 * composition. The info, edit and delete icons hand the tooltip flag, the CardViewModel and Order,
 * or the delete flag to their own action classes, so those flags belong to the caller and not to
 * this row.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.compose.common.CheckoutRadio

// One selectable external payment account row of the lazy list.
internal class ExternalPaymentCardListItem(
    private val items: List<ExternalPaymentModel>,
    private val selectedIndex: Int,
    private val lastPurchaseAccountId: String?,
    private val cardViewModel: CardViewModel,
    private val order: Order,
    private val showTabbyToolTip: MutableState<Boolean>,
    private val deleteAccount: MutableState<Boolean>
) {
    /**
     * Builds the row for one position; every value it shows comes from items[index] plus the
     * fields fixed at construction, so a different selection or last-used id needs a new instance.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items; an index outside it throws IndexOutOfBoundsException while
        // composing.
        val item = items[index]
        // With no handler in the composition the function returns before emitting anything, so the
        // row is skipped entirely rather than drawn without click handling.
        val handler: OrderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return
        // A tap anywhere in the row selects this row's account through the handler.
        Row(
            modifier = Modifier
                .singleClickable(onClick = {
                    ExternalPaymentSelectAction(item, handler)()
                })
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The checked state is derived only from selectedIndex, e.g. selectedIndex 2 checks
            // row 2 and leaves the others unchecked; -1 or any value past the list leaves every
            // row unchecked.
            CheckoutRadio(
                modifier = Modifier
                    .size(24.dp)
                    .melvovanId("addressSelector")
                    .semantics {
                        // The same comparison is written to the semantics selected property so
                        // accessibility services report the state the radio draws.
                        selected = selectedIndex == index
                    },
                selected = selectedIndex == index
            )

            // Places the logo and the text block side by side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The logo loads asynchronously through the shared AppImageLoader into a fixed 36
                // by 24 dp box, so the text keeps the same start position before the image arrives
                // or if it fails.
                AsyncImage(
                    model = item.logoUrl,
                    contentDescription = "svg",
                    imageLoader = AppImageLoader.get(LocalContext.current),
                    modifier = Modifier
                        .padding(1.dp)
                        .width(36.dp)
                        .height(24.dp),
                )
                // Fills the width left after the logo, stacking the name row above the optional
                // badge with 8 dp between them.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Holds the name block and exactly one trailing 32 dp icon.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the text the width left after the trailing icon and
                        // spacing, so a long name wraps to its two-line limit instead of pushing
                        // the icon out of the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The name carries an info icon tail only when the item is Tabby; its
                            // click gives the showTabbyToolTip state to TabbyTooltipAction.
                            TailText(
                                text = item.name,
                                modifier = Modifier.fillMaxWidth(),
                                color = ICLTokens.colors.colorTextPrimary,
                                maxLines = 2,
                                style = ICLTokens.typography.bodyDefaultB,
                                tail = if (item.isTabby) {
                                    Tail(
                                        tintColor = ICLTokens.colors.colorTextPrimary,
                                        size = 24.sp,
                                        iconRes = R.drawable.icon_info,
                                        onClick = { TabbyTooltipAction(showTabbyToolTip) }
                                    )
                                } else null
                            )

                            // The nickname line is dropped when it has no non-whitespace
                            // characters, so "" or "   " adds no empty line under the name.
                            if (!item.nickName.isBlank()) {
                                Text(
                                    text = item.nickName,
                                    style = ICLTokens.typography.bodySmall,
                                    color = ICLTokens.colors.colorTextPrimary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }

                        // isEditEnabled chooses the trailing icon: edit, which receives the item,
                        // view model, order and handler, or delete, which receives only the item
                        // and the deleteAccount flag.
                        if (item.isEditEnabled) {
                            Image(
                                modifier = Modifier
                                    .padding(
                                        start = 8.dp
                                    ).clip(CircleShape)
                                    .size(32.dp)
                                    .singleClickable(onClick = { EditAction(item, cardViewModel, order, handler) }),
                                painter = painterResource(
                                    R.drawable.ic_checkout_edit
                                ),
                                contentDescription = "checkoutEdit"
                            )
                        } else {
                            // Modifier order matters here: size, clip and background paint a 32 dp
                            // gray circle, then padding(6.dp) insets the glyph to 32 - 2*6 = 20
                            // dp, and because singleClickable follows that padding it only
                            // responds to taps inside the inner 20 dp area.
                            Image(
                                modifier = Modifier
                                    .padding(
                                        start = 8.dp
                                    )
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .background(
                                        color = ICLTokens.colors.colorBgGray,
                                        shape = CircleShape,
                                    )
                                    .padding(6.dp)
                                    .singleClickable(onClick = { DeleteAction(item, deleteAccount) }),
                                painter = painterResource(
                                    R.drawable.ic_remove
                                ),
                                contentDescription = "delete",
                                colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary)
                            )
                        }
                    }

                    // The badge shows only on the account whose id equals lastPurchaseAccountId; a
                    // null lastPurchaseAccountId shows no badge on any item with a non-null
                    // accountId.
                    if (lastPurchaseAccountId == item.accountId) {
                        // The string resource is uppercased at render time, and heightIn(min =
                        // 20.dp) with 2 dp vertical padding keeps the pill at least 20 dp tall
                        // even for small text.
                        Text(
                            text = stringResource(id = R.string.ids_lbl_last_used).uppercase(),
                            modifier = Modifier
                                .heightIn(min = 20.dp)
                                .background(
                                    color = ICLTokens.colors.tagColorBgSuccess,
                                    shape = CircleShape
                                )
                                .wrapContentHeight()
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                                .melvovanId("address_label"),
                            color = ICLTokens.colors.tagColorTextSuccess,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                }
            }
        }
    }
}
