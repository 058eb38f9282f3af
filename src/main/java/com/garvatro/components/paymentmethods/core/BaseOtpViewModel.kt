/*
 * Drives a two-step one-time-code payment form: the user first fills the detail fields and
 * requests a code, then enters the code and pays. Subclasses supply the fields, styles and payload
 * builders. The lazily built UI items hold mutable state that every handler reads and writes by
 * key. onSendCodeClicked validates the fields, creates a payment context through the handler and
 * switches the phase to Otp. After that, onPayClicked submits the pay payload and onResendClicked
 * recreates the context behind a countdown. onPaymentStateChanged mirrors the payment state into
 * the error label and the pay button text.
 */
package com.garvatro.components.paymentmethods.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.component.ApmPaymentContextHandler
import com.garvatro.components.interfaces.component.ApmPaymentContextResult
import com.garvatro.components.interfaces.component.ApmSubmitHandler
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.extensions.isInProgressOrCompleted
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.paymentmethods.core.model.RedirectField
import com.garvatro.components.ui.R
import com.garvatro.components.ui.mapper.ButtonStyleToInternalStateMapper
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToStateMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.ButtonItem
import com.garvatro.components.ui.model.InputComponentViewItem
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each mapper defaults to a shared companion instance. onFieldChange is optional and is launched
 * on the main dispatcher after every field or code edit.
 */
