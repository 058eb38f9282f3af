package com.melvovan.mobile.content.reviewkt

import android.widget.CompoundButton

/**
 *  HeaderCheckedChangeListener implements OnCheckedChangeListener for the translated switch option.
 *  It toggles translation in the [ReviewsFragment]'s adapter and reloads the reviews from the first page.
 */
class HeaderCheckedChangeListener(private val fragment: ReviewsFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The adapter's translate flag is set before the reset and reload, so the reviews fetched
        // from the first page follow the new switch state.
        fragment.m_adapter?.setToTranslate(isChecked)
        fragment.resetAdapterAndPageNumber()
        fragment.reviewsPresenter?.callGetReviews(fragment.getReviewOptions(fragment.m_nPage))
    }
}
