/*
 * Counts down to a deadline read from a callback, and reports to a listener at whole multiples of
 * the interval before that deadline and then when it finishes. start reads the remaining time,
 * fixes an absolute stop time on the elapsed-realtime clock and posts an immediate message. The
 * private handler reports the remaining time, and scheduleNextTick delays the next message to the
 * next interval boundary. start, cancel and message handling all lock the same instance. The
 * cancelled flag drops messages already being dispatched. The timer must be built on a thread that
 * has a Looper, because the handler binds to it.
 */
package com.melvovan.mobile.product.learnandwin.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

class CountDownTimerAt(val timeLeftFunc: () -> Long, val countDownInterval: Long,
                       val listener: CountdownListener) {
    private var mStopTimeInFuture: Long = 0
    private var mMillisInFuture: Long = 0
    private var mCancelled = false
    /**
     * Boundary that the last scheduled tick targets, counted in intervals before the stop time;
     * each new tick is forced below it, so boundaries only decrease.
     */
    private var scheduledTickNum = Long.MAX_VALUE

    @Synchronized
    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): CountDownTimerAt {
        mCancelled = false
        mHandler.removeMessages(MSG)
        //recompute "tick" count and interval
        mMillisInFuture = timeLeftFunc()

        // A deadline already reached finishes synchronously and posts nothing.
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture
        // Plus one keeps the first boundary from scheduleNextTick from being clamped down.
        scheduledTickNum = nextTickNum(mMillisInFuture) + 1
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    // Delays the next tick so that it lands on a whole interval before the stop time.
    private fun scheduleNextTick(millisLeft: Long) {
        if (millisLeft <= 0) {
            scheduledTickNum = 0
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), 0)
        } else {
            // With an interval of 1000 and 3500 ms left, tickNum is 3 and the delay is 500, so the
            // tick lands at 3000 ms left; exactly 3000 ms left gives 2 and a full 1000 delay.
            var tickNum = nextTickNum(millisLeft)
            if (tickNum >= scheduledTickNum) tickNum = scheduledTickNum - 1
            val nextTickDelay = millisLeft - tickNum * countDownInterval
            scheduledTickNum = tickNum
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), nextTickDelay)
        }
    }

    private fun nextTickNum(millisLeft: Long): Long = (millisLeft - 1) / countDownInterval

    private fun onFinish() = listener.onCountdownFinished()

    private fun onTick(millisUntilFinished: Long) = listener.onTimerUpdate(millisUntilFinished)

    private val mHandler: Handler = CountDownHandler(this)

    private class CountDownHandler(val countDownTimerAt: CountDownTimerAt) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            synchronized(countDownTimerAt) {
                if (countDownTimerAt.mCancelled) {
                    return
                }
                val millisLeft = countDownTimerAt.mStopTimeInFuture - SystemClock.elapsedRealtime()

                if (millisLeft <= 0) {
                    countDownTimerAt.onFinish()
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    countDownTimerAt.onTick(millisLeft)
                    // This is about the time left after onTick returns, corrected by the gap
                    // between the two clock reads, so time spent in the listener shortens the next
                    // delay.
                    val delay = countDownTimerAt.mStopTimeInFuture - SystemClock.elapsedRealtime() -
                            (countDownTimerAt.mStopTimeInFuture - lastTickStart - millisLeft)
                    countDownTimerAt.scheduleNextTick(delay)
                }
            }
        }
    }

    companion object {
        private const val MSG = 1
    }

    interface CountdownListener {
        fun onCountdownFinished()
        fun onTimerUpdate(timeRemainingMS: Long)
    }
}
