/*
 * Declares the shop by specialty home-page section as a Groupie Item that also implements
 * MelvovanSection, giving it a fixed name and the section_new_shop_by_specialty layout.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyspecialty

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class ShopBySpecialtySection() : Item(), MelvovanSection {
    /**
     * Fixed label for this section.
     */
    override fun getName(): String {
        return "shop by specialty"
    }

    override fun getLayout(): Int {
        try {
            return R.layout.section_new_shop_by_specialty
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
        }
        return 0;
    }

    /**
     * Binding only writes a verbose log with the class name; nothing in the inflated layout is
     * filled in here.
     */
    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section" + javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }
}
