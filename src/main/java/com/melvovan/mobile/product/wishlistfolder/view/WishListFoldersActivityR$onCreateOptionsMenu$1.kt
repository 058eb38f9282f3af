/*
 * Drives edit mode on the wish list folders screen from a menu item that expands and collapses.
 * Expanding switches the activity to edit mode with edit-mode toolbar and status bar colours, and
 * collapsing restores the primary colour and normal mode and disables delete. The public listener
 * methods hand a closure to the product-module interception, aroundBody2 and aroundBody6 hand one
 * to the legacy-module interception, and aroundBody0 and aroundBody4 hold the work. The menu given
 * at construction goes to the activity's expand and collapse handlers, whose boolean becomes the
 * listener's answer.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.product.R

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class `WishListFoldersActivityR$onCreateOptionsMenu$1` internal constructor(
    private val outer: WishListFoldersActivityR, private val menu: Menu
) : MenuItemCompat.OnActionExpandListener {

    /**
     * Returning false here asks the framework to suppress the expansion. The value comes from the
     * intercepted body and is unboxed by Conversions.booleanValue.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        val point = Factory.makeJP(expandPart, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `WishListFoldersActivityR$onCreateOptionsMenu$1$AjcClosure3`(arrayOf<Any>(this, item, point))
        // The closure is linked to the join point so the interception can proceed into it. unlink
        // sits in finally, so the link is removed even when the interception throws.
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        val result = try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
        return Conversions.booleanValue(result)
    }

    /**
     * Mirrors the expand path: a false result asks to keep the action view expanded.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        val point = Factory.makeJP(collapsePart, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `WishListFoldersActivityR$onCreateOptionsMenu$1$AjcClosure7`(arrayOf<Any>(this, item, point))
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        val result = try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
        return Conversions.booleanValue(result)
    }

    // Crash handling runs in two layers: the product module advice wraps the legacy module advice,
    // which wraps the actual body.
    companion object {
        /**
         * Each static part is built once per class; makeJP only adds the per-call target, this and
         * item.
         */
        private val expandPart: JoinPoint.StaticPart
        private val collapsePart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", `WishListFoldersActivityR$onCreateOptionsMenu$1`::class.java)
            expandPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onMenuItemActionExpand",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$onCreateOptionsMenu\$1",
                    "android.view.MenuItem", "item", "", "boolean"
                ), 0
            )
            collapsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onMenuItemActionCollapse",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$onCreateOptionsMenu\$1",
                    "android.view.MenuItem", "item", "", "boolean"
                ), 0
            )
        }

        @JvmStatic
        fun onMenuItemActionCollapse_aroundBody6(
            listener: `WishListFoldersActivityR$onCreateOptionsMenu$1`, item: MenuItem, point: JoinPoint
        ): Boolean {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `WishListFoldersActivityR$onCreateOptionsMenu$1$AjcClosure5`(arrayOf<Any>(listener, item, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
            return Conversions.booleanValue(result)
        }

        /**
         * Middle layer: wraps the same listener, item and join point in a new closure for the
         * legacy-module interception, then unboxes the result.
         */
        @JvmStatic
        fun onMenuItemActionExpand_aroundBody2(
            listener: `WishListFoldersActivityR$onCreateOptionsMenu$1`, item: MenuItem, point: JoinPoint
        ): Boolean {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `WishListFoldersActivityR$onCreateOptionsMenu$1$AjcClosure1`(arrayOf<Any>(listener, item, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
            return Conversions.booleanValue(result)
        }

        @JvmStatic
        fun onMenuItemActionExpand_aroundBody0(
            listener: `WishListFoldersActivityR$onCreateOptionsMenu$1`, item: MenuItem, point: JoinPoint
        ): Boolean {
            // Every step sits inside the try, so a failure while switching mode or colours is
            // reported and the method falls through to return false.
            with(listener) {
                try {
                    outer.setToEditMode()
                    outer.isEditMode = true
                    outer.toolBar.setBackgroundColor(ContextCompat.getColor(outer, R.color.edit_mode_toolbar))
                    // The safe call skips a null editActionView, while the toolbar is still
                    // recoloured.
                    outer.editActionView?.setBackgroundColor(ContextCompat.getColor(outer, R.color.edit_mode_toolbar))
                    // Android paints statusBarColor only when the window draws system bar
                    // backgrounds and is not translucent, so both flag changes come before the
                    // colour is set.
                    outer.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    outer.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    outer.window.statusBarColor = ContextCompat.getColor(outer, R.color.edit_mode_statusbar)
                    // Reached only when every earlier step succeeded; the activity's handler
                    // decides the answer for this menu.
                    return outer.handleEditMenuItemExpand(menu)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onMenuItemActionExpand", e)
                }
            }
            return false
        }

        @JvmStatic
        fun onMenuItemActionCollapse_aroundBody4(
            listener: `WishListFoldersActivityR$onCreateOptionsMenu$1`, item: MenuItem, point: JoinPoint
        ): Boolean {
            with(listener) {
                try {
                    // The toolbar and status bar both take toolBar.primaryColor(), undoing the
                    // edit-mode colours applied on expand.
                    outer.toolBar.setBackgroundColor(outer.toolBar.primaryColor())
                    outer.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    outer.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    outer.window.statusBarColor = outer.toolBar.primaryColor()
                    outer.setToNormalMode()
                    outer.isEditMode = false
                    // Delete is turned off on leaving edit mode; selectCallback turns it back on
                    // when a folder is chosen.
                    outer.disableDelete()
                    return outer.handleEditMenuItemCollapse(menu)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onMenuItemActionCollapse", e)
                }
            }
            // Reached only after a handled exception.
            return false
        }
    }
}
