/*
 * Drives a one-time-code screen: single-digit edits or a pasted string fill otpCodes, and once no
 * slot is empty the codes go to respondChallengeUseCase. Success passes the card token to
 * onAuthenticated, while failures become an errorCode in the state and are sometimes logged. start
 * launches a countdown and an expiry watcher, and resendChallenge asks for a new hint challenge
 * and restarts both. All state lives in one MutableStateFlow, where isLoading locks input during a
 * request. The four Job fields let dispose cancel any work still running.
 */
package com.garvatro.components.rememberme.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.data.AuthInfoRepository
import com.garvatro.components.rememberme.data.ChallengeRepository
import com.garvatro.components.rememberme.model.authentication.ChallengeResult
import com.garvatro.components.rememberme.model.authentication.OTPViewState
import com.garvatro.components.rememberme.usecase.CreateHintChallengeUseCase
import com.garvatro.components.rememberme.usecase.RespondChallengeUseCase
import com.garvatro.components.rememberme.utils.Constants
import com.garvatro.components.rememberme.utils.error.ErrorCode
import com.garvatro.components.rememberme.utils.error.RememberMeError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing OTP challenge flow for Remember Me authentication.
 *
 * @param challengeRepository Repository for challenge data
 * @param respondChallengeUseCase Use case for responding to challenges
 * @param authRepository Repository for authentication information
 * @param createHintChallengeUseCase Use case for creating hint challenges
 * @param onAuthenticated Callback when authentication succeeds
 * @param logger Logger for error tracking
 * @param mainDispatcher Coroutine dispatcher for main thread operations
 * @param networkDispatcher Coroutine dispatcher for network operations
 * @param defaultDispatcher Coroutine dispatcher for default operations
 */
