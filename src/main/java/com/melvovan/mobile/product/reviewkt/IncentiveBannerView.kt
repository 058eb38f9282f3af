/*
 * Shows a rewards banner. setInfo hides the whole view when there is no positive reward; otherwise
 * it picks a gold or silver style by the amount and shows or hides the offer-end line. The binding
 * is inflated once at construction and attached to this FrameLayout, and each setInfo call
 * restyles those same views.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ViewIncentiveBannerBinding

class IncentiveBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the banner layout becomes this view's child at
     * construction; getBinding and setInfo share this one instance.
     */
    private val viewBinding: ViewIncentiveBannerBinding =
            ViewIncentiveBannerBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Returns the same binding that setInfo updates; a null result can only come from the catch
     * branch, but callers still get a nullable type.
     */
    fun getBinding(): ViewIncentiveBannerBinding? {
        return try {
            viewBinding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Product")
            null
        }
    }

    fun setInfo(rewards: Double?, offerEnds: String?) {
        try {
            // Null, zero and negative amounts all hide the banner and leave the earlier styling
            // and text as they were.
            if (rewards == null || rewards <= 0.0) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // The boundary is exclusive: 1.0 falls to silver and 1.01 goes gold. Both branches
            // show the amount after a dollar sign with Double's default formatting, so 2.5 renders
            // as $2.5.
            if (rewards > 1.0) {
                // Gold Style
                viewBinding.clRoot.setBackgroundResource(R.drawable.bg_incentive_banner_gold)
                viewBinding.ivIcon.setImageResourceTyped(R.drawable.ic_lined_rewards_gold)
                viewBinding.tvRewards.apply {
                    text = "$$rewards"
                    setBackgroundResource(R.drawable.bg_incentive_banner_rewards_gold)
                }
            } else {
                // Silver Style
                viewBinding.clRoot.setBackgroundResource(R.drawable.bg_incentive_banner_silver)
                viewBinding.ivIcon.setImageResourceTyped(R.drawable.ic_lined_rewards_silver)
                viewBinding.tvRewards.apply {
                    text = "$$rewards"
                    setBackgroundResource(R.drawable.bg_incentive_banner_rewards_silver)
                }
            }
            // Blank strings count as missing, so a string of spaces hides the offer-end line just
            // like null.
            if (offerEnds.isNullOrBlank()) {
                viewBinding.tvOfferEnds.visibility = View.GONE
            } else {
                viewBinding.tvOfferEnds.apply {
                    visibility = View.VISIBLE
                    text = offerEnds
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInfo", e, "Product")
        }
    }

    private fun AppCompatImageView.setImageResourceTyped(resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, resId)
        } else {
            setImageResource(resId)
        }
    }
}
