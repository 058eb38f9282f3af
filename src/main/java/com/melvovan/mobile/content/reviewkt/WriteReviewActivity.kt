/*
 * Hosts a review-writing screen: it builds a fragment from the launching intent, opens it, and
 * relays back presses, star clicks, menu visibility requests and title updates between the toolbar
 * and that fragment. onCreate must run first, because it adds the custom title view that
 * updateTitle later finds by id, and it stores the fragment's optional back-press and write-review
 * view roles. The companion's newIntent builds the intent that starts this activity.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.product.reviewkt.ReviewsContract
import com.melvovan.mobile.product.reviewkt.writereview.view.WriteReviewFragmentR as WriteReviewFragment

class WriteReviewActivity : BaseBackArrowToolBarActivity(), BaseFragment.BaseActionable,
    ReviewsContract.WriteReview.ActivityView {
    private var fragment: Fragment? = null
    private var backPressedListener: BackPressedListener? = null
    /**
     * Set only when the fragment implements the write-review view contract; otherwise star clicks
     * are ignored.
     */
    private var writeReviewFragmentView: ReviewsContract.WriteReview.View? = null

    override fun enableNewDesignHeader(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolBar.setNavIconFromTheme()
        initTitleView()
        // The launching intent is handed to the fragment factory as a whole, and the fragment's
        // optional roles are then cached by safe casts.
        fragment = WriteReviewFragment.newInstance(intent)
        (fragment as? BackPressedListener)?.let { backPressedListener = it }
        (fragment as? ReviewsContract.WriteReview.View)?.let { writeReviewFragmentView = it }
        fragment?.let {
            openFragment(it, WriteReviewFragment::class.java.simpleName)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        super.onCreateOptionsMenu(menu).also {
            hideCartButton()
            hideSearchButton()
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow takes the same path as the hardware back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Super is not called, so the back press is left to the fragment's listener; with no listener
     * it does nothing here.
     */
    override fun onBackPressed() {
        backPressedListener?.onBackPressed()
    }

    /**
     * Ids other than delete, edit and save are ignored.
     */
    override fun showMenuItem(menuItemId: Int) {
        when (menuItemId) {
            R.id.action_delete -> showDeleteButton()
            R.id.action_edit -> showEditButton()
            R.id.action_save -> showSaveButton()
        }
    }

    /**
     * Mirrors showMenuItem for the same three ids.
     */
    override fun hideMenuItem(menuItemId: Int) {
        when (menuItemId) {
            R.id.action_delete -> hideDeleteButton()
            R.id.action_edit -> hideEditButton()
            R.id.action_save -> hideSaveButton()
        }
    }

    /**
     * Passes the clicked view to the fragment, or does nothing if the fragment lacks the view
     * role.
     */
    fun stars_OnClick(v: View?) {
        writeReviewFragmentView?.starsOnClick(v)
    }

    /**
     * The default title is hidden and replaced by a bold 16sp TextView centered in
     * toolbar_container, whose id updateTitle relies on.
     */
    private fun initTitleView() {
        hideToolBarTitle()

        val paramsForTitleView = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        paramsForTitleView.addRule(RelativeLayout.CENTER_IN_PARENT)

        with(TextView(this)) {
            id = R.id.review_title_id
            textSize = 16F
            with(paint) {
                isFakeBoldText = true
            }
            // The color is resolved from the toolbar's own theme attribute.
            setTextColor(toolBar.context.theme.attrColor(R.attr.titleTextColor))
            this@WriteReviewActivity.findViewById<RelativeLayout>(R.id.toolbar_container)
                .addView(this, paramsForTitleView)
        }
    }

    override fun updateTitle(titleStr: String) {
        // If the title view is not found, the update has no effect.
        findViewById<TextView>(R.id.review_title_id)?.apply {
            text = titleStr
        }
    }

    companion object {
        /**
         * A null pid or ratingCount is left out of the intent, while screen_name is always added.
         */
        fun newIntent(context: Context, pid: String?, ratingCount: Int?, screenName: String) =
            Intent(context, WriteReviewActivity::class.java).also { inent ->
                pid?.let {
                    inent.putExtra(
                        "pid",
                        it
                    )
                }
                ratingCount?.let {
                    inent.putExtra(
                        "ratingCount",
                        it
                    )
                }
                inent.putExtra("screen_name", screenName)
            }
    }
}
