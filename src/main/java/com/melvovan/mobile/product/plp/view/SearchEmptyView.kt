/*
 * Shows the screen for a search that returns no results: the searched text in the title, tips, a
 * link to suggest a product or brand, category chips and a horizontal row of products. The
 * constructor calls bindView, which inflates the layout and sets up the parts that never change.
 * The host then fills the screen with updateView, refreshCategories and refreshInspiredByItems,
 * and receives taps through the three listener properties. The chips and categoryItems are kept in
 * step, because each chip's tag is an index into categoryItems. Every method sends any exception
 * it catches to HandleExceptionUtils and returns null where a value is expected.
 */
package com.melvovan.mobile.product.plp.view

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
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.prepay.cart.helper.makeUnderlineAndClick
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ViewEmptySearchScreenBinding
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.product.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.product.plp.helper.PLBeanConverter

class SearchEmptyView : NestedScrollView {
    /**
     * Set once in bindView. The binding getter reads it with !!, so before inflation, or if
     * inflation failed, the getter reports the exception and returns null.
     */
    private var _binding: ViewEmptySearchScreenBinding? = null

    /**
     * Id of the last chip that was checked, used to restore a selection when the group is cleared.
     */
    private var currentSelectedButtonId: Int? = null

    /**
     * Returns the same list object that refreshCategories clears and refills, so its contents
     * change on each refresh.
     */
    val categories: ArrayList<Category>?
        get() = try { categoryItems } catch (e: Exception) { HandleExceptionUtils.handleException("getCategories", e); null }

    private val groupCheckListener = ChipGroup.OnCheckedChangeListener { group, checkedId ->
        try {
            // Keep a chip checked: when the selection is cleared, re-check the last one (or the first chip)
            if (checkedId == View.NO_ID) {
                // If the group has no chips, child is null and nothing is re-checked.
                val child = group.getChildAt(0)
                child?.let { group.check(currentSelectedButtonId ?: it.id) }
                return@OnCheckedChangeListener
            }
            currentSelectedButtonId = checkedId
            // The chip tag holds the index of its category
            val index = (group.findViewById<Chip>(checkedId)?.tag as Int?) ?: -1
            // The index is -1 when the chip is not found or has no Int tag, so the range check
            // also rejects those cases.
            if (index in 0 until categoryItems.size) {
                categoryClickListener?.onItemClick(categoryItems[index])
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("groupCheckListener\$lambda\$5", e) }
    }

    /**
     * Only the listener lambda reads this list, and it runs only after construction, so declaring
     * it below the listener is not a problem.
     */
    private val categoryItems = ArrayList<Category>()

    var categoryClickListener: OnCategoryClickListener? = null
        get() {
            return try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getCategoryClickListener", e); null }
        }
        set(listener) {
            try { field = listener } catch (e: Exception) { HandleExceptionUtils.handleException("setCategoryClickListener", e) }
        }

    interface OnCategoryClickListener{
        fun onItemClick(category: Category)
    }

    var inspiredByClickListener: OnInspiredByClickListener? = null
        get() {
            return try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getInspiredByClickListener", e); null }
        }
        set(listener) { try { field = listener } catch (e: Exception) { HandleExceptionUtils.handleException("setInspiredByClickListener", e) } }

    interface OnInspiredByClickListener {
        fun onItemClick(view: View)
    }

    var suggestProductOrBrandClickListener: SuggestProductOrBrandClickListener? = null
        get() {
            return try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getSuggestProductOrBrandClickListener", e); null }
        }
        set(listener) {  try { field = listener } catch (e: Exception) { HandleExceptionUtils.handleException("setSuggestProductOrBrandClickListener", e) } }

    interface SuggestProductOrBrandClickListener {
        fun onLinkClick()
    }

    @JvmOverloads
    constructor(
            context: Context,
            attributeSet: AttributeSet? = null,
            defStyleAttr: Int = 0,
    ) : super(context, attributeSet, defStyleAttr) {
        bindView()
    }

    val binding: ViewEmptySearchScreenBinding?
        get() = try {
            _binding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e)
            null
        }

