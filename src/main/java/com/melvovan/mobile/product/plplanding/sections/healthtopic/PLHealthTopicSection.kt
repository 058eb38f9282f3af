/*
 * Renders a landing-page section for browsing by health topic: a scrollable tab row of top-level
 * categories, a horizontal pill row of subcategories, and a horizontal product carousel that ends
 * in a shop-all card. initializeViewBinding sets up layout managers, decorations and the product
 * adapter once per view. bind then fills all three rows from the viewState data each time it runs.
 * Taps are not handled here; they become PLAction values sent through actionDelegate, with
 * tracking calls alongside. Tab selection and reveal run as delayed main-thread tasks whose
 * handles are kept in disposables and cancelled when the view detaches.
 */
package com.melvovan.mobile.product.plplanding.sections.healthtopic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlItemCardProductVerticalBinding
import com.melvovan.mobile.product.databinding.PlItemCardShopAllBinding
import com.melvovan.mobile.product.databinding.PlSectionHealthTopicBinding
import com.melvovan.mobile.product.ext.setFixedHeight
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.SpaceItemDecoration
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.models.CategoryModel
import com.melvovan.mobile.product.plplanding.models.ShopAll
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Takes a possibly null view state, but bind and the product click handler dereference it with !!,
 * so it must be set before either runs.
 */