class OTPViewModel(
    private val challengeRepository: ChallengeRepository,
    private val respondChallengeUseCase: RespondChallengeUseCase,
    private val authRepository: AuthInfoRepository,
    private val createHintChallengeUseCase: CreateHintChallengeUseCase,
    private val onAuthenticated: ((String) -> Unit),
    private val logger: Logger,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val networkDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    /**
     * Each job field keeps the coroutine most recently launched for its task, so restarting the
     * countdown, expiry watcher or resend cancels the old one, and dispose cancels all four.
     */
    private var challengeTimeoutJob: Job? = null
    private var countdownJob: Job? = null
    private var hintResendJob: Job? = null
    private var respondJob: Job? = null

    // State properties
    private val _state = MutableStateFlow(OTPViewState())
    /**
     * Read-only view of _state; writes use _state.update so a coroutine changing one field does
     * not overwrite another coroutine's change to a different field.
     */
    internal val state: StateFlow<OTPViewState> = _state.asStateFlow()

    /**
     * Handles remember error based on error code.
     */
    internal fun handleRememberError(error: RememberMeError) {
        // Only OTP_EXPIRED and the token/unknown errors are logged; incorrect-code and max-retries
        // errors are only shown to the user, and every error code is placed in errorCode.
        when (error.code) {
            // Expiry logs the error's own message and falls back to the code's message when that
            // is null.
            ErrorCode.OTP_EXPIRED -> {
                logger.logError(
                    "Respond challenge request failed",
                    "REMEMBER_ME_RESPOND_CHALLENGE_FAILED",
                    error.message ?: error.code.message
                )
                updateErrorCode(error.code)
            }
            ErrorCode.OTP_INCORRECT_CODE -> {
                updateErrorCode(error.code)
            }
            ErrorCode.OTP_MAX_RETRIES_REACHED -> {
                updateErrorCode(error.code)
            }
            // These two codes are logged with the code's message only, not error.message.
            ErrorCode.BLANK_CLIENT_TOKEN, ErrorCode.UNKNOWN -> {
                logger.logError(
                    "Respond challenge request failed",
                    "REMEMBER_ME_RESPOND_CHALLENGE_FAILED",
                    error.code.message
                )
                updateErrorCode(error.code)
            }
        }
    }

    /**
     * Starts the OTP countdown timer.
     */
    private fun countDownTimeLeft() {
        countdownJob?.cancel()
        // Runs on mainDispatcher and re-checks timeLeft every second, so a timeLeft of 3 gives
        // three ticks down to 0 and then the loop ends.
        countdownJob = viewModelScope.launch(context = mainDispatcher) {
            while (_state.value.timeLeft > 0) {
                delay(1000L)
                _state.update {
                    // Checking again inside update keeps timeLeft from going below zero if it
                    // reached 0 between the loop check and this update.
                    if (it.timeLeft > 0) it.copy(timeLeft = it.timeLeft - 1) else it
                }
            }
        }
    }

    /**
     * Starts the challenge expiry watcher.
     */
    internal fun observeChallengeExpiry() {
        challengeTimeoutJob?.cancel()
        // Once DEFAULT_CHALLENGE_EXPIRY_TIMEOUT has passed, the stored challenge is cleared, so a
        // later respondChallenge finds no id and reports UNKNOWN.
        challengeTimeoutJob = viewModelScope.launch {
            delay(Constants.DEFAULT_CHALLENGE_EXPIRY_TIMEOUT)
            challengeRepository.clearChallenge()
            updateErrorCode(ErrorCode.OTP_EXPIRED)
        }
    }

    /**
     * Handles OTP code input at a specific index.
     */
    @Suppress("ReturnCount")
    internal fun updateOTPCode(index: Int, value: String): Boolean {
        // Input is refused while a request runs, and false tells the caller the keystroke was
        // ignored.
        if (_state.value.isLoading) return false

        // An empty value clears the slot, marked as -1
        val parsedValue: Int? = when {
            value.isEmpty() -> -1
            value.length != 1 -> return false
            else -> value.toIntOrNull()?.takeIf { it in 0..9 }
        }

        if (parsedValue == null) return false

        // The index is checked only after parsing, so an out-of-range index with valid input still
        // returns false without changing anything.
        if (index !in _state.value.otpCodes.indices) return false

        // Any edit clears errorCode, so the previous error disappears as soon as the user types.
        _state.update {
            it.copy(
                otpCodes = it.otpCodes.toMutableList().apply { this[index] = parsedValue }.toList(),
                errorCode = null
            )
        }

        // Submits automatically once no slot holds -1, for example when the last empty box is
        // filled.
        if (_state.value.otpCodes.none { it == -1 }) {
            respondChallenge()
        }

        return true
    }

    /**
     * Handles pasting OTP code.
     */
    internal fun pasteOTPCode(clipboardText: String): Boolean {
        if (_state.value.isLoading) return false

        // Non-digits are dropped, so "123-456" becomes "123456". The digit count must match
        // otpCodes.size exactly, and extra or missing digits reject the whole paste.
        val clipBoardValidDigits = clipboardText.filter { it.isDigit() }
        if (clipBoardValidDigits.length != _state.value.otpCodes.size) {
            return false
        } else {
            _state.update {
                it.copy(
                    otpCodes = clipBoardValidDigits.map { digit -> digit.digitToInt() },
                    errorCode = null
                )
            }
            // The paste overwrote every slot with a digit 0 to 9, so the range check in
            // respondChallenge passes.
            respondChallenge()
        }

        return true
    }

    /**
     * Responds to the current challenge with entered OTP codes.
     */
    internal fun respondChallenge() {
        // The codes are read before launching, so edits made during the request do not change what
        // is sent.
        val otpCodes = state.value.otpCodes
        // Slots cleared to -1 fail this check, so nothing is sent until every slot holds a digit.
        if (otpCodes.any { it < 0 || it > 9 }) return // Not all codes filled
        // A null or blank id counts as missing. This is the case after the expiry watcher or a
        // failed resend cleared the challenge.
        val rawChallengeId = challengeRepository.challenge.value?.id?.takeIf { it.isNotBlank() }
        val challengeId = rawChallengeId ?: run {
            logger.logError(
                "Respond challenge request failed",
                "REMEMBER_ME_RESPOND_CHALLENGE_FAILED",
                ErrorCode.UNKNOWN.message
            )
            updateErrorCode(ErrorCode.UNKNOWN)
            return
        }

        respondJob = viewModelScope.launch {
            // From here until finally, isLoading makes updateOTPCode and pasteOTPCode return
            // false.
            _state.update { it.copy(isLoading = true, errorCode = null) }
            try {
                when (
                    val result = respondChallengeUseCase(
                        challengeId = challengeId,
                        otpCodes = otpCodes
                    )
                ) {
                    is ChallengeResult.Success -> {
                        _state.update { it.copy(errorCode = null) }
                        // The caller receives the card token from the returned auth info.
                        onAuthenticated(result.authInfo.cardInfo.token)
                    }

                    is ChallengeResult.Failure -> {
                        handleRememberError(result.error)
                    }
                }
            } catch (unknownError: IllegalStateException) {
                logger.logError(
                    "Respond challenge request failed",
                    "REMEMBER_ME_RESPOND_CHALLENGE_FAILED",
                    unknownError.message
                )

                updateErrorCode(ErrorCode.UNKNOWN)
            } finally {
                // Runs after success, failure, a caught exception or cancellation, so input never
                // stays locked by this request.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Requests a new challenge/resends OTP.
     */
    internal fun resendChallenge() {
        // Three guards: a non-empty hintId, a recorded hint type, and a hint in authRepository
        // with that type. If any is missing the method returns without touching state.
        val hintId = authRepository.hintId.value.takeIf { it.isNotEmpty() } ?: return
        val lastUsedHintType = challengeRepository.hintType.value ?: return
        val usedHintType = authRepository.hints.value.firstOrNull { it.type == lastUsedHintType } ?: return
        // The use case receives the matched hint's ordinal, not its type.
        val ordinal = usedHintType.ordinal

        // Entered codes are reset and input is locked before the request starts.
        _state.update {
            it.copy(
                otpCodes = Constants.DEFAULT_OTP_CODES,
                isLoading = true,
                errorCode = null
            )
        }

        hintResendJob?.cancel()
        hintResendJob = viewModelScope.launch {
            try {
                when (
                    val result = createHintChallengeUseCase(ordinal, hintId)
                ) {
                    is ChallengeResult.Success -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                errorCode = null,
                                timeLeft = Constants.DEFAULT_TIME_LEFT
                            )
                        }
                        // timeLeft was reset just above, so the new countdown does not exit at
                        // once, and both timers now count from the new challenge.
                        countDownTimeLeft()
                        observeChallengeExpiry()
                    }

                    is ChallengeResult.Failure -> {
                        // A failed resend clears the stored challenge, so the old id cannot be
                        // submitted afterwards.
                        _state.update { it.copy(errorCode = result.error.code, isLoading = false) }
                        challengeRepository.clearChallenge()
                    }
                }
            } catch (illegalStateException: IllegalStateException) {
                logger.logError(
                    "Respond challenge request failed",
                    "REMEMBER_ME_RESPOND_CHALLENGE_FAILED",
                    illegalStateException.message
                )

                // Like the failure branch, this path resets isLoading, so input is unlocked
                // after an IllegalStateException.
                _state.update { it.copy(errorCode = ErrorCode.UNKNOWN, isLoading = false) }
            }
        }
    }

    /**
     * Starts the view model.
     */
    internal fun start() {
        // Called once the screen shows a challenge; each call cancels and replaces the previous
        // timers.
        observeChallengeExpiry()
        countDownTimeLeft()
    }

    /**
     * Disposes resources held by the view model.
     */
    internal fun dispose() {
        challengeTimeoutJob?.cancel()
        countdownJob?.cancel()
        hintResendJob?.cancel()
        respondJob?.cancel()

        // Resetting to a fresh OTPViewState means a reused instance starts with default codes,
        // time and no error.
        _state.value = OTPViewState()
    }

    /**
     * Updates the error code state.
     */
    fun updateErrorCode(code: ErrorCode) {
        // Changes errorCode only and leaves codes, loading and time untouched.
        _state.update { it.copy(errorCode = code) }
    }
}
