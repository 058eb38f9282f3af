/*
 * Draws the free-shipping banner as a white row with an image on the left and a title above a
 * description on the right, driven by a MutableState holding a DataState. Success shows the real
 * banner fields in the DEFAULT style, and Error draws nothing. Any other state shows the LOADING
 * style over a default-constructed banner object.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.FreeShippingBannerFomatted
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography

/**
 * Free shipping view
 */
@Composable
fun FreeShippingBannerSection(
    @PreviewParameter(provider = FreeShippingProvider::class)
    sectionState: MutableState<DataState<FreeShippingBannerFomatted?>>,
) {
    // A non-Success state, or a Success with null data, falls back to an empty default object so
    // the layout below can still be built.
    val data = (sectionState.value as? DataState.Success)?.data
        ?: FreeShippingBannerFomatted()
    // Only Success counts as loaded; any other state, such as a loading one, passes the LOADING
    // look to the image and both texts.
    val state = if (sectionState.value is DataState.Success) {
        ICLState.DEFAULT
    } else {
        ICLState.LOADING
    }
    // Error returns without emitting anything, so the section disappears instead of showing a
    // placeholder.
    if (sectionState.value !is DataState.Error) {
        with(data) {
            // The row is drawn if at least one of the three fields has text. For example, a title
            // with a null URL and a null description still draws the row and passes an empty URL
            // to the image.
            if (!(bannerUrl.isNullOrBlank() && title.isNullOrBlank() && description.isNullOrBlank())) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column (
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null fields are turned into empty strings here and in both texts below,
                        // so each component always receives a String.
                        CustomerComposeImage(
                            modifier = Modifier
                                .width(200.dp)
                                .height(150.dp)
                                .setMargins(Margins(0, 0, 16, 16)),
                            imageUrl = bannerUrl ?: "",
                            state = state
                        )
                    }
                    Column(
                        modifier = Modifier
                            .setMargins(Margins(16, 16))
                            .width(200.dp)
                            .height(150.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The !! on getSAOTypography throws if it returns null. The headline style
                        // is resized for this banner, and the test tag lets UI tests find the
                        // title.
                        SAOComposeText(
                            modifier = Modifier
                                .wrapContentHeight()
                                .testTag("free_shipping_title_tag"),
                            text = title ?: "",
                            style = getSAOTypography()!!.headlineMedium.copy(
                                fontSize = 18.sp,
                                lineHeight = 24.sp
                            ),
                            state = state
                        )
                        // The description uses the body style unchanged and sits below the title
                        // inside the vertically centered column.
                        SAOComposeText(
                            modifier = Modifier
                                .wrapContentHeight()
                                .setMargins(Margins(0, 0, 10, 0)),
                            text = description ?: "",
                            style = getSAOTypography()!!.bodyMedium,
                            state = state
                        )
                    }
                }
            }
        }
    }
}
