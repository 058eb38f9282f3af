/*
 * Hosts the ADA preparation screen. onCreate sets up a custom action bar titled with the live-chat
 * string and opens AdaPreparationFragment under the tag "ada". In that custom layout, the back
 * view finishes the activity and the title view receives the text. The options menu keeps the base
 * menu but hides its cart and search buttons. Each override reports exceptions to
 * HandleExceptionUtils rather than letting them crash the activity.
 */
package com.melvovan.mobile.myaccount.ada

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R

open class AdaPreparationActivity : BaseToolBarActivity() {

    /**
     * Intent extra keys that AdaLaunchUtil writes when it starts this activity.
     */
    companion object {
        const val EXTRA_INTENT = "EXTRA_INTENT"
        const val EXTRA_FROM = "EXTRA_FROM"
        const val EXTRA_INTENT_OF_RMA = "EXTRA_RMA_INTENT"
        const val EXTRA_MAP_OF_RMA = "EXTRA_RMA_MAP"
        const val EXTRA_ON = "EXTRA_ON"
    }

    @Suppress("TooGenericExceptionCaught")
    override fun setToolBarTitle(title: String?) {
        try {
            // With no support action bar nothing is set, not even the title.
            supportActionBar?.let { actionBar ->
                // Set custom toolbar
                actionBar.setCustomView(
                    LayoutInflater.from(actionBar.themedContext ?: toolBar.context)
                            .inflate(R.layout.actionbar_address_book, null),
                    androidx.appcompat.app.ActionBar.LayoutParams(
                            androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT,
                            androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT,
                            Gravity.START
                    )
                )

                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                actionBar.setDisplayShowTitleEnabled(false)
                actionBar.setDisplayShowHomeEnabled(false)
                actionBar.setDisplayShowCustomEnabled(true)
                // The back and title views are looked up only after the custom view is attached,
                // because they come from that layout.
                findViewById<View>(R.id.back).setOnClickListener {
                    try {
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setToolBarTitle\$lambda\$0\$0", e, "MyAccount")
                    }
                }

                updateTitle(title)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setToolBarTitle", e, "MyAccount")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return try {
            // The base result is kept, so the menu is shown or not as the base class decided, only
            // with the two buttons hidden.
            val result = super.onCreateOptionsMenu(menu)
            hideCartButton()
            hideSearchButton()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "MyAccount")
            // Returning false on failure tells Android not to show the options menu.
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_lbl_live_chat))
            openFragment(AdaPreparationFragment.newInstance(), "ada")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    private fun updateTitle(title: String?) {
        // A null title leaves whatever text the title view already has.
        title?.let {
            try {
                findViewById<TextView>(R.id.action_bar_title).apply { text = it }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateTitle", e, "MyAccount")
            }
        }
    }
}
