/*
 * Shows the only banner when the popular list holds exactly one, using the single-item layout; the
 * display and click handling match PopularViewHolder. A tap on either the shop-now button or the
 * row follows the banner's url if it has one. The navigation is logged under the section's group
 * name first, and only then is the deeplink action handed to the delegate.
 */
package com.melvovan.mobile.product.plplanding.sections.popular

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.databinding.ItemPopularSingleBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.PopularBanner
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker

internal class SinglePopularViewHolder(
    private val binding: ItemPopularSingleBinding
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
            // A null url leaves the tap without effect. Rebinding replaces this listener, so it
            // always acts on the banner currently shown.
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
            // This makes the whole item a target for the same link. The button sits inside root,
            // so taps on the button are handled by its own listener instead.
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
