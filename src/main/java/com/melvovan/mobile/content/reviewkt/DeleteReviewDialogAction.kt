/*
 * Confirmation dialog for deleting the review: button 2 asks the fragment's presenter to delete it
 * by id, button 1 only closes, and button 3 does nothing.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class DeleteReviewDialogAction(val fragment: WriteReviewFragment): OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()

        // With a null model, id or presenter, the dialog still closes but no delete is sent.
        fragment.m_reviewModel?.let { model ->
            model.id?.let { reviewId ->
                fragment.writeReviewPresenter?.callDeleteReview(reviewId)
            }
        }
    }

}
