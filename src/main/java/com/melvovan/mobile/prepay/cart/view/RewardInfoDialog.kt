/*
 * Shows a promotional reward dialog filled from a RewardInfo that must be set before init runs.
 * When the expiry seconds are positive it shows the hour text and an HH:MM:SS countdown. A
 * main-looper handler drives the countdown with messages that carry the remaining seconds; when a
 * message carries zero, the dialog closes and cartRefreshCallback refreshes the cart. Otherwise it
 * shows the day text with no timer. The cancel button records the reward id for the session, which
 * makes showRewards return false for that id, and dismissing cancels pending ticks.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.commons.utils.TimeUtils
import java.util.Locale

/**
 * Tags countdown messages so onDismiss can remove just these from the handler.
 */
private const val MESSAGE_WHAT = 17

class RewardInfoDialog : WiderDialog() {
    var cartRefreshCallback: CartRefreshCallback? = null
    /**
     * Read only in init, so setting it afterwards does not change a dialog already shown.
     */
    var rewardInfo: RewardInfo? = null

    override fun init() {
        rewardInfo?.apply {
            updateUI(
                promotionalRewardsInDay,
                promotionalRewardsInHour,
                promotionalRewardsExpiredInSecond,
                promotionalRewardsId)
        }
    }

    private fun updateUI(
        promotionalRewardsInDay: String?,
        promotionalRewardsInHour: String?,
        promotionalRewardsExpiredInSecond: Long?,
        promotionalRewardsId: String?) {

        // A null, zero or negative expiry takes the else branch and hides the timer row.
        if (promotionalRewardsExpiredInSecond != null && promotionalRewardsExpiredInSecond > 0) {
            view?.findViewById<View>(R.id.ll_time)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_1)?.run { text = promotionalRewardsInHour }

            // For 3725 seconds this shows 01:02:05 at once; later updates come from the handler.
            val sumSecondToTime = sumSecondToTime(promotionalRewardsExpiredInSecond)
            view?.findViewById<TextView>(R.id.tv_time)?.run { text = sumSecondToTime }

            // Each tick displays the value it carries and posts the next one with one less. For N
            // seconds, the message carrying 0 arrives about N+1 seconds after this post and closes
            // the dialog.
            val message = Message()
            message.what = MESSAGE_WHAT
            message.obj = promotionalRewardsExpiredInSecond
            handler?.sendMessageDelayed(message, 1000)
        } else {
            view?.findViewById<View>(R.id.ll_time)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_1)?.run { text = promotionalRewardsInDay }
        }

        view?.findViewById<View>(R.id.btn_ok)?.setOnClickListener {
            dismiss()
        }
        // Saves the id under the current session id so showRewards later returns false for it;
        // nothing is saved when either value is null.
        view?.findViewById<View>(R.id.cancel_btn)?.setOnClickListener {
            dismiss()
            val accountName = MelvoVanAccountManager.getSessionID()
            if (promotionalRewardsId != null && accountName != null) {
                PreferenceManager.getInstance().saveCartReward(accountName, promotionalRewardsId)
            }
        }
    }

    override fun getLayout(): Int = R.layout.dialog_reward_info

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing pending ticks stops the countdown from dismissing again or calling refresh
        // after the dialog has closed. Nulling the field turns later sends in updateUI into
        // no-ops.
        handler?.removeMessages(MESSAGE_WHAT)
        handler = null
    }

    // Counts the remaining seconds down once per second; when it runs out the dialog closes and the cart is refreshed.
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            (msg.obj as? Long)?.run {
                // Inside run, this is the seconds value carried by the message; a message whose
                // obj is not a Long is ignored.
                if (this > 0) {
                    val newMessage = obtainMessage().apply {
                        obj = this@run - 1
                        what = MESSAGE_WHAT
                    }
                    sendMessageDelayed(newMessage, 1000)

                    view?.findViewById<TextView>(R.id.tv_time)?.text = sumSecondToTime(this)
                } else {
                    dismiss()
                    cartRefreshCallback?.refresh()
                }
            }
        }
    }

}

/**
 * Splits seconds into hours, minutes and seconds: 3725 gives 1 hour, (3725-3600)/60 = 2 minutes
 * and 5 seconds, so 01:02:05. Hours are not capped at 24.
 */
private fun sumSecondToTime(sumSecond: Long): String? {
    if (sumSecond <= 0) {
        return "00:00:00"
    }

    val hour = sumSecond / 3600
    val minute = (sumSecond - hour * 3600) / 60
    val second = sumSecond - hour * 3600 - minute * 60
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
}

/**
 * True only when there is a non-empty session id and a non-empty reward id other than "0", the id
 * was not saved by the cancel button for that session, and
 * TimeUtils.isOutOfPeriodByDay("LastRewardsShown", 1) returns true.
 */
fun showRewards(rewardId: String?): Boolean {
    return MelvoVanAccountManager.getSessionID().let { accountName ->
        !(accountName.isNullOrEmpty()
                || rewardId.isNullOrEmpty()
                || rewardId == "0"
                || PreferenceManager.getInstance().getCartRewards(accountName).contains(rewardId)
                || !TimeUtils.isOutOfPeriodByDay("LastRewardsShown", 1))
    }
}
