/*
 * Dialog that explains a blocked or paused rewards account and has one confirm button.
 * onViewCreated picks a message by the couponStatus in the view model's state and turns it into
 * Spanned text. getSpannable then makes its links open a customer service intent, which it gets
 * from MyAccountService through Koin's root scope, and dismiss the dialog. bindView stores the
 * binding that the rest of the class reads.
 */
package com.melvovan.mobile.rewards.dialogs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogRewardsErrorBinding
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.rewards.CustomerRewardsViewModel
import com.melvovan.mobile.rewards.REWARDS_USER_BLOCKED
import com.melvovan.mobile.rewards.REWARDS_USER_PAUSED
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class RewardsErrorDialog: RewardsBaseDialog() {

    private var _binding: DialogRewardsErrorBinding? = null
    /**
     * Logs and rethrows if read before bindView has stored a binding.
     */
    val binding: DialogRewardsErrorBinding
        get() = try {
            _binding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "com.melvovan.mobile.rewards.dialogs")
            throw e
        }

    override fun bindView(v: View) = try {
        _binding = DialogRewardsErrorBinding.bind(v)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindView", e, "com.melvovan.mobile.rewards.dialogs")
    }

    override val layoutRes get() = try {
        R.layout.dialog_rewards_error
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayoutRes", e, "com.melvovan.mobile.rewards.dialogs")
        0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)
        // A null state, null data or null couponStatus gives a null status here.
        val status = (viewModel.value as CustomerRewardsViewModel).state.value?.data?.couponStatus
        // Only status 3 gets the blocked text; 4, any other value and null all get the paused
        // text. A !! failure on a null conversion is caught by the outer catch, and the content
        // stays unset.
        val content: Spanned = when {
            status == REWARDS_USER_BLOCKED -> getString(R.string.ids_txt_rewards_status_blocked).toSpannedString()!!
            status == REWARDS_USER_PAUSED -> getString(R.string.ids_txt_rewards_status_pause).toSpannedString()!!
            else -> getString(R.string.ids_txt_rewards_status_pause).toSpannedString()!!
        }
        // The link colour is set only while the fragment has a context.
        context?.let { binding.tvContent.setLinkTextColor(ContextCompat.getColor(it, R.color.text_hyperlink_color)) }
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // If getSpannable fails it returns null, and the view then shows no text.
        binding.tvContent.text = getSpannable(content)

        binding.tvConfirm.setOnClickListener {
            try { dismiss() } catch (e: Exception) {
                HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "com.melvovan.mobile.rewards.dialogs")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onViewCreated", e, "com.melvovan.mobile.rewards.dialogs")
    }

    // Replaces each URL span with a span that opens customer service
    private fun getSpannable(text: CharSequence) = try {
        // The activity is captured when the spans are built. If it was null, onClick skips the
        // intent but still dismisses.
        val context = activity
        val spannable = SpannableStringBuilder(text)
        // The URL spans are collected before the loop, so adding and removing spans inside it does
        // not change what is iterated.
        val urls = spannable.getSpans(0, text.length, URLSpan::class.java)

        for (url in urls) {
            val start = spannable.getSpanStart(url)
            val end = spannable.getSpanEnd(url)
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) = try {
                    if (context != null) {
                        GlobalContext.get()
                            .scopeRegistry
                            .rootScope
                            .get<MyAccountService>(MyAccountService::class)
                            .provideCustomerServiceIntent(context).also {
                                // A null intent makes !! throw; the exception is logged, and the
                                // dismiss below is skipped.
                                startActivity(it!!)
                                // The slide transition is applied to the activity right after the
                                // customer service screen starts.
                                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            }
                    }
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "com.melvovan.mobile.rewards.dialogs")
                }

                override fun updateDrawState(ds: TextPaint) = try {
                    super.updateDrawState(ds)
                    // The colour set by the base ClickableSpan is kept, but the underline is
                    // turned off.
                    ds.isUnderlineText = false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDrawState", e, "com.melvovan.mobile.rewards.dialogs")
                }
            }
            // The new span covers exactly the old link range; with exclusive bounds, text inserted
            // at either edge is not part of the link.
            spannable.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // With the URLSpan removed, only the new span handles taps on this range.
            spannable.removeSpan(url)
        }
        spannable
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSpannable", e, "com.melvovan.mobile.rewards.dialogs")
        null
    }

}
