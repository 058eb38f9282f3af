/*
 * Shows the review filter choices (language, rating, image only) and writes what the user picks
 * into the ReviewsSortFilterModelInterface that the host activity supplies. The starting lists and
 * switch state come from the arguments bundle. Tapping a row opens a selectable list activity with
 * request code 1 or 2, and onActivityResult stores the returned list and copies the selected id
 * into the model. The fragment registers with FilterReviewsActivity as a ResetObserver so that
 * reset() can restore the defaults. Nearly every method catches its own exceptions and reports
 * them through HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver

/**
 * Represents the Review Filter Fragment
 */
class ReviewFilterFragment : HomeFragment(), ResetObserver {
    /**
     * Set only in onAttach, and only when the host context implements the interface. While it is
     * null, every model write below is skipped without error.
     */
    private var reviewSortFilterModel: ReviewsSortFilterModelInterface? = null
    /**
     * Sent to the language list activity as the "list" extra, then replaced by the list that comes
     * back in its result.
     */
    private var languageItemModels: ArrayList<SelectableItemModel>? = null
    /**
     * Sent to the starred rating list activity and replaced by its result, in the same way as the
     * language list.
     */
    private var ratingItemModels: ArrayList<SelectableItemModel>? = null

    companion object Factory {
        /**
         * Uses the Factory Pattern to create a new instance of a ReviewFilterFragment
         * with given parameters
         * @param bundle with parameters to be passed to the fragment
         * @return a new instance of ReviewFilterFragment
         */
        fun newInstance(bundle: Bundle?): ReviewFilterFragment? {
            // Returns null only if creating the fragment or setting its arguments throws, so
            // callers must handle a null result.
            return try {
                val fragment = ReviewFilterFragment()
                // onCreateView later reads the keys "reviewLangFilter", "reviewRatingFilter" and
                // "reviewFilterImageOnly" from this bundle.
                fragment.arguments = bundle

                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }

        }
    }

    /**
     * Called when the fragment is created
     * @param savedInstanceState with saved data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The cast on the next line throws ClassCastException under any host that is not
            // FilterReviewsActivity. The catch below then skips registration, so reset() is never
            // called on this fragment.
            super.onCreate(savedInstanceState)
            (activity as FilterReviewsActivity).registerObserver(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }

    }
    /**
     * allows interaction with the parent activity
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // onAttach runs before onCreate and onCreateView, so the model is already known when
            // the click handlers can first fire.
            if (context is ReviewsSortFilterModelInterface) {
                this.reviewSortFilterModel = context as ReviewsSortFilterModelInterface
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }

    }

    /**
     * Creates the view of the fragment
     * @param inflater that manages the current layout
     * @param container
     * @param savedInstanceState that saves data from the previous instance
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val view = inflater.inflate(R.layout.fragment_filter_reviews, container, false)
            // Listeners can be bound before the lists are read because they only read the fields
            // when a click happens.
            bindViews(view)

            val args = arguments
            // With no arguments both lists stay null, and a null list is then passed to the
            // selection activity.
            languageItemModels = args?.getParcelableArrayList("reviewLangFilter")
            ratingItemModels = args?.getParcelableArrayList("reviewRatingFilter")
            // A missing key defaults to false. Only the switch is set here; the model's
            // imageOnlyFilter changes only when the switch is clicked.
            view?.findViewById<SwitchCompat>(R.id.scItem)?.isChecked = args?.getBoolean("reviewFilterImageOnly",false) ?: false
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }
    /**
     * Applies the selections returned by the list activities
     * @param requestCode identifies what was requested
     * @param resultCode
     * @param data to be processed
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Request codes 1 and 2 match those used in languageFilterOnClick and
            // ratingFilterOnClick. A cancelled result matches no branch, so the lists and the
            // model keep their values.
            when {
                requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                    // The whole list is replaced. If the result has no "list" extra, the field
                    // becomes null.
                    languageItemModels = data?.extras?.getParcelableArrayList("list")
                    // Each selected item writes langFilter in turn, so the last selected one wins.
                    // If nothing is selected, the model keeps its earlier language.
                    languageItemModels?.filter { i -> i.isSelected }?.forEach { this.reviewSortFilterModel?.langFilter = it.id }
                }
                requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                    ratingItemModels = data?.extras?.getParcelableArrayList("list")
                    // Ids must parse as integers. For example, id "4" sets ratingFilter to 4, and
                    // an item with a non-numeric or null id is skipped.
                    ratingItemModels?.filter { i -> i.isSelected }?.forEach { it.id?.toIntOrNull()?.let { rating -> reviewSortFilterModel?.ratingFilter = rating } }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Product")
        }
    }

    /**
     * Resets the values of the filters
     */
    override fun reset() {
        try {
            // Falls back to "en-US" when no "languageCode" preference is stored.
            reviewSortFilterModel?.langFilter = preferenceManager.getStringValue("languageCode","en-US")
            // Re-marks the list so that only the item whose id equals the restored language is
            // selected.
            languageItemModels?.forEach{it.isSelected = it.id == reviewSortFilterModel?.langFilter}
            // The rating filter goes back to 0, and no rating item stays selected.
            reviewSortFilterModel?.ratingFilter = 0
            ratingItemModels?.forEach { it.isSelected = false }
            reviewSortFilterModel?.imageOnlyFilter = false
            // If the view does not exist yet, only the model and the lists are reset.
            view?.findViewById<SwitchCompat>(R.id.scItem)?.isChecked = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reset", e, "Product")
        }
    }

