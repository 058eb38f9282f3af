/*
 * Screen shown when a search finds nothing. The constructor inflates the layout and sets up the
 * static parts: the two bulleted tips, the suggest link and the horizontal product list. Callers
 * then fill in the rest with updateView (the headline with the query), refreshCategories (one chip
 * per non-null category) and refreshInspiredByItems (recommended products). A section with no data
 * is hidden. Chip taps reach categoryClickListener through groupCheckListener, which finds the
 * category by reading each chip's tag as an index into categories.
 */
package com.melvovan.mobile.content.plp.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvovan.R
import com.melvovan.databinding.ViewEmptySearchScreenBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.prepay.cart.helper.makeUnderlineAndClick

class SearchEmptyView : NestedScrollView {

    /**
     * Last chip id the listener accepted, kept so that a cleared selection can be restored to it.
     */
    private var currentSelectedButtonId: Int? = null
    private var _binding: ViewEmptySearchScreenBinding? = null
    /**
     * _binding is assigned in bindView during construction, so this only fails if it is read
     * before the constructor finishes.
     */
    val binding: ViewEmptySearchScreenBinding
        get() = _binding!!

    /**
     * A checkedId of -1 means no chip is checked, and the branch below then checks one again.
     */
    private val groupCheckListener = object : ChipGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
            // Selection was cleared: re-check the last selected chip, or the first one
            if (checkedId == -1) {
                // A null first child means the group has no chips, so there is nothing to restore.
                val childButton = group.getChildAt(0)
                if (childButton != null) {
                    group.check(
                        if (currentSelectedButtonId != null) {
                            currentSelectedButtonId!!
                        } else {
                            childButton.id
                        }
                    )
                }
                return
            }
            currentSelectedButtonId = checkedId

            // The tag holds the chip's position in categories, set in refreshCategories. A missing
            // tag becomes -1, and the range check skips it.
            val selectedIndex = (group.findViewById<Chip>(checkedId)?.tag as Int?) ?: -1
            if (selectedIndex in 0..<categories.size) {
                categoryClickListener?.onItemClick(categories[selectedIndex])
            }
        }
    }
    /**
     * Non-null categories in chip order, so chip tagged i stands for categories[i].
     */
    val categories = arrayListOf<Category>()

    interface OnCategoryClickListener {
        fun onItemClick(category: Category)
    }

    interface OnInspiredByClickListener {
        fun onItemClick(model: View?)
    }

    interface SuggestProductOrBrandClickListener {
        fun onLinkClick()
    }

    var categoryClickListener: OnCategoryClickListener? = null
    var inspiredByClickListener: OnInspiredByClickListener? = null
    var suggestProductOrBrandClickListener: SuggestProductOrBrandClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context, attributeSet, 0
    )

    /**
     * Both shorter constructors lead here, so the layout is inflated exactly once.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        bindView()
    }

    fun updateView(searchString: String) {
        val messageString = context.getString(R.string.ids_app_sorry_didnt_find_items)
        // The position is taken from the raw template, so the bold span covers only the text
        // before the quoted query. For a template "Sorry, {0}", the index is 7 and only "Sorry, "
        // is bold. Without a placeholder, nothing is bold and the query is not shown.
        val userStringIndexStart = messageString.indexOf("{0}")
        val formattedString: String =
            messageString.replace("{0}", "\"$searchString\"")
        val spannableString = SpannableString(formattedString)
        if (userStringIndexStart > -1) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                boldSpan,
                0,
                userStringIndexStart,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.title.text = spannableString
    }

    private fun bindView() {
        // Inflated straight into this view, so it becomes the scroll view's child.
        _binding = ViewEmptySearchScreenBinding.inflate(LayoutInflater.from(context), this, true)
        val bullet1 = SpannableString(context.getString(R.string.ids_review_your_spelling))
        // Bullet with a gap width of 16 pixels across the whole string.
        bullet1.setSpan(BulletSpan(16), 0, bullet1.length, 0)
        binding.firstBullet.text = bullet1

        val bullet2 = SpannableString(context.getString(R.string.ids_tell_us_what_we_are_missing))
        bullet2.setSpan(BulletSpan(16), 0, bullet2.length, 0)
        binding.secondBullet.text = bullet2
        // A tap notifies the listener first, then logs the suggest-product event.
        binding.suggestBrandLink.makeUnderlineAndClick {
            suggestProductOrBrandClickListener?.onLinkClick()
            track(
                AnalyticsEvent.EventType.E_SUGGEST_PRODUCT,
                AnalyticsBundleFactory.getSearchNoResultScreenParams()
            )
        }
        binding.inspiredByRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isVerticalScrollBarEnabled = false
            // Only the layout manager and spacing are set here. refreshInspiredByItems supplies
            // the adapter later.
            addItemDecoration(NewHomeItemDecoration(SectionType.Recommendation))
        }
    }

    fun refreshCategories(categoryList: List<Category>?) {
        // Old chips and categories are cleared even on the hide path, so repeated calls replace
        // entries rather than add to them.
        binding.suggestedCategories.removeAllViews()
        categories.clear()
        // A list holding only nulls is hidden just like an empty one.
        if (categoryList.isNullOrEmpty() || categoryList.all { it == null }) {
            binding.exploreArea.visibility = View.GONE
            return
        }
        binding.exploreArea.visibility = View.VISIBLE
        categories.addAll(categoryList.filterNotNull())
        categories.withIndex().forEach { indexedValue ->
            binding.suggestedCategories.addView(inflateChip(binding.suggestedCategories.context).apply {
                text = indexedValue.value.displayName
                // For input [A, null, B], categories becomes [A, B] and the chips are tagged 0 and
                // 1.
                tag = indexedValue.index
            })
        }
        binding.suggestedCategories.setOnCheckedChangeListener(groupCheckListener)
    }

    private fun inflateChip(groupContext: Context): Chip {
        val chipsLayoutInflater = groupContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return chipsLayoutInflater
            .inflate(R.layout.supplements_chip_view,
                binding.suggestedCategories,
                false) as Chip
    }

    fun refreshInspiredByItems(recommendationRelated: RecommendationRelated?) {
        // A null holder, a null product list and an empty list all hide the section.
        if (recommendationRelated?.products == null || recommendationRelated.products.isEmpty()) {
            binding.inspiredByArea.visibility = View.GONE
            return
        }
        binding.inspiredByArea.visibility = View.VISIBLE
        // A new adapter on each call replaces any earlier products.
        binding.inspiredByRecyclerview.adapter = BaseProductCellAdapter(
            context,
            recommendationRelated.products,
            15,
            AnalyticsEvent.EventType.SELECT_ITEM
        )
    }

    /**
     * Builds an event of the given type carrying the bundle and logs it through the shared
     * AnalyticsUtil instance.
     */
    private fun track(eventType: AnalyticsEvent.EventType?, bundle: Bundle?) {
        AnalyticsUtil.getInstance()
            .logEvent(AnalyticsEvent.Builder().asType(eventType).withBundle(bundle).build())
    }
}
