/*
 * Builds the cart's available-products section of a lazy list, grouped by shipment, from one
 * read-only CartViewState. Outside edit mode each shipment gets a sticky header with its delivery
 * logo, name, quantity and estimated-delivery text, followed by one card per line item. In edit
 * mode the headers are dropped, so getItemCount, itemScope and getOffsetOfPid all switch on the
 * same isEdit flag to count or place positions. Taps on a card become CartIntent values sent to
 * the ActionHandler, and every step routes exceptions to HandleExceptionUtils instead of
 * propagating them.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CartAvailableProductCard
import com.melvovan.mobile.prepay.carticl.ksa.CmsKeyRepo
import com.melvovan.mobile.prepay.carticl.ksa.DeliveryDetailDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

/**
 * Holds a single CartViewState and never changes it. Every method reads the same snapshot, so the
 * positions it reports stay consistent only while that state is unchanged.
 */
class CartKSAProductView(private val cartViewState: CartViewState) : CartItemView, CheckoutComponent {
    /**
     * Counts the available line items plus one header slot per shipment outside edit mode. A null
     * shipment list adds nothing, and any exception gives 0.
     */
    override fun getItemCount(): Int {
            try {
                // In edit mode itemScope emits no sticky headers, so the count adds no shipment
                // slots then.
                return cartViewState.availableLineItems.size + if (cartViewState.isEdit) 0 else (cartViewState.shipmentViewStateList?.size ?: 0)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
                return 0
            }
    }

    /**
     * The section always reports itself visible; whether anything shows is left to the shipment
     * and item data.
     */
    override fun isVisible(): Boolean
         = true

