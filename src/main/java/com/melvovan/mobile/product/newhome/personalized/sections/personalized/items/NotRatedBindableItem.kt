/*
 * Builds a card prompting the user to rate purchased products. The title is a bold label plus an
 * optional count in parentheses, and below it sits a non-scrolling horizontal row of product
 * images. As with the other cards, initializeViewBinding installs the layout manager, the
 * GroupAdapter and the spacing once, and renderRecyclerView, called from bind, fills that adapter
 * and sets the click handler. The companion function gotoReview records tracking and opens
 * MyReviewsActivity through LoginService.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.HomePersonalizedItemCardNotRatedBinding
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.NotYetRated
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.subitems.PersonalizedProductItem
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.reviewkt.MyReviewsActivity
import com.melvovan.mobile.service.LoginService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.core.context.GlobalContext

class NotRatedBindableItem(private val data: NotYetRated) : BindableItem<HomePersonalizedItemCardNotRatedBinding>() {
    override fun bind(viewBinding: HomePersonalizedItemCardNotRatedBinding, position: Int) {
        try {
            renderRecyclerView(viewBinding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Sets the title, the images and the click target. Each of these depends on the adapter having
     * been created in initializeViewBinding.
     */
    private fun renderRecyclerView(viewBinding: HomePersonalizedItemCardNotRatedBinding) {
        try {
            val context = viewBinding.root.context
            // For example, unreviewedCount 3 gives "(3)". A null count gives an empty string, so
            // the title keeps only the label followed by a space.
            val count = data.unreviewedCount?.let { "($it)" } ?: ""
            // Template slot {0} takes the bold label and slot {1} takes the normal-weight count.
            viewBinding.cardTitle.text = with(TextSpans) { "{0} {1}".fillTemplateWithSpan(
                context.getString(R.string.ids_hp_title_cards_rate) to TextSpans.boldSpan(), count to TextSpans.normalSpan()) }
            // Unlike the card with the date tile, only product tiles are shown here. A null list
            // leaves the adapter untouched, and null entries are dropped.
            data.unreviewedProducts?.filterNotNull()?.let {
                (viewBinding.recyclerProducts.adapter as GroupAdapter<*>).update(
                    it.map { product -> PersonalizedProductItem(product.productImageUrl, 1) }
                )
            }
            viewBinding.itemNotRated.onClickWithDebounce { gotoReview(context) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderRecyclerView", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.home_personalized_item_card_not_rated
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun initializeViewBinding(view: View): HomePersonalizedItemCardNotRatedBinding? {
        return try {
            val context = view.context
            val binding = HomePersonalizedItemCardNotRatedBinding.bind(view)
            // Turning off horizontal scrolling keeps the row fixed, so swipe gestures stay with
            // the outer list.
            binding.recyclerProducts.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            binding.recyclerProducts.adapter = GroupAdapter<GroupieViewHolder>()
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            // The same pixel size is passed for both spacing arguments.
            binding.recyclerProducts.addItemDecoration(SpacingItemDecoration(spacing, spacing))
            binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            // A null binding marks a failure that has already been reported.
            null
        }
    }

    companion object {
        /**
         * Both tracking events are sent before the Activity check, so they are recorded even if no
         * screen opens.
         */
        fun gotoReview(context: Context) {
            try {
                PersonalizedTracker.buttonClick("my reviews", "hp reviews module")
                ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
                (context as? Activity)?.let {
                    // The explicit intent targets MyReviewsActivity in this module, and
                    // LoginService decides how it is launched.
                    val intent = Intent(context, MyReviewsActivity::class.java)
                    GlobalContext.get().get<LoginService>().launchSecureActivity(it, intent)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("gotoReview", e, "Product")
            }
        }
    }

}
