/*
 * Binds a checkable row for a program filter option: the checkbox state, the name with an optional
 * decorating span, the option's quantity in parentheses, and a tooltip icon shown only when the
 * option has tooltip data. Checkbox taps are forwarded to the row. The row's throttled click
 * dispatches a multi-select for the option and then a refresh of its top-level section. The
 * companion maps the option ids "7", "10" and "13" to tooltip data and spans. Tooltips are shown
 * through the supportFragmentManager of the FragmentActivity found by unwrapping the row's
 * context.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import android.content.Context
import android.content.ContextWrapper
import android.text.Spannable
import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewCheckFilterProgramBinding
import com.melvovan.mobile.product.ext.TextSpans
import com.melvovan.mobile.product.filter.FilterOptionTooltip
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType.ACTION_MULTI_SELECT
import com.melvovan.mobile.product.filter.refactor.ActionType.ACTION_REFRESH
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.quantity
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.util.MelvoVanFlagSpan

class ProgramsViewHolder(
    private val itemViewCheckFilterProgramBinding: ItemViewCheckFilterProgramBinding
): BaseFilterViewHolder(itemViewCheckFilterProgramBinding.root) {

    override fun bind(viewModel: FilterViewModel, section: Section) {
        try {
            val context = itemViewCheckFilterProgramBinding.root.context
            itemViewCheckFilterProgramBinding.apply {
                checkbox.isChecked = section.isSelected
                // When a span exists it covers the whole name, from 0 to length; otherwise the
                // plain name is used. For id "10" the name gets a centered image span, and for "7"
                // a MelvoVanFlagSpan.
                tvOptionName.text = getSpanForProgramOption(context, section)?.let { span ->
                    SpannableString(section.name).apply {
                        setSpan(span,  0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } ?: section.name
                val tooltipInfo = getTooltipInfo(context, section)
                // Clearing the listener as well as hiding the icon keeps a recycled row from
                // opening the tooltip of an option it showed before.
                if (tooltipInfo == null) {
                    ivTooltip.isVisible = false
                    itemViewCheckFilterProgramBinding.ivTooltip.setOnClickListener(null)
                } else {
                    ivTooltip.isVisible = true
                    itemViewCheckFilterProgramBinding.ivTooltip.setOnClickListener {
                        try {
                            onClickShowTooltip(context, tooltipInfo, section)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                        }
                    }
                }
                // For example, a quantity of 12 is displayed as "(12)".
                tvCount.text = "(${section.quantity})"
                checkbox.setOnClickListener {
                    try {
                        // Forwards checkbox taps to the item view's click listener so they take
                        // the same throttled path as row taps.
                        itemView.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$2", e, "Product")
                    }
                }
                root.throttleClick({
                    try {
                        // The multi-select is dispatched before the refresh of the option's
                        // topLeveSection.
                        viewModel.dispatch(Action(ACTION_MULTI_SELECT, section))
                        viewModel.dispatch(Action(ACTION_REFRESH, section.topLeveSection))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$3", e, "Product")
                    }
                }, {
                    try {
                        // This second callback given to throttleClick sets the checkbox back to
                        // the section's isSelected value.
                        checkbox.isChecked = section.isSelected
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$4", e, "Product")
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Does nothing when no FragmentActivity is found. The fragment tag includes the option id,
     * e.g. "Programs-7".
     */
    private fun onClickShowTooltip(context: Context, tooltip: FilterOptionTooltip.TooltipData, section: Section) {
        try {
            getContextActivity(context)?.let { contextActivity ->
                FilterOptionTooltip.newInstance(tooltip)
                    .show(contextActivity.supportFragmentManager, "Programs-${section.id}")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClickShowTooltip", e, "Product")
        }
    }

    /**
     * Walks the baseContext chain. It returns the first FragmentActivity, or null once it reaches
     * a context that is not a ContextWrapper, which includes null. For example, a
     * ContextThemeWrapper around a FragmentActivity is unwrapped in one step.
     */
    private fun getContextActivity(context: Context): FragmentActivity? {
        try {
            var unwrappedContext: Context? = context
            while (true) {
                when (unwrappedContext) {
                    is FragmentActivity -> return unwrappedContext
                    !is ContextWrapper -> return null
                    else -> unwrappedContext = unwrappedContext.baseContext
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContextActivity", e, "Product")
            return null
        }
    }

    companion object {
        /**
         * These ids are compared as strings with Section.id in both lookups below; "13" has
         * tooltip data but no span.
         */
        const val VALUE_MELVOVAN_BRANDS = "7"
        const val VALUE_ITESTED = "10"
        const val VALUE_AUTO_SHIP_SAVE = "13"

        /**
         * Returns null for options without a tooltip, which hides the icon. Only the melvoVan brands
         * entry carries a title.
         */
        fun getTooltipInfo(
            context: Context,
            option: Section
        ): FilterOptionTooltip.TooltipData? {
            try {
                return when (option.id) {
                    VALUE_MELVOVAN_BRANDS -> {
                        val title = context.getString(R.string.ids_melvovan_exclusive)
                        val subtitle = context.getString(R.string.ids_melvovan_exclusive_desc)
                        // The subtitle is passed first and the title second; the other two cases
                        // pass only a subtitle.
                        FilterOptionTooltip.TooltipData(subtitle, title)
                    }

                    VALUE_ITESTED -> {
                        val subtitle = context.getString(R.string.ids_itested_popup_desc)
                        FilterOptionTooltip.TooltipData(subtitle)
                    }

                    VALUE_AUTO_SHIP_SAVE -> {
                        val subtitle = context.getString(R.string.ids_autoship_and_save_popup_desc)
                        FilterOptionTooltip.TooltipData(subtitle)
                    }

                    else -> null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTooltipInfo", e, "Product")
                // A failed lookup returns null, which hides the tooltip icon in bind.
                return null
            }
        }

        /**
         * Returns Any? because setSpan accepts any span object; null means the name is shown as
         * plain text.
         */
        fun getSpanForProgramOption(context: Context, option: Section): Any? {
            try {
                return when (option.id) {
                    VALUE_ITESTED -> TextSpans.centeredImageSpan(context, R.drawable.itested_logo_2020)
                    VALUE_MELVOVAN_BRANDS -> MelvoVanFlagSpan(context)
                    else -> null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSpanForProgramOption", e, "Product")
                // A failed lookup leaves the option name as plain text.
                return null
            }
        }
    }
}
