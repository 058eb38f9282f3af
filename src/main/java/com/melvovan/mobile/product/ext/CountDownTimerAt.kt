/*
 * Counts down to a fixed end time on SystemClock.elapsedRealtime and reports through a
 * CountdownListener, driven by a Handler on the looper of the thread that builds the timer.
 * start() reads timeLeftFunc once and posts a first message. Each message recomputes the time
 * left, calls onTimerUpdate and schedules the next message on a multiple of countDownInterval
 * before the end, until onCountdownFinished. cancel() sets a flag and removes queued messages, and
 * state is guarded by locking the timer.
 */
package com.melvovan.mobile.product.ext

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

class CountDownTimerAt(
    val timeLeftFunc: () -> Long,
    val countDownInterval: Long,
    val listener: CountdownListener
) {
    private var mMillisInFuture: Long = 0L;
    private var mStopTimeInFuture: Long = 0L;
    private var mCancelled: Boolean = false;
    private val mHandler: Handler = CountDownHandler(this)
    /**
     * Holds the number of the last scheduled tick, where tick N fires when N times
     * countDownInterval ms remain.
     */
    private var scheduledTickNum: Long = Long.MAX_VALUE

    interface CountdownListener {
        fun onCountdownFinished()
        fun onTimerUpdate(timeRemainingMS: Long)
    }

    companion object {
        private const val MSG: Int = 1
    }

    @Synchronized
    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): CountDownTimerAt {
        mCancelled = false;
        mHandler.removeMessages(MSG)
        mMillisInFuture = timeLeftFunc.invoke()

        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }

        val startTime = SystemClock.elapsedRealtime();
        mStopTimeInFuture = startTime + mMillisInFuture

        // Set one above the first tick so the first scheduleNextTick is not clamped: with 3000 ms
        // left and a 1000 ms interval this becomes 3.
        scheduledTickNum = (nextTickNum(mMillisInFuture) + 1)
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    private fun scheduleNextTick(remainingTime: Long) {
        if (remainingTime <= 0) {
            scheduledTickNum = 0;
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), 0);
        } else {
            var tickNum = nextTickNum(remainingTime);
            if (tickNum >= scheduledTickNum) {
                // keep tick numbers strictly decreasing so the same tick is never scheduled twice
                tickNum = scheduledTickNum - 1;
            }
            // Waits until the next interval boundary: 2500 ms left and a 1000 ms interval give
            // tick 2 and a 500 ms delay.
            val delay = remainingTime - tickNum * countDownInterval

            scheduledTickNum = (tickNum);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), delay);
        }
    }

    private fun nextTickNum(remainingTime: Long): Long {
        // Subtracting one puts an exact multiple on the lower tick, so 2000 ms left gives tick 1
        // rather than an immediate tick 2. A zero interval throws ArithmeticException.
        return (remainingTime - 1) / countDownInterval;
    }


    /**
     * Callback fired when the time is up.
     */
    private fun onFinish() {
        listener.onCountdownFinished();
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    private fun onTick(millisUntilFinished: Long) {
        listener.onTimerUpdate(millisUntilFinished);
    }

    private class CountDownHandler(val countDownTimerAt: CountDownTimerAt) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            synchronized(countDownTimerAt) {
                if (countDownTimerAt.mCancelled) {
                    return
                }
                // Recomputed from the absolute end time, so late message delivery does not build
                // up over ticks.
                val millisLeft = countDownTimerAt.mStopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    countDownTimerAt.onFinish()
                } else {

                    val lastTickStart = SystemClock.elapsedRealtime()
                    countDownTimerAt.onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    val delayMillisLeft = millisLeft - (SystemClock.elapsedRealtime() - lastTickStart)
                    countDownTimerAt.scheduleNextTick(delayMillisLeft)
                }
            }
        }
    }
}
