/*
 * Fetches the review guidelines and shows them as HTML in a bottom sheet. The whole flow runs in
 * the activity's lifecycle coroutine scope, so it does nothing when the activity is null. It shows
 * a loading indicator around the network call, and that indicator is hidden whether the call
 * succeeds or fails. The API is looked up through the component's Koin get, and string resources
 * come from the Application in the global Koin context.
 */
package com.melvovan.mobile.product.review.dialog

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.drawer.SimpleWebModalBottomSheet
import com.melvovan.mobile.product.ext.hiddenLoading
import com.melvovan.mobile.product.ext.showLoading
import com.melvovan.mobile.product.network.externalapi.PALApi
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

object ReviewDialog : ProductComponent {

    fun show(activity: FragmentActivity?, tag: String) {
        activity?.lifecycleScope?.launch {
            activity.showLoading()
            // Any exception from the call becomes null, so a failure falls through to the check
            // below.
            val response = runCatching {
                get<PALApi>().getReviewGuidelines()
            }.getOrNull()
            activity.hiddenLoading()

            // A failed or unsuccessful response shows nothing and gives no message.
            if (response != null && response.isSuccessful()) {
                SimpleWebModalBottomSheet.newInstance(
                    bundleOf(
                        "title" to GlobalContext.get().get<Application>()
                            .getString(R.string.ids_ugc_write_a_review_guidelines_title),
                        "html" to (response.data as String), "button" to
                            GlobalContext.get().get<Application>().run {
                                // The tag "WriteReview" gives a back label. Any other tag gives
                                // the write-review label. The tag is also used as the fragment
                                // tag.
                                if (tag == "WriteReview") getString(R.string.ids_ugc_review_guidelines_back)
                                else getString(R.string.ids_btn_write_reviews)
                            },
                        "hidden_top" to false
                    )
                ).show(activity.supportFragmentManager, tag)
            }
        }
    }
}
