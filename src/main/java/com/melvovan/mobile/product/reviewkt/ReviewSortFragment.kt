/*
 * Offers four radio buttons for the review sort order. Each click writes the ordinal of a
 * Constants.ProductReviewExpressions value into the sortBy of the host's
 * ReviewsSortFilterModelInterface. The button checked at start comes from the "sortBy" argument,
 * compared against the same ordinals. When the host is a FilterReviewsActivity the fragment
 * registers as a ResetObserver, and reset() goes back to most relevant. The buttons are lateinit
 * and bound in onCreateView, so a reset before that throws and is caught.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.product.R
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver

class ReviewSortFragment : HomeFragment(), ResetObserver {
    /**
     * All four buttons are assigned in bindViews. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mostRelevantRadioButton: RadioButton
    private lateinit var mostHelpfulRadioButton: RadioButton
    private lateinit var newestRadioButton: RadioButton
    private lateinit var oldestRadioButton: RadioButton
    /**
     * Stays null unless the host context implements the interface, and each sortBy write is
     * skipped while it is null.
     */
    private var reviewSortFilterModel: ReviewsSortFilterModelInterface? = null

    companion object Factory {
        /**
         * Uses the Factory pattern to create a ReviewSortFragment
         * instance
         * @param bundle with params to pass the fragment
         * @return a new ReviewSortFragment instance
         */
        fun newInstance(bundle: Bundle?): ReviewSortFragment? {
            // Returns null only if creating the fragment or setting its arguments throws.
            return try {
                val fragment = ReviewSortFragment()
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
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // With a safe cast, a host that is not a FilterReviewsActivity just skips registration
            // instead of throwing.
            val activity = activity as? FilterReviewsActivity
            activity?.registerObserver(this)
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
            if (context is ReviewsSortFilterModelInterface) {
                this.reviewSortFilterModel = context as ReviewsSortFilterModelInterface
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }

    }

    /**
     * Creates the view's radio buttons  for the sort fragment
     * @param inflater that manages the layout
     * @param container
     * @param savedInstanceState
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // Inflate the layout for this fragment
            val view = inflater.inflate(R.layout.fragment_sort_reviews_melvovan, container, false)
            // The buttons must be bound before the checks below set isChecked on them.
            bindViews(view!!)

            // With no arguments this is null and no button is checked. With arguments but no
            // "sortBy" key, getInt returns 0, which checks the button whose constant has ordinal
            // 0.
            val sortBy = arguments?.getInt("sortBy")
            // Only the visible selection is set here; the model's sortBy changes only when a
            // button is clicked.
            if (sortBy == Constants.ProductReviewExpressions.MostRelevant.ordinal) {
                mostRelevantRadioButton.isChecked = true
            } else if (sortBy == Constants.ProductReviewExpressions.MostHelpFul.ordinal) {
                mostHelpfulRadioButton.isChecked = true
            } else if (sortBy == Constants.ProductReviewExpressions.Newest.ordinal) {
                newestRadioButton.isChecked = true
            } else if (sortBy == Constants.ProductReviewExpressions.Oldest.ordinal) {
                oldestRadioButton.isChecked = true
            }
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    /**
     * Binds the radio buttons and their click listeners
     *
     */
    private fun bindViews(view: View) {
        try {
            mostRelevantRadioButton = view.findViewById(R.id.most_relevant_radio_button)
            mostHelpfulRadioButton = view.findViewById(R.id.most_helpful_radio_button)
            newestRadioButton = view.findViewById(R.id.newest_radio_button)
            oldestRadioButton = view.findViewById(R.id.oldest_radio_button)
            mostRelevantRadioButton.setOnClickListener{
                try {
                    mostRelevantOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$0", e, "Product")
                }
            }
            mostHelpfulRadioButton.setOnClickListener{
                try {
                    mostHelpfulOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$1", e, "Product")
                }
            }
            newestRadioButton.setOnClickListener{
                try {
                    newestOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$2", e, "Product")
                }
            }
            // The oldest button's handler is named highToLowRatingOnClick, but it stores the
            // Oldest ordinal.
            oldestRadioButton.setOnClickListener{
                try {
                    highToLowRatingOnClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindViews\$lambda\$3", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * Resets the sort selection to most relevant
     */
    override fun reset() {
        try {
            // callOnClick runs the listener, which writes MostRelevant into the model, but it does
            // not change the checked state. toggle then checks the button, and a RadioButton that
            // is already checked stays checked.
            mostRelevantRadioButton.callOnClick()
            mostRelevantRadioButton.toggle()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reset", e, "Product")
        }
    }


    /**
     * Called when the screen is updated
     */
    override fun update() {
        // Empty block
    }

    /**
     * Applies the mostRelevant sort parameter to the filter
     */
    private fun mostRelevantOnClick() {
        try {
            // Storing the ordinal ties the saved value to the declaration order of
            // ProductReviewExpressions, which is also what onCreateView compares against.
            reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.MostRelevant.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mostRelevantOnClick", e, "Product")
        }
    }
    /**
     * Applies the mostHelpful sort parameter to the filter
     */

    private fun mostHelpfulOnClick() {
        try {
            reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.MostHelpFul.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mostHelpfulOnClick", e, "Product")
        }
    }
    /**
     * Applies the newest sort parameter to the filter
     */

    private fun newestOnClick() {
        try {
            reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.Newest.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newestOnClick", e, "Product")
        }
    }

    /**
     * Applies the oldest sort parameter to the filter
     */
    private fun highToLowRatingOnClick() {
        try {
            reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.Oldest.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("highToLowRatingOnClick", e, "Product")
        }
    }

}
