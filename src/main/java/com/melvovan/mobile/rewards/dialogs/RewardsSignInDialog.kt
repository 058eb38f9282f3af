/*
 * Shows a rewards sign-in prompt that lists the user's reward statistics and offers three actions.
 * The base dialog inflates layoutRes and hands the view to bindView, which stores the binding.
 * onViewCreated then reads the rewards statistic items from the shared viewModel and adds one
 * inflated row per item. Sign-in launches login through a LoginService resolved from Koin, and
 * learn-more opens the rewards program web page. Every button dismisses the dialog.
 */
package com.melvovan.mobile.rewards.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.NavigationUtil
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogRewardsSignInBinding
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.service.LoginService

import org.koin.java.KoinJavaComponent

class RewardsSignInDialog : RewardsBaseDialog() {

    private var _binding: DialogRewardsSignInBinding? = null
    /**
     * Reading this throws before bindView has run or after onDestroyView has cleared the backing
     * field.
     */
    val binding: DialogRewardsSignInBinding get() = _binding!!

    override val layoutRes: Int get() = R.layout.dialog_rewards_sign_in
    override fun bindView(v: View) {
        _binding = DialogRewardsSignInBinding.bind(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If userRewards has no value, or any link in the chain is null, no rows are built and the
        // container keeps what the layout declared.
        viewModel.value.userRewards.value?.data?.customerRewardsStatistic?.items?.also { statisticItems ->
            binding.llRewardsStatistic.removeAllViews()
            for (item in statisticItems) {
                // attachToRoot is false so the row takes the container's layout params but is
                // attached only by the explicit addView below.
                val view = layoutInflater.inflate(
                        R.layout.item_user_rewards_statistic,
                        binding.llRewardsStatistic,
                        false
                )
                view.findViewById<TextView>(R.id.tvRewardsTitle).text = item.title
                view.findViewById<TextView>(R.id.tvRewardsValue).text = item.value

                binding.llRewardsStatistic.addView(view)
            }
        }
        binding.tvSingIn.setOnClickListener {
            val activity = activity
            // Login starts only when the host activity implements BaseActivityInterface; the
            // dialog closes either way.
            if (activity != null && activity is BaseActivityInterface) {
                KoinJavaComponent.get<LoginService>(LoginService::class.java).launchLoginActivity(activity)
            }
            dismiss()
        }
        binding.tvLearnMore.setOnClickListener {
            val activity = activity
            if (activity != null && activity is BaseActivityInterface) {
                (activity as NavigationUtil).launchWebview(getString(R.string.ids_lbl_information), Paths.getRewardsProgramWebviewUrl())
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog keeps no view references once its view is gone.
        _binding = null
    }
}
