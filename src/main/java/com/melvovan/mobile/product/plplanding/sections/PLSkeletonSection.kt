/*
 * Groupie placeholder item that binds no data and shows only the skeleton layout for its section
 * type.
 */
package com.melvovan.mobile.product.plplanding.sections

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PLSkeletonSection(
    val type: PLSectionType
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // no-op
    }

    override fun getLayout(): Int {
        // Throws if getSkeleton returns null for this type.
        return PLSectionUI.getSkeleton(type)!!.layout
    }

}
