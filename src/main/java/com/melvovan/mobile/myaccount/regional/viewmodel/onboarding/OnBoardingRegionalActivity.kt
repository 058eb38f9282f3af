/*
 * Hosts the regional onboarding screen. It shows OnBoardingRegionalFragment on first creation,
 * then opens or dismisses a selection fragment whenever the RegionalViewModel's page-selection
 * LiveData emits. onCreate must register the observer, inflate the binding and log an impression.
 * After that, all fragment changes come from the observer. A COUNTRY, CITY, LANGUAGE, CURRENCY or
 * WEIGHT value replaces any open selection fragment with a new one, while NONE only dismisses it.
 * newIntent builds the launch Intent, and each method sends its exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.databinding.ActivityOnboardingRegionalBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel.RegionalSelection
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

class OnBoardingRegionalActivity : BaseActivity(), MyAccountComponent {
    private lateinit var binding : ActivityOnboardingRegionalBinding
    /**
     * Resolved through Koin on first access, which is the observe call made from onCreate.
     */
    private val regionalViewModel: RegionalViewModel by viewModel()
    /**
     * Null until the first selection and again after recreation, so showRegionalSelectionFragment
     * also looks the fragment up by tag.
     */
    private var regionalSelectionFragment: OnBoardingRegionalSelectionFragment? = null
    /**
     * Built when the activity object is constructed, but shown only when savedInstanceState is
     * null.
     */
    private val regionalFragment: OnBoardingRegionalFragment? = OnBoardingRegionalFragment.newInstance()

    private val regionalPageSelectionObserver = Observer<RegionalSelection> {
        try {
            Timber.d("open index: %s", it)
            when(it) {
                RegionalSelection.COUNTRY, RegionalSelection.CITY, RegionalSelection.LANGUAGE,
                RegionalSelection.CURRENCY, RegionalSelection.WEIGHT -> {
                    showRegionalSelectionFragment()
                }
                RegionalSelection.NONE -> {
                    showRegionalFragment()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("regionalPageSelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Registering before setContentView is harmless, because LiveData delivers values only
            // once the activity is at least started.
            observeViewModels()
            binding = ActivityOnboardingRegionalBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Logged on every onCreate, recreations included, unlike the fragment show below.
            AnalyticsUtil.getInstance().logEvent(E_ON_BOARDING_REGIONAL_IMPRESSION)
            // After recreation the FragmentManager restores the fragment that was shown, so
            // showing it again would add a duplicate.
            if (savedInstanceState == null) {
                regionalFragment?.show(supportFragmentManager, OnBoardingRegionalFragment::class.simpleName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    companion object {
        private const val E_ON_BOARDING_REGIONAL_IMPRESSION = "E_ON_BOARDING_REGIONAL_IMPRESSION"

        /**
         * With all defaults, newIntent(context) yields type 1, a null model and IS_FROM_SPLASH
         * true. It returns null only if building the Intent throws.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, type: Int = 1, customerLocalesAndCountryCodeModel: CustomerLocalesAndCountryCodeModel? = null,
                      isFromSplash: Boolean = true): Intent? {
            return try {
                val intent = Intent(context, OnBoardingRegionalActivity::class.java)
                intent.putExtra("REGIONAL_TYPE", type)
                // The cast selects the Parcelable overload of putExtra, so a null model is stored
                // as a null extra.
                intent.putExtra("CUSTOMER_LOCALES_MODEL", customerLocalesAndCountryCodeModel as Parcelable?)
                intent.putExtra("IS_FROM_SPLASH", isFromSplash)
                intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "MyAccount")
                null
            }
        }
    }

    /**
     * Using this activity as the lifecycle owner stops delivery when the activity is destroyed.
     */
    private fun observeViewModels() {
        try {
            regionalViewModel.regionalPageSelectionLiveData.observe(this, regionalPageSelectionObserver)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModels", e, "MyAccount")
        }
    }

    /**
     * NONE only dismisses the selection fragment. The main regional fragment is left as it is and
     * is not shown again here.
     */
    private fun showRegionalFragment() {
        try {
            regionalSelectionFragment?.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRegionalFragment", e, "MyAccount")
        }
    }

    private fun showRegionalSelectionFragment() {
        try {
            // A fresh sheet is created on every selection, after dismissing an earlier one.
            (regionalSelectionFragment ?: supportFragmentManager.findFragmentByTag(
                OnBoardingRegionalSelectionFragment::class.simpleName) as? OnBoardingRegionalSelectionFragment)?.dismiss()
            // The tag lookup covers recreation, when the field is null but a restored fragment may
            // still be attached. Showing under the same tag lets later lookups find it.
            regionalSelectionFragment = OnBoardingRegionalSelectionFragment.newInstance()
            regionalSelectionFragment?.show(supportFragmentManager, OnBoardingRegionalSelectionFragment::class.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRegionalSelectionFragment", e, "MyAccount")
        }
    }
}
