/*
 * Collects review filter choices for language, star rating and image-only, and writes each choice
 * into the host activity's sort/filter model. The host is captured as the model in onAttach, and
 * the fragment registers itself as a reset observer in onCreate. The initial selectable lists and
 * switch state come from the fragment arguments. Tapping a filter opens a picker activity with the
 * current list, and onActivityResult keeps the returned list and pushes its selected ids into the
 * model. reset puts every filter back to its default.
 */
package com.melvovan.mobile.content.reviewkt

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver
import com.melvovan.mobile.content.catalog.legacy.catalog.SelectableListActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.SelectableStarredListActivity
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import kotlin.TypeCastException

class ReviewFilterFragment : BaseFragment(), ResetObserver {

    /**
     * Set only when the attached context implements the interface; while it is null, every model
     * call below is skipped by the safe calls.
     */
    private var reviewSortFilterModel : ReviewsSortFilterModelInterface? = null;
    /**
     * Each list is replaced by the picker's result and sent back out on the next tap, so the
     * picker reopens with the last selection.
     */
    private var languageItemModels: ArrayList<SelectableItemModel>? = null
    private var ratingItemModels: ArrayList<SelectableItemModel>? = null

    companion object Factory{
        fun newInstance(bundle: Bundle?):ReviewFilterFragment{
            return ReviewFilterFragment().apply {
               // The bundle's keys are read in onCreateView.
               arguments=bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A host of any other type fails the cast with ClassCastException, and a missing host
        // throws TypeCastException.
        activity?.let {
            val reviewActivity = activity as FilterReviewsActivity
            reviewActivity.registerObserver(this)
        } ?: throw TypeCastException("null cannot be cast to non-null type com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before onCreate, so the model is already in place by the time any listener or
        // result handler can use it.
        if (context is ReviewsSortFilterModelInterface) {
            reviewSortFilterModel  =  context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_filter_reviews, container, false)
        bindViews(root)

        // A missing key leaves the list null, and the picker is then launched with a null list
        // extra.
        languageItemModels = arguments?.getParcelableArrayList("reviewLangFilter")
        ratingItemModels = arguments?.getParcelableArrayList("reviewRatingFilter")

        // Without arguments or without the key, the switch starts unchecked; only the switch is
        // set here, not the model's image-only filter.
        root?.findViewById<SwitchCompat>(R.id.imageOnly_toggle)?.isChecked = arguments?.getBoolean("reviewFilterImageOnly", false) ?: false


        return root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1: language list result, 2: rating list result
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned list replaces the stored one outright; missing extras set it to null.
            languageItemModels = data?.extras?.getParcelableArrayList("list")

            // setLangFilter is called once per selected item, in list order.
            languageItemModels?.filter { it.isSelected }?.let {
                it.forEach {
                    reviewSortFilterModel?.setLangFilter(it.id)
                }
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            ratingItemModels = data?.extras?.getParcelableArrayList("list")
            ratingItemModels?.filter { it.isSelected }?.let {
                it.forEach {
                    // Ids that do not parse as an Int are skipped: "4" sets rating 4, while "four"
                    // sets nothing.
                    val ratingInt = it.id?.toIntOrNull()

                    ratingInt?.let {
                        reviewSortFilterModel?.setRatingFilter(ratingInt)
                    }

                }
            }
        }
    }

    override fun reset() {

        //Reset language filter
        reviewSortFilterModel?.setLangFilter(preferenceManager.getStringValue("languageCode", "en-US"))
        languageItemModels?.forEach {
            // Only the item whose id equals the model's current language stays selected.
            it.isSelected = it.id == reviewSortFilterModel?.getLangFilter()
        }

        //Reset rating filter
        reviewSortFilterModel?.setRatingFilter(0)
        ratingItemModels?.forEach {
            it.isSelected = false
        }

        //reset image only filter
        reviewSortFilterModel?.setImageOnlyFilter(false)
        // If the view is already gone, only the model is reset.
        view?.findViewById<SwitchCompat>(R.id.imageOnly_toggle)?.isChecked = false

    }

    private fun bindViews(view: View?) {
        view?.findViewById<View>(R.id.languageFilter_wrapper)?.setOnClickListener { languageFilter_OnClick(view) }
        view?.findViewById<View>(R.id.ratingFilter_wrapper)?.setOnClickListener { ratingFilter_OnClick(view) }
        // The toggle's listener receives the switch itself, while the two wrappers pass the root
        // view.
        view?.findViewById<View>(R.id.imageOnly_toggle)?.setOnClickListener { imageOnly_OnClick(it) }
    }

    override fun update() {

    }

    internal fun languageFilter_OnClick(v: View) {
        try {
            val intent = Intent(context, SelectableListActivity::class.java)
            intent.putParcelableArrayListExtra("list", languageItemModels)
            intent.putExtra("title", resources.getString(R.string.language))
            intent.putExtra("showSectionIndexer", true)
            intent.putExtra("showSubtitle", false)
            intent.putExtra("singleSelection", true)

            // This request code must match the language branch of onActivityResult.
            startActivityForResult(intent, 1)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)

        } catch (e: Exception) {
            // Any failure, such as resources being read while detached, is logged and swallowed,
            // and no picker opens.
            NonBusinessUtils.handleException(e)
            Utils.setLog(ReviewFilterFragment::class.java.simpleName, "languageFilter_OnClick", e.message)
        }
    }

    internal fun ratingFilter_OnClick(v: View) {
        try {
            val intent = Intent(context, SelectableStarredListActivity::class.java)
            intent.putParcelableArrayListExtra("list", ratingItemModels)
            intent.putExtra("title", resources.getString(R.string.rating))
            intent.putExtra("showSectionIndexer", true)
            intent.putExtra("showSubtitle", false)
            intent.putExtra("singleSelection", true)

            // This request code must match the rating branch of onActivityResult.
            startActivityForResult(intent, 2)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)

        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog(ReviewFilterFragment::class.java.simpleName, "ratingFilter_OnClick", e.message)
        }
    }

    internal fun imageOnly_OnClick(v: View) {
        (v as? SwitchCompat)?.isChecked?.let {
            reviewSortFilterModel?.setImageOnlyFilter(it)
        }
    }

}
