/*
 * Forwards view clicks to the fragment's own click handler.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.MyReviewsFragment
import android.view.View

internal class MyReviewsBindViewsClickListener(private val fragment: MyReviewsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view is dropped, so the fragment only receives non-null views.
        if (view != null) fragment.onClick(view)
    }
}
