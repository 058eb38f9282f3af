/*
 * Shows four radio buttons for choosing how reviews are sorted, and reports each pick to the host
 * as the ordinal of a Constants.ProductReviewExpressions value. If the host context implements
 * ReviewsSortFilterModelInterface, it receives those picks. If the host is a
 * FilterReviewsActivity, it gets this fragment as an observer so it can call reset. The starting
 * choice comes from the "sortBy" argument set through newInstance.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver

internal class ReviewSortFragment : BaseFragment(), ResetObserver {

    lateinit var mostRelevantRadioButton: RadioButton
    lateinit var mostHelpfulRadioButton: RadioButton
    lateinit var newestRadioButton: RadioButton
    lateinit var oldestRadioButton: RadioButton
    /**
     * Null when the host does not implement the interface; every click handler then does nothing.
     */
    private var reviewSortFilterModel: ReviewsSortFilterModelInterface? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewsSortFilterModelInterface)
            this.reviewSortFilterModel = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_sort_reviews_melvovan, container, false)
        this.bindViews(view)
        // With no arguments sortBy is null, and a value matching none of the four ordinals also
        // leaves every button unchecked.
        val sortBy: Int? = this.arguments?.getInt("sortBy")
        when (sortBy) {
            Constants.ProductReviewExpressions.MostRelevant.ordinal -> this.mostRelevantRadioButton.isChecked = true
            Constants.ProductReviewExpressions.MostHelpFul.ordinal -> this.mostHelpfulRadioButton.isChecked = true
            Constants.ProductReviewExpressions.Newest.ordinal -> this.newestRadioButton.isChecked = true
            Constants.ProductReviewExpressions.Oldest.ordinal -> this.oldestRadioButton.isChecked = true
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before onCreateView binds the buttons, so reset works only after
        // the view exists.
        val filterReviewsActivity: FilterReviewsActivity? = this.activity as? FilterReviewsActivity
        filterReviewsActivity?.registerObserver(this)
    }

    companion object Factory {
        fun newInstance(bundle: Bundle?): ReviewSortFragment {
            val fragment = ReviewSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindViews(view: View) {
        this.mostRelevantRadioButton = view.findViewById(R.id.most_relevant_radio_button)
        this.mostHelpfulRadioButton = view.findViewById(R.id.most_helpful_radio_button)
        this.newestRadioButton = view.findViewById(R.id.newest_radio_button)
        this.oldestRadioButton = view.findViewById(R.id.oldest_radio_button)
        // Only taps or callOnClick fire these listeners, so setting isChecked from the argument
        // does not send it back to the model.
        this.mostRelevantRadioButton.setOnClickListener { this.mostRelevant_OnClick(it) }
        this.mostHelpfulRadioButton.setOnClickListener { this.mostHelpful_OnClick(it) }
        this.newestRadioButton.setOnClickListener { this.newest_OnClick(it) }
        this.oldestRadioButton.setOnClickListener { this.highToLowRating_OnClick(it) }
    }

    override fun update() {

    }

    override fun reset() {
        // callOnClick sends the MostRelevant ordinal without changing the checked state; toggle
        // then checks the button, and on a RadioButton it does nothing when already checked.
        this.mostRelevantRadioButton.callOnClick()
        this.mostRelevantRadioButton.toggle()
    }

    internal fun mostRelevant_OnClick(v: View) {
        this.reviewSortFilterModel?.setSortBy(Constants.ProductReviewExpressions.MostRelevant.ordinal)
    }

    internal fun mostHelpful_OnClick(v: View) {
        this.reviewSortFilterModel?.setSortBy(Constants.ProductReviewExpressions.MostHelpFul.ordinal)
    }

    internal fun newest_OnClick(v: View) {
        this.reviewSortFilterModel?.setSortBy(Constants.ProductReviewExpressions.Newest.ordinal)
    }

    /**
     * The oldest button is bound here, so this handler sends the Oldest ordinal.
     */
    internal fun highToLowRating_OnClick(v: View) {
        this.reviewSortFilterModel?.setSortBy(Constants.ProductReviewExpressions.Oldest.ordinal)
    }
}
