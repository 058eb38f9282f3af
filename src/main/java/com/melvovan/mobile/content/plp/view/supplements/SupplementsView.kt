/*
 * A compound LinearLayout that inflates its own binding and shows a title above a group of chips,
 * one chip per TopCategory. Each constructor ends in bindView, so the lateinit views are ready
 * before any update call. updateItems rebuilds the chips and connects each one to the single
 * itemClickListener field. That field is read only when a chip is checked, so the listener can be
 * set before or after updateItems.
 */
package com.melvovan.mobile.content.plp.view.supplements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.SupplementsViewBinding
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory

class SupplementsView : LinearLayout {

    private lateinit var binding: SupplementsViewBinding
    private lateinit var supplementsGroup: SupplementsGroup
    private lateinit var titleView: TextView

    private var itemClickListener: OnItemClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Every constructor chains into this one, so bindView runs exactly once per instance.
        bindView()
    }

    private fun bindView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = SupplementsViewBinding.inflate(inflater, this, true)

        titleView = binding.tvTitle
        supplementsGroup = binding.sgSupplements
    }

    fun updateTitle(title: String?) {
        titleView.text = title ?: ""
    }

    fun updateItems(categories: List<TopCategory>?) {
        // Clearing first makes repeated calls replace the chips instead of adding to them.
        supplementsGroup.removeAllViews()
        categories?.forEach { category ->
            inflateChip(supplementsGroup.context).run {
                text = category.displayName
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        itemClickListener?.onItemClick(category)
                    }
                }
                supplementsGroup.addView(this)
            }
        }
        // A null list also passes this test (null != 0), so the group is shown. Only an empty list
        // leaves the group's visibility unchanged.
        if (categories?.size != 0) {
            supplementsGroup.visibility = VISIBLE
        }
        // The whole view is shown on every update, even after setVisibility(true) hid it.
        visibility = VISIBLE
    }

    /**
     * This overloads View.setVisibility(Int) with a Boolean that means hide when true.
     */
    fun setVisibility(hideSupplement: Boolean) {
        visibility = if (hideSupplement) {
            GONE
        } else {
            VISIBLE
        }
    }

    private fun inflateChip(groupContext: Context): Chip {
        // Passing the group as parent with attachToRoot false applies the group's layout params.
        // The caller adds the chip itself.
        return (groupContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.supplements_chip_view,
                supplementsGroup,
                false
            ) as Chip
    }

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.itemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(category: TopCategory)
    }
}
