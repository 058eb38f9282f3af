/*
 * Shows a ranked list of trend items as rows with a rank badge, a referral count and an image, and
 * opens a share flow when a row is tapped. RecyclerView calls onCreateViewHolder to inflate each
 * row and onBindViewHolder to fill it. The click handler first calls sendEvent, which logs a
 * share-widget analytics event and returns a pair of location and content-type strings. Those
 * strings are then passed with the item's urlName to shareWithLocation on the hosting activity.
 * The type given at construction decides the content type, and each override reports exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewTrendsItemBinding
import com.melvovan.mobile.myaccount.rewards.model.TrendsItem
import kotlin.Pair

/**
 * The adapter only reads list by position and never changes it. type is matched against
 * TYPE_PRODUCT and TYPE_BRANDS; any other value yields an empty content type in the share call.
 */
class TrendsItemAdapter(
    val mContext: FragmentActivity,
    val list: List<TrendsItem>,
    val type: String // brands/product
) : RecyclerView.Adapter<TrendsItemViewHolder>() {

    override fun onBindViewHolder(
        holder: TrendsItemViewHolder,
        position: Int
    ) {
        try {
            val item = list[position]
            // Ranks are one-based, so position 0 shows "1" and position 4 shows "5".
            holder.tvRank.text = (position + 1).toString()
            // A null referralNumber turns into "", which leaves a leading space before the label;
            // 12 gives "12 " followed by the label.
            holder.tvReferralCount.text = String.format(
                "%s %s",
                item.referralNumber?.toString() ?: "",
                mContext.getString(R.string.ids_rewards_overview_trends_referrals)
            )
            // Both branches set the background and the text colour because holders are recycled.
            // The else branch resets a holder that last showed the top row.
            if (position == 0) {
                holder.flReferralRank.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.background_green_corners_8
                )
                holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                holder.flReferralRank.background = ContextCompat.getDrawable(
                    mContext, R.drawable.background_light_green_border_corner_8
                )
                holder.tvRank.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.ColorTextPrimary
                    )
                )
            }
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                mContext, item.imageUrl, holder.ivItem
            )
            // The listener is replaced on every bind, so it always captures the item at the
            // current position.
            holder.itemView.setOnClickListener {
                try {
                    // Rows without a urlName ignore taps and log no event.
                    item.urlName?.let {
                        // The first value of the returned pair is always "my rewards trends", and
                        // the second is the content type or "".
                        val pair = sendEvent()
                        (mContext as? BaseActivityInterface)?.shareWithLocation(
                            mContext.getString(R.string.ids_lbl_share_rewards),
                            it,
                            true, false,
                            pair!!.first,
                            pair.second
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$2\$lambda\$1", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrendsItemViewHolder {
        try {
            // The row is inflated against the parent for its layout params but is not attached,
            // because RecyclerView adds item views itself.
            return TrendsItemViewHolder(
                binding = ViewTrendsItemBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // The exception is rethrown because the method has no holder to return.
            throw e
        }
    }

    override fun getItemCount(): Int {
        try {
            return list.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
        }
        // This is reached only when reading the size failed, and then no rows are shown.
        return 0
    }

    /**
     * Logs E_OPEN_SHARE_WIDGET with content_type and location_detail. It returns null only if
     * building or logging the event throws.
     */
    private fun sendEvent(): Pair<String, String>? {
        try {
            val contentType = when (type) {
                TYPE_PRODUCT -> {
                    "product rewards link"
                }

                TYPE_BRANDS -> {
                    "brand rewards link"
                }

                else -> {
                    // For an unknown type, content_type is stored as null in the bundle and
                    // becomes "" in the returned pair.
                    null
                }
            }
            // Setting Event Track
            val eventTrack = Bundle()
            eventTrack.putString("content_type", contentType)
            eventTrack.putString(
                "location_detail", "rewards trend"
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(eventTrack).build()
            )
            return Pair("my rewards trends", contentType.orEmpty())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e)
        }
        return null
    }

    companion object {
        const val TYPE_BRANDS = "brands"
        const val TYPE_PRODUCT = "product"
    }
}
