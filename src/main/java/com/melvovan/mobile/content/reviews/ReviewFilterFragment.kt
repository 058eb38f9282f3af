/*
 * Shows the language and rating filters for product reviews. Each row opens a single-selection
 * list activity, and the chosen item's id is written into the host's
 * ReviewsSortFilterModelInterface. The host must be a FilterReviewsActivity, because onCreate
 * casts to it and registers this fragment for reset calls. It also has to implement the interface,
 * or every write is silently skipped. The item lists start from the fragment arguments, are sent
 * out to the picker, and are replaced by the list it returns, so selection state makes a round
 * trip.
 */
package com.melvovan.mobile.content.reviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver
import com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.SelectableStarredListActivity
import com.melvovan.mobile.core.models.legacy.SelectableItemModel

class ReviewFilterFragment : BaseFragment(), ResetObserver {

    /**
     * Set only in onAttach when the host implements the interface; otherwise it stays null and
     * each write through ?. is dropped.
     */
    private var reviewSortFilterModel: ReviewsSortFilterModelInterface? = null
    /**
     * Read from the "reviewLangFilter" argument, then replaced by each list the language picker
     * returns.
     */
    private var languageItemModels: ArrayList<SelectableItemModel>? = null
    /**
     * Read from the "reviewRatingFilter" argument, then replaced by each list the rating picker
     * returns.
     */
    private var ratingItemModels: ArrayList<SelectableItemModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        // With no host activity this throws a TypeCastException whose message mirrors the cast; a
        // host of any other type fails at the cast with ClassCastException instead.
        if (activity == null) {
            throw TypeCastException("null cannot be cast to non-null type com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity")
        }
        (activity as FilterReviewsActivity).registerObserver(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ReviewsSortFilterModelInterface) {
            reviewSortFilterModel = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_filter_reviews, container, false)
        bindView(view)

        // getParcelableArrayList gives null when the key is missing, and that null is passed on as
        // the picker's list.
        languageItemModels = arguments?.getParcelableArrayList("reviewLangFilter")
        ratingItemModels = arguments?.getParcelableArrayList("reviewRatingFilter")

        return view
    }

    override fun update() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 1 and 2 match the ones started by the language and rating clicks;
        // cancelled results change nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val array: ArrayList<SelectableItemModel>? = data?.extras?.getParcelableArrayList("list")
            languageItemModels = array

            // Each selected item overwrites langFilter, so the last one wins; if none is selected,
            // langFilter keeps its earlier value.
            array?.forEach {
                if (it.isSelected) {
                    reviewSortFilterModel?.langFilter = it.id
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val array: ArrayList<SelectableItemModel>? = data?.extras?.getParcelableArrayList("list")

            ratingItemModels = array

            array?.filter { it.isSelected }?.forEach {
                // Rating ids must be integer strings, because toInt throws on anything else; as
                // with language, the last selected item wins.
                reviewSortFilterModel?.ratingFilter = it.id.toInt()
            }
        }
    }

    override fun reset() {
        // Falls back to "en-US" when no language code is stored, then marks as selected only the
        // items whose id equals it.
        reviewSortFilterModel?.langFilter = preferenceManager.getStringValue("languageCode", "en-US")
        languageItemModels?.forEach {
            it.isSelected = it.id == reviewSortFilterModel?.langFilter
        }

        // The rating goes back to 0 and every rating item is unselected, so the picker opens with
        // nothing chosen.
        reviewSortFilterModel?.ratingFilter = 0
        ratingItemModels?.forEach { it.isSelected = false }
    }

    @OnClick(R.id.language_rl)
    internal fun languageFilter_OnClick(v: View) {
        try {
            val intent = Intent(context, SelectableListActivity::class.java)
            intent.putParcelableArrayListExtra("list", languageItemModels)
            intent.putExtra("title", resources.getString(R.string.language))
            intent.putExtra("showSectionIndexer", true)
            intent.putExtra("showSubtitle", false)
            intent.putExtra("singleSelection", true)
            // Request code 1 sends the result to the language branch of onActivityResult.
            startActivityForResult(intent, 1)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        } catch (ex: Exception) {
            NonBusinessUtils.handleException(ex)
            Utils.setLog("ReviewFilterFragment", "languageFilter_OnClick", ex.message)
        }

    }

    @OnClick(R.id.rating_filter_rl)
    internal fun ratingFilter_OnClick(v: View) {
        try {
            val intent = Intent(context, SelectableStarredListActivity::class.java)
            intent.putParcelableArrayListExtra("list", ratingItemModels)
            intent.putExtra("title", resources.getString(R.string.rating))
            intent.putExtra("showSectionIndexer", true)
            intent.putExtra("showSubtitle", false)
            intent.putExtra("singleSelection", true)
            // Request code 2 sends the result to the rating branch of onActivityResult.
            startActivityForResult(intent, 2)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        } catch (ex: Exception) {
            NonBusinessUtils.handleException(ex)
            Utils.setLog("ReviewFilterFragment", "ratingFilter_OnClick", ex.message)
        }

    }

    companion object Factory {
        /**
         * The bundle should carry the "reviewLangFilter" and "reviewRatingFilter" lists that
         * onCreateView reads.
         */
        fun newInstance(bundle: Bundle?): ReviewFilterFragment {
            val fragment = ReviewFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
