/*
 * Shows a sticky banner section on the new home screen by inflating a view-binding layout inside
 * Compose, backed by an injected StickyBannerViewModel. loadData sends a FetchDataIntent to that
 * view model, and SectionView reads its status to decide whether to draw anything. Visibility is a
 * local flag set and read through the section interface. Every override except SectionView catches
 * exceptions, reports them to HandleExceptionUtils and returns a fallback instead of throwing.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.databinding.SectionNewStickyBannerBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.util.sizeWrapper

class StickyBannerSection : ISection, MelvovanSection {

    /**
     * Resolved once, when the section is constructed; the `!!` throws a NullPointerException at
     * that point if injection yields null.
     */
    private val viewModel: StickyBannerViewModel = ProductJavaComponent.inject(StickyBannerViewModel::class.java).value!!
    /**
     * Starts true, so the section counts as visible until setVisibility says otherwise.
     */
    private var visible = true

    override fun getName(): String? {
        return try {
            // The qualifier selects MelvovanSection's implementation of getName.
            super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            null
        }
    }

    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            null
        }
    }

    override fun loadData() {
        try {
            // Loading is delegated entirely to the view model through this intent; this method
            // returns nothing.
            viewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.visible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            visible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            // A failed read falls back to false.
            false
        }
    }

    @Composable
    override fun SectionView() {
        // An ERROR status emits no UI at all; any other status goes on to inflate the banner
        // layout.
        if (viewModel.status == STATUS.ERROR) return
        Column(modifier = Modifier.sizeWrapper(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            // The update block is empty, so the inflated binding is not changed after inflation.
            AndroidViewBinding(SectionNewStickyBannerBinding::inflate) {
            }
        }
    }
}
