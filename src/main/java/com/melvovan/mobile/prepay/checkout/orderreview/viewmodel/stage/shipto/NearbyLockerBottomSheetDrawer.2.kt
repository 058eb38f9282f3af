package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.compose.CheckoutText
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2

/**
 * Shows the nearby-pickup notice above the given address in a gray rounded box.
 */
@Composable
internal fun NearbyLockerHeader(address: String) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(
            painter = painterResource(R.drawable.icon_info),
            contentDescription = "Close",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.ColorTextSecondary),
        )

        // weight(1f) lets the title take the width left after the 20dp icon, so long translations
        // wrap instead of pushing past the edge.
        ICLText(
            text = stringResource(R.string.ids_text_pickup_location_nearby),
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f)
                .melvovanId("nearby_locker_title"),
            style =
                ICLTokens.typography.bodySmall
                    .copy(color = colorResource(R.color.ColorTextSecondary)),
        )
    }

    // spacingXxs separates the title row from the gray address box beneath it.
    Spacer(Modifier.height(ICLTokens.dimensions.spacingXxs))

    Box(
        modifier =
            Modifier
                .background(
                    colorResource(R.color.ColorBgGray),
                    RoundedCornerShape(ICLTokens.dimensions.spacingXs),
                ).padding(
                    horizontal = ICLTokens.dimensions.spacingMd,
                    vertical = ICLTokens.dimensions.spacingXs,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxWidth makes the gray background span the full width even for a short address.
        ICLText(
            text = address,
            modifier = Modifier.fillMaxWidth().melvovanId("nearby_locker_address"),
            style =
                ICLTokens.typography.bodySmall
                    .copy(color = colorResource(R.color.ColorTextSecondary)),
        )
    }
}

/**
 * index only controls the leading spacer; selection state is not shown by this row.
 */
@Composable
internal fun NearbyLockerRow(
    index: Int,
    locker: Locker,
    onClick: (Locker) -> Unit = {},
) {
    // Every row except the first gets spacing above it
    if (index != 0) {
        // Spacing is added above each row rather than below, so the last row leaves no trailing
        // gap and the first sits flush with whatever precedes the list.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(ICLTokens.dimensions.spacingSm),
        )
    }
    // The whole row and the radio button both call onClick with the same locker, so a tap anywhere
    // on the row selects it.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick(locker) },
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top,
    ) {
        CustomRadioButton2(onClick = {
            onClick(locker)
        })
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs), horizontalAlignment = Alignment.Start,
        ) {
            // A null name renders as empty text, keeping the row layout intact instead of failing.
            ICLText(
                text = locker.name ?: "",
                modifier = Modifier.melvovanId("name_text"),
                style =
                    ICLTokens.typography.bodyDefaultB
                        .copy(color = colorResource(R.color.ColorTextPrimary)),
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // pickupType 2 maps to a store and 3 to a post office; any other value, including
                // unknown codes, falls back to the locker icon, label and color. The three whens
                // below must stay in step so icon, text and tint agree.
                val iconRes =
                    when (locker.pickupType) {
                        2 -> R.drawable.icon_store
                        3 -> R.drawable.icon_post_office
                        else -> R.drawable.icon_locker
                    }

                val typeTextRes =
                    when (locker.pickupType) {
                        2 -> R.string.ids_pickup_location_map_type_store
                        3 -> R.string.ids_pickup_location_map_type_post_office
                        else -> R.string.ids_pickup_location_map_type_locker
                    }

                val typeColor =
                    when (locker.pickupType) {
                        2 -> ICLTokens.colors.colorTextPromo
                        3 -> ICLTokens.colors.colorTextErrorDiscount
                        else -> ICLTokens.colors.colorTextEmphasisTrial
                    }

                LockerMarker2(
                    icon = iconRes,
                    text = stringResource(typeTextRes),
                    testTag = "type_text",
                    tint = typeColor,
                )

                // A null distanceText still draws the marker with its directions icon, only with
                // empty text.
                LockerMarker2(
                    icon = R.drawable.icon_directions,
                    text = locker.distanceText ?: "",
                    testTag = "distance_text",
                    tint = ICLTokens.colors.colorTextInfo,
                )
            }

            ICLText(
                text = locker.toOneLineAddress(),
                modifier = Modifier.melvovanId("location_text"),
                style =
                    ICLTokens.typography.bodySmall
                        .copy(color = colorResource(R.color.ColorTextPrimary)),
            )
        }
    }
}

/**
 * A rounded pill showing an icon and a short label; defaults give a plain untinted locker marker.
 */
@Composable
fun LockerMarker2(
    icon: Any = R.drawable.icon_locker,
    text: String = "Locker",
    testTag: String = "id",
    tint: Color? = null,
) {
    Row(
        modifier =
            Modifier
                .background(
                    ICLTokens.colors.colorBgGray,
                    RoundedCornerShape(24.dp),
                ).padding(
                    horizontal = ICLTokens.dimensions.spacingXs,
                    vertical = ICLTokens.dimensions.spacingXxs,
                ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is typed Any so it can be passed straight to the image loader as a model, here
        // always a drawable resource id.
        AsyncImage(
            model = icon,
            contentDescription = "svg",
            imageLoader = AppImageLoader.get(LocalContext.current),
            modifier = Modifier.size(16.dp),
            colorFilter = tint?.let { ColorFilter.tint(it) },
        )

        CheckoutText(
            text = text,
            modifier = Modifier.melvovanId(testTag),
            style =
                ICLTokens.typography.bodyTinyB
                    .copy(color = ICLTokens.colors.colorTextPrimary),
        )
    }
}
