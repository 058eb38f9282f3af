/*
 * Switches the wish list screen into and out of an edit mode as an expandable action item opens
 * and closes. Expanding hides the share and list sheet items, puts the fragment in edit mode, and
 * paints the toolbar, the edit action view and the status bar in edit colours. Collapsing shows
 * the items again, restores the toolbar and status bar from primaryColor, and returns the fragment
 * and edit buttons to normal. Each callback builds a join point from its own static part and sends
 * its body through CrashHandleAspect via a matching closure class.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class WishListActivityOnCreateOptionsMenu3(
    private val activity: WishListActivity,
    private val menu: Menu
) :
    MenuItemCompat.OnActionExpandListener {

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        /**
         * There is one static part per callback: expand uses ajc$tjp_0 and collapse uses
         * ajc$tjp_1. Swapping them would hand the aspect the other method's signature.
         */
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("WishListActivity.kt", WishListActivityOnCreateOptionsMenu3::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onMenuItemActionExpand", "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$onCreateOptionsMenu\$3",
                    "android.view.MenuItem", "item", "", "boolean"
                ), 0
            )
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onMenuItemActionCollapse", "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity\$onCreateOptionsMenu\$3",
                    "android.view.MenuItem", "item", "", "boolean"
                ), 0
            )
        }

        internal fun onMenuItemActionExpand_aroundBody0(
            `$this`: WishListActivityOnCreateOptionsMenu3,
            item: MenuItem,
            point: JoinPoint
        ): Boolean {
            ///This is for Edit mode//
            val shareMenuItem = `$this`.menu.findItem(R.id.action_share)
            // findItem returns null when the menu has no item with that id, and the safe call then
            // skips it.
            shareMenuItem?.isVisible = false

            val listSheetMenuItem = `$this`.menu.findItem(R.id.action_list_sheet)
            listSheetMenuItem?.isVisible = false

            `$this`.activity.getWishListFragment().setToEditMode()
            `$this`.activity.getToolBar().setBackgroundColor(
                ContextCompat.getColor(
                    `$this`.activity,
                    R.color.edit_mode_toolbar
                )
            )
            `$this`.activity.getEditActionView().setBackgroundColor(
                ContextCompat.getColor(
                    `$this`.activity,
                    R.color.edit_mode_toolbar
                )
            )


            // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both flag calls must come before it.
            `$this`.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            `$this`.activity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            `$this`.activity.getWindow()
                .setStatusBarColor(
                    ContextCompat.getColor(
                        `$this`.activity,
                        R.color.edit_mode_statusbar
                    )
                )
            // Returning true lets the action view expand; false would keep it closed even though
            // the screen has already switched to edit mode.
            return true
        }

        /**
         * Undoes onMenuItemActionExpand: the hidden items come back, and the toolbar and status
         * bar take the toolbar's primaryColor instead of the edit colours.
         */
        internal fun onMenuItemActionCollapse_aroundBody2(
            `$this`: WishListActivityOnCreateOptionsMenu3,
            item: MenuItem,
            point: JoinPoint
        ): Boolean {
            val shareMenuItem = `$this`.menu.findItem(R.id.action_share)
            shareMenuItem?.isVisible = true

            val listSheetMenuItem = `$this`.menu.findItem(R.id.action_list_sheet)
            listSheetMenuItem?.isVisible = true
            `$this`.activity.getToolBar().setBackgroundColor(`$this`.activity.getToolBar().primaryColor())

            // The same flag pair as in expand is needed again so that the status bar colour set
            // next is applied.
            `$this`.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            `$this`.activity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            `$this`.activity.getWindow().setStatusBarColor(`$this`.activity.getToolBar().primaryColor())


            // Fragment mode and edit buttons are reset last, after the bars are recoloured,
            // whereas expand switches the fragment before recolouring.
            `$this`.activity.getWishListFragment().setToNormalMode()
            `$this`.activity.deactivateEditButtons()
            // True lets the action view collapse.
            return true
        }
    }

    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        // Uses the same slot order the closures expect: listener, item, join point.
        val os = arrayOf<Any?>(this, item, point)
        // The expand body runs through the crash-handling aspect
        return Conversions.booleanValue(
            aspect.interceptTryAndCatch(WishListActivityOnCreateOptionsMenu3ExpandClosure(os).linkClosureAndJoinPoint(69648))
        )
    }

    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, item, point)
        // The collapse body runs through the crash-handling aspect
        return Conversions.booleanValue(
            aspect.interceptTryAndCatch(WishListActivityOnCreateOptionsMenu3CollapseClosure(os).linkClosureAndJoinPoint(69648))
        )
    }
}
