/*
 * Decorates a flash-deal product card. The constructor reads the deal's claimed percentage,
 * completely-claimed flag and end date, and `decorate` shows the given views, tints and fills the
 * progress bar, sets the claimed text and applies the sold-out state. `attachFlashDealTimer`
 * starts a `CountdownTimer` toward the end date with a five-second interval argument. The timer's
 * listener rewrites the countdown text and marks the deal sold out when it finishes. `decorate`
 * must run before `attachFlashDealTimer`, since only `decorate` stores the countdown view, which
 * is held weakly.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.CountdownTimer
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import java.lang.ref.WeakReference
import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class FlashDealDecorator(
    flashDealInfo: NewHomeProductInterface?,
    context: Context?,
    claimedText: TextView?
) {

    /**
     * Stays null when the deal has no end date or it fails to parse, and then
     * `attachFlashDealTimer` starts no timer.
     */
    private var mEndDate: Date? = null
    private var percentClaimed: Int? = null
    private var mClaimedText: TextView?
    private var mContext: Context?
    private var mCompletelyClaimed: Boolean = false
    private var mCountdownTimer: CountdownTimer? = null
    /**
     * Stays null until `decorate` runs, so until then the countdown methods find no view and leave
     * the text alone.
     */
    private var mCountdownText: WeakReference<TextView?>? = null
    private var PROGRESS_COLOR_GREEN: Int?
    private var PROGRESS_COLOR_ORANGE: Int?
    private var PROGRESS_COLOR_RED: Int?

    init{

        PROGRESS_COLOR_GREEN = 0
        PROGRESS_COLOR_ORANGE = 0
        PROGRESS_COLOR_RED = 0

        mContext = context
        mClaimedText = claimedText

        val flashDealDetails = flashDealInfo?.getProductFlashDeals()
        percentClaimed = flashDealDetails?.percentageClaimed

        if (!flashDealDetails?.endDate.isNullOrEmpty()) {
            // The zone is set on the shared formatter before parsing, so the end date is read as
            // Los Angeles time; the setting also stays on that shared formatter afterwards.
            NonBusinessUtils.longDateFormat2.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
            try {
                mEndDate = NonBusinessUtils.longDateFormat2.parse(flashDealDetails?.endDate)
            } catch (ex: ParseException) {
                Utils.setLog("FlashDealDecorator", "init", ex.message)
            }
        }
        mCompletelyClaimed = flashDealDetails?.isCompletelyClaimed ?: false

        // With a null context these colors become null, and `updateProgressBar` then skips the
        // tint.
        PROGRESS_COLOR_GREEN = context?.resources?.getColor(R.color.md_light_green_400)
        PROGRESS_COLOR_ORANGE = context?.resources?.getColor(R.color.orange8)
        PROGRESS_COLOR_RED = context?.resources?.getColor(R.color.md_red_400)
    }

    private val countdownListener = object : CountdownTimer.CountdownListener {

        override fun onCountdownFinished() {
            // Reaching the end date counts as sold out, so the countdown view gets the sold-out
            // label and the timer is stopped.
            mCompletelyClaimed = true
            checkCompletelyClaimed()
        }

        @Synchronized override fun onTimerUpdate(timeRemainingMS: Long) {
            val countdownView: TextView? = mCountdownText?.get()
            // The view is captured before posting, so the queued update uses it even if the weak
            // reference clears in the meantime.
            countdownView?.post {
                fillOutRemainingTimeLine(countdownView, timeRemainingMS)

                // The boundary is three hours in milliseconds: 10,799,999 ms left turns the text
                // red, while 10,800,000 ms stays black.
                val color = if(timeRemainingMS < TimeUnit.HOURS.toMillis(3)){
                    Color.RED
                } else {
                    Color.BLACK
                }
                countdownView.setTextColor(color)
            }
        }


        private fun fillOutRemainingTimeLine(countdownTextView: TextView, timeRemainingMS: Long) {
            // For example, 5,430,000 ms gives 1 hour, and 5,430,000 % 3,600,000 = 1,830,000, which
            // divided by 60,000 gives 30 minutes, producing "1h :" and "30m".
            val hoursLintTVal = timeRemainingMS / TimeUnit.HOURS.toMillis(1)
            val minutesLintTVal =
                timeRemainingMS % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)

            val endLabelStr = mContext?.resources?.getString(R.string.label_ends_in) ?: ""
            val hoursLabelStr = if (hoursLintTVal >= 0) {
                String.format(Locale.US, "%dh :", hoursLintTVal)
            } else {
                ""
            }
            val minutesLabelStr = if (minutesLintTVal >= 0) {
                String.format(Locale.US, "%dm", minutesLintTVal)
            } else {
                ""
            }

            //for RTL the label goes after the time parts
            val labelsArray =
                when {
                    LangUtils.isRTL() -> arrayOf(hoursLabelStr, minutesLabelStr, endLabelStr)
                    else -> arrayOf(endLabelStr, hoursLabelStr, minutesLabelStr)
                }

            // The parts are joined with single spaces, so an empty part leaves an extra space.
            countdownTextView.text = labelsArray.joinToString(" ")
        }
    }

    fun decorate(
        viewsToShow: List<View?>,
        progressBar: ProgressBar?,
        percentClaimedText: TextView?,
        countdownText: TextView?
    ) {
        // Null entries in the list are skipped.
        viewsToShow.forEach {  it?.visibility = View.VISIBLE }
        mCountdownText = WeakReference<TextView?>(countdownText)

        // Without a percentage the bar and the claimed text are left as they are.
        // `checkCompletelyClaimed` runs last, so the sold-out label overrides the countdown text.
        percentClaimed?.let {
            updateProgressBar(it, progressBar)
        }
        checkCompletelyClaimed()
    }

    /**
     * Shows the claimed percentage, or the "only a few left" text when [fewLeft].
     */
    private fun updatePercentClaimedText(percentClaimedTextView: TextView?, fewLeft: Boolean) {
        if (percentClaimedTextView == null) {
            return
        }

        if (fewLeft) {
            percentClaimedTextView.text = mContext?.getString(R.string.only_a_few_left)
        }else{
            val mClaimedPerc = mContext?.getString(R.string.flash_deal_claimed)


            val notNulls = arrayOf<Any?>(mClaimedPerc, percentClaimed).filterNotNull()
            if(notNulls.size == 2){
                // Fills the "{0}" placeholder with the percentage; if the string or the percentage
                // is null the text is left unchanged.
                percentClaimedTextView.text = mClaimedPerc?.replace("{0}", percentClaimed.toString())
            }
        }
    }

    /**
     * Changes the progress bar to show the percentage Claimed
     */
    private fun updateProgressBar(percentageClaimed: Int, progressBar: ProgressBar?) {

        if(progressBar == null) {
            return
        }

        // Up to 60 is green, 61 to 80 is orange and anything above is red; for example, 75 gives
        // orange.
        val progressBarColor = if (percentageClaimed <= 60){
            PROGRESS_COLOR_GREEN
        } else if (percentageClaimed <= 80){
            PROGRESS_COLOR_ORANGE
        } else {
            PROGRESS_COLOR_RED
        }
        // From 90 through 99 inclusive the card shows the few-left text; 100 falls back to the
        // percentage text. This writes to the constructor's claimed view, not to `decorate`'s
        // `percentClaimedText`.
        val isFewLeft = 90 <= percentageClaimed && 99 >= percentageClaimed
        updatePercentClaimedText(mClaimedText, isFewLeft)

        // `mutate` keeps the tint from reaching other bars that share this drawable. The progress
        // drawable must be a `LayerDrawable` with at least two layers, or the cast or
        // `getDrawable(1)` throws.
        val d = progressBar.progressDrawable.mutate() as LayerDrawable
        progressBarColor?.let {
            d.getDrawable(1).setColorFilter(it, PorterDuff.Mode.SRC_IN)
        }

        progressBar.post {
            progressBar.progress = percentageClaimed
        }
    }

    private fun checkCompletelyClaimed() {
        val soldOutText = mCountdownText?.get()
        if (null != soldOutText &&  mCompletelyClaimed) {
            soldOutText.setText(R.string.label_sold_out)
            soldOutText.setTextColor(Color.RED)

            //if it's completelySold Out (flash deal claimed)
            detachFlashDealTimer()
        }
    }

    @Synchronized fun attachFlashDealTimer() {
        // Stopping any earlier timer keeps repeated attaches from running two timers.
        if (null != mCountdownTimer) {
            mCountdownTimer?.stop()
        }
        val countdownView = mCountdownText?.get()
        countdownView?.post {
            countdownView.visibility = View.VISIBLE
        }

        // The view is shown before this check, so a sold-out card still displays its label.
        if (mCompletelyClaimed) {
            return
        }
        val endDate = mEndDate
        if (null != endDate) {
            mCountdownTimer = CountdownTimer(
                endDate.time,
                TimeUnit.SECONDS.toMillis(5),
                countdownListener
            )
            mCountdownTimer?.start()
        }
    }

    fun detachFlashDealTimer() {
        val countdownView = mCountdownText?.get()
        countdownView?.post {
            countdownView.visibility = View.GONE
        }

        mCountdownTimer?.stop()
    }

}
