/*
 * Runs a regional settings screen that starts on one overview fragment. It swaps in a selection
 * fragment whenever the view model's selection LiveData emits COUNTRY, LANGUAGE, CURRENCY or
 * WEIGHT, and returns to the overview on NONE. onCreate installs a custom action bar before
 * anything else, and the two title methods then switch it between a text title and a logo. Back
 * navigation first steps from a selection back to the overview. From the overview it restores the
 * saved locale and either opens the shop home, when launched from splash, or closes normally.
 */
package com.melvovan.mobile.postpay.regional

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.databinding.ActionbarAddressBookBinding
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.postpay.regional.RegionalViewModel.RegionalSelection
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber

class RegionalActivity : BaseCenterTitleWithoutBottomNavActivity(), KoinComponent {

    companion object {
        const val REGIONAL_TYPE = "REGIONAL_TYPE"
        const val REGIONAL_TYPE_CCL = 1
        const val REGIONAL_TYPE_MY_ACCOUNT = 2
        const val CUSTOMER_LOCALES_MODEL = "CUSTOMER_LOCALES_MODEL"
        const val IS_FROM_SPLASH = "IS_FROM_SPLASH"

        /**
         * JvmOverloads lets Java callers drop trailing arguments, so the defaults are the CCL
         * type, no model and not from splash; run returns the Intent because putExtra returns the
         * Intent it was called on.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            type: Int = REGIONAL_TYPE_CCL,
            model: CustomerLocalesAndCountryCodeModel? = null,
            isFromSplash: Boolean = false
        ) =
            Intent(context, RegionalActivity::class.java).run {
                putExtra(REGIONAL_TYPE, type)
                putExtra(CUSTOMER_LOCALES_MODEL, model)
                putExtra(IS_FROM_SPLASH, isFromSplash)
            }
    }

    private val viewModel: RegionalViewModel by viewModel()
    private lateinit var actionBarViewBinding: ActionbarAddressBookBinding
    /**
     * Non-null only while a selection fragment has been added; showRegionalFragment removes it and
     * clears this field.
     */
    private var regionalSelectionFragment: RegionalSelectionFragment? = null
    /**
     * Taken from the restored fragment state when present, else built once per activity instance
     * and added in onCreate; every show or hide call works on this same instance.
     */
    private val regionalFragment: RegionalFragment by lazy {
        supportFragmentManager.findFragmentByTag(RegionalFragment::class.simpleName) as? RegionalFragment
            ?: RegionalFragment.newInstance()
    }

    /**
     * Every emission is logged, including null; a null selection changes nothing, and any value
     * outside the five handled ones also does nothing.
     */
    private val regionalPageSelectionObserver =
        object : Observer<RegionalSelection?> {
            override fun onChanged(selection: RegionalSelection?) {
                Timber.d("open index: %s", selection)
                selection?.let {
                    when (it) {
                        RegionalSelection.COUNTRY,
                        RegionalSelection.LANGUAGE,
                        RegionalSelection.CURRENCY,
                        RegionalSelection.WEIGHT -> showRegionalSelectionFragment()

                        RegionalSelection.NONE -> showRegionalFragment()

                        else -> {}
                    }
                }
            }
        }

    override fun enableNewDesignHeader() = true

    override fun enableToolbarPadding() = true

    /**
     * setToolBarTitle must run first, because updateCenterTitle and updateImageTitle read the
     * lateinit binding it assigns; if supportActionBar is null the binding stays unset and those
     * calls throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle()
        observeViewModels()
        // The overview is added under its simple class name, which is the same tag the lazy
        // property searches for when the activity is recreated.
        FragmentUtil.addFragment(
            this,
            regionalFragment,
            R.id.fragmentContainer,
            regionalFragment::class.simpleName,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun enableBackArrow(): Boolean = true

    /**
     * Replaces the default title with an inflated custom view that fills the bar; its back button
     * goes through onBackPressed, so it follows the same two-step back logic.
     */
    fun setToolBarTitle() {
        supportActionBar?.let {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.START
            )
            actionBarViewBinding = ActionbarAddressBookBinding.inflate(layoutInflater)
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setCustomView(actionBarViewBinding.root, params)
            actionBarViewBinding.back.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * This method and updateImageTitle keep exactly one of the title text and the logo image
     * visible.
     */
    fun updateCenterTitle(title: String) {
        actionBarViewBinding.actionBarTitle.run {
            visibility = View.VISIBLE
            text = title
        }
        actionBarViewBinding.actionBarImage.visibility = View.GONE
    }

    private fun updateImageTitle(@DrawableRes drawableRes: Int) {
        actionBarViewBinding.actionBarTitle.visibility = View.GONE
        actionBarViewBinding.actionBarImage.run {
            visibility = View.VISIBLE
            setImageResource(drawableRes)
        }
    }

    /**
     * The overview's visibility picks the step: on the currency list the overview is hidden, so
     * back shows it, removes the list and shows the logo; a second back restores the locale and
     * leaves.
     */
    override fun onBackPressed() {
        if (!regionalFragment.isVisible) {
            showRegionalFragment()
            updateImageTitle(R.drawable.logo_melvovan_white)
        } else {
            // Restore the locale that was active before entering this screen
            LocaleUtil.setLocale(this, LocaleUtil.originalLocaleCode)
            LocaleUtil.originalLocaleCode = null
            // Falls back to false when the intent or its extras are missing.
            val isFromSplash = intent?.extras?.getBoolean(IS_FROM_SPLASH) ?: false
            if (isFromSplash) {
                // When launched from splash, ShopActivity is started at its home destination and
                // this activity finishes, instead of using the default back handling.
                startActivity(
                    Intent(this, ShopActivity::class.java).putExtra(
                        "navigation_task_root_id",
                        R.id.home_dest
                    )
                )
                finish()
            } else {
                super.onBackPressed()
            }
            // The reverse slide animation applies to both exit branches.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun observeViewModels() {
        viewModel.regionalPageSelectionLiveData.observe(
            this,
            regionalPageSelectionObserver
        )
    }

    /**
     * Shows the overview first, then removes the selection fragment only if one is held, so
     * calling it with no selection open just shows the overview.
     */
    private fun showRegionalFragment() {
        val currentFragment: Fragment = regionalFragment
        FragmentUtil.showFragment(
            this,
            currentFragment,
            R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
        regionalSelectionFragment?.let {
            FragmentUtil.removeFragment(
                this,
                it,
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            regionalSelectionFragment = null
        }
    }

    /**
     * Builds a new selection fragment on every call, adds it to the shared container, then hides
     * the overview so only the selection is visible.
     */
    private fun showRegionalSelectionFragment() {
        regionalSelectionFragment = RegionalSelectionFragment.newInstance()
        regionalSelectionFragment?.let {
            FragmentUtil.addFragment(
                this,
                it,
                R.id.fragmentContainer,
                it::class.simpleName,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            FragmentUtil.hideFragment(this, regionalFragment, R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
