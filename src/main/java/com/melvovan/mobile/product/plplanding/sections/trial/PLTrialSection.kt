/*
 * Renders a horizontally scrolling two-row grid of trial product cards in a landing page section
 * and turns taps into navigation actions. Data builds the card list once, padding it and ending it
 * with a see-all card. initializeViewBinding installs a Groupie adapter, grid layout and spacing
 * on rvTrial, and bind later pushes Data.items into that adapter, so it relies on the adapter
 * already being set. Product taps are logged before reaching actionDelegate, while see-all taps go
 * through buildSeeAllTrialsDeeplink, which reads the same Data from viewState.
 */
package com.melvovan.mobile.product.plplanding.sections.trial

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlItemCardFirstProductBinding
import com.melvovan.mobile.product.databinding.PlItemCardProductBinding
import com.melvovan.mobile.product.databinding.PlItemCardSeeAllBinding
import com.melvovan.mobile.product.databinding.PlSectionTrialBinding
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.pdp.helper.NextRecurringOrderHelper
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.helper.PLHelper
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.BindableItem

import okhttp3.HttpUrl.Companion.toHttpUrl

class PLTrialSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionTrialBinding, PLTrialSection.Data, Unit>(
    ViewState.onlyData(data)
) {

    /**
     * trialProducts is not kept as a field; it is only turned into cards for items.
     */
    class Data(
        val id: Int,
        val categoryDisplayName: String,
        trialProducts: List<ProductInfoInterface>,
        val categoryUrlName: String,
        val url: String?
    ) {
        /**
         * Keeps the card count even so both rows end together. 3 products is odd, so no filler is
         * added, and the see-all card makes 4. 4 products is even, so one filler is added and the
         * see-all card makes 6. An empty list still gets the filler and the see-all card, giving
         * 2.
         */
        val items = mutableListOf<Group>().apply {
            val trialProductItems = trialProducts.map { ProductItem(it) }
            addAll(trialProductItems)

            // Add an empty card if number of products is even
            if (size % 2 == 0) add(EmptyCardItem())

            // End with a card linking to all trials
            add(ShopAllEndingItem())
        }
    }

    override val type: PLSectionType
        get() = PLSectionType.Trial

    /**
     * EmptyCardItem matches no branch, so tapping it does nothing. Each viewState!! throws if the
     * section has no state at that moment.
     */
    private val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is FirstProductItem -> {
                // The list id is derived from Data.id, so id 42 gives "42-csp-trials".
                MelvovanL1CategoryTracker.logSelectItem(
                    "csp trials",
                    "${viewState!!.data.id}-csp-trials",
                    viewState!!.data.categoryDisplayName,
                    item.product
                )
                actionDelegate(PLAction.ViewProduct(item.product.productId))
            }
            is ProductItem -> {
                MelvovanL1CategoryTracker.logSelectItem(
                    "csp trials",
                    "${viewState!!.data.id}-csp-trials",
                    viewState!!.data.categoryDisplayName,
                    item.product
                )
                actionDelegate(PLAction.ViewProduct(item.product.productId))
            }
            is ShopAllEndingItem -> {
                actionDelegate(PLAction.ViewPLP(buildSeeAllTrialsDeeplink()))
            }
        }
    }

    /**
     * The default argument is read from viewState on each call. A non-null result from
     * PLHelper.replaceMelvoVanDeeplinkHost is used as is; when it returns null, a category link is
     * built from the mobile web base URL, the CATEGORY share name and categoryUrlName.
     */
    private fun buildSeeAllTrialsDeeplink(url: String? = viewState!!.data.url): String {
        return PLHelper.replaceMelvoVanDeeplinkHost(url) ?: run {
            val categoryUrlName = viewState!!.data.categoryUrlName

            "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.CATEGORY.shareName}/$categoryUrlName"
                .toHttpUrl()
                .newBuilder()
                .addQueryParameter("specialtyFilters", "1")
                .addQueryParameter("sr", "2")
                .toString()
        }
    }

    /**
     * Setup runs once per created view, so the adapter, click listener and decoration are
     * installed a single time. Doing this in bind would stack a new spacing decoration on every
     * call. The !! throws if the base class returns no binding.
     */
    override fun initializeViewBinding(view: View): PlSectionTrialBinding {
        return super.initializeViewBinding(view)!!.also { viewBinding ->
            with(viewBinding) {
                rvTrial.apply {
                    adapter = GroupAdapter<GroupieViewHolder>().also { adapter ->
                        val spanCount = SPAN_COUNT_TRIALS
                        adapter.spanCount = spanCount
                        adapter.setOnItemClickListener(onItemClickListener)

                        // With HORIZONTAL orientation the two spans are rows, so cards fill each
                        // column top cell first, then bottom. The adapter's lookup takes each
                        // card's width from its getSpanSize.
                        layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false).apply {
                            // Configure the span size for each item
                            spanSizeLookup = adapter.spanSizeLookup
                        }
                    }
                    val horizontalSpace = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    val verticalSpace = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    addItemDecoration(SpacingItemDecoration(horizontalSpace, verticalSpace, 0))
                }
                ivArrow.setDebouncedOnClick {
                    actionDelegate(PLAction.ViewPLP(buildSeeAllTrialsDeeplink()))
                }
            }
        }
    }

    override fun bind(viewBinding: PlSectionTrialBinding, position: Int) {
        // The cast depends on initializeViewBinding having set a GroupAdapter on rvTrial.
        val adapter = (viewBinding.rvTrial.adapter) as GroupAdapter<*>
        adapter.update(viewState!!.data.items)
    }

    /**
     * Invisible filler that takes one cell, so the column before the see-all card is complete.
     */
    class EmptyCardItem : BindableItem<PlItemCardProductBinding>() {
        override fun bind(viewBinding: PlItemCardProductBinding, position: Int) {
        }

        /**
         * Groupie otherwise uses the layout id as the view type, and ProductItem shares this
         * layout. A separate type stops holders hidden here from being recycled for real product
         * cards.
         */
        override fun getViewType(): Int = android.R.id.empty

        override fun getLayout(): Int = R.layout.pl_item_card_product

        override fun initializeViewBinding(view: View): PlItemCardProductBinding {
            return PlItemCardProductBinding.bind(view).also { viewBinding ->
                with(viewBinding) {
                    root.setCardBackgroundColor(root.context.getColor(R.color.gray_100))
                    root.visibility = View.INVISIBLE
                }
            }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /**
     * Span size 2 fills both rows of a column, making a double-height card. Its taps are logged
     * and routed the same way as ProductItem.
     */
    class FirstProductItem(val product: ProductInfoInterface) : BindableItem<PlItemCardFirstProductBinding>() {
        override fun bind(viewBinding: PlItemCardFirstProductBinding, position: Int) {
            ProductItemWrapperBuilders.asProductItemUI(viewBinding)?.setProductInfo(product)
        }

        override fun getLayout(): Int = R.layout.pl_item_card_first_product

        override fun initializeViewBinding(view: View): PlItemCardFirstProductBinding {
            return PlItemCardFirstProductBinding.bind(view).also { viewBinding ->
                with(viewBinding) {
                    // Paint flags are set once when the view is created, so the strike-through
                    // stays through later rebinds.
                    tvListPrice.paint.apply {
                        isStrikeThruText = true
                    }
                    root.setCardBackgroundColor(root.context.getColor(R.color.gray_100))
                    ivProd.blendModeCompat = NextRecurringOrderHelper.getBlendModeForMixProductImage()
                }
            }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 2
    }

    class ProductItem(val product: ProductInfoInterface) : BindableItem<PlItemCardProductBinding>() {
        override fun bind(viewBinding: PlItemCardProductBinding, position: Int) {
            ProductItemWrapperBuilders.asProductItemUI(viewBinding)?.setProductInfo(product)
        }

        override fun getLayout(): Int = R.layout.pl_item_card_product

        override fun initializeViewBinding(view: View): PlItemCardProductBinding {
            return PlItemCardProductBinding.bind(view).also { viewBinding ->
                with(viewBinding) {
                    tvListPrice.paint.apply {
                        isStrikeThruText = true
                    }
                    root.setCardBackgroundColor(root.context.getColor(R.color.gray_100))
                    ivProd.blendModeCompat = NextRecurringOrderHelper.getBlendModeForMixProductImage()
                }
            }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /**
     * Closing card whose background is reapplied on each bind. The section's listener turns a tap
     * on it into a ViewPLP action.
     */
    class ShopAllEndingItem : BindableItem<PlItemCardSeeAllBinding>() {
        override fun bind(viewBinding: PlItemCardSeeAllBinding, position: Int) {
            viewBinding.clCardContainer.setBackgroundColor(
                viewBinding.root.context.getColor(R.color.green08)
            )
        }

        override fun getLayout(): Int = R.layout.pl_item_card_see_all

        override fun initializeViewBinding(view: View): PlItemCardSeeAllBinding {
            return PlItemCardSeeAllBinding.bind(view)
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    companion object {
        /**
         * Number of rows in the horizontal grid. The same value is given to the adapter, so its
         * span lookups match the layout manager.
         */
        private const val SPAN_COUNT_TRIALS = 2
    }
}