class PLHealthTopicSection(
    viewState: ViewState<Data, Unit>?,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionHealthTopicBinding, PLHealthTopicSection.Data, Unit>(viewState) {
    companion object {
        private const val FIRST_SUB_CATEGORY_INDEX = 1
    }

    /**
     * Handles for the delayed tab tasks queued in bindL1CategoryTabs. The list is emptied on
     * detach, so a detached view is not touched later and the list does not grow across binds.
     */
    private val disposables = mutableListOf<Disposable>()
    override val type: PLSectionType get() {
        return PLSectionType.ShopByHealthTopic
    }

    /**
     * The product adapter cast on the last line relies on initializeViewBinding having installed a
     * GroupAdapter. The shop-all card is appended after the products, so it always ends the
     * carousel.
     */
    override fun bind(viewBinding: PlSectionHealthTopicBinding, position: Int) {
        val data = viewState!!.data
        bindL1CategoryTabs(viewBinding, data)
        bindSubcategories(viewBinding, data)
        (viewBinding.recyclerProducts.adapter as GroupAdapter<com.xwray.groupie.GroupieViewHolder>).update(viewState!!.data.currentProducts + viewState!!.data.shopAll)
    }

    private fun bindL1CategoryTabs(viewBinding: PlSectionHealthTopicBinding, data: Data) {
        viewBinding.tabHealthTopic.run {
            // Tabs are rebuilt from scratch on every bind, and the row stays invisible until the
            // delayed reveal below, so the rebuilding is not shown.
            removeAllTabs()
            visibility = View.INVISIBLE
            tabMode = TabLayout.MODE_SCROLLABLE
            data.categories.forEach { category ->
                addTab(newTab().setText(category.label).apply {
                    view.onClickWithDebounce {
                        // A category without an id still dispatches a selection, with "0" in its
                        // place, but no tracking event is logged for it.
                        actionDelegate(PLAction.SelectHealthTopic(category.id ?: "0"))
                        category.id?.let { id -> MelvovanL1CategoryTracker.logSelectHealthTopicHeader(id) }
                    }
                })
            }
            setHorizontalMargin(NonBusinessUtils.dpToPx(16))
        }
        // Select the chosen tab after 100 ms and reveal the tabs after 500 ms.
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect({
            // indexOfFirst yields -1 when no category is selected, and getTabAt returns null for
            // that, so no tab is selected. select() does not pass through the tab view's click
            // handler, so no SelectHealthTopic action is sent from here.
            val index = data.categories.indexOfFirst { it.isSelected }
            viewBinding.tabHealthTopic.getTabAt(index)?.select()
        }, 100, TimeUnit.MILLISECONDS))
        // If the view detaches before this runs, the task is disposed and the row stays invisible
        // until the next bind.
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect({
            viewBinding.tabHealthTopic.visibility = View.VISIBLE
        }, 500, TimeUnit.MILLISECONDS))
    }

    private fun bindSubcategories(viewBinding: PlSectionHealthTopicBinding, data: Data) {
        viewBinding.tabCategory.run {
            val manager = layoutManager as? LinearLayoutManager
            // A fresh adapter is built on every bind, which resets the pill row's scroll position;
            // the restore at the end of this block puts it back.
            val categoryAdapter = SubCategoryAdapter().apply {
                categories.clear()
                categories.addAll(data.subCategories)
                itemClickListener = (object :
                    SubCategoryAdapter.OnItemClickListener {
                    override fun onItemClick(categoryModel: CategoryModel) {
                        // The scroll state is stored in the shared SubcategoryViewState holder
                        // before the action is dispatched, so a later bind can return the pill row
                        // to where the user tapped.
                        SubcategoryViewState.subcategoriesSaveInstanceState =
                            manager?.onSaveInstanceState()
                        actionDelegate(
                            PLAction.SelectSubCategory(
                                data.selectedHealTopic.id.orEmpty(),
                                categoryModel.id.orEmpty()
                            )
                        )
                        categoryModel.id?.let {
                            MelvovanL1CategoryTracker.logSelectHealthTopicPills(it)
                        }
                    }
                })
            }
            adapter = categoryAdapter
            // This runs after the new adapter is assigned, so the restored position applies to the
            // freshly loaded pills.
            manager?.onRestoreInstanceState(SubcategoryViewState.subcategoriesSaveInstanceState)
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<PlSectionHealthTopicBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun initializeViewBinding(view: View): PlSectionHealthTopicBinding {
        // Runs once per created view, before bind. The parent's binding is asserted non-null.
        return super.initializeViewBinding(view)!!.apply {
            tabCategory.run {
                layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SpaceItemDecoration())
            }
            recyclerProducts.run {
                layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                val spacing = view.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                addItemDecoration(SpacingItemDecoration(0, spacing, 0))
                adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
                    // The listener reads viewState at tap time instead of capturing it, so it
                    // reports the data of the latest bind. For example, with id 7 and a selected
                    // topic with id 12 labelled Sleep, the list name is "csp health topic Sleep"
                    // and the list id is "7-csp-ht-12".
                    setOnItemClickListener { item, _ ->
                        when (item) {
                            is Data.ProductItem -> {
                                MelvovanL1CategoryTracker.logSelectItem(
                                    "csp health topic ${viewState!!.data.selectedHealTopic.label}",
                                    "${viewState!!.data.id}-csp-ht-${viewState!!.data.selectedHealTopic.id}",
                                    viewState!!.data.categoryDisplayName,
                                    item.value
                                )
                                actionDelegate(
                                    PLAction.ViewProduct(
                                        item.value.productId
                                    )
                                )
                            }

                            is Data.ShopAllItem -> {
                                // A tap on the shop-all card opens the product listing at the
                                // card's url.
                                actionDelegate(PLAction.ViewPLP(item.value.url))
                            }
                        }
                    }
                }
                setFixedHeight()
            }
        }
    }

    /**
     * Data for one section: categories feed the top tabs, subCategories feed the pill row, and
     * currentProducts plus shopAll feed the carousel. selectedHealTopic supplies the topic id for
     * subcategory actions and the labels used in tracking.
     */
    data class Data(
        val id: Int,
        val categoryDisplayName: String,
        val selectedHealTopic: CategoryModel,
        val subCategories: List<CategoryModel>,
        val currentProducts: List<ProductItem>,
        val shopAll: ShopAllItem,
        val categories: List<CategoryModel>
    ) {
        data class ProductItem(val value: ProductInfoInterface) :
            BindableItem<PlItemCardProductVerticalBinding>() {
            override fun getLayout(): Int = R.layout.pl_item_card_product_vertical

            override fun initializeViewBinding(view: View): PlItemCardProductVerticalBinding {
                return PlItemCardProductVerticalBinding.bind(view).apply {
                    // The strike-through on the list price is set once when the binding is
                    // created, not on each bind.
                    tvListPrice.paint.setStrikeThruText(true)
                }
            }

            override fun bind(viewBinding: PlItemCardProductVerticalBinding, position: Int) {
                // Display of the product is handed to the wrapper built from this binding; if the
                // builder returns null, the card is left as it was.
                ProductItemWrapperBuilders.asProductItemUI(viewBinding)?.setProductInfo(value)
            }
        }

        data class ShopAllItem(val value: ShopAll) :
            BindableItem<PlItemCardShopAllBinding>() {
            override fun bind(viewBinding: PlItemCardShopAllBinding, position: Int) {
                    // The card is hidden, not removed, when either label is empty, so it still
                    // takes its space in the row. Otherwise it is set visible, so a recycled view
                    // that was hidden is shown again.
                    if (value.label.isEmpty() || value.shopLabel.isEmpty()) {
                        viewBinding.root.visibility = View.INVISIBLE
                    } else {
                        viewBinding.root.visibility = View.VISIBLE
                    }
                    viewBinding.txtShopAll.text = value.label
                    viewBinding.txtSubCategory.text = value.shopLabel
            }

            override fun getLayout(): Int = R.layout.pl_item_card_shop_all

            override fun initializeViewBinding(view: View): PlItemCardShopAllBinding {
                return PlItemCardShopAllBinding.bind(view)
            }
        }
    }
}
