/*
 * Renders a category's specials as a horizontally scrolling grid with two rows, made of product
 * cards, an optional invisible spacer and a trailing see-all card. Data turns the product list
 * into Groupie items once, when it is constructed. initializeViewBinding creates the adapter and
 * grid, and bind then hands the items to that adapter, so initializeViewBinding must run before
 * bind. Each item reports its own span size, and the adapter's lookup feeds those sizes to the
 * GridLayoutManager. Taps on product cards are logged and sent through actionDelegate as product
 * views, while the see-all card and the arrow send a listing link built from the section data.
 */
package com.melvovan.mobile.product.plplanding.sections.special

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
import com.melvovan.mobile.product.databinding.PlSectionSpecialsBinding
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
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

class PLSpecialSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionSpecialsBinding, PLSpecialSection.Data, Unit>(ViewState.onlyData(data)) {

    /**
     * For product cards, the tap is logged before the action is dispatched. EmptyCardItem matches
     * no branch, so tapping the spacer does nothing.
     */
    private val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is FirstProductItem -> {
                MelvovanL1CategoryTracker.logSelectItem(
                    "csp specials",
                    "${viewState!!.data.id}-csp-specials",
                    viewState!!.data.categoryDisplayName,
                    item.product
                )

                actionDelegate.invoke(PLAction.ViewProduct(item.product.productId))
            }

            is ProductItem -> {
                MelvovanL1CategoryTracker.logSelectItem(
                    "csp specials",
                    "${viewState!!.data.id}-csp-specials",
                    viewState!!.data.categoryDisplayName,
                    item.product
                )

                actionDelegate.invoke(PLAction.ViewProduct(item.product.productId))
            }

