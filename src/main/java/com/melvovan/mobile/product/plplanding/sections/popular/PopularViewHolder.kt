/*
 * Shows one banner of a multi-banner popular list: its title, text and image, plus a shop-now
 * button and a tappable row. Both the button and the row lead to the banner's link. A tap first
 * logs the navigation under the section's group name and then sends a deeplink action through the
 * delegate passed in by the adapter.
 */
package com.melvovan.mobile.product.plplanding.sections.popular

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.databinding.ItemPopularBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.PopularBanner
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker

internal class PopularViewHolder(
    private val binding: ItemPopularBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        actionDelegate: Delegate1<PLAction>,
        popularBanner: PopularBanner
    ) {
        with(binding) {
            tvProdName.text = popularBanner.title
            tvProdDesc.text = popularBanner.content
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                itemView.context,
                popularBanner.imageUrl,
                ivProdImg
            )
            // The listeners are set again on every bind, so a recycled holder acts on the banner
            // it currently shows. If the banner has no url, a tap does nothing: nothing is logged
            // and no action is sent.
            tvShopNow.setOnClickListener {
                popularBanner.url?.let {
                    MelvovanL1CategoryTracker.logInPageNavigation(
                        PLPopularSection.NAV_GROUP_CATGORY,
                        it
                    )
                    actionDelegate.invoke(
                        PLAction.ViewByDeeplink(it)
                    )
                }
            }

            // The row repeats the button's behaviour, so a tap anywhere on the item follows the
            // same link.
            root.setOnClickListener {
                popularBanner.url?.let {
                    MelvovanL1CategoryTracker.logInPageNavigation(
                        PLPopularSection.NAV_GROUP_CATGORY,
                        it
                    )
                    actionDelegate.invoke(
                        PLAction.ViewByDeeplink(it)
                    )
                }
            }
        }
    }
}
