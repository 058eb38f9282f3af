/*
 * A process-wide singleton that, once registered, wraps the window callback of each started
 * activity and unwraps it on stop. Events arrive on the channel and recordTouch handles them. It
 * appends each event to every key's list in the shared store, keeps only the newest 10, and
 * restarts a 30-second timer. It also derives a state, and updateState applies it after storeMutex
 * is released. updateState only moves the state forward and posts the matching session check to
 * the main thread. While channel is null no events are queued, and while sessionsManager is null
 * no checks are launched.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.fullstory.FS
import com.evreren.mobile_sdk.detections.device.motion_interception.MotionInterceptor
import com.evreren.mobile_sdk.session.PXSessionsManager
import com.evreren.mobile_sdk.session.SessionTouchCheckCapacityFull
import com.evreren.mobile_sdk.session.SessionTouchCheckCapacitySuccess
import com.evreren.mobile_sdk.session.SessionTouchCheckFirstTouch
import java.util.Date
import java.util.Timer
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TouchInterceptor: Application.ActivityLifecycleCallbacks {

    /**
     * Only register sets this, and nothing here clears it.
     */
    var registered: Boolean = false

    var sessionsManager: PXSessionsManager? = null

    var channel: Channel<MotionEvent>? = null

    var timer: Timer? = null

    val store = TouchStore()

    /**
     * Dispatcher backed by a fixed pool of POOL_SIZE (5) threads.
     */
    val scope = CoroutineScope(Executors.newFixedThreadPool(POOL_SIZE).asCoroutineDispatcher())

    /**
     * Guards every access to store.touchesByKey, here and in the drainer and resetter.
     */
    val storeMutex = Mutex()

    /**
     * Because each recorded touch calls this, TimeoutTask first runs only after 30 s with no new
     * touch, then repeats every 30 s; if scheduling throws, timer stays null.
     */
    fun restartTimer() {
        try {
            timer?.cancel()
        } catch (e: Exception) {
        }

        timer = null

        try {
            timer = Timer()
            timer!!.schedule(TimeoutTask(), 30000L, 30000L)
        } catch(e: java.lang.Exception) {
            timer = null
        }
    }

    /**
     * The same event is added separately to the list of every key present in the store.
     */
    suspend fun recordTouch(event: MotionEvent) {
        try {
            var newState: TouchState? = null

            storeMutex.withLock {
                for (key in store.touchesByKey.keys) {
                    try {
                        val touches = store.touchesByKey[key]!!

                        // Simply ignore this touch
                        if (touches.isNotEmpty()) {
                            val lastTouch = touches.last()
                            // Points are compared as truncated ints, so (10.2, 20.7) after (10.9,
                            // 20.1) both become (10, 20) and are skipped for that key.
                            if (lastTouch.x == event.x.toInt() && lastTouch.y == event.y.toInt()) {
                                continue
                            }
                        }

                        // timeSinceStart is the milliseconds since the session started, narrowed
                        // to Int.
                        val touch = TouchPoint(
                            x = event.x.toInt(),
                            y = event.y.toInt(),
                            timeSinceStart = (Date().time - PXSessionsManager.sessionStart.time).toInt()
                        )

                        // Update store
                        touches.add(touch)

                        // Trim to capped size
                        val n = max(touches.size - 10, 0)
                        // Drops the oldest entries, e.g. a size of 11 gives n = 1 and removes
                        // index 0.
                        repeat (n) { touches.removeAt(0) }

                        // Store it back
                        store.touchesByKey[key] = touches

                        // Restart the timer
                        restartTimer()

                        // Did we get the first touch?
                        if (touches.size == 1) {
                            // newState is shared across keys, so a later key's result overwrites
                            // an earlier one.
                            newState = TouchState.RECEIVED_FIRST_TOUCH
                        }

                        // Did we fill the touch array?
                        if (touches.size == 10) {
                            newState = TouchState.CAPACITY_IS_FULL
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // The state is updated after the store mutex has been released
            newState?.let { updateState(it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Allowed moves are from WAITING to any state, from RECEIVED_FIRST_TOUCH to either capacity
     * state, and from any state back to WAITING. Repeating the current state does nothing.
     */
    fun updateState(nextState: TouchState) {
        if (store.state == nextState) {
            return
        }

        if (nextState != TouchState.WAITING_FOR_TOUCHES) {
            when (store.state) {
                TouchState.WAITING_FOR_TOUCHES -> {}
                TouchState.RECEIVED_FIRST_TOUCH -> if (nextState == TouchState.RECEIVED_FIRST_TOUCH) return
                TouchState.CAPACITY_IS_FULL, TouchState.CAPACITY_CHECK_SUCCESS -> return
            }
        }

        when (nextState) {
            TouchState.WAITING_FOR_TOUCHES -> {}
            // Each check is posted to the main looper, so it starts on the main thread after this
            // call returns.
            TouchState.RECEIVED_FIRST_TOUCH -> Handler(Looper.getMainLooper()).post(::launchTouchCheck)
            TouchState.CAPACITY_IS_FULL -> Handler(Looper.getMainLooper()).post(::launchMotionCheck)
            TouchState.CAPACITY_CHECK_SUCCESS -> Handler(Looper.getMainLooper()).post(::launchSessionCheck)
        }

        // The state is set before the posted check runs, so a repeated trigger in between is
        // already rejected.
        store.state = nextState
    }

    /* region Checks launching */

    fun launchTouchCheck() {
        // The check coroutine runs on Dispatchers.Default and only constructs the check object.
        if (sessionsManager != null) {
            CoroutineScope(Dispatchers.Default).launch {
                SessionTouchCheckFirstTouch()
            }
        }
    }

    fun launchMotionCheck() {
        if (sessionsManager != null) {
            // Motion listening stops before the capacity check starts.
            MotionInterceptor.stopListening()
            CoroutineScope(Dispatchers.Default).launch {
                SessionTouchCheckCapacityFull()
            }
        }
    }

    fun launchSessionCheck() {
        if (sessionsManager != null) {
            // Motion listening stops here too, before the success check starts.
            MotionInterceptor.stopListening()
            CoroutineScope(Dispatchers.Default).launch {
                SessionTouchCheckCapacitySuccess()
            }
        }
    }

    /* endregion */

    /* region Lifecycle callbacks */

    fun register(application: Application) {
        registered = true
        // After this, every activity start and stop passes through the callbacks below.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        activity.window.run {
            // The !! throws if the window has no callback to wrap.
            FS.setWindowCallback(this, TouchInterceptingCallback(FS.getWindowCallback(this)!!))
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activity.window.run {
            // Only our own wrapper is replaced by its delegate, so any other callback is left
            // alone.
            FS.getWindowCallback(this).let {
                if (it is TouchInterceptingCallback) {
                    FS.setWindowCallback(this, it.delegate)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /* endregion */

    private const val POOL_SIZE = 5
}
