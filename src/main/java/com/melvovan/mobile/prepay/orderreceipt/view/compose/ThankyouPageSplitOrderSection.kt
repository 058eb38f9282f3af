/*
 * Lays out the ordered items on the thank-you page. `ThankyouPageSplitOrderSection` walks the
 * shipments in sorted order and builds a header row and a horizontal thumbnail list for each one.
 * `ShipmentTitleText` picks each shipment's title from the CMS key map, falling back to the raw
 * service name. Each thumbnail row is a RecyclerView hosted inside Compose.
 */
package com.melvovan.mobile.prepay.orderreceipt.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderInfo
import com.melvovan.mobile.prepay.orderreceipt.view.ItemThumbnailAdapter
import com.melvovan.mobile.prepay.orderreceipt.view.ShipmentTypeComparator

/**
 * Ordered items of the thank-you page, one block per shipment in shipment-type order: the
 * "shipment x of y" line (only when the order is split), the carrier logo with the shipment title
 * and its delivery estimate (the shipment-type icon, tinted, when there is one, else the carrier
 * logo), then the thumbnails of the shipment's products and gifts.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ThankyouPageSplitOrderSection(
    orderInfo: OrderInfo,
    cmsKeys: SnapshotStateMap<String, String>,
) {
    // `sortedWith` returns a new sorted list, and this order drives the "x of y" numbering below.
    // An empty shipment list renders only the outer column.
    val shipments = orderInfo.shipmentList.sortedWith(ShipmentTypeComparator())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .melvovanId("split_order_section"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        shipments.forEachIndexed { index, shipment ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A single shipment gets no "shipment x of y" line.
                if (shipments.size > 1) {
                    // The placeholders are replaced as literal text with 1-based numbers. For
                    // example, the second of three shipments puts "2" in {0} and "3" in {1}.
                    ICLText(
                        text = stringResource(id = R.string.ids_txt_shipment_of)
                            .replace("{0}", (index + 1).toString())
                            .replace("{1}", shipments.size.toString()),
                        modifier = Modifier.melvovanId("shipment_of"),
                        style = ICLTokens.typography.bodySmall,
                        color = ICLTokens.colors.colorTextSecondary
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `weight(1f)` gives the logo and title all the width the ETA text does not
                    // use, so a long title is ellipsized rather than pushing the ETA out.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses `shipmentLogoUrl` when it is not blank, otherwise the carrier
                        // `logo`, and "" when there is no delivery. The tint is applied only in
                        // the `shipmentLogoUrl` case, so carrier logos keep their own colors.
                        GlideImage(
                            model = shipment.delivery?.let { it.shipmentLogoUrl.ifBlank { it.logo } } ?: "",
                            contentDescription = "",
                            modifier = Modifier.padding(1.dp).size(16.dp),
                            colorFilter = if (shipment.delivery?.shipmentLogoUrl.isNotNullOrBlank()) ColorFilter.tint(colorResource(R.color.ColorTextPrimary)) else null
                        )
                        ShipmentTitleText(shipment, cmsKeys)
                    }
                    // The ETA goes through the HTML-aware text, so markup sent in `eta` is
                    // rendered. With no delivery, the text is empty.
                    AnnotatedHtmlText(
                        text = shipment.delivery?.eta ?: "",
                        modifier = Modifier.melvovanId("get_it_by"),
                        style = ICLTokens.typography.bodySmallB,
                        color = ICLTokens.colors.colorTextPrimary
                    )
                }
                // Regular items come first, followed by gift items, in one list for the
                // thumbnails.
                val products = shipment.items + shipment.giftItems
                // `factory` builds the RecyclerView once. `update` runs again on recomposition and
                // replaces the adapter each time with the current products.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("shipment_items"),
                    factory = { context ->
                        RecyclerView(context).apply {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        }
                    },
                    update = { recyclerView ->
                        recyclerView.adapter = ItemThumbnailAdapter(recyclerView.context, products)
                    }
                )
            }
        }
    }
}

/**
 * Title of a shipment: the CMS text for the shipment's service name when the country's CMS keys
 * hold one, otherwise the service display name itself.
 */
@Composable
fun ShipmentTitleText(
    shipment: OrderInfo.ShipmentItem,
    cmsKeys: SnapshotStateMap<String, String>,
) {
    // A missing delivery or name becomes "", and that empty string is then used as the CMS lookup
    // key.
    val name = shipment.delivery?.name.orEmpty()
    // A blank or missing CMS value falls back to the name. For example, if `cmsKeys["Standard"]`
    // is "Standard Delivery", that is shown; if it is " ", "Standard" is shown.
    ICLText(
        text = cmsKeys[name]?.takeIf { it.isNotBlank() } ?: name,
        modifier = Modifier.melvovanId("shipment_title"),
        style = ICLTokens.typography.bodySmallB,
        color = ICLTokens.colors.colorTextPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