            is ShopAllEndingItem ->
                actionDelegate.invoke(PLAction.ViewPLP(buildSeeAllSpecialsDeeplink()))
        }
    }

    override val type: PLSectionType
        get() = PLSectionType.Special

    /**
     * Uses the section url after PLHelper rewrites its host. Only when that returns null does it
     * build a web category URL from categoryUrlName with the two fixed query parameters. The elvis
     * operator binds looser than the call chain, so the whole chain is the fallback. toHttpUrl
     * throws IllegalArgumentException if the assembled string is not a valid http or https URL.
     */
    private fun buildSeeAllSpecialsDeeplink(url: String? = viewState!!.data.url): String =
        PLHelper.replaceMelvoVanDeeplinkHost(url)
            ?: "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.CATEGORY.shareName}/${viewState!!.data.categoryUrlName}"
                .toHttpUrl()
                .newBuilder()
                .addQueryParameter("specialtyFilters", "6")
                .addQueryParameter("sr", "2")
                .toString()

    override fun initializeViewBinding(view: View): PlSectionSpecialsBinding {
        // super returns a nullable binding, and !! turns a missing binding into a
        // NullPointerException at this point.
        val viewBinding = super.initializeViewBinding(view)!!

        val specialsRV = viewBinding.rvSpecials
        // The adapter's spanCount matches the layout manager's, so each item's getSpanSize
        // receives 2.
        specialsRV.adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = SPAN_COUNT_SPECIALS
            setOnItemClickListener(this@PLSpecialSection.onItemClickListener)
        }.also { adapter ->
            val gridLayoutManager = GridLayoutManager(
                specialsRV.context,
                SPAN_COUNT_SPECIALS,
                RecyclerView.HORIZONTAL,
                false
            )
            // Takes span sizes from each item's getSpanSize, which lets a FirstProductItem fill a
            // whole column while every other card takes a single row.
            gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup

            specialsRV.layoutManager = gridLayoutManager
        }

        specialsRV.addItemDecoration(
            SpacingItemDecoration(
                specialsRV.context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge),
                specialsRV.context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                0
            )
        )

        // The arrow dispatches the same link as the see-all card.
        viewBinding.ivArrow.setDebouncedOnClick {
            actionDelegate.invoke(PLAction.ViewPLP(buildSeeAllSpecialsDeeplink()))
        }

        return viewBinding
    }

    override fun bind(viewBinding: PlSectionSpecialsBinding, position: Int) {
        val context = viewBinding.categoryTitle.context
        val specialsText = context.getString(R.string.ids_lbl_specials)

        // The title is the display name followed by the localized specials label.
        viewBinding.categoryTitle.text =
            "${viewState!!.data.categoryDisplayName} $specialsText"
        (viewBinding.rvSpecials.adapter as GroupAdapter<*>).update(
            viewState!!.data.items
        )
    }

    /**
     * items is computed in the constructor, so the product list is captured at creation time, and
     * different products need a new Data.
     */
    class Data(
        val id: Int,
        specialProducts: List<ProductInfoInterface>,
        val categoryDisplayName: String,
        val categoryUrlName: String,
        val url: String?,
    ) {
        val items: List<Group> =
            mutableListOf<Group>().apply {
                val products = specialProducts
                    .map { ProductItem(it) }

                addAll(products)

                // Pads an even product count so the see-all card always lands in the second row
                if (size % 2 == 0) {
                    add(EmptyCardItem())
                }

                // With 4 products, the spacer takes index 4 (third column, top row) and this card
                // takes index 5 (bottom row). With 3 products, this card takes index 3, the bottom
                // of the second column. With no products, the spacer sits at 0 and this card at 1.
                add(ShopAllEndingItem())
            }
    }

    /**
     * Spans both rows, so it fills a whole column of the horizontal grid by itself. Its clicks are
     * logged and dispatched the same way as ProductItem's.
     */
    class FirstProductItem(
        val product: ProductInfoInterface
    ) : BindableItem<PlItemCardFirstProductBinding>() {
        override fun bind(viewBinding: PlItemCardFirstProductBinding, position: Int) {
            ProductItemWrapperBuilders.asProductItemUI(viewBinding)?.setProductInfo(product)
        }

        override fun getLayout(): Int = R.layout.pl_item_card_first_product

        override fun initializeViewBinding(view: View): PlItemCardFirstProductBinding =
            PlItemCardFirstProductBinding.bind(view).apply {
                // Strike-through is set once, when the binding is created, so the flag stays on
                // the paint each time the recycled view is rebound.
                tvListPrice.paint.setStrikeThruText(true)
            }

        override fun getSpanSize(spanCount: Int, position: Int): Int = SPAN_COUNT_SPECIALS
    }

    class ProductItem(
        val product: ProductInfoInterface
    ) : BindableItem<PlItemCardProductBinding>() {
        override fun bind(viewBinding: PlItemCardProductBinding, position: Int) {
            ProductItemWrapperBuilders.asProductItemUI(viewBinding)?.setProductInfo(product)
        }

        override fun getLayout(): Int = R.layout.pl_item_card_product

        override fun initializeViewBinding(view: View): PlItemCardProductBinding =
            PlItemCardProductBinding.bind(view).apply {
                tvListPrice.paint.setStrikeThruText(true)
            }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /**
     * Placeholder that takes one grid cell without showing content or reacting to taps.
     */
    class EmptyCardItem : BindableItem<PlItemCardProductBinding>() {
        override fun bind(viewBinding: PlItemCardProductBinding, position: Int) {
        }

        override fun getLayout(): Int = R.layout.pl_item_card_product

        override fun initializeViewBinding(view: View): PlItemCardProductBinding =
            PlItemCardProductBinding.bind(view).apply {
                // INVISIBLE keeps the card's space in the layout, which GONE would not.
                root.visibility = View.INVISIBLE
            }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1

        /**
         * Groupie defaults the view type to the layout id, which ProductItem shares. A separate
         * type keeps holders with an invisible root from being recycled into product cards.
         */
        override fun getViewType(): Int = android.R.id.empty
    }

    /**
     * Trailing see-all card. Its background color is applied again on every bind.
     */
    class ShopAllEndingItem : BindableItem<PlItemCardSeeAllBinding>() {
        override fun bind(viewBinding: PlItemCardSeeAllBinding, position: Int) {
            viewBinding.clCardContainer.setBackgroundColor(
                viewBinding.root.context.getColor(
                    R.color.red_300
                )
            )
        }

        override fun getLayout(): Int = R.layout.pl_item_card_see_all

        override fun initializeViewBinding(view: View): PlItemCardSeeAllBinding =
            PlItemCardSeeAllBinding.bind(view)

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    companion object {
        /**
         * Number of rows in the horizontal grid. It is also given to the adapter and used as the
         * span of FirstProductItem.
         */
        private const val SPAN_COUNT_SPECIALS = 2
    }
}
