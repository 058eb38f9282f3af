/*
 * Demo screen for GenericBottomSheetFragment: public click handlers each build a list of
 * BottomSheetItem and open the sheet, and the listener callbacks report clicks back here. A tap on
 * an item shows a toast naming its title and position, and the secondary action of a SHARE item
 * calls launchRewardsInfoWebview.
 */
package com.melvovan.app.other

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.GenericBottomSheetFragment

class ViewDemoActivity : BaseActivity(), GenericBottomSheetFragment.OnBottomSheetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_demo)
    }

    override fun onBottomSheetOptionClicked(item: BottomSheetItem, position: Int) {
        Utils.showToastMessage(
            this@ViewDemoActivity, "Clicked on item  " + item.title + " at position " + position,
        )
    }

    /**
     * Only the SHARE id triggers an action; every other id is ignored.
     */
    override fun onSecondaryOptionClicked(item: BottomSheetItem) {
        when (item.id) {
            BottomMenuItemType.SHARE -> {
                launchRewardsInfoWebview()
            }

            else -> {
            }
        }
    }

    /**
     * Takes a View so it matches the click-handler signature; the view itself is not used.
     */
    fun onButtonSingleItemBottomSheetClick(view: View) {
        val bottomSheetItems = java.util.ArrayList<BottomSheetItem>()

        val fragment = GenericBottomSheetFragment.newInstance(bottomSheetItems, this)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    fun onButtonThreeItemBottomSheetClick(view: View) {
        val bottomSheetItems = java.util.ArrayList<BottomSheetItem>()

        val fragment = GenericBottomSheetFragment.newInstance(bottomSheetItems, this)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    fun onButtonMultipleItemBottomSheetClick(view: View) {
        val bottomSheetItems = java.util.ArrayList<BottomSheetItem>()

        // The item carries the SHARE id, so its secondary action reaches the SHARE branch of
        // onSecondaryOptionClicked.
        bottomSheetItems.add(
            BottomSheetItem(
                BottomMenuItemType.SHARE, getString(R.string.ids_txt_share_give_get), R.drawable.share,
                ContextCompat.getColor(this@ViewDemoActivity, R.color.orange8),
                "Learn more", ContextCompat.getColor(this@ViewDemoActivity, R.color.primary_green),
            ),
        )

        // The activity is handed to newInstance alongside the items, and it implements
        // OnBottomSheetListener for the callbacks above.
        val fragment = GenericBottomSheetFragment.newInstance(bottomSheetItems, this)
        fragment.show(supportFragmentManager, fragment.tag)
    }
}
