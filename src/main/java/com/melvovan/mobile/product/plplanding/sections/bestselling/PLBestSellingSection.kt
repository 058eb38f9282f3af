/*
 * Renders a best-selling products section as a header arrow above a horizontal row of product
 * cards. initializeViewBinding wires the arrow, layout manager, spacing and adapter once, and bind
 * then pushes the section's product list into that adapter. Tapping a card logs a select-item
 * event and sends ViewProduct through actionDelegate. The arrow sends ViewPLP with a link built at
 * click time. Both click paths and bind read the enclosing section's viewState, so it must hold
 * data whenever they run.
 */
package com.melvovan.mobile.product.plplanding.sections.bestselling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.databinding.ItemCategoryBestSellersProductBinding
import com.melvovan.mobile.product.databinding.PlSectionBestSellingBinding
import com.melvovan.mobile.product.ext.setFixedHeight
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.helper.PLHelper
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductItemUIInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import okhttp3.HttpUrl.Companion.toHttpUrl

class PLBestSellingSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionBestSellingBinding, PLBestSellingSection.Data, Unit>(ViewState.onlyData(data)) {

    /**
     * id and categoryDisplayName feed the tracking labels and the fallback link; url may be null.
     */
    data class Data(val id: Int, val categoryDisplayName: String, val list: List<ProductInfoInterface>, val url: String?)

    override val type: PLSectionType = PLSectionType.BestSelling

    override fun initializeViewBinding(view: View): PlSectionBestSellingBinding {
        return super.initializeViewBinding(view)!!.apply {
            ivArrow.setOnClickListener {
                // The link is built on each click, so it reflects the data held at that moment.
                actionDelegate(PLAction.ViewPLP(buildBestSellersLink()))
            }
            rvBestSellersProductList.run {
                layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(BestSellersItemDecoration())
                adapter = BestSellersAdapter(actionDelegate)
                setFixedHeight()
            }
        }
    }

    override fun bind(viewBinding: PlSectionBestSellingBinding, position: Int) {
        // Binding does nothing unless the adapter is the BestSellersAdapter that
        // initializeViewBinding installed.
        viewBinding.rvBestSellersProductList.adapter?.let {
            if (it is BestSellersAdapter) {
                // viewState!! throws if the section holds no state; the constructor sets one from
                // the given data.
                it.update(viewState!!.data.list)
            }
        }
    }

    /**
     * It is an inner class so it can create the inner BestSellersViewHolder, which needs the
     * section instance.
     */
    inner class BestSellersAdapter(private val actionDelegate: Delegate1<PLAction>) :
        RecyclerView.Adapter<BestSellersViewHolder>() {

        private var data: List<ProductInfoInterface>? = null

        /**
         * Replaces the whole list and redraws every row; passing null empties the row because
         * getItemCount then returns 0.
         */
        fun update(data: List<ProductInfoInterface>?) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestSellersViewHolder =
            BestSellersViewHolder(
                ItemCategoryBestSellersProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: BestSellersViewHolder, position: Int) {
            data?.get(position)?.let { holder.bind(actionDelegate, it) }
        }

        override fun getItemCount(): Int = data?.size ?: 0
    }

    inner class BestSellersViewHolder(private val itemCategoryBestSellersProductBinding: ItemCategoryBestSellersProductBinding) :
        RecyclerView.ViewHolder(itemCategoryBestSellersProductBinding.root) {
        init {
            // The strike-through is set once per holder because the list-price view never changes
            // style across rebinds.
            itemCategoryBestSellersProductBinding.tvListPrice.paint.setStrikeThruText(true)
        }

        fun bind(actionDelegate: Delegate1<PLAction>, productInfoInterface: ProductInfoInterface) {
            itemCategoryBestSellersProductBinding.run {
                ImageLoadHolder.instance
                    .loadImageWithoutPlaceHolder(
                        root.context,
                        productInfoInterface.imageInfo?.getImageUrl(),
                        ivProdImg
                    )
                tvProdName.text = productInfoInterface.displayName
                // If no rating view can be wrapped, the rating step is skipped; a product without
                // rating info hides it.
                ProductItemWrapperBuilders.asRatingView(ratingContainer)?.run {
                    val ratingInfo = productInfoInterface.ratingInfo
                    if (ratingInfo != null) {
                        setRatingInfo(ratingInfo)
                    } else {
                        setIsVisible(false)
                    }
                }
                ProductItemUIInterface.PriceView.PriceViewWithViewsForCard(tvPrimaryPrice, tvListPrice, tvPriceMessage).run {
                    productInfoInterface.priceInfo?.let { setPriceInfo(it) }
                }
                // The listener is reassigned on every bind so a recycled card opens and tracks its
                // current product. For example, with data id 42 the tracking id is
                // "42-csp-best-selling".
                root.setOnClickListener {
                    MelvovanL1CategoryTracker.logSelectItem(
                        "csp best selling",
                        viewState!!.data.id.toString() + "-csp-best-selling",
                        viewState!!.data.categoryDisplayName,
                        productInfoInterface
                    )
                    actionDelegate(PLAction.ViewProduct(productInfoInterface.productId))
                }
            }
        }
    }


    /**
     * The default url is read from viewState when the method is called. If
     * replaceMelvoVanDeeplinkHost returns null, the fallback is the mobile web URL, then the
     * category share name, then categoryDisplayName, with sr=2 appended. For a category named
     * Shoes this gives <mobile web url>/<share name>/Shoes?sr=2. toHttpUrl throws if that string
     * is not a valid http or https URL.
     */
    private fun buildBestSellersLink(url: String? = viewState!!.data.url): String {
        return PLHelper.replaceMelvoVanDeeplinkHost(url)
            ?: "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.CATEGORY.shareName}/${viewState!!.data.categoryDisplayName}"
                .toHttpUrl().newBuilder()
                .addQueryParameter("sr", "2")
                .toString()
    }
}
