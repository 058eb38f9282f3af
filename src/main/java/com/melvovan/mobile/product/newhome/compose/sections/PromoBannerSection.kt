/*
 * Home-screen section that gets its view model from ProductJavaComponent and starts a fetch in
 * loadData. In Compose it inflates an XML layout only while the observed banner data exists, is
 * not in ERROR status and is marked visible. The flag stored by setVisibility is kept apart and
 * SectionView does not read it.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.databinding.SectionPromoBannerBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoBannerViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

class PromoBannerSection :ISection, MelvovanSection {
    private var visible: Boolean = true
    override fun getName(): String? = super.getName()
    override fun getViewModel(): SectionViewModel = getPromoBannerViewModel()

    /**
     * Each call asks ProductJavaComponent.inject again, and the !! throws if its value is null.
     */
    private fun getPromoBannerViewModel(): PromoBannerViewModel =
        ProductJavaComponent.inject(PromoBannerViewModel::class.java).value!!

    override fun loadData() {
        getPromoBannerViewModel().processIntent(FetchDataIntent())
    }

    override fun setVisibility(isVisible: Boolean) {
        this.visible = isVisible
    }
    override fun isVisible(): Boolean = this.visible
    // ---- Compose section that renders an XML layout ----
    @Composable
    override fun SectionView() {
        val vm = getPromoBannerViewModel()
        // This is null while the LiveData holds no value, so nothing is drawn until it emits.
        val data =
            vm.promoBannerData.observeAsState().value
        // For example, data with status ERROR hides the section even when its isVisible is true.
        if (data != null&&data.status!=STATUS.ERROR&&data.isVisible) {
            // Container for this section
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            )
            {
                // The update block is empty, so no field of data is bound to the inflated views.
                AndroidViewBinding(
                    factory = SectionPromoBannerBinding::inflate,
                ) { /* no-op */ }
            }
        }
    }
}
