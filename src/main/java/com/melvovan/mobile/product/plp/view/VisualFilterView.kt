/*
 * Builds a vertical block for a product list page: an 8dp gray divider, a title row with a
 * category label and a chevron, and a horizontal list of category chips. onFinishInflate adds
 * these three pieces in that order, and the ids that show and setVisualFilterRecyclerViewPadding
 * look up exist only after that has run. show toggles the divider, title and arrow by isTopLevel,
 * hides the whole view for a null or empty list, and passes the categories and item callback to
 * the nested adapter. The arrow's click reads navigateToSubcategories when it fires, so the
 * callback from the latest show call is the one used.
 */
package com.melvovan.mobile.product.plp.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.app.databinding.SupplementsChipViewBinding
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx
import com.melvovan.mobile.commons.utils.legacy.arabicTypeface
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.setRippleEffect

class VisualFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Kept so that every child view built in the add methods is created with the same attribute
     * set this view received.
     */
    private var mAttrs: AttributeSet? = null
    private val mAdapter = VisualFilterAdapter()
    /**
     * Set by show and invoked only from the arrow's click listener, so it is null until show has
     * been called.
     */
    private var navigateToSubcategories: (() -> Unit)? = null

    init {
        mAttrs = attrs
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            // The order of these calls fixes the order of the children: divider on top, then title
            // row, then the chip list.
            addDivider()
            addTitleView()
            addVisualFilterView()
        } catch (e: Exception) {
            handleException("onFinishInflate", e)
        }
    }

    fun show(
        isTopLevel: Boolean,
        categories: List<AllCategory?>?,
        itemClickListener: (AllCategory) -> Unit,
        navigateToSubcategories: () -> Unit
    ) {
        try {
            this.navigateToSubcategories = navigateToSubcategories
            findViewById<View>(R.id.visual_filters_title).visibility =
                if (isTopLevel) View.VISIBLE else View.GONE
            findViewById<View>(R.id.visual_filters_divider).visibility =
                if (isTopLevel) View.VISIBLE else View.GONE
            // The whole view goes GONE for a null or empty list, whatever isTopLevel is; a list
            // holding only nulls still counts as non-empty and stays visible.
            visibility = if (categories != null && categories.isNotEmpty()) View.VISIBLE
            else View.GONE
            // setDataSource calls notifyDataSetChanged; the item listener is read by
            // onBindViewHolder when each chip is bound, not stored per chip here.
            mAdapter.setDataSource(categories)
            mAdapter.setItemOnClickListener(itemClickListener)
            if (isTopLevel) {
                findViewById<View>(R.id.visual_filters_arrow).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.visual_filters_arrow).visibility = View.GONE
            }
        } catch (e: Exception) {
            handleException("show", e)
        }
    }

    private fun addTitleView() {
        try {
            // A RelativeLayout lets the title align to the start and the arrow to the end, both
            // centered vertically, inside 16dp side margins.
            val relativeLayout = RelativeLayout(context, mAttrs)
            val margin = dpToPx(16)
            val llParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            llParams.setMargins(margin, 0, margin, 0)
            addView(relativeLayout, llParams)

            val mTitleTxt = CustomTextView(context, mAttrs).apply {
                setTextAppearance(R.style.offblack_18_b)
                setCustomTypeface()
                text = context.getString(R.string.ids_shop_by_category)
                id = R.id.visual_filters_title
                arabicTypeface()
            }
            // 16dp above and 8dp below the title set the height of the row, since the arrow is
            // only 20dp tall.
            val rlParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            rlParams.topMargin = dpToPx(16)
            rlParams.bottomMargin = dpToPx(8)
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            rlParams.addRule(RelativeLayout.CENTER_VERTICAL)
            relativeLayout.addView(mTitleTxt, rlParams)

            // The click handler has its own try because it runs later, outside the try of this
            // method.
            val mArrow = ImageView(context, mAttrs).apply {
                id = R.id.visual_filters_arrow
                setImageResource(R.drawable.icon_navigation_chevron_right_grey_7)
                setRippleEffect(R.attr.selectableItemBackgroundBorderless)

                setOnClickListener {
                    try {
                        navigateToSubcategories?.invoke()
                    } catch (e: Exception) {
                        handleException("addTitleView", e)
                    }
                }
            }
            // The arrow is a fixed 20dp by 20dp square at the end of the row.
            val llParams1 =
                RelativeLayout.LayoutParams(dpToPx(20), dpToPx(20)).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
            relativeLayout.addView(mArrow, llParams1)
        } catch (e: Exception) {
            handleException("addTitleView", e)
        }
    }

    private fun addVisualFilterView() {
        try {
            // Starts with only 16dp bottom padding; setVisualFilterRecyclerViewPadding later adds
            // a matching 16dp top.
            val visualFilterLayout = RecyclerView(context, mAttrs).apply {
                id = R.id.visual_filters_recyclerview
                setPadding(0, 0, 0, dpToPx(16))
                layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
                adapter = mAdapter
                addItemDecoration(VisualFilterItemDecoration())
            }
            addView(visualFilterLayout, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        } catch (e: Exception) {
            handleException("addVisualFilterView", e)
        }
    }

    /**
     * Replaces the list padding with 16dp top and bottom and zero on the sides; it finds the list
     * by id, so it must run after onFinishInflate.
     */
    fun setVisualFilterRecyclerViewPadding() {
        try {
            findViewById<View>(R.id.visual_filters_recyclerview).setPadding(
                0, dpToPx(16), 0, dpToPx(16)
            )
        } catch (e: Exception) {
            handleException("setVisualFilterRecyclerViewPadding", e)
        }
    }

    private fun addDivider() {
        try {
            val mDivider = View(context, mAttrs).apply {
                id = R.id.visual_filters_divider
                setBackgroundColor(ContextCompat.getColor(context, R.color.gray16))
            }
            val llParams = LayoutParams(MATCH_PARENT, dpToPx(8))
            addView(mDivider, llParams)
        } catch (e: Exception) {
            handleException("addDivider", e)
        }
    }

    /**
     * Holds the nullable category list and the item callback; both are read at bind time, and the
     * list is shown at most 15 entries long.
     */
    class VisualFilterAdapter : RecyclerView.Adapter<VisualFilterAdapter.VisualFilterViewHolder>() {
        private var categories: List<AllCategory?>? = null
        private var mItemClickListener: ((AllCategory) -> Unit)? = null

        class VisualFilterViewHolder(private val supplementsChipViewBinding: SupplementsChipViewBinding) :
            RecyclerView.ViewHolder(supplementsChipViewBinding.root) {
            fun bind(allCategory: AllCategory, itemClickListener: ((AllCategory) -> Unit)?) {
                try {
                    val supplementsChip = supplementsChipViewBinding.root
                    // Only a Chip root gets the category name as text; any root still gets the
                    // click listener below.
                    supplementsChip?.run {
                        if (this is Chip) {
                            text = allCategory.displayName
                            arabicTypeface()
                        }
                    }

                    supplementsChipViewBinding.root.setOnClickListener {
                        try {
                            itemClickListener?.invoke(allCategory)
                        } catch (e: Exception) {
                            handleException("bind", e)
                        }
                    }
                } catch (e: Exception) {
                    handleException("bind", e)
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): VisualFilterViewHolder {
            try {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = SupplementsChipViewBinding.inflate(inflater, parent, false)
                return VisualFilterViewHolder(binding)
            } catch (e: Exception) {
                handleException("onCreateViewHolder", e)
                // Rethrown after handling because this method has to return a holder and has none
                // to give.
                throw e
            }
        }

        override fun onBindViewHolder(holder: VisualFilterViewHolder, position: Int) {
            try {
                // Null entries in the list are skipped, but they still take a slot in the count,
                // so the chip in that position is cleared of its text and click listener.
                val category = categories?.get(position)
                // holder is non-null by type, so the safe call here never skips the bind.
                if (category != null) {
                    holder?.bind(category, mItemClickListener)
                } else {
                    (holder.itemView as? Chip)?.text = null
                    holder.itemView.setOnClickListener(null)
                }
            } catch (e: Exception) {
                handleException("onBindViewHolder", e)
            }
        }

        override fun getItemCount(): Int {
            return try {
                val itemCount = categories?.size ?: 0
                // For example, 20 categories give 15 chips; entries from index 15 on are never
                // bound.
                itemCount.coerceAtMost(15)
            } catch (e: Exception) {
                handleException("getItemCount", e)
                return 0
            }
        }

        fun setItemOnClickListener(itemClickListener: (AllCategory) -> Unit) {
            try {
                mItemClickListener = itemClickListener
            } catch (e: Exception) {
                handleException("setItemOnClickListener", e)
            }
        }

        fun setDataSource(categories: List<AllCategory?>?) {
            try {
                this.categories = categories
                notifyDataSetChanged()
            } catch (e: Exception) {
                handleException("setDataSource", e)
            }
        }
    }

    // 16dp outer spacing at both ends of the list, 4dp between items
    class VisualFilterItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * With 3 items: position 0 gets left 16dp, position 1 left 4dp, position 2 left 4dp and
         * right 16dp. With a single item the first branch wins, so it gets left 16dp and no right
         * offset. A view with no adapter position gives -1 and falls to the middle case.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            try {
                val position = parent.getChildAdapterPosition(view)
                val count = state.itemCount
                if (count > 0) {
                    outRect.run {
                        if (position == 0) {
                            left = dpToPx(16)
                        } else if (position == count - 1) {
                            left = dpToPx(4)
                            right = dpToPx(16)
                        } else {
                            left = dpToPx(4)
                        }
                    }
                } else {
                    // With no items there is nothing to space, so the default (no offset) is kept.
                    super.getItemOffsets(outRect, view, parent, state)
                }
            } catch (e: Exception) {
                handleException("getItemOffsets", e)
            }
        }
    }


}
