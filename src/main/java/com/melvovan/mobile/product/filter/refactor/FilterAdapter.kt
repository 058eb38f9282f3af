/*
 * Backs a RecyclerView that shows a filter screen as a flat list of sections. setDataSource keeps
 * the sections from a State, minus the sort and local groups. Each section's viewType drives the
 * rest: getItemViewType turns it into its enum ordinal, onCreateViewHolder maps that ordinal back
 * to a holder and its layout binding, and onBindViewHolder gives the holder the shared
 * FilterViewModel and its section. Both the view model and the data source must be set before rows
 * can bind. Neither setter tells the RecyclerView about the change, so the caller has to trigger a
 * refresh.
 */
package com.melvovan.mobile.product.filter.refactor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.databinding.ItemComposeViewBinding
import com.melvovan.mobile.product.databinding.ItemFilterCategoryBinding
import com.melvovan.mobile.product.databinding.ItemFilterCategoryMoreCountBinding
import com.melvovan.mobile.product.databinding.ItemFilterCategoryShowMoreBinding
import com.melvovan.mobile.product.databinding.ItemFilterInputBinding
import com.melvovan.mobile.product.databinding.ItemGroupHeaderBinding
import com.melvovan.mobile.product.databinding.ItemViewCheckFilterProgramBinding
import com.melvovan.mobile.product.databinding.ItemViewCheckHeaderBinding
import com.melvovan.mobile.product.databinding.ItemViewCheckTitleBinding
import com.melvovan.mobile.product.databinding.ItemViewFilterDiscountRangeBinding
import com.melvovan.mobile.product.databinding.ItemViewFilterMoreBinding
import com.melvovan.mobile.product.databinding.ItemViewFilterRatingBinding
import com.melvovan.mobile.product.databinding.ItemViewFilterSectionBinding
import com.melvovan.mobile.product.databinding.ItemViewFilterSwitchBinding
import com.melvovan.mobile.product.databinding.ItemViewRadioTitleBinding
import com.melvovan.mobile.product.filter.refactor.FilterViewModel.Companion.LOCAL_KEY
import com.melvovan.mobile.product.filter.refactor.FilterViewModel.Companion.SORT_FILTER_KEY
import com.melvovan.mobile.product.filter.refactor.models.Group
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.viewholders.BaseFilterViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.BreadCrumbViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.CategoryMoreCountViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.CategoryShowMoreViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.CategoryViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.CheckBoxViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.DiscountRangeViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.FilterByViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.FooterViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.GroupHeaderViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.InputViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.ProgramsViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.RatingViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.SortViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.SwitchViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.TwoLevelHeaderViewHolder
import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

class FilterAdapter : RecyclerView.Adapter<BaseFilterViewHolder>() {

    /**
     * Stays null until the first setDataSource call. While it is null, getItemCount returns 0, so
     * no rows are created or bound.
     */
    private var mDataSource: MutableList<Section>? = null

    /**
     * Every holder receives this view model in bind. While it is null, onBindViewHolder binds
     * nothing, so a recycled holder keeps whatever it showed before.
     */
    private var viewModel: FilterViewModel? = null

    /**
     * Only stores the reference. Rows already on screen are not rebound until the adapter is
     * refreshed.
     */
    fun setViewModel(viewModel: FilterViewModel?) {
        this.viewModel = viewModel
    }

    fun getViewModel(): FilterViewModel? {
        return this.viewModel
    }

    /**
     * Replaces the whole list on each call. Only Group sections are checked against the two keys,
     * so a non-Group section with either key stays. For example, [Group(SORT_FILTER_KEY),
     * Group(LOCAL_KEY), X] becomes [X]. toMutableList builds a new list, so viewState.sections
     * itself is not changed.
     */
    fun setDataSource(viewState: State) {
        mDataSource = viewState.sections
            .filterNot { it is Group && it.getKey() == SORT_FILTER_KEY }
            .filterNot {
                it is Group && it.getKey() == LOCAL_KEY
            }.toMutableList()
    }

