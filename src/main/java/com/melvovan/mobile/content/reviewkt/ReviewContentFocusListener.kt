/*
 * Focus listener that revalidates the fragment's review text through viewModule.contentValidator
 * whenever the review editor loses focus.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View

private class ReviewContentFocusListener(val fragment: WriteReviewFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Validate the review text once the editor loses focus
        if (!hasFocus) {
            val typedReview = fragment.reviewContentEdit?.editableText
            // The previous validation result is cleared before the validator runs.
            fragment.reviewErrorValidated = null
            // A missing editor passes null instead of skipping validation.
            fragment.viewModule.contentValidator(typedReview?.toString())
        }
    }
}
