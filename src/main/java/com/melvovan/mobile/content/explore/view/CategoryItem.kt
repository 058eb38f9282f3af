/*
 * Renders one explore Category as a Groupie list item and handles taps on it. Binding fills in the
 * title, a solid background colour parsed from the category's colour string with gray0 passed
 * alongside it, and the icon. A tap first logs a category-selection analytics event and then
 * navigates using the category URL. For the Discover and Category section types, navigation goes
 * through the host BaseToolBarActivity's page-info handler; any other section type builds a
 * product-list intent. When the category is null, nothing is bound and no click listener is set.
 */
package com.melvovan.mobile.content.explore.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.explore.model.data.Category
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import org.json.JSONObject

class CategoryItem(val category: Category?, val sectionType: SectionType) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        if (category != null) {
            val titleView = viewHolder.containerView.findViewById<TextView>(R.id.tv_title)
            // findViewById returns null when the layout lacks this id, so the title is only set if
            // the view exists.
            if(titleView != null){
                titleView.text = category.displayName
            }

            val context = viewHolder.itemView.context
            val colorBase = ContextCompat.getColor(context, R.color.gray0)
            val bkg = viewHolder.containerView.findViewById<ImageView>(R.id.iv_bkg)
            if(bkg != null){
                bkg.setImageDrawable(ColorDrawable(parseHtmlColorToAndroidColorInt(category.color, colorBase)))
            }

            // The icon loads without a placeholder, so the view stays empty until the image
            // arrives.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, category.icon, viewHolder.containerView.findViewById(R.id.iv_icon_category))
            viewHolder.itemView.setOnClickListener {
                // The event is logged on every tap before the URL is checked, so taps on
                // categories without a URL are still recorded.
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                        .withBundle(AnalyticsBundleFactory.getExploreEventParams(category.displayName)).build())
                // The URL is copied into a local so the null check can smart-cast it; a property
                // of another class cannot be smart-cast.
                val url = category.url
                if (url != null) {
                    when (sectionType) {
                        // Discover and Category both require the hosting context to be a
                        // BaseToolBarActivity; any other host makes the cast throw.
                        SectionType.Discover -> {
                            (context as BaseToolBarActivity).handlePageInfoIntent(
                                JSONObject(),
                                "",
                                url
                            )
                        }
                        SectionType.Category -> {
                            (context as BaseToolBarActivity).handlePageInfoIntent(
                                JSONObject(),
                                "",
                                url
                            )
                        }
                        else -> {
                            // If no intent can be built from the URL, the tap ends after the
                            // analytics event.
                            val intent = BaseProductListActivityRHelper.parseUrl2Intent(context, url)
                            if(intent != null){
                                // This tags the launched screen with the explore destination id
                                // under the navigation_task_root_id key.
                                intent.putExtra("navigation_task_root_id", R.id.explore_dest)
                                context.startActivity(intent)
                                (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }

                        }
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_explore_page_category
    }
}
