/*
 * A composable that observes banner LiveData and picks what to draw from its state. On ERROR it
 * draws nothing at all. For any non-SUCCESS state, including before the LiveData has a value, it
 * shows a 260dp shimmer box. On SUCCESS it shows NativeBlogBanner only if at least one banner has
 * a non-blank imageUrl.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.melvovan.mobile.product.storelanding.view.shimmerEffect

@Composable
fun BlogBannerComponent(blogBannerData: MutableLiveData<ViewState<BlogHomeBanners?, ViewData.Status>>) {

    // This is null until the LiveData has a value, and a null state takes the shimmer branch
    // below.
    val blogBannerDataState = blogBannerData.observeAsState().value

    // Returning before the Column means no skeleton background is drawn either.
    if (blogBannerDataState?.state == ViewData.Status.ERROR)
        return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(iclColors.skeleton),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // On SUCCESS with no banner image, neither branch matches, leaving an empty column with
        // only the skeleton background.
        when {
            blogBannerDataState?.state != ViewData.Status.SUCCESS -> {
                Box(modifier = Modifier.fillMaxWidth().height(260.dp).shimmerEffect())
            }

            // The comparison with true is needed because the chain is nullable; a null list makes
            // it false.
            blogBannerDataState?.data?.data?.any { it.imageUrl.isNotNullOrBlank() } == true -> {
                // The banners are read from the LiveData's current value, not from
                // blogBannerDataState.
                NativeBlogBanner(blogBannerData.value?.data)
            }
        }
    }
}
