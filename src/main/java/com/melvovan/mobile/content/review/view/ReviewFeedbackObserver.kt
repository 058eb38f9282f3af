/*
 * Observer that thanks the user with a toast once a review feedback request reports success.
 */
package com.melvovan.mobile.content.review.view

import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.Utils
import retrofit2.Response

class ReviewFeedbackObserver<T>(private val fragment: ReviewDetailsFragment) : Observer<ViewData<Response<Void>, Throwable>> {
    override fun onChanged(t: ViewData<Response<Void>, Throwable>) {
        // The isAdded check keeps getString and context from being used on a fragment that is no
        // longer attached, where getString would throw.
        if (t.status == ViewData.Status.SUCCESS && fragment.isAdded) {
            t.data?.let {
                it.isSuccessful
                Utils.showToastMessage(fragment.context, fragment.getString(R.string.thanks_for_feedback))
            }
        }
    }
}