    /**
     * viewType is the ViewType ordinal that getItemViewType returned for the row. Both methods use
     * ordinal, so reordering the enum keeps them in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // CHECK_BOK and THREE_LEVEL_CHECK_BOK use the same holder class and binding. The
            // three-level branch differs only by passing true as a second argument.
            ViewType.CHECK_BOK.ordinal -> {
                CheckBoxViewHolder(
                    ItemViewCheckTitleBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.SORT.ordinal -> {
                SortViewHolder(
                    ItemViewRadioTitleBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.SWITCH.ordinal -> {
                SwitchViewHolder(
                    ItemViewFilterSwitchBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.FILTER_BY.ordinal -> {
                FilterByViewHolder(
                    ItemViewFilterSectionBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            // FOOTER and THREE_LEVEL_FOOTER pair up the same way: one layout, and the three-level
            // case adds true.
            ViewType.FOOTER.ordinal -> {
                FooterViewHolder(
                    ItemViewFilterMoreBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.TWO_LEVEL_HEADER.ordinal -> {
                TwoLevelHeaderViewHolder(
                    ItemViewCheckHeaderBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.THREE_LEVEL_CHECK_BOK.ordinal -> {
                CheckBoxViewHolder(
                    ItemViewCheckTitleBinding.inflate(
                        layoutInflater, parent, false
                    ), true
                )
            }
            ViewType.THREE_LEVEL_FOOTER.ordinal -> {
                FooterViewHolder(
                    ItemViewFilterMoreBinding.inflate(
                        layoutInflater, parent, false
                    ), true
                )
            }
            // A programs row has its own layout and holder, unlike the checkbox rows that share
            // ItemViewCheckTitleBinding.
            ViewType.PROGRAMS.ordinal -> {
                ProgramsViewHolder(
                    ItemViewCheckFilterProgramBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.INPUT.ordinal -> {
                InputViewHolder(
                    ItemFilterInputBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.RATING.ordinal -> {
                RatingViewHolder(
                    ItemViewFilterRatingBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            ViewType.DISCOUNT_RANGE.ordinal -> {
                DiscountRangeViewHolder(
                    ItemViewFilterDiscountRangeBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            // The four category view types, CATEGORY, CATEGORY_ROOT, SUB_CATEGORY and
            // CATEGORY_BACK, share one layout and holder class. Each passes its own ViewType
            // constant, which is the only thing the holder gets to tell them apart.
            ViewType.CATEGORY.ordinal -> {
                CategoryViewHolder(
                    ItemFilterCategoryBinding.inflate(
                        layoutInflater, parent, false
                    ),
                    ViewType.CATEGORY
                )
            }

            ViewType.CATEGORY_ROOT.ordinal -> {
                CategoryViewHolder(
                    ItemFilterCategoryBinding.inflate(
                        layoutInflater, parent, false
                    ),
                    ViewType.CATEGORY_ROOT
                )
            }

            ViewType.SUB_CATEGORY.ordinal -> {
                CategoryViewHolder(
                    ItemFilterCategoryBinding.inflate(
                        layoutInflater, parent, false
                    ),
                    ViewType.SUB_CATEGORY
                )
            }

            ViewType.CATEGORY_BACK.ordinal -> {
                CategoryViewHolder(
                    ItemFilterCategoryBinding.inflate(
                        layoutInflater, parent, false
                    ),
                    ViewType.CATEGORY_BACK
                )
            }

            // The two category footers use separate layouts and holders rather than the shared
            // category layout.
            ViewType.CATEGORY_SHOW_MORE_FOOTER.ordinal -> {
                CategoryShowMoreViewHolder(
                    ItemFilterCategoryShowMoreBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            ViewType.CATEGORY_MORE_COUNT_FOOTER.ordinal -> {
                CategoryMoreCountViewHolder(
                    ItemFilterCategoryMoreCountBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            // Breadcrumb rows inflate ItemComposeViewBinding rather than a layout of their own.
            ViewType.BREAD_CRUMB.ordinal -> {
                BreadCrumbViewHolder(
                    ItemComposeViewBinding.inflate(layoutInflater, parent, false)
                )
            }

            else -> {
                // Any ordinal not matched above lands here and becomes a group header. Adding a
                // ViewType constant without a branch therefore shows that row with the group
                // header layout.
                GroupHeaderViewHolder(
                    ItemGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseFilterViewHolder, position: Int) {
        // Binding depends on both the view model and the section at this position. Getting a
        // position outside the list throws, so the RecyclerView must be notified whenever
        // setDataSource replaces the list.
        ifAllNotNull(viewModel, mDataSource?.get(position)) { viewModel, section ->
            holder.bind(viewModel, section)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // If the section's viewType is null, super.getItemViewType returns 0. That value is then
        // matched in onCreateViewHolder like any other ordinal.
        return mDataSource?.get(position)?.viewType?.ordinal ?: super.getItemViewType(position)
    }

    /**
     * Reports 0 rows until setDataSource has run at least once.
     */
    override fun getItemCount(): Int {
        return mDataSource?.size ?: 0
    }

}
