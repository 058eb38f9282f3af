/*
 * Hosts the review-writing fragment under a toolbar with a custom centered title, and forwards
 * back navigation, star clicks and menu visibility requests to that fragment or to the base class.
 * onCreate builds the fragment from the launching intent and keeps it, cast to each of two
 * interfaces when it implements them, before opening it; onBackPressed and starsOnClick go through
 * those references. The fragment drives the toolbar through showMenuItem, hideMenuItem and
 * updateTitle, and updateTitle finds by id the TextView that initTitleView added. Every method
 * except enableNewDesignHeader catches exceptions and passes them to
 * HandleExceptionUtils.handleException with its own name and "Product" instead of rethrowing.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.writereview.view.WriteReviewFragmentR

class WriteReviewActivity : BaseBackArrowToolBarActivity(),
    BaseFragment.BaseActionable,
    ReviewsContract.WriteReview.ActivityView {

    /**
     * Created in onCreate and stays null until then.
     */
    private var fragment: Fragment? = null
    /**
     * Set only when the fragment implements BackPressedListener; otherwise it stays null and back
     * presses do nothing here.
     */
    private var backPressedListener: BackPressedListener? = null
    /**
     * Set only when the fragment implements the WriteReview.View contract; starsOnClick forwards
     * through it.
     */
    private var writeReviewFragmentView: ReviewsContract.WriteReview.View? = null

    companion object {
        /**
         * pid and ratingCount are added only when non-null, so the receiving screen must treat
         * those extras as optional, while screen_name is always present. Returns null if building
         * the intent throws, so callers must check for null before starting it.
         */
        fun newIntent(
            context: Context?,
            pid: String?,
            ratingCount: Int?,
            screenName: String
        ): Intent? {
            return try {
                val intent = Intent(context, WriteReviewActivity::class.java).apply {
                    pid?.let { putExtra("pid", it) }
                    ratingCount?.let { putExtra("ratingCount", it) }
                    putExtra("screen_name", screenName)
                }
                intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Product")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            toolBar.setNavIconFromTheme()
            // The title view is added before the fragment is opened, so it already exists when the
            // fragment calls updateTitle.
            initTitleView()
            // Built from this activity's own launching intent, so the extras written by newIntent
            // reach the fragment.
            fragment = WriteReviewFragmentR.newInstance(intent)
            // The is-checks guard the casts; a fragment that lacks either interface leaves the
            // matching field null, and the forwarding that uses it becomes a no-op.
            if (fragment is BackPressedListener) {
                backPressedListener = fragment as BackPressedListener
            }
            if (fragment is ReviewsContract.WriteReview.View) {
                writeReviewFragmentView = fragment as ReviewsContract.WriteReview.View
            }
            openFragment(fragment, "WriteReviewFragmentR")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            // The base result is kept and returned only after the cart and search buttons are
            // hidden; if anything throws, false is returned, which tells Android not to show the
            // menu.
            val result = super.onCreateOptionsMenu(menu)
            hideCartButton()
            hideSearchButton()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return try {
            when (item.itemId) {
                // The toolbar's up arrow goes through the same fragment back handling as the
                // hardware back key.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onOptionsItemSelected", e, "Product")
            false
        }
    }

    override fun onBackPressed() {
        try {
            // super.onBackPressed is not called, so whether the screen closes is left to the
            // fragment's listener.
            backPressedListener?.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    override fun showMenuItem(menuItemId: Int) {
        try {
            // Ids other than save, delete and edit fall through and are ignored.
            when (menuItemId) {
                R.id.action_save -> showSaveButton()
                R.id.action_delete -> showDeleteButton()
                R.id.action_edit -> showEditButton()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showMenuItem", e, "Product")
        }
    }

    override fun hideMenuItem(menuItemId: Int) {
        try {
            when (menuItemId) {
                R.id.action_save -> hideSaveButton()
                R.id.action_delete -> hideDeleteButton()
                R.id.action_edit -> hideEditButton()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideMenuItem", e, "Product")
        }
    }

    fun starsOnClick(v: View?) {
        try {
            writeReviewFragmentView?.starsOnClick(v)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("starsOnClick", e, "Product")
        }
    }

    private fun initTitleView() {
        try {
            hideToolBarTitle()

            // A wrapped TextView centered in toolbar_container takes the place of the standard
            // toolbar title, which is hidden first.
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            val tv = TextView(this)
            // This id is how updateTitle finds the view later.
            tv.id = R.id.review_title_id
            tv.textSize = 16f
            tv.paint.isFakeBoldText = true
            // The colour comes from the titleTextColor attribute of the toolbar's themed context,
            // so it follows the toolbar theme rather than the activity's.
            tv.setTextColor(toolBar.context.theme.attrColor(R.attr.titleTextColor))
            findViewById<RelativeLayout>(R.id.toolbar_container).addView(tv, lp)

            val backgroundColor = getColor(R.color.HeaderColorPrimary)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(backgroundColor))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initTitleView", e, "Product")
        }
    }

    override fun updateTitle(titleStr: String) {
        try {
            val tv = findViewById<TextView>(R.id.review_title_id)
            // If initTitleView failed before adding the view, the lookup returns null and the
            // title stays unchanged.
            tv?.text = titleStr
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTitle", e, "Product")
        }
    }

    /**
     *  Closes the PermissionSettingDialog drawer once the state is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
            closeDrawer("PermissionSettingDialog")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRestoreInstanceState", e, "Product")
        }
    }

    override fun enableNewDesignHeader() = false
}
