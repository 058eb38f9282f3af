/*
 * Turns a banner load intent into a new BannerState published through a state flow. On
 * BannerIntent.LoadData it derives a height from the device's screen width and the banner's ratio
 * and converts the optional color. It then replaces the state with isLoading false. Any other
 * intent is ignored.
 */
package com.melvovan.mobile.product.storelanding.section.banner

import android.content.Context

import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.data.toRatioFloat
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StoreBannerViewModel : SectionViewModel() {
    private val context by ProductJavaComponent.inject(Context::class.java)
    private val _state = MutableStateFlow(BannerState())
    val state = _state

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is BannerIntent.LoadData -> {
                viewModelScope.launch {
                    // Adding 0.5 before toInt rounds to the nearest dp: a 360dp-wide screen with a
                    // ratio converting to 0.5 gives 180.5, truncated to 180.
                    val ratio = intent.bannerData.ratio
                    // Banner height follows the screen width scaled by the banner's aspect ratio
                    val heightDp = (context!!.resources.configuration.screenWidthDp * ratio
                        .toRatioFloat() + 0.5).toInt()
                    // Replaces the whole state at once, so fields from any earlier banner are
                    // dropped.
                    _state.value = BannerState(
                        html = intent.bannerData.html,
                        height = heightDp.dp,
                        backgroundColor = intent.bannerData.backgroundColor?.toColor(),
                        isLoading = false,
                        bannerData = intent.bannerData
                    )
                }
            }
        }
    }
}
