/*
 * Binds product cards for a recommendation list with an add-to-cart icon, on top of what
 * BaseProductCellAdapter already binds. Tapping a card opens product info through the host
 * activity, logs select-item events and dismisses the fragment through fragmentActions. Tapping
 * the cart icon asks fragmentActions to add one unit and logs add-to-cart events. A per-position
 * flag array remembers added cards, so rebinding a recycled holder shows the success icon again.
 * Products whose id is in addToCartProductSet are also marked added on every bind.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.content.Context
import android.view.View
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.product.newhome.sections.BaseProductViewHolder
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.IntermediaryActions

class WithCartProductCellAdapter(
    private val context: Context,
    list: List<NewHomeProductInterface>?,
    limit: Int,
    private val eventType: EventType,
    private val fragmentActions: IntermediaryActions,
    private val addToCartProductSet: Set<String>? = emptySet()
) : BaseProductCellAdapter(
    context, list, limit, eventType
) {

    /**
     * Indexed by adapter position, so every bound position must be below limit. Entries only ever
     * change from false to true.
     */
    private val clickedItems = Array(limit) { false }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.addToCartImage?.visibility = View.VISIBLE
        holder.addToCartSuccessImage?.visibility = View.GONE

        // Set on each bind, so recycled holders always show up to three description lines.
        holder.cardDescription?.maxLines = 3

        // A null list or item still binds. The click handlers then skip navigation and adding, but
        // they still log analytics with a null item.
        val nhpi = getList()?.get(position)
        // Navigation needs a non-null product id and a host that implements BaseActivityInterface.
        // The analytics and the dismiss run in every case.
        holder.root?.onClickWithDebounce {
            if (nhpi != null) {
                nhpi.getProductId()?.let {
                    (context as? BaseActivityInterface)?.goToProductInfo(it, null, null, null, null, null, null)
                }
            }

            // The analytics position is one-based, so the first card is logged as 1.
            val cateName = getEventLabel(eventType)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM).withBundle(
                    AnalyticsBundleFactory.getSelectItemEventParams(
                        cateName,
                        cateName,
                        nhpi,
                        position + 1
                    )
                ).build()
            )
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("intermediary_page_recommended_item_click")
                    .build()
            )
            fragmentActions.dismissFragment()
        }

        // An added card shows the success icon, and this pass attaches no cart click listener to
        // it.
        if (clickedItems[position]) {
            holder.addToCartImage?.visibility = View.GONE
            holder.addToCartSuccessImage?.visibility = View.VISIBLE
        } else {
            holder.addToCartImage?.visibility = View.VISIBLE
            holder.addToCartSuccessImage?.visibility = View.GONE

            // The success callback captures this holder and position. It flips the flag and the
            // icons only when fragmentActions invokes it.
            holder.addToCartImage?.onClickWithDebounce {
                if (nhpi != null) {
                    fragmentActions.addToCart(
                        AddToCartItemsModel(
                            listOf(
                                AddToCartSingleItem(
                                    pid = nhpi.getProductId(),
                                    quantity = 1,
                                    imgUrl = nhpi.getImageUrl(),
                                    displayName = nhpi.getProductName()
                                )
                            )
                        )
                    ) { onAddedSuccess(position, holder) }
                }

                // This runs right after the add request is made, whether or not the add succeeds,
                // and also when nhpi is null.
                val cateName = getEventLabel(eventType)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART)
                        .withBundle(
                            AnalyticsBundleFactory.createAddToCartEventParam(
                                cateName,
                                arrayOf(createAddToCartGA4Item(nhpi, 1, index = (position + 1)))
                            )
                        ).build()
                )
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("intermediary_page_add_to_cart_click")
                        .build()
                )
            }

        }

        // Products already in the cart are shown as added.
        if ((addToCartProductSet ?: emptySet()).contains(nhpi?.getProductId())) {
            // This also sets the flag, so the added state persists. A null product id never
            // matches, because the set holds only non-null strings.
            onAddedSuccess(position, holder)
        }
    }

    private fun onAddedSuccess(position: Int, holder: BaseProductViewHolder) {
        clickedItems[position] = true
        holder.addToCartImage?.visibility = View.GONE
        holder.addToCartSuccessImage?.visibility = View.VISIBLE
    }

    /**
     * Only the three recommendation types have labels. Every other type logs an empty label.
     */
    private fun getEventLabel(type: EventType): String {
        return when (type) {
            EventType.HP_RECOMMENDATION -> "atc frequently purchased together"
            EventType.HP_BEST_SELLING -> "atc best selling"
            EventType.HP_TRENDING -> "atc related"
            else -> ""
        }
    }
}