    /**
     * stickyHeader is an experimental foundation API, so the opt-in is needed for it to compile.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        try {
            // The list order follows the shipment order. A null shipment list emits nothing, so
            // the section is empty.
            cartViewState.shipmentViewStateList?.forEach { shipmentViewState ->
                val cartEditMode = cartViewState.isEdit

                // Headers appear only outside edit mode, which is why getOffsetOfPid adds a header
                // slot only in that case.
                if(!cartEditMode) {
                    // The shipment type is used as the lazy-list key, and lazy lists require
                    // unique keys. Each shipment in the list must therefore have a distinct
                    // shipmentType.
                    scope.stickyHeader(key = shipmentViewState.shipmentType, contentType = shipmentViewState.shipmentType) {
                        // The dialog flag is remembered inside this header's own composition, so
                        // every shipment header keeps its own open or closed state.
                        val showDeliveryDetailDialog = remember { mutableStateOf(false) }
                        // The outer white column sits behind the inset rounded header card and the
                        // divider below it.
                        Column(Modifier.background(ICLTokens.colors.colorBgWhite)) {
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .fillMaxWidth()
                                    .clip(topRoundedCorners8)
                                    .background(
                                        color = colorResource(id = R.color.ColorBgWhite),
                                        shape = topRoundedCorners8
                                    )
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The logo comes from a URL. If it fails to load, the error
                                    // painter shows a cart icon for express delivery or a flight
                                    // icon otherwise.
                                    val iconUrl = shipmentViewState.shipmentLogoUrl
                                    // The tint applies to the loaded image and to the fallback
                                    // alike, so both draw in the primary text colour.
                                    AsyncImage(
                                        model = iconUrl,
                                        contentDescription = null,
                                        Modifier
                                            .padding(top = 2.dp)
                                            .size(20.dp),
                                        error = painterResource(
                                            if (shipmentViewState.isExpressDelivery) {
                                                R.drawable.ic_vector_shipping_cart
                                            } else {
                                                R.drawable.ic_vector_shipping_flight
                                            }
                                        ),
                                        colorFilter = ColorFilter.tint(
                                            color = colorResource(id = R.color.ColorTextPrimary)
                                        )
                                    )
                                    // Climate-controlled shipments get an extra snowflake badge on
                                    // a blue circle.
                                    if (shipmentViewState.isClimateControl) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_vector_cold_snow),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(24.dp)
                                                .clip(CircleShape)
                                                .background(
                                                    color = colorResource(id = R.color.ContainerColorBgBlue),
                                                    shape = CircleShape
                                                )
                                                .padding(4.dp),
                                            colorFilter = ColorFilter.tint(
                                                color = colorResource(id = R.color.ColorTextLink)
                                            )
                                        )
                                    }
                                    // info icon shown after the delivery name; opens the delivery detail dialog
                                    val inlineContent = mapOf("imageId" to
                                            InlineTextContent(
                                                placeholder = Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
                                                children = {
                                                    Icon(
                                                        painter = painterResource(id = R.drawable.ic_icl_info),
                                                        contentDescription = "icon",
                                                        modifier = Modifier
                                                            .padding(start = 2.dp)
                                                            .fillMaxSize()
                                                            .clickable {
                                                                try {
                                                                    showDeliveryDetailDialog.value = true
                                                                } catch (e: Exception) {
                                                                    HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
                                                                }
                                                            }
                                                            .melvovanId("shipment_info"),
                                                        tint = colorResource(id = R.color.ColorTextSecondary)
                                                    )
                                                }
                                            ))
                                    // Both branches produce the same text, the CMS delivery name
                                    // followed by the quantity in brackets, for example a name
                                    // with 3 selected becomes "name (3)". Only when a shipping
                                    // method exists is the info-icon placeholder appended.
                                    val annotatedString = if (shipmentViewState.shippingMethod == null) {
                                        buildAnnotatedString {
                                            append(
                                                CmsKeyRepo.getValue(
                                                    cmsKey = shipmentViewState.deliveryCmsKey,
                                                    cmsResourceId = shipmentViewState.deliveryNameRes
                                                ) + " (${shipmentViewState.selectedQuantity})"
                                            )
                                        }
                                    } else {
                                        buildAnnotatedString {
                                            append(
                                                CmsKeyRepo.getValue(
                                                    cmsKey = shipmentViewState.deliveryCmsKey,
                                                    cmsResourceId = shipmentViewState.deliveryNameRes
                                                ) + " (${shipmentViewState.selectedQuantity})"
                                            )
                                            // The placeholder id has to match the "imageId" key in
                                            // inlineContent, or the icon has nowhere to render.
                                            appendInlineContent("imageId")
                                        }
                                    }
                                    // inlineContent is passed empty when there is no shipping
                                    // method, since that text contains no placeholder.
                                    Text(
                                        text = annotatedString,
                                        modifier = Modifier.melvovanId("delivery_name"),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.titleH5,
                                        inlineContent = if (shipmentViewState.shippingMethod == null) emptyMap() else inlineContent
                                    )
                                }

                                // The estimated-delivery line is shown only when it is non-blank
                                // and the shipping method carries no unavailability notes. A null
                                // shipping method also counts as having no notes.
                                val eddMsg = shipmentViewState.countryEddMsgWithCmsKey()
                                if (!eddMsg.isNullOrBlank() && shipmentViewState.shippingMethod?.unavailNotes == null) {
                                    Text(
                                        modifier = Modifier.padding(top = 2.dp),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.bodySmall,
                                        text = eddMsg
                                    )
                                }
                            }
                            // This divider separates the header card from the first product card
                            // below it.
                            CartDivider(modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .fillMaxWidth())
                        }
                        // The dialog is composed alongside the header content whenever the flag is
                        // set. Its close callback clears the flag, which removes it again.
                        if (showDeliveryDetailDialog.value) {
                            DeliveryDetailDialog(
                                shipmentViewState = shipmentViewState,
                                close = {
                                    try {
                                        showDeliveryDetailDialog.value = false
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("invoke\$lambda\$9\$lambda\$8", e, "Checkout")
                                    }
                                }
                            )
                        }
                    }
                }

                // A null item list is treated as empty, so the shipment adds no item rows.
                val lineItems = shipmentViewState.lineItems ?: arrayListOf()
                // Keys join shipmentType and pid, so the same pid in two shipments stays distinct.
                // A pid must still be unique within one shipment.
                scope.items(
                    count = lineItems.size,
                    key = { index ->
                        val lineItem = lineItems[index]
                        "${shipmentViewState.shipmentType}_${lineItem.pid}"
                    },
                    contentType = { "AvailableProductCard" }
                ) { index ->
                    val lineItem = lineItems[index]
                    // In edit mode every card gets all corners rounded. Otherwise the line item
                    // supplies its own shape, so it can join the header above or the next card.
                    val cornerShape = if (cartEditMode) {
                        roundedCorners8
                    } else {
                        lineItem.prodShape
                    }

                    Column {
                        // product container
                        CartAvailableProductCard(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clip(cornerShape)
                                .background(
                                    color = colorResource(id = R.color.ColorBgWhite),
                                    shape = cornerShape
                                )
                                .clickable {
                                    // A tap is tracked first. Items that have an update-properties
                                    // drawer open it; all others navigate to the product page.
                                    try {
                                        CartTrackingUtils.trackProductWithPropertiesClick()
                                        if (lineItem.getShowUpdateItemPropertiesDrawer()) {
                                            val intent = CartIntent.ShowMoreProperties(lineItem)
                                            handler.dispatch(intent)
                                        } else {
                                            // The reported position is 1-based and counted within
                                            // this shipment only, so the first item of any
                                            // shipment reports 1.
                                            val destination = PdpDestination(
                                                lineItem.getItemParam(index + 1, "cart item"),
                                                "cart item",
                                                AddToCartRequestBody.Product(
                                                    lineItem.pid,
                                                    1,
                                                    frequencyId = lineItem.frequencyId,
                                                    index = (index + 1).toLong(),
                                                    price = lineItem.listPricePostDiscount
                                                )
                                            )
                                            val intent = CartIntent.OpenPdp(
                                                pdpDestination = destination
                                            )
                                            handler.dispatch(intent)
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("invoke", e, "Checkout")
                                    }
                                }
                                .padding(16.dp)
                                .melvovanId("cart_available_product_container"),
                            index = index,
                            lineItemViewState = lineItem,
                            hideActions = cartViewState.isEdit,
                            actionHandler = handler,
                            isSelected = false
                        )

                        // divider
                        if (!lineItem.isLast && !cartEditMode) {
                            CartDivider(modifier = Modifier.padding(horizontal = 8.dp))
                        } else {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception here is logged and swallowed. Entries already added to the scope before
            // the throw stay in the list.
            HandleExceptionUtils.handleException("itemScope", e, "Checkout")
        }
    }

    /**
     * Returns the list position of the product with this pid, counting one header slot before each
     * shipment's items outside edit mode. Example: shipments with 3 and 2 items; a pid at index 1 of the second
     * shipment gives (3 + 1) + 1 + 1 = 6. Returns -1 when no shipment holds the pid, and 0 if the
     * lookup throws.
     */
    override fun getOffsetOfPid(pid: String): Int {
        try {
            var offset = 0
            // Outside edit mode each shipment occupies one extra position for its sticky header.
            val headerSlot = if (cartViewState.isEdit) 0 else 1
            this.cartViewState.shipmentViewStateList?.forEach {
                // A null item list counts as not found for that shipment.
                val index = it.lineItems?.indexOfFirst { lineItem -> lineItem.pid == pid } ?: -1
                if (index != -1) {
                    // The header slot skips this shipment's own header, so outside edit mode the
                    // first item of the first shipment is at position 1.
                    return offset + index + headerSlot
                }
                // When the pid is not found, the offset moves past this shipment's items and its
                // header before checking the next shipment.
                offset += (it.lineItems?.size ?: 0) + headerSlot
            }
            // No shipment holds the pid, including when the shipment list is null.
            return -1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOffsetOfPid", e, "Checkout")
            // On an exception the first position is returned rather than the not-found value.
            return 0
        }
    }

}