    /**
     * Called when the review screen is updated
     */
    override fun update() {
        // Empty block
    }

    /**
     * Binds the views
     * @param view to be binded
     */
    private fun bindViews(view: View?) {
        try {
            // Each listener has its own try block, so an exception raised in one click is reported
            // under that lambda's label.
            view?.findViewById<View>(R.id.languageFilter_wrapper)?.setOnClickListener{
                try {
                    languageFilterOnClick()
                }catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$7", e, "Product")
                }
            }
            view?.findViewById<View>(R.id.ratingFilter_wrapper)?.setOnClickListener{
                try {
                    ratingFilterOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$8", e, "Product")
                }
            }
            // A CompoundButton toggles before its click listener runs, so imageOnlyOnClick reads
            // the new checked state.
            view?.findViewById<View>(R.id.scItem)?.setOnClickListener{
                try {
                    imageOnlyOnClick(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$9", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * Opens the language selection list
     * @param v
     */
    fun languageFilter_OnClick(v: View) {
        // Public View-taking entry point for the same action as the wrapper click listener; the
        // view argument is not used.
        try {
            languageFilterOnClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("languageFilter_OnClick", e, "Product")
        }
    }
    /**
     * Starts an activity to do perform the changes in the languageItemModels
     *
     */
    private fun languageFilterOnClick() {
        try {
            // The list goes out under "list", the same key onActivityResult reads back.
            val indent = Intent(context, SelectableListActivity::class.java)
            indent.putParcelableArrayListExtra("list", languageItemModels)
            indent.putExtra("title", resources.getString(R.string.ids_lbl_language_a))
            indent.putExtra("showSectionIndexer", true)
            indent.putExtra("showSubtitle", false)
            indent.putExtra("singleSelection", true)
            // Request code 1 sends the result to the language branch of onActivityResult.
            startActivityForResult(indent, 1)

            // The slide-in animation must be applied right after startActivityForResult to affect
            // that transition.
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        } catch (e: Exception) {
            // Reports through NonBusinessUtils and the log. HandleExceptionUtils is used only if
            // that reporting itself throws.
            try {
                NonBusinessUtils.handleException(e)
                Utils.setLog("ReviewFilterFragment", "languageFilter_OnClick", e.message)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("languageFilterOnClick", e, "Product")
            }

        }

    }
    /**
     * Opens the rating selection list
     * @param v
     */
    fun ratingFilter_OnClick(v: View) {
        try {
            ratingFilterOnClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("ratingFilter_OnClick", e, "Product")
        }
    }
    /**
     * Starts an activity to do perform the changes in the ratingItemModels
     *
     */
    private fun ratingFilterOnClick() {
        try {
            // The starred list activity receives the same selection extras as the language list,
            // with a different title.
            val indent = Intent(context, SelectableStarredListActivity::class.java)
            indent.putParcelableArrayListExtra("list", ratingItemModels)
            indent.putExtra("title", resources.getString(R.string.ids_lbl_rating))
            indent.putExtra("showSectionIndexer", true)
            indent.putExtra("showSubtitle", false)
            indent.putExtra("singleSelection", true)

            // Request code 2 sends the result to the rating branch of onActivityResult.
            startActivityForResult(indent, 2)

            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        } catch (e: Exception) {
            try {
                NonBusinessUtils.handleException(e)
                Utils.setLog("ReviewFilterFragment", "ratingFilter_OnClick", e.message)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("ratingFilterOnClick", e, "Product")
            }

        }

    }
    /**
     * Changes the image-only filter parameter
     * @param v
     */
    fun imageOnly_OnClick(v: View) {
        try {
            imageOnlyOnClick(v)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("imageOnly_OnClick", e, "Product")
        }
    }
    /**
     * Changes the image-only filter parameter
     * @param v
     */
    private fun imageOnlyOnClick(v: View) {
        try {
            // The safe cast ignores clicks from any view that is not a SwitchCompat.
            val switch = v as? SwitchCompat
            if (switch != null) {
                reviewSortFilterModel?.imageOnlyFilter = switch.isChecked
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("imageOnlyOnClick", e, "Product")
        }
    }

}
