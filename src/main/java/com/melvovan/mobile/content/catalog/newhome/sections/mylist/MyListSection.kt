/*
 * Groupie list item for the my-list section that inflates a fixed layout and binds no data, only
 * logging.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.mylist

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class MyListSection: Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Nothing is set on the views; the log message ends with the runtime class name.
        Timber.v("Bind Section" + this.javaClass.simpleName)
    }

    override fun getLayout(): Int {
        return R.layout.section_my_list;
    }
}
