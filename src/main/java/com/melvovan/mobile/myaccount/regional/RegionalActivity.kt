/*
 * Hosts the regional settings screen, swapping a main page and a selection page inside
 * R.id.content_main as the RegionalViewModel reports which selection is open. onCreate sets the
 * toolbar title from the intent, subscribes to the view model, then adds the main page. Back first
 * closes an open selection page. From the main page it resets the locale and either leaves or,
 * after a splash launch, fills in empty country data and opens the shop screen.
 */
package com.melvovan.mobile.myaccount.regional

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.FragmentUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

class RegionalActivity : BaseToolBarActivity(), MyAccountComponent {

    /**
     * Scoped to this activity, the same owner RegionalFragmentSharedOwner gives fragments, so a
     * fragment resolving through it gets this instance.
     */
    private val viewModel: RegionalViewModel by viewModel()
    private val regionalFragment by lazy {
        // Reuses a page the fragment manager already holds under the class-name tag, else builds a
        // new one; lazy, so the lookup runs at first use in onCreate, after super.onCreate.
        supportFragmentManager.findFragmentByTag(RegionalFragment::class.simpleName) as? RegionalFragment ?: RegionalFragment.newInstance()
    }

    /**
     * Non-null only while a selection page is open; showRegionalFragment removes that page and
     * resets this to null.
     */
    private var regionalSelectionFragment: RegionalSelectionFragment? = null


    /**
     * NONE returns to the main page; every other selection opens the selection page.
     */
    private val regionalPageSelectionObserver = Observer<RegionalViewModel.RegionalSelection> {
        Timber.d("open index: %s", it)
        when (it) {
            RegionalViewModel.RegionalSelection.COUNTRY, RegionalViewModel.RegionalSelection.CITY, RegionalViewModel.RegionalSelection.LANGUAGE,
            RegionalViewModel.RegionalSelection.CURRENCY, RegionalViewModel.RegionalSelection.WEIGHT -> {
                showRegionalSelectionFragment()
            }
            RegionalViewModel.RegionalSelection.NONE -> {
                showRegionalFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras the chain yields null, which is not 2, so the header title is used; only
        // type 2 gets the preferences title.
        if (intent?.extras?.getInt("REGIONAL_TYPE", 1) == 2) {
            setToolBarTitle(getString(R.string.ids_country_language_preferences_title))
        } else {
            setToolBarTitle(getString(R.string.ids_header_title_lc))
        }
        observeViewModels()
        // The class-name tag is what regionalFragment's lookup searches for after recreation.
        FragmentUtil.addFragment(this, regionalFragment, R.id.content_main, regionalFragment::class.simpleName, R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onBackPressed() {
        // Back from a selection page only returns to the main page and stays in this activity.
        if (!regionalFragment.isVisible) showRegionalFragment()
        else {
            // Passes the locale code stored in LocaleUtil to setLocale, then clears it so a later
            // visit starts without one.
            LocaleUtil.setLocale(this@RegionalActivity, LocaleUtil.originalLocaleCode)
            LocaleUtil.originalLocaleCode = null
            if (intent?.extras?.getBoolean("IS_FROM_SPLASH") == true) {
                PreferenceManager.getInstance().let {
                    // Fall back to US defaults when nothing has been chosen yet
                    if (it.getStringValue("countryCode")?.isBlank() != false && it.getStringValue("countryName")?.isBlank() != false && it.getStringValue("currency")?.isBlank() != false) {
                        // Each check is true for null or blank, since null != false gives true, so
                        // all three must be empty before these values are written.
                        it.setStringValue("countryCode", "US")
                        it.setStringValue("countryName", "United States")
                        it.setStringValue("currency", "USD")
                        AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SET_CCL).withBundle(AnalyticsBundleFactory.getCCLSetEvent(RegionalActivity::class.simpleName.toString())).build()
                        )
                    }
                }
                // The shop screen opens with the home destination as root, and finish drops this
                // activity so back does not return here.
                startActivity(productService.getShopActivityIntent(this).putExtra("navigation_task_root_id", R.id.home_dest))
                finish()
            } else {
                super.onBackPressed()
            }
            // Runs after both finish and super.onBackPressed, giving every exit the same slide.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    private fun observeViewModels() {
        viewModel.regionalPageSelectionLiveData.observe(this, regionalPageSelectionObserver)
    }

    private fun showRegionalFragment() {
        // Shows the hidden main page, then removes the selection page and clears the reference so
        // the next selection builds a fresh one.
        FragmentUtil.showFragment(this, regionalFragment, R.anim.slide_in_left, android.R.anim.slide_out_right)
        regionalSelectionFragment?.let {
            FragmentUtil.removeFragment(this, it, R.anim.slide_in_left, android.R.anim.slide_out_right)
            regionalSelectionFragment = null
        }
    }

    private fun showRegionalSelectionFragment() {
        // A fresh page is made for each selection unless one restored with the activity is still
        // there; a null from newInstance leaves the main page visible.
        val fragment = supportFragmentManager.findFragmentByTag(RegionalSelectionFragment::class.simpleName) as? RegionalSelectionFragment
            ?: RegionalSelectionFragment.newInstance()
        // Stored even when null, so showRegionalFragment then has nothing to remove.
        regionalSelectionFragment = fragment
        if (fragment != null) {
            FragmentUtil.addFragment(this, fragment, R.id.content_main, fragment::class.simpleName, R.anim.slide_in_right, R.anim.slide_out_left)
            // Hidden rather than removed, so the main page and the regionalFragment reference stay
            // valid while the selection is open.
            FragmentUtil.hideFragment(this, regionalFragment, R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    companion object {

        /**
         * JvmOverloads gives Java callers overloads for the defaulted arguments; REGIONAL_TYPE and
         * IS_FROM_SPLASH are read back in onCreate and onBackPressed.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, type: Int = 1, model: CustomerLocalesAndCountryCodeModel? = null, isFromSplash: Boolean = false): Intent {
            return Intent(context, RegionalActivity::class.java).apply {
                putExtra("REGIONAL_TYPE", type)
                putExtra("CUSTOMER_LOCALES_MODEL", model)
                putExtra("IS_FROM_SPLASH", isFromSplash)
            }
        }
    }
}
