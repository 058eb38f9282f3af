/*
 * Builds a home-screen card from an Autoship value: a date tile followed by one image tile per
 * non-null item, laid out in a nested horizontal list that the user cannot scroll.
 * initializeViewBinding runs once per inflated view and installs the layout manager, the
 * GroupAdapter and the spacing, and bind relies on that adapter already being in place. Tapping
 * the card goes through the shared companion function gotoASS, which records two tracking events
 * and opens the subscription list screen. Each step catches its own exceptions and reports them
 * with HandleExceptionUtils, so a failure leaves the card partly drawn rather than crashing the
 * host list.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.HomePersonalizedItemCardAnsBinding
import com.melvovan.mobile.product.newhome.model.Autoship
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.subitems.ASSDateItem
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.items.subitems.PersonalizedProductItem
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.service.MyAccountService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.core.context.GlobalContext

class ASSBindableItem(private val data: Autoship) : BindableItem<HomePersonalizedItemCardAnsBinding>() {
    override fun bind(viewBinding: HomePersonalizedItemCardAnsBinding, position: Int) {
        try {
            renderRecyclerView(viewBinding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Fills the nested list and sets the click handler. If items is null, the adapter is not
     * updated and the click handler is still set. The cast needs the GroupAdapter that
     * initializeViewBinding installed, and a missing adapter lands in the catch below.
     */
    private fun renderRecyclerView(viewBinding: HomePersonalizedItemCardAnsBinding) {
        try {
            val context = viewBinding.root.context
            data.items?.filterNotNull()?.let {
                // The date tile always comes first. For example, items [a, null, b] gives three
                // entries: the date tile, then a and b, with the null dropped.
                val dataSet = mutableListOf<Item<*>>()
                dataSet.add(ASSDateItem(data.formattedDeliveryDateMonth, data.formattedDeliveryDateDay))
                dataSet.addAll(it.map { col -> PersonalizedProductItem(col.imageUrl, 0) })
                (viewBinding.recyclerProducts.adapter as GroupAdapter<*>).update(dataSet)
            }
            // The debounce wrapper guards against several rapid taps starting the target screen
            // more than once.
            viewBinding.itemAss.onClickWithDebounce {
                gotoASS(context)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderRecyclerView", e, "Product")
        }
    }

    /**
     * The fallback of 0 is returned only if resolving the layout resource throws.
     */
    override fun getLayout(): Int {
        return try {
            R.layout.home_personalized_item_card_ans
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun initializeViewBinding(view: View): HomePersonalizedItemCardAnsBinding? {
        return try {
            val context = view.context
            val binding = HomePersonalizedItemCardAnsBinding.bind(view)
            // Turning off horizontal scrolling fixes the tiles in place, so a swipe on the card is
            // left to the enclosing list instead of being taken by this row.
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
            // Returning null signals that the binding could not be created.
            null
        }
    }

    companion object {
        /**
         * Lives in the companion so callers can open the same screen without a card instance. Both
         * tracking calls run even when the context is not an Activity, and in that case nothing is
         * started.
         */
        fun gotoASS(context: Context?) {
            try {
                PersonalizedTracker.buttonClick("autoship and save", "hp autoship module")
                ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
                (context as? Activity)?.run {
                    // The service is looked up from Koin's global container on each call, so a
                    // missing definition throws and is handled below.
                    val intent = GlobalContext.get().get<MyAccountService>().provideSubscribeListActivityIntent(this)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("gotoASS", e, "Product")
            }
        }
    }
}
