/*
 * Shows a carousel banner on the home screen by hosting an inflated view-binding layout inside a
 * Compose column. The view model is fetched once at construction from the dependency component,
 * and loadData forwards to it as a fetch intent. setVisibility writes and isVisible reads a
 * visibility flag kept locally. Each override catches exceptions, reports them through
 * HandleExceptionUtils with the method name, and then returns null or false, or does nothing.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemHomeCarouselBannerBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.util.sizeWrapper

class CarouseBannerSection : ISection, com.melvovan.mobile.product.newhome.sections.MelvovanSection {

    /**
     * The `!!` throws during construction if injection yields null, and this runs outside any of
     * the try blocks below.
     */
    private val viewModel: CarouselBannerViewModel = ProductJavaComponent.inject(CarouselBannerViewModel::class.java).value!!


    /**
     * Starts true, so the section reports itself visible until setVisibility(false) is called.
     */
    private var isVisible = true


    override fun getName(): String? {
        try {
            // Uses the MelvovanSection default explicitly because both ISection and MelvovanSection
            // declare getName; any exception from it is reported and null is returned.
            return super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            return null
        }
    }

    override fun getViewModel(): SectionViewModel? {
        try {
            // If the injected model is not a SectionViewModel, the cast throws, and that is
            // reported and turned into null.
            return viewModel as SectionViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            return null
        }
    }

    override fun loadData() {
        try {
            // Every call sends a fresh FetchDataIntent.
            viewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        try {
            return isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            return false
        }
    }

    @Composable
    override fun SectionView() {
        Column(
            modifier = Modifier.sizeWrapper(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The layout is inflated from its binding class and hosted as a classic Android view
            // inside the Compose column.
            AndroidViewBinding(ItemHomeCarouselBannerBinding::inflate) {


            }
        }
    }
}
