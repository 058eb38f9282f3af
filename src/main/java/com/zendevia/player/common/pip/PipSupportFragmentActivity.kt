package com.zendevia.player.common.pip

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational

import androidx.lifecycle.lifecycleScope

import com.zendevia.common.SdkStateHolder
import com.zendevia.di.android.ScopeAwareActivity
import com.zendevia.di.android.scopeBounded
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.common.internal.pip.PipController
import com.zendevia.player.common.pip.model.PipPlayer

import kotlinx.coroutines.flow.SharedFlow

/**
 * An activity that contains the functionality for using Picture-in-Picture with the Firework
 * Video Player. Activities that implement Picture-in-Picture should extend from this class.
 *
 * All Picture-in-Picture use should be controlled by the Pip Controller. Accessing
 * enterPictureInPictureMode or setPictureInPictureParams on their own will result in unwanted
 * behavior.
 */
abstract class PipSupportFragmentActivity : ScopeAwareActivity() {

    private val pipController: PipController by lazyInject()

    abstract val embedInstanceId: String
    abstract val isPipEnabledForActivePlayer: Boolean

    /**
     * Flow that emits when the embed has to be resumed/played, as provided by the PipController.
     */
    val resumePlayerEventFlow: SharedFlow<Boolean> by lazy {
        pipController.resumePlayerEventFlow
    }

    /**
     * Portrait ratio of 9:16, i.e. width 9 to height 16 (0.5625), passed to every set of PiP
     * params.
     */
    private val rational: Rational
        get() = Rational(9, 16)

    var isRecreatedAfterProcessDeath = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lifecycle callback checks SDK initialization first and finishes if it is missing,
        // because pipController is injected lazily and needs the SDK state.
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        // If scopeBounded fails, the flag is set and the activity finishes. Every later callback
        // checks the flag and returns early, so the controller is never touched from this
        // instance.
        if (!scopeBounded()) {
            isRecreatedAfterProcessDeath = true
            finish()
            return
        }
        // launchWhenStarted suspends these collectors while the activity is below STARTED, so
        // enter-PiP and close events are only handled while it is started.
        lifecycleScope.launchWhenStarted {
            pipController.enterPipEventFlow.collect {
                enterPipMode()
            }
        }
        lifecycleScope.launchWhenStarted {
            pipController.closePipEventFlow.collect {
                finish()
            }
        }
        lifecycleScope.launchWhenStarted {
            if (pipController.isPipAllowed()) {
                setPipParams()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        // A new intent may carry a different embed, so the active player and its params are
        // rebuilt.
        setupPip()
        setPipParams()
    }

    /**
     * [onPictureInPictureModeChanged] is called when PiP mode changes, such as close, expand,
     * shrink.
     *
     * @param [isInPictureInPictureMode] current pip mode state
     *
     * @param [newConfig] the new [Configuration]
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        pipController.updateIsInPipMode(isInPictureInPictureMode)
    }

    /**
     * [enterPipMode] is called whenever the PipController emits an enter-PiP event.
     *
     * @return Whether the activity entered PiP mode
     */
    private fun enterPipMode(): Boolean =
        enterPictureInPictureMode(getPipParams())

    override fun onStart() {
        super.onStart()
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        // The player is registered again on every start, because onStop clears it. The PiP mode is
        // then re-synced, since the activity may already be in PiP.
        setupPip()
        setPipParams()
        pipController.updateIsInPipMode(isInPictureInPictureMode)
    }

    /**
     * [onStop] clears the active player. With PiP, the Activity may still be visible at this point.
     */
    override fun onStop() {
        super.onStop()
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        // The active player is cleared even though, in PiP, the window may still be visible.
        pipController.removeActivePlayer()
    }

    /**
     * [onUserLeaveHint] is called when the user leaves the activity. PiP is entered manually here
     * only on pre-Android 12 devices; newer devices rely on auto-enter. The function returns early
     * if PiP is not allowed.
     */
    override fun onUserLeaveHint() {
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        if (!pipController.isPipAllowed()) return
        // Before Android 12 (S) there is no auto-enter, so PiP has to be requested here by hand;
        // on S and newer, entering here as well would duplicate what the auto-enter flag set in
        // getPipParams already does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            enterPictureInPictureMode(getPipParams())
        }
        super.onUserLeaveHint()
    }

    fun updatePlayerState(isPlaying: Boolean, contentId: String, ignorePipUpdate: Boolean) {
        // When ignorePipUpdate is true, the player status is not forwarded to the controller at
        // all.
        if (ignorePipUpdate) return
        pipController.updatePlayerStatus(isPlaying, contentId)
    }

    private fun setPipParams() {
        setPictureInPictureParams(getPipParams())
    }

    private fun getPipParams(): PictureInPictureParams =
        PictureInPictureParams.Builder()
            .setAspectRatio(rational)
            .apply {
                // setAutoEnterEnabled exists only from API 31 (S). It mirrors isPipAllowed, so
                // auto-enter stops as soon as PiP is disallowed and the params are rebuilt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setAutoEnterEnabled(pipController.isPipAllowed())
                }
            }
            .build()

    /**
     * Registers this activity's player as the active player. Called when the activity starts or
     * receives a new intent; the active player is cleared again when the activity stops.
     */
    private fun setupPip() {
        val player = PipPlayer(
            embedInstanceId = embedInstanceId,
            isPipEnabledForActivePlayer = isPipEnabledForActivePlayer,
        )
        pipController.setActivePlayer(player)
    }
}
