/*
 * Dialog that shows the available and pending reward amounts, taken from the view model's current
 * state, with a button to open the rewards info page and a cancel button. bindView stores the
 * binding that onViewCreated reads through binding, and onDestroyView clears it. The binding is
 * therefore valid only between those two calls.
 */
package com.melvovan.mobile.rewards.dialogs

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.NavigationUtil
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogRewardsAvailableBinding
import com.melvovan.mobile.rewards.CustomerRewardsViewModel

class RewardsAvailableDialog : RewardsBaseDialog() {

    private var _binding: DialogRewardsAvailableBinding? = null
    /**
     * Logs and rethrows if read before bindView or after onDestroyView.
     */
    val binding: DialogRewardsAvailableBinding
        get() = try {
            _binding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "com.melvovan.mobile.rewards.dialogs")
            throw e
        }

    override fun bindView(v: View) = try {
        _binding = DialogRewardsAvailableBinding.bind(v)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindView", e, "com.melvovan.mobile.rewards.dialogs")
    }

    override val layoutRes get() = try {
        R.layout.dialog_rewards_available
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayoutRes", e, "com.melvovan.mobile.rewards.dialogs")
        // Gives 0 only if the resource lookup throws.
        0
    }


    override fun onDestroyView() = try {
        super.onDestroyView()
        _binding = null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onDestroyView", e, "com.melvovan.mobile.rewards.dialogs")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)
        // The state is read once when the view is created, with no observer. If state or data is
        // null, both amount views keep their layout text.
        val rewards = (viewModel.value as CustomerRewardsViewModel).state.value?.data
        rewards?.let {
            // A dollar sign is put before the value; for example, if getARewards() gives 12.50,
            // the view shows "$12.50".
            binding.tvAvailableRewards.text = "\$${rewards.getARewards()}"
            binding.tvPendingRewards.text = "\$${rewards.getPRewards()}"
        }
        binding.tvGoToMyRewards.setOnClickListener {
            try {
                val activity = activity
                // Navigation happens only when the host activity is a BaseActivityInterface, but
                // the dialog is dismissed in every case.
                if (activity != null && activity is BaseActivityInterface) {
                    (activity as NavigationUtil).launchNewRewardsInfoWebview()
                }
                dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "com.melvovan.mobile.rewards.dialogs")
            }
        }

        binding.tvCancel.setOnClickListener {
            try {
                dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "com.melvovan.mobile.rewards.dialogs")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onViewCreated", e, "com.melvovan.mobile.rewards.dialogs")
    }

}
