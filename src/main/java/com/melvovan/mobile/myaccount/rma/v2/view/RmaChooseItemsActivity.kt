/*
 * Hosts RmaChooseItemsFragment under a custom action bar and asks for confirmation before the
 * screen closes. onCreate sets the title and hides the bottom navigation. It then hands the
 * launching intent's extras to the fragment as its arguments and logs the screen view.
 * setToolBarTitle replaces the standard title with an inflated custom view, and
 * adaptDarkModeForCustomActionBar then paints both the bar and that view with one header colour.
 * Back, whether from the system or from the custom view's back control, goes through
 * onBackPressed, which opens a cancel-return confirmation instead of closing at once.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.myaccount.R

class RmaChooseItemsActivity : BaseCenterTitleWithoutBottomNavActivity() {
    companion object {
        const val RMA_REQUEST = 69
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // super.onCreate runs before the toolbar and fragment work so the activity's framework
            // state, including its fragment manager, is set up first.
            super.onCreate(savedInstanceState)
            val title = getString(R.string.ids_app_rma_create_return)
            setToolBarTitle(title)
            hideBottomNavContainer()

            val fragment = RmaChooseItemsFragment()
            // The fragment receives the same extras the activity was started with, so callers pass
            // the fragment's inputs on the launching intent.
            fragment.arguments = intent.extras
            openFragment(fragment, "RmaChooseItemsFragment")
            logRmaPage("s_rma_v2")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun setToolBarTitle(title: String) {
        try {
            /* set title and back button */
            supportActionBar?.apply {
                val layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.START
                )
                val themedContext: Context? = this.themedContext
                // Falls back to the toolbar's context only when the action bar has no themed
                // context, and toolBar must then be non-null.
                val customView = LayoutInflater.from(themedContext ?: toolBar!!.context)
                    .inflate(R.layout.actionbar_rma_title, null)
                this.setCustomView(customView, layoutParams)
                // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone.
                // The three calls after it restate that same state one flag at a time.
                this.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                this.setDisplayShowCustomEnabled(true)
                this.setDisplayShowHomeEnabled(false)
                this.setDisplayShowTitleEnabled(false)
                // The back control is looked up after setCustomView has attached the custom view.
                // It routes to onBackPressed, so it shows the same confirmation as the system
                // back.
                findViewById<View>(R.id.back).setOnClickListener { view: View? ->
                    onBackPressed()
                }
                updateTitle(title)
            }
            // Runs after the custom view is set, so ab.customView is found and gets the background
            // colour too.
            adaptDarkModeForCustomActionBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::setToolBarTitle.name, e, "MyAccount")
        }
    }

    private fun adaptDarkModeForCustomActionBar() {
        try {
            supportActionBar?.let { ab ->
                val bgColor = getColor(R.color.HeaderColorPrimary)
                ab.setBackgroundDrawable(ColorDrawable(bgColor))
                ab.elevation = 0f
                ab.customView?.let { customView ->
                    customView.setBackgroundColor(bgColor)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::adaptDarkModeForCustomActionBar.name, e, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            // super.onBackPressed is not called, so pressing back alone never closes the screen.
            // Only button 1 of the CancelReturn dialog calls finish().
            RmaConfirmDialog.newInstance(RmaConfirmDialog.RmaConfirmType.CancelReturn, object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(::onButton1.name, e, "MyAccount")
                    }
                }

                // Buttons 2 and 3 do nothing here, which leaves the activity open.
                override fun onButton2(dialogFragment: DialogFragment) {
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                }
            }).show(supportFragmentManager, "RmaConfirmDialog")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::onBackPressed.name, e, "MyAccount")
        }
    }
}
