/*
 * Shows a blog section on the new home screen, backed by a BlogsViewModel taken from Koin.
 * loadData sends a fetch intent to that view model, and the Compose view reacts to its blogData
 * LiveData. A local flag records the visibility set by the caller, separately from what the view
 * decides to draw.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.databinding.SectionNewBlogBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.blogs.BlogsViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

import org.koin.core.Koin

class BlogSection :ISection,ProductComponent,MelvovanSection {
    /**
     * Resolved once, when the section is built, through the getKoin override below.
     */
    private val viewModel: BlogsViewModel = getKoin().get()
    /**
     * Starts true and changes only through setVisibility; SectionView never reads it.
     */
    private var visible = true
    override fun getKoin(): Koin = super<ProductComponent>.getKoin()

    override fun getViewModel(): SectionViewModel = viewModel

    override fun loadData() {
        // Each call sends a new FetchDataIntent; the result comes back through blogData, not as a
        // return value.
        viewModel.processIntent(FetchDataIntent())
    }

    override fun setVisibility(isVisible: Boolean) {
        visible = isVisible
    }

    override fun isVisible(): Boolean = visible

    @Composable
    override fun SectionView() {
        // The value is null until the LiveData emits, and each new value recomposes this view.
        val blogData by viewModel.blogData.observeAsState()
        // Nothing is shown without visible blog data or when loading failed
        if (blogData == null || !blogData!!.isVisible || viewModel.currentState == STATUS.ERROR) {
            return
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            AndroidViewBinding(
                factory = SectionNewBlogBinding::inflate,
                update = {
                }
            )
        }
    }

    /**
     * MelvovanSection's getName is named explicitly, as another supertype also supplies one.
     */
    override fun getName(): String? = super<MelvovanSection>.getName()

}
