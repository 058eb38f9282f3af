/*
 * Lets the user pick a review sort order from four radio buttons. Each click writes the ordinal of
 * a Constants.ProductReviewExpressions value into the host's sortBy. The initial check comes from
 * the "sortBy" argument. Host requirements and reset registration are the same as in
 * ReviewFilterFragment.
 */
package com.melvovan.mobile.content.reviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import butterknife.BindView
import butterknife.OnClick

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver

class ReviewSortFragment : BaseFragment(), ResetObserver {
    private var reviewSortFilterModel: ReviewsSortFilterModelInterface? = null

    @BindView(R.id.most_relevant_radio_button)
    lateinit var mostRelevantRadioButton:RadioButton

    @BindView(R.id.most_helpful_radio_button)
    lateinit var mostHelpfulRadioButton:RadioButton

    @BindView(R.id.newest_radio_button)
    lateinit var newestRadioButton:RadioButton

    @BindView(R.id.oldest_radio_button)
    lateinit var oldestRadioButton:RadioButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sort_reviews_melvovan, container, false)
        bindView(view)

        // getInt returns 0 when the key is missing, and null only when there are no arguments; a
        // null or unmatched value leaves every button unchecked.
        val sort = arguments?.getInt("sortBy")

        when (sort) {
            // Matching on ordinal ties the stored int to the enum's declaration order, so
            // reordering the enum changes what saved values mean.
            Constants.ProductReviewExpressions.MostRelevant.ordinal -> {
                mostRelevantRadioButton.isChecked = true
            }

            Constants.ProductReviewExpressions.MostHelpFul.ordinal -> {
                mostHelpfulRadioButton.isChecked = true
            }

            Constants.ProductReviewExpressions.Newest.ordinal -> {
                newestRadioButton.isChecked = true
            }

            Constants.ProductReviewExpressions.Oldest.ordinal -> {
                oldestRadioButton.isChecked = true
            }

            else -> {
            }
        }

        return view
    }

    override fun update() {

    }

    override fun reset() {
        // callOnClick runs the click handler, which writes MostRelevant to sortBy, but it does not
        // change the checked state.
        mostRelevantRadioButton.callOnClick()
        // RadioButton.toggle checks the button only when it is unchecked, so this shows
        // MostRelevant as selected and never clears it.
        mostRelevantRadioButton.toggle()
    }

    @OnClick(R.id.most_relevant_radio_button)
    internal fun mostRelevant_OnClick(v: View) {
        this.reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.MostRelevant.ordinal
    }

    @OnClick(R.id.most_helpful_radio_button)
    internal fun mostHelpful_OnClick(v: View) {
        this.reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.MostHelpFul.ordinal
    }

    @OnClick(R.id.newest_radio_button)
    internal fun newest_OnClick(v: View) {
        this.reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.Newest.ordinal
    }

    @OnClick(R.id.oldest_radio_button)
    internal fun highToLowRating_OnClick(v: View) {
        this.reviewSortFilterModel?.sortBy = Constants.ProductReviewExpressions.Oldest.ordinal
    }

    companion object Factory {
        /**
         * The bundle may carry a "sortBy" int holding an ordinal of ProductReviewExpressions.
         */
        fun newInstance(bundle: Bundle?): ReviewSortFragment {
            val fragment = ReviewSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