internal abstract class BaseOtpViewModel(
    internal val apmPaymentContextHandler: ApmPaymentContextHandler,
    internal val apmSubmitHandler: ApmSubmitHandler,
    val paymentState: StateFlow<PaymentState>,
    private val resourceProvider: ResourceProvider,
    private val onFieldChange: (() -> Unit)? = null,
    private val declineMessageMapper: DeclineMessageMapper = DeclineMessageMapper.NoOp,
    private val viewStyleMapper: Mapper<InputComponentStyle, InputComponentViewStyle> = DEFAULT_VIEW_STYLE_MAPPER,
    private val stateMapper: Mapper<InputComponentStyle, InputComponentState> = DEFAULT_STATE_MAPPER,
    private val buttonViewStyleMapper: Mapper<ButtonStyle, InternalButtonViewStyle> = DEFAULT_BUTTON_VIEW_STYLE_MAPPER,
    private val buttonStateMapper: Mapper<ButtonStyle, InternalButtonState> = DEFAULT_BUTTON_STATE_MAPPER,
) : ViewModel() {

    abstract val apmType: String
    abstract val fields: List<RedirectField>
    abstract val otpField: RedirectField
    /**
     * Must hold an entry for every key in fields, otherwise getValue throws NoSuchElementException
     * the first time fieldUiItems is read.
     */
    abstract val fieldStyles: Map<String, InputComponentStyle>
    abstract val otpFieldStyle: InputComponentStyle
    /**
     * Must contain KEY_ERROR_LABEL, and buttonStyles must contain KEY_PAY_BUTTON, because several
     * handlers look these up with getValue and throw when they are absent.
     */
    abstract val labelStyles: Map<String, TextLabelStyle>
    abstract val buttonStyles: Map<String, ButtonStyle>

    /**
     * Receives a snapshot mapping each field key to its current text, taken at the moment of the
     * click.
     */
    protected abstract fun buildContextPayload(values: Map<String, String>): Map<String, Any?>
    protected abstract fun buildPayPayload(): Map<String, Any?>
    /**
     * Hook called with the new context id on every successful context creation, from both the
     * send-code and the resend paths. The default does nothing.
     */
    protected open fun onContextCreated(contextId: String) {}

    /**
     * Built once on first access, so fields and fieldStyles must already be initialised by the
     * subclass when any handler first runs.
     */
    val fieldUiItems: Map<String, InputComponentViewItem> by lazy {
        fields.associate { field ->
            val inputComponentStyle = fieldStyles.getValue(field.key)
            field.key to InputComponentViewItem(
                state = stateMapper.map(from = inputComponentStyle),
                viewStyle = viewStyleMapper.map(from = inputComponentStyle)
            )
        }
    }
    val labelUiItems: Map<String, TextLabelViewItem> by lazy {
        labelStyles.mapValues { (_, style) ->
            TextLabelViewItem(
                viewStyle = DEFAULT_TEXT_LABEL_VIEW_STYLE_MAPPER.map(style),
                state = DEFAULT_TEXT_LABEL_STATE_MAPPER.map(style),
            )
        }
    }
    val buttonUiItems: Map<String, ButtonItem> by lazy {
        buttonStyles.mapValues { (_, style) ->
            ButtonItem(
                viewStyle = buttonViewStyleMapper.map(style),
                state = buttonStateMapper.map(style).also {
                    // Every button is forced enabled after mapping, whatever the style says.
                    it.isEnabled.value = true
                },
            )
        }
    }
    /**
     * The code field lives apart from fieldUiItems, so validateField and onValueChanged never
     * touch it.
     */
    val otpFieldUiItem: InputComponentViewItem by lazy {
        InputComponentViewItem(
            state = stateMapper.map(from = otpFieldStyle),
            viewStyle = viewStyleMapper.map(from = otpFieldStyle)
        )
    }

    /**
     * Set to false before the context request and restored only on failure. After a success it
     * stays false, so a second send-code tap is ignored.
     */
    private val sendCodeButtonEnabled = MutableStateFlow(true)
    private val sendCodeRequestState = MutableStateFlow<RequestState>(RequestState.Idle)

    /**
     * Zero means resend is allowed. Any positive value is the number of seconds left.
     */
    private val resendCountdownSource = MutableStateFlow(0)
    val resendCountdown: StateFlow<Int> = resendCountdownSource
    private var pendingResendJob: Job? = null

    val sendCodeButtonRequestState: StateFlow<RequestState> = sendCodeRequestState
    /**
     * Starts in Phone. Only a successful send-code request moves it to Otp, and nothing here moves
     * it back.
     */
    internal val phaseSource = MutableStateFlow<OtpPhase>(OtpPhase.Phone)
    val phase: StateFlow<OtpPhase> = phaseSource

    fun isPayButtonRequired(): Boolean = phase.value is OtpPhase.Otp
    /**
     * Runs the validators without showing errors; a validator returns null when the text passes.
     * In the Otp phase only the code field is checked, otherwise every detail field is.
     */
    fun isFormValidSilent(): Boolean {
        return if (phase.value is OtpPhase.Otp) otpFieldUiItem.state.inputFieldState.text.value.let { text ->
            otpField.validators.all { it.validate(text) == null }
        } else fields.all { field ->
            val text = fieldUiItems.getValue(field.key).state.inputFieldState.text.value
            field.validators.all { it.validate(text) == null }
        }
    }

    fun onOtpValueChanged(value: String) {
        val state = otpFieldUiItem.state
        // Non-digits are stripped, so "12 3a4" is stored as "1234". Any shown error is cleared so
        // it disappears as soon as the user types.
        state.inputFieldState.text.value = value.filter { it.isDigit() }
        state.inputFieldState.isError.value = false
        state.errorState.isVisible.value = false
        // The callback is launched as a coroutine on Main rather than called inline.
        viewModelScope.launch(Dispatchers.Main) {
            onFieldChange?.invoke()
        }
    }

    fun onPayClicked() {
        if (phase.value !is OtpPhase.Otp) return
        // Blocks a duplicate submit while the payment is in progress or already completed.
        if (paymentState.value.isInProgressOrCompleted()) return
        // validateOtpField shows the first validator message on the field when the code fails.
        if (!validateOtpField()) return
        viewModelScope.launch {
            apmSubmitHandler.onSubmit(buildPayPayload())
        }
    }

    /**
     * Resets the error label on every state change, so only a Declined state leaves it visible.
     */
    fun onPaymentStateChanged(state: PaymentState) {
        val errorLabel = labelUiItems.getValue(KEY_ERROR_LABEL).state
        val payButton = buttonUiItems.getValue(KEY_PAY_BUTTON).state.textState.text
        errorLabel.text.value = ""
        errorLabel.isVisible.value = false
        when (state) {
            is PaymentState.Declined -> {
                // The mapper's text wins; when it returns null the raw state.reason is shown.
                errorLabel.text.value = declineMessageMapper.map(state.rawReason) ?: state.reason
                errorLabel.isVisible.value = true
                payButton.value = resourceProvider.getString(R.string.cko_pay_button)
            }
            PaymentState.Completed -> {
                payButton.value = resourceProvider.getString(R.string.cko_pay_button_payment_complete)
            }
            PaymentState.InProgress -> {
                payButton.value = resourceProvider.getString(R.string.cko_pay_button_payment_processing)
            }
            PaymentState.Default -> {
                payButton.value = resourceProvider.getString(R.string.cko_pay_button)
            }
        }
    }

    fun onResendClicked() {
        if (paymentState.value.isInProgressOrCompleted()) return
        // A running countdown blocks resend, so a new request can start at most once per
        // countdown.
        if (resendCountdownSource.value > 0) return
        labelUiItems.getValue(KEY_ERROR_LABEL).state.isVisible.value = false
        pendingResendJob?.cancel()
        pendingResendJob = viewModelScope.launch {
            // Emits 60, 59 … 1 one second apart, then 0, which re-enables resend about sixty
            // seconds after the click.
            for (s in RESEND_COUNTDOWN_SECONDS downTo 1) {
                resendCountdownSource.value = s
                delay(TICK_DELAY_MS)
            }
            resendCountdownSource.value = 0
        }
        // Shadows the fields property with a key-to-text snapshot of the current inputs.
        val fields = fields.associate { field ->
            field.key to fieldUiItems.getValue(field.key).state.inputFieldState.text.value
        }
        // The countdown keeps running whether this request succeeds or fails.
        viewModelScope.launch {
            when (val result = apmPaymentContextHandler.onCreatePaymentContext(apmType, buildContextPayload(fields))) {
                is ApmPaymentContextResult.Success -> {
                    // Clears any code typed for the previous context before the new context is
                    // reported.
                    clearOtpField()
                    onContextCreated(result.id)
                }
                is ApmPaymentContextResult.Failure -> showDeclineError(result)
            }
        }
    }

    /**
     * The key must exist in fieldUiItems. Unlike the code field, the text is stored unfiltered.
     */
    fun onValueChanged(key: String, newText: String) {
        val inputState = fieldUiItems.getValue(key).state
        inputState.inputFieldState.text.value = newText
        inputState.inputFieldState.isError.value = false
        inputState.errorState.isVisible.value = false
        viewModelScope.launch(Dispatchers.Main) {
            onFieldChange?.invoke()
        }
    }

    fun onSendCodeClicked() {
        if (!sendCodeButtonEnabled.value) return
        labelUiItems.getValue(KEY_ERROR_LABEL).state.isVisible.value = false
        // On invalid input every field is validated, so all errors show at once rather than only
        // the first.
        if (!isFormValidSilent()) {
            fields.forEach { field -> validateField(field.key) }
            return
        }
        val fields = fields.associate { field ->
            field.key to fieldUiItems.getValue(field.key).state.inputFieldState.text.value
        }
        // The button is disabled and marked InProgress before the request launches, so taps during
        // the request return early.
        sendCodeButtonEnabled.value = false
        sendCodeRequestState.value = RequestState.InProgress
        viewModelScope.launch {
            when (val result = apmPaymentContextHandler.onCreatePaymentContext(apmType, buildContextPayload(fields))) {
                is ApmPaymentContextResult.Success -> {
                    // The hook runs before the request state becomes Success and the phase becomes
                    // Otp.
                    onContextCreated(result.id)
                    sendCodeRequestState.value = RequestState.Success
                    phaseSource.value = OtpPhase.Otp
                }
                is ApmPaymentContextResult.Failure -> {
                    // Re-enabling also resets the request state to Idle, so the user can retry.
                    setSendCodeButtonEnabled(true)
                    showDeclineError(result)
                }
            }
        }
    }

    private fun clearOtpField() {
        val state = otpFieldUiItem.state
        state.inputFieldState.text.value = ""
        state.inputFieldState.isError.value = false
        state.errorState.isVisible.value = false
    }

    private fun setSendCodeButtonEnabled(enabled: Boolean) {
        sendCodeButtonEnabled.value = enabled
        // Enabled maps to Idle and disabled maps to InProgress.
        sendCodeRequestState.value = if (enabled) RequestState.Idle else RequestState.InProgress
    }

    private fun showDeclineError(failure: ApmPaymentContextResult.Failure) {
        labelUiItems.getValue(KEY_ERROR_LABEL).state.apply {
            // The mapped decline reason wins; when it is null, the failure's own message is shown.
            text.value = declineMessageMapper.map(failure.declineReason) ?: failure.declineMessage
            isVisible.value = true
        }
    }

    /**
     * Shows the first failing validator's message and returns false, or clears the error and
     * returns true. The key must be in fields, otherwise first throws NoSuchElementException.
     */
    internal fun validateField(key: String): Boolean {
        val inputState = fieldUiItems.getValue(key).state
        val text = inputState.inputFieldState.text.value
        val error = fields.first { it.key == key }
            .validators.firstNotNullOfOrNull { it.validate(text) }
        return if (error != null) {
            inputState.inputFieldState.isError.value = true
            inputState.errorState.text.value = error
            inputState.errorState.isVisible.value = true
            false
        } else {
            inputState.inputFieldState.isError.value = false
            inputState.errorState.isVisible.value = false
            true
        }
    }

    /**
     * Same rule as validateField, applied to the code field and its validators.
     */
    fun validateOtpField(): Boolean {
        val inputState = otpFieldUiItem.state
        val error = otpField.validators
            .firstNotNullOfOrNull { it.validate(inputState.inputFieldState.text.value) }

        return if (error != null) {
            inputState.inputFieldState.isError.value = true
            inputState.errorState.text.value = error
            inputState.errorState.isVisible.value = true
            false
        } else {
            inputState.inputFieldState.isError.value = false
            inputState.errorState.isVisible.value = false
            true
        }
    }

    companion object {
        /**
         * Together these give sixty one-second ticks for the resend countdown.
         */
        internal const val RESEND_COUNTDOWN_SECONDS = 60
        internal const val TICK_DELAY_MS = 1000L
        const val KEY_SEND_CODE_BUTTON = "send_code_button"
        /**
         * Keys used to look up entries in labelStyles and buttonStyles.
         */
        const val KEY_ERROR_LABEL = "error_label"
        const val KEY_PAY_BUTTON = "pay_button"

        /**
         * Reused by the mappers declared below. Companion properties initialise in order, so this
         * must stay above them.
         */
        private val DEFAULT_TEXT_LABEL_VIEW_STYLE_MAPPER = TextLabelStyleToViewStyleMapper()

        private val DEFAULT_TEXT_LABEL_STATE_MAPPER = TextLabelStyleToStateMapper()

        val DEFAULT_STATE_MAPPER: Mapper<InputComponentStyle, InputComponentState> =
            InputComponentStyleToStateMapper(
                textLabelStateMapper = DEFAULT_TEXT_LABEL_STATE_MAPPER,
                inputFieldStateMapper = InputFieldStyleToInputFieldStateMapper(
                    imageMapper = ImageStyleToComposableImageMapper()
                )
            )

        val DEFAULT_VIEW_STYLE_MAPPER: Mapper<InputComponentStyle, InputComponentViewStyle> =
            InputComponentStyleToViewStyleMapper(
                containerStyleMapper = ContainerStyleToModifierMapper(),
                textLabelStyleMapper = DEFAULT_TEXT_LABEL_VIEW_STYLE_MAPPER,
                inputFieldStyleMapper = InputFieldStyleToViewStyleMapper(
                    textLabelStyleMapper = DEFAULT_TEXT_LABEL_VIEW_STYLE_MAPPER,
                )
            )

        val DEFAULT_BUTTON_STATE_MAPPER: Mapper<ButtonStyle, InternalButtonState> =
            ButtonStyleToInternalStateMapper(
                textLabelStateMapper = TextLabelStyleToStateMapper()
            )

        val DEFAULT_BUTTON_VIEW_STYLE_MAPPER: Mapper<ButtonStyle, InternalButtonViewStyle> =
            ButtonStyleToInternalViewStyleMapper.DEFAULT
    }
}
