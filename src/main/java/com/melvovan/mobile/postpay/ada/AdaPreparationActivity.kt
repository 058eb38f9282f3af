/*
 * Hosts the live chat preparation fragment under a custom action bar. onCreate first calls
 * setToolBarTitle, which swaps the stock title for an inflated layout that has its own back button
 * and title view. It then opens the fragment under the tag "ada". updateTitle finds views in that
 * inflated layout, so it works only after the custom view has been attached. The options menu
 * comes from the base class, with the cart and search buttons hidden.
 */
package com.melvovan.mobile.postpay.ada

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

class AdaPreparationActivity : BaseToolBarActivity() {
	companion object {
		const val EXTRA_INTENT = "EXTRA_INTENT"
	}
	
	override fun setToolBarTitle(title: String?) {
		if (supportActionBar != null) {
			// Inflates with the action bar's themed context and falls back to the toolbar's
			// context. The custom view fills the bar and is aligned to the start.
			supportActionBar!!.setCustomView(
				LayoutInflater.from(
					(supportActionBar!!.themedContext
						?: toolBar.context)
				).inflate(
					com.melvovan.R.layout.actionbar_address_book,
					null
				),
				ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT,
					Gravity.START
				)
			)
			// setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so
			// only the custom view is shown.
			supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
			supportActionBar!!.setDisplayShowCustomEnabled(true)
			supportActionBar!!.setDisplayShowHomeEnabled(false)
			supportActionBar!!.setDisplayShowTitleEnabled(false)
			
			// The back view exists only once the custom layout above is attached; tapping it
			// finishes the activity.
			findViewById<AppCompatImageView>(com.melvovan.R.id.back).setOnClickListener(object:View.OnClickListener
			{
				override fun onClick(v: View?) {
					finish()
				}
			})
			
			// Set toolbar title
			updateTitle(title)
			
		}
	}

    /**
     * Hides the search and cart buttons
     *
     * @param menu Menu
     * @return Boolean
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The base class builds the menu first; its return value is passed back unchanged.
        val res = super.onCreateOptionsMenu(menu)

        hideCartButton()
        hideSearchButton()
        return res
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		//设置工具栏标题
		// Set toolbar title
		setToolBarTitle(getString(com.melvovan.R.string.live_chat))
		
		// Runs after the title is set, so the custom bar is already in place when the fragment
		// opens.
		openFragment(AdaPreparationFragment.newInstance() as Fragment, "ada")
	}
	
	fun updateTitle(title: String?) {
		// A null title keeps whatever text the layout already shows.
		if (title != null) {
			val titleTextView = findViewById<TextView>(com.melvovan.R.id.action_bar_title)
			titleTextView.text = title
		}
	}
}
