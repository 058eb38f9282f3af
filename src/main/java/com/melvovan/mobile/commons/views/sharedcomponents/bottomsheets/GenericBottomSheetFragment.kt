/*
 * Builds the sheet in code, not from a layout file. newInstance stores the items and listener in
 * fields, and onCreateView turns each item into a horizontal row inside one vertical LinearLayout.
 * Each click handler captures its item and loop index, so the position reported is the item's
 * index in the list given to newInstance. All sizes are dp values converted with the current
 * display density.
 */
package com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet listing [BottomSheetItem]s, one row each. Tapping a row tells the listener
 * (onBottomSheetOptionClicked, with the row's position) and tapping a row's secondary link tells
 * it onSecondaryOptionClicked; either closes the sheet. The items and listener are kept only in
 * memory, so a sheet recreated by the system closes itself.
 */
class GenericBottomSheetFragment : BottomSheetDialogFragment() {

    interface OnBottomSheetListener {
        fun onBottomSheetOptionClicked(item: BottomSheetItem, position: Int)
        fun onSecondaryOptionClicked(item: BottomSheetItem)
    }

    private var items: List<BottomSheetItem> = emptyList()
    private var listener: OnBottomSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, dp(8), 0, dp(8))
        }
        // Rows are added in list order, so an empty list gives an empty column that still has its
        // 8 dp top and bottom padding.
        items.forEachIndexed { position, item ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                isClickable = true
                setOnClickListener {
                    listener?.onBottomSheetOptionClicked(item, position)
                    dismissAllowingStateLoss()
                }
            }
            // An icon id of 0 means no icon view is added, and the title then starts at the row's
            // left padding.
            if (item.icon != 0) {
                row.addView(ImageView(context).apply {
                    setImageResource(item.icon)
                    item.iconTint?.let { imageTintList = ColorStateList.valueOf(it) }
                }, LinearLayout.LayoutParams(dp(24), dp(24)).apply { marginEnd = padding })
            }
            // The title gets width 0 with weight 1, so it takes the space left between the icon
            // and the secondary link and pushes the link to the row's end.
            row.addView(TextView(context).apply {
                text = item.title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // A null or empty secondary text adds no link view. The link has its own click
            // listener, so a tap on it reports onSecondaryOptionClicked and not the row's option
            // click.
            item.secondaryText?.takeIf { it.isNotEmpty() }?.let { secondary ->
                row.addView(TextView(context).apply {
                    text = secondary
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    item.secondaryTextColor?.let { setTextColor(it) }
                    setOnClickListener {
                        listener?.onSecondaryOptionClicked(item)
                        dismissAllowingStateLoss()
                    }
                })
            }
            list.addView(row)
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the listener is checked here, so a sheet with an empty item list but a listener
        // still shows.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * toInt drops the fraction. For example, at density 2.625, 16 dp gives 42 px, 8 dp gives 21 px
     * and 24 dp gives 63 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        // A null listener is accepted, but onViewCreated then dismisses the sheet as soon as its
        // view exists.
        fun newInstance(items: List<BottomSheetItem>, listener: OnBottomSheetListener?): GenericBottomSheetFragment =
            GenericBottomSheetFragment().apply {
                this.items = items
                this.listener = listener
            }
    }
}
