/*
 * Groupie list item that shows the promo banner layout; binding fills in no banner data, only tags
 * the row view with its section type and logs.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class CarouselBannerSection : Item(), MelvovanSection {
    override fun getLayout(): Int {
        return R.layout.item_custome_promo_banner
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The tag is set on every bind because recycled views may still carry another section's
        // tag.
        viewHolder.containerView.setTag(SectionType.CarouselBanner)
        Timber.v("Bind Section${this.javaClass.simpleName}")

    }


}
