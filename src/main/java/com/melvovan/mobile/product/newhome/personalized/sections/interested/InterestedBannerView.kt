/*
 * Connects the interest banner's tap handlers to a shared InterestedInViewModel. Tapping the card
 * sends an InterestedIntent, records the interest update time, hides the section and logs a
 * popup-view analytics event. Tapping the close icon only records the time and hides the section.
 * Both paths hide the banner through updateVisibility, which notifies the section list.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.interested

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.InterestedIntent
import com.melvovan.mobile.product.newhome.sections.SectionView
import android.widget.ImageView

open class InterestedBannerView(
    context: Context, attrs: AttributeSet?
) : SectionView<InterestedInViewModel>(context, attrs) {
    /**
     * The view model comes from ProductJavaComponent, and a null value throws here during
     * construction.
     */
    override val viewModel: InterestedInViewModel =
        ProductJavaComponent.inject(InterestedInViewModel::class.java).value!!

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
    }

    override fun initView() {
        // The safe call skips this handler when the card is absent. The close icon below is
        // required and throws if it is missing.
        findViewById<MaterialCardView>(R.id.card_interested_in)?.onClickWithDebounce {
            viewModel.sendIntent(InterestedIntent())
            CustomerInterestedSpHelper.setInterestUpdatedTime()
            viewModel.updateVisibility(false)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_POPUP).withBundle(Bundle().apply {
                    putString(
                        "popup_name", "shopping interests"
                    )
                    putString(
                        "location_detail", "banner"
                    )
                }).build()
            )
        }
        findViewById<ImageView>(R.id.img_interest_close)!!.onClickWithDebounce {
            CustomerInterestedSpHelper.setInterestUpdatedTime()
            viewModel.updateVisibility(false)
        }
        requestLayout()
    }
}