    private fun bindView() {
        try {
            // attachToParent is true, so the inflated layout becomes the only child of this
            // NestedScrollView.
            _binding = ViewEmptySearchScreenBinding.inflate(LayoutInflater.from(context),this, true)

            val firstBulletSpannable = SpannableString(context.getString(R.string.ids_review_your_spelling))
            // The span covers the whole string, so each tip shows one bullet, with a 16-pixel gap
            // before the text.
            firstBulletSpannable.setSpan(BulletSpan(16), 0, firstBulletSpannable.length, 0)
            binding!!.firstBullet.text = firstBulletSpannable
            val secondBulletSpannable = SpannableString(context.getString(R.string.ids_tell_us_what_we_are_missing))
            secondBulletSpannable.setSpan(BulletSpan(16), 0, secondBulletSpannable.length, 0)
            binding!!.secondBullet.text = secondBulletSpannable
            val linkTextView = binding!!.suggestBrandLink
            // A tap notifies the host first and then logs E_SUGGEST_PRODUCT with the parameters
            // for the no-results screen.
            linkTextView.makeUnderlineAndClick {
                try {
                    suggestProductOrBrandClickListener?.onLinkClick()
                    track(AnalyticsEvent.EventType.E_SUGGEST_PRODUCT, AnalyticsBundleFactory.getSearchNoResultScreenParams())
                } catch (e: Exception) { HandleExceptionUtils.handleException("invoke", e) }
            }

            val recyclerView = binding!!.inspiredByRecyclerview
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.isVerticalScrollBarEnabled = false
            // The decoration is added only here because this runs once; adding it on every refresh
            // would stack the spacing.
            recyclerView.addItemDecoration(NewHomeItemDecoration(SectionType.Recommendation))
        } catch (e: Exception) { HandleExceptionUtils.handleException("bindView", e) }
    }

    /**
     * The bold span runs from the start of the title up to the placeholder's position in the
     * template, so the quoted query itself is not bold. For example, the template "No results for
     * {0}" and the query shoes give index 15 and the title No results for "shoes", where only "No
     * results for " is bold. If there is no {0}, the title is shown unchanged and nothing is bold.
     */
    fun updateView(searchString: String) {
        try {
            val titleText = context.getString(R.string.ids_app_sorry_didnt_find_items)
            val startIndex = titleText.indexOf("{0}")
            val spannableString = SpannableString(titleText.replace("{0}", "\"$searchString\""))
            if (startIndex > -1) {
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, startIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding!!.title.text = spannableString
        } catch (e: Exception) { HandleExceptionUtils.handleException("updateView", e) }
    }

    fun refreshCategories(categoryList: List<Category?>?) {
        try {
            // The chips and the list are both cleared before the rebuild, so the chip tags still
            // match the list indices.
            binding!!.suggestedCategories.removeAllViews()
            categoryItems.clear()
            
            // When the explore area is hidden, the old chips are already gone, and the group
            // listener is not set again.
            if (categoryList == null || categoryList.isEmpty() || categoryList.all { it == null }) {
                binding!!.exploreArea.visibility = View.GONE
            } else {
                binding!!.exploreArea.visibility = View.VISIBLE
                // filterNotNull closes up the gaps, so [A, null, B] gets the tags 0 and 1, and the
                // listener finds each category by its tag.
                categoryItems.addAll(categoryList.filterNotNull())
                for ((index, category) in categoryItems.withIndex()) {
                    // If inflateChip returns null, chip!! throws. The exception is reported and
                    // the remaining categories get no chips.
                    val chip = inflateChip(binding!!.suggestedCategories.context)
                    chip!!.text = category.displayName
                    chip.tag = index
                    binding!!.suggestedCategories.addView(chip)
                }
                // The listener is set only after all chips are added, so adding the chips does not
                // report any clicks.
                binding!!.suggestedCategories.setOnCheckedChangeListener(groupCheckListener)
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("refreshCategories", e) }
    }

    private fun inflateChip(groupContext: Context): Chip? {
        return try {
            val inflater = groupContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The group is passed only for layout parameters; the chip is not attached until
            // addView in refreshCategories.
            inflater.inflate(R.layout.supplements_chip_view, binding!!.suggestedCategories, false) as Chip
        } catch (e: Exception) { HandleExceptionUtils.handleException("inflateChip", e); null }
    }

    fun refreshInspiredByItems(recommendation: RecommendationRelated?) {
        try {
            // A null recommendation or an empty product list hides the whole area.
            if (recommendation?.products == null || recommendation.products!!.isEmpty()) {
                binding!!.inspiredByArea.visibility = View.GONE
            } else {
                binding!!.inspiredByArea.visibility = View.VISIBLE
                // A new adapter is made on every call, built from the converted products with 15
                // and the browsing-history item-select event.
                binding!!.inspiredByRecyclerview.adapter = BaseProductCellAdapter(
                        context,
                        PLBeanConverter.convertRecRelatedProducts(recommendation),
                        15,
                        AnalyticsEvent.EventType.ITEM_SELECT_SEARCH_BROWSING_HISTORY,
                )
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("refreshInspiredByItems", e) }
    }

    /**
     * Wraps the type and bundle in an AnalyticsEvent and logs it through the shared AnalyticsUtil
     * instance.
     */
    private fun track(type: AnalyticsEvent.EventType, bundle: Bundle?) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(type)
                    .withBundle(bundle)
                    .build())
        } catch (e: Exception) { HandleExceptionUtils.handleException("track", e) }
    }
}
