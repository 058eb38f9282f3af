/*
 * Shows an account settings screen with two buttons that open secure profile and page-information
 * screens, and a switch for showing rank on the profile. onCreateView inflates the views and
 * subscribes to the view model's profile data. onResume disables the switch, asks the view model
 * for the profile and sets the click handlers. The profile observer then enables and fills the
 * switch on success, or logs and shows a toast on error. onStop sends the switch state back, using
 * the switch's enabled flag as the sign that the profile has loaded.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch

import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.pageinformation.MyPageInfoActivity
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation.MyPageProfileActivity
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel

import org.koin.core.component.KoinComponent

import timber.log.Timber

class MyPageFragment: BaseFragment(), KoinComponent {

    lateinit var profileInfoButton: Button
    lateinit var pageInfoButton: Button
    lateinit var showRankingSwitch: Switch
    lateinit var shareVia: String
    lateinit var generalError: String

    /**
     * Resolved from Koin's root scope, not a scope tied to this fragment.
     */
    private val viewModel: MyPageViewModel = getKoin().scopeRegistry.rootScope.get()

    companion object {
        fun newInstance() = MyPageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_my_page, container, false)
        profileInfoButton = root.findViewById(R.id.button_profile_information)
        pageInfoButton = root.findViewById(R.id.button_page_information)
        showRankingSwitch = root.findViewById(R.id.switch_show_ranking_on_profile)
        shareVia = getString(R.string.share_via)
        generalError = getString(R.string.err_general)
        // Runs after the switch is assigned, because the profile observer writes to
        // showRankingSwitch.
        bindToModels()
        return root
    }

    override fun onResume() {
        super.onResume()
        // Keeps onStop from saving a stale value until a SUCCESS result enables the switch again.
        // For example, if the fetch fails, the switch stays disabled and nothing is saved on stop.
        showRankingSwitch.isEnabled = false
        viewModel.fetchMyPageProfile()
        // Runs on every resume, but setOnClickListener replaces any earlier listener, so handlers
        // never stack up.
        attachNavigationListeners()
    }

    override fun onStop() {
        super.onStop()
        // Once the profile has loaded, the switch state is sent on every stop, even if the user
        // never changed it.
        if (showRankingSwitch.isEnabled) {
            viewModel.updateShowProfileRank(showRankingSwitch.isChecked)
        }
    }

    private fun bindToModels() {
        viewModel.myPageProfileLiveData.observe(viewLifecycleOwner, profileObserver)
    }

    private fun attachNavigationListeners() {
        profileInfoButton.setOnClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.let {
                val profileIntent = MyPageProfileActivity.getIntent(it)
                LoginUtil.launchSecureActivity(it, profileIntent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        pageInfoButton.setOnClickListener {
            activity?.let {
               val myPageInfoIntent = Intent(it, MyPageInfoActivity::class.java)
                LoginUtil.launchSecureActivity(it, myPageInfoIntent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

    }

    private val profileObserver = Observer<MyPageViewModel.MyPageProfileViewData?> {
        // A null emission has a null status, falls through to else and changes nothing.
        when (it?.status) {
            STATUS.SUCCESS -> {
                showRankingSwitch.isEnabled = true
                // If the profile or its showRank value is missing, the switch shows as unchecked.
                showRankingSwitch.isChecked = it.profile?.showRank ?: false
            }
            STATUS.LOADING -> {
            }
            STATUS.ERROR -> {
                // The switch stays disabled here, so the onStop save is skipped.
                Timber.w(it.errorMessage)
                Utils.showToastMessage(context, generalError)
            }
            STATUS.EMPTY -> {
            }
            else -> {
            }
        }
    }

    private val rankSettingObserver = Observer<MyPageViewModel.ShowProfileRankViewData?> {
        when (it?.status) {
            STATUS.SUCCESS -> {
                showRankingSwitch.isEnabled = true
                showRankingSwitch.isChecked = it.showRank
            }
            STATUS.LOADING -> {
            }
            STATUS.ERROR -> {
                Timber.w(it.errorMessage)
                Utils.showToastMessage(context, generalError)
            }
            STATUS.EMPTY -> {
            }
            else -> {
            }
        }
    }

}
