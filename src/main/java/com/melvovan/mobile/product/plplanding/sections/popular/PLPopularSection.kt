/*
 * Builds the popular-banners section of a landing page from a category name and a list of banners.
 * When the section's view binding is first set up, it fills in the heading and attaches a
 * horizontal list backed by PopularAdapter. The actionDelegate is handed down through the adapter
 * to every item, so taps inside the list reach the page as PLAction values.
 */
package com.melvovan.mobile.product.plplanding.sections.popular

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlSectionPopularBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.PopularBanner
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

internal class PLPopularSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionPopularBinding, PLPopularSection.Data, Unit>(ViewState.onlyData(data)) {

    data class Data(
        val categoryUrlName: String,
        val populars: List<PopularBanner>
    )

    override val type = PLSectionType.Popular

    /**
     * The whole section is filled here rather than in bind. The !! calls rely on the base
     * returning a binding and on viewState still holding the data that the constructor passed in.
     */
    override fun initializeViewBinding(view: View): PlSectionPopularBinding {
        return super.initializeViewBinding(view)!!.also {
            it.tvPopularIn.text = CMSUtils.parameterReplace(
                view.context.getString(R.string.ids_lbl_popular_in),
                viewState!!.data.categoryUrlName
            )
            // The heading and list are set only once per binding, so the banners given at
            // construction are the ones this list keeps showing.
            with(it.rvPopular) {
                addItemDecoration(PlpPopularDecoration())
                layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                adapter = PopularAdapter(actionDelegate, viewState!!.data.populars)
            }
        }
    }

    /**
     * There is nothing to refresh for each position, because the content was set in
     * initializeViewBinding.
     */
    override fun bind(viewBinding: PlSectionPopularBinding, position: Int) = Unit

    companion object {
        /**
         * Both item view holders pass this group name to the navigation tracker.
         */
        const val NAV_GROUP_CATGORY = "category store popular"
    }
}
