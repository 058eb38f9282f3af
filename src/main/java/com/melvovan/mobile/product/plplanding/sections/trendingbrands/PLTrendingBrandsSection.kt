/*
 * Shows trending brands as a list of tappable logos and sends a tap to a product listing page.
 * initializeViewBinding attaches a GroupAdapter with the shared click listener, and bind then
 * fills that adapter with the section's brands, so bind relies on initializeViewBinding having run
 * first. Each brand is its own list item that loads its logo from a re-encoded image URL.
 */
package com.melvovan.mobile.product.plplanding.sections.trendingbrands

import android.net.Uri
import android.view.View

import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlItemTrendingBrandBinding
import com.melvovan.mobile.product.databinding.PlSectionTrendingBrandsBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.BindableItem

class PLTrendingBrandsSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>,
) : PLSection<PlSectionTrendingBrandsBinding, PLTrendingBrandsSection.Data, Unit>(ViewState.onlyData(data)) {

    /**
     * Clicks on items that are not BrandData make the as? cast yield null, so nothing is logged or
     * dispatched.
     */
    private val onBrandClickListener = OnItemClickListener { item, _ ->
        (item as? BrandData)?.let { brand ->
            MelvovanL1CategoryTracker.logInPageNavigation("category store trending brands", brand.url)
            actionDelegate(PLAction.ViewPLP(brand.url))
        }
    }

    override val type: PLSectionType = PLSectionType.TrendingBrands

    /**
     * The base binding is forced non-null with !!, throwing if it is null; each new binding gets a
     * fresh adapter.
     */
    override fun initializeViewBinding(view: View) = super.initializeViewBinding(view)!!.also {
        it.rvBrands.adapter = GroupAdapter<GroupieViewHolder>().apply {
            setOnItemClickListener(onBrandClickListener)
        }
    }

    /**
     * viewState is read with !!, and the adapter is cast back to the one installed in
     * initializeViewBinding before update diffs in the new brand list.
     */
    override fun bind(viewBinding: PlSectionTrendingBrandsBinding, position: Int) {
        val sectionData = viewState!!.data

        (viewBinding.rvBrands.adapter as GroupAdapter<GroupieViewHolder>).update(sectionData.brands)
    }

    data class Data(val brands: List<BrandData>)

    data class BrandData(val name: String, val url: String, val imageUrl: String) :
        BindableItem<PlItemTrendingBrandBinding>() {
        override fun bind(viewBinding: PlItemTrendingBrandBinding, position: Int) {
            // pathSegments are decoded, so "/logos/a b.png" and "/logos/a%20b.png" both give "a
            // b.png", rebuilt as a%20b.png without double-encoding.
            val uri = Uri.parse(imageUrl)
            // Re-encode every path segment of the image URL before loading it
            val encodedUri = uri
                .buildUpon()
                .encodedPath(uri.pathSegments.joinToString("/") {
                    Uri.encode(it)
                })
                .build()
            // Loads into the logo view with its own context and shows no placeholder meanwhile.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(viewBinding.ivBrandLogo.context, encodedUri, viewBinding.ivBrandLogo)
        }

        override fun getLayout(): Int = R.layout.pl_item_trending_brand

        override fun initializeViewBinding(view: View) = PlItemTrendingBrandBinding.bind(view)
    }
}
