/*
 * Shows a notice that rewards are unavailable, built the same way as the other rewards dialogs:
 * the base layout is bound in bindView and released in onDestroyView. The learn-more text comes
 * from a string resource converted to styled text. Its URL spans are then stripped so that a tap
 * on the text view runs the dialog's own handler. That handler opens the rewards program web page
 * and dismisses the dialog, and cancel simply dismisses it.
 */
package com.melvovan.mobile.rewards.dialogs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.NavigationUtil
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogRewardsUnavailableBinding
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.toSpannedString

class RewardsUnavailableDialog : RewardsBaseDialog() {
    private var _binding: DialogRewardsUnavailableBinding? = null
    val binding: DialogRewardsUnavailableBinding get() = _binding!!

    override val layoutRes: Int get() = R.layout.dialog_rewards_unavailable
    override fun bindView(v: View) {
        _binding = DialogRewardsUnavailableBinding.bind(v)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing the spans keeps the resource's styling but leaves a tap on the whole view to
        // reach the click listener below.
        binding.tvLearnMore.text = getSpannable(getString(R.string.ids_available_rewards_balance_learn_abou).toSpannedString()!!)
        binding.tvLearnMore.setOnClickListener {
            // A null activity skips navigation, but the dialog is still dismissed.
            activity?.let {
                if (it is BaseActivityInterface) {
                    (activity as NavigationUtil).launchWebview(getString(R.string.ids_lbl_information), Paths.getRewardsProgramWebviewUrl())
                }
            }
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    // Strips link spans so the text is not clickable as separate URLs
    private fun getSpannable(currentText: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(currentText)
        // The range from 0 to the text length covers every span. When there are no links, the
        // array is empty and nothing is removed.
        val links = spannable.getSpans(
            0,
            currentText.length,
            URLSpan::class.java
        )
        links.forEach { spannable.removeSpan(it) }
        return spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding getter fails instead of touching a destroyed view.
        _binding = null
    }
}
