package com.garvatro.components.paymentmethods.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvatro.components.interfaces.component.ApmSubmitHandler
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.PhoneNetworkEntity
import com.garvatro.components.interfaces.model.contact.Country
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
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared infrastructure for redirect-link ViewModels.
 *
 * ## What subclasses must provide
 * - [fields] — the ordered list of input fields to render
 * - [fieldStyles] — style configuration keyed by field key
 * - [labelStyles] — style configuration for label text items
 * - [buttonStyles] — style configuration keyed by button key (e.g. [KEY_PAY_BUTTON])
 * - [iconStyles] — style configuration for image items keyed by item key
 * - [buildPayload] — constructs the submission map from the collected field values
 *
 * Constructor parameters with defaults:
 * - [viewStyleMapper] — defaults to [DEFAULT_VIEW_STYLE_MAPPER]
 * - [stateMapper] — defaults to [DEFAULT_STATE_MAPPER]
 * - [buttonViewStyleMapper] — defaults to [DEFAULT_BUTTON_VIEW_STYLE_MAPPER]
 * - [buttonStateMapper] — defaults to [DEFAULT_BUTTON_STATE_MAPPER]
 * - [onFieldChange] — defaults to `null`; invoked on the main dispatcher after a field value changes
 *
 * ## Lifecycle
 * All lazy UI state ([visibleFields], [fieldUiItems], [labelUiItems], [buttonUiItems]) is initialised on first access.
 *
 * ## State model
 * [com.garvatro.components.ui.model.state.InputComponentState] per field (retains error lifecycle),
 * [InternalButtonState] per button, [InternalButtonViewStyle] per button styling.
 *
 * Owns lazy state builders, validators, and pay-button logic.
 */
abstract class BaseRedirectViewModel(
    /**
     * The submit handler identifying the payment method and providing the submission function.
     * Used when the pay button is clicked.
     */
    internal val apmSubmitHandler: ApmSubmitHandler,
    /**
     * The payment state flow from the active payment session.
     */
    val paymentState: StateFlow<PaymentState>,
    private val resourceProvider: ResourceProvider,
    val onFieldChange: (() -> Unit)? = null,
    private val viewStyleMapper: Mapper<InputComponentStyle, InputComponentViewStyle> = DEFAULT_VIEW_STYLE_MAPPER,
    private val stateMapper: Mapper<InputComponentStyle, InputComponentState> = DEFAULT_STATE_MAPPER,
    private val buttonViewStyleMapper: Mapper<ButtonStyle, InternalButtonViewStyle> = DEFAULT_BUTTON_VIEW_STYLE_MAPPER,
    private val buttonStateMapper: Mapper<ButtonStyle, InternalButtonState> = DEFAULT_BUTTON_STATE_MAPPER,
) : ViewModel() {

    /** Field keys to exclude from the rendered UI (their values are still collected, without validation). */
    open val hiddenFieldKeys: Set<String> = emptySet()

    /**
     * Every key here needs an entry in fieldStyles, and every key validateField or onValueChanged
     * is given must appear here, or getValue and first throw.
     */
    abstract val fields: List<RedirectField>
    /**
     * Read through getValue for every field, hidden ones included, so a missing style throws
     * NoSuchElementException on first access to fieldUiItems.
     */
    abstract val fieldStyles: Map<String, InputComponentStyle>
    /**
     * Must hold KEY_ERROR_LABEL, because onPaymentStateChanged fetches it with getValue.
     */
    abstract val labelStyles: Map<String, TextLabelStyle>
    /** Styles for [com.garvatro.components.ui.model.style.base.ImageStyle]-based icon items, keyed by item key. */
    abstract val iconStyles: Map<String, ImageStyle>

    /**
     * Receives only values that validateAndCollect returned: every visible field passed its
     * validators, and hidden fields are included unvalidated.
     */
    protected abstract fun buildPayload(values: Map<String, String>): Map<String, Any?>

    /**
     * Styles for button items keyed by button key (e.g. [KEY_PAY_BUTTON]).
     * [KEY_PAY_BUTTON] is the convention for the pay button and is used by [onPaymentStateChanged].
     */
    abstract val buttonStyles: Map<String, ButtonStyle>

    /**
     * Declared here but never read by this class.
     */
    abstract val apmType: String

    /**
     * Fields from [fields] not in [hiddenFieldKeys].
     */
    val visibleFields: List<RedirectField> by lazy {
        // Evaluated once and cached, so changing hiddenFieldKeys after first access has no effect
        // on this list.
        fields.filterNot { hiddenFieldKeys.contains(it.key) }
    }

    /**
     * Covers all fields, hidden ones too, since validateAndCollect still reads hidden values from
     * this map.
     */
    val fieldUiItems: Map<String, InputComponentViewItem> by lazy {
        // associate keeps the last entry for a duplicated key, so two fields sharing a key end up
        // sharing one state.
        fields.associate { field ->
            val style = fieldStyles.getValue(field.key)
            field.key to InputComponentViewItem(
                state = stateMapper.map(style),
                viewStyle = viewStyleMapper.map(style),
            )
        }
    }

    /**
     * Built once on first access; later changes to labelStyles are not reflected.
     */
    val labelUiItems: Map<String, TextLabelViewItem> by lazy {
        labelStyles.mapValues { (_, style) ->
            TextLabelViewItem(
                viewStyle = LABEL_VIEW_STYLE_MAPPER.map(style),
                state = LABEL_STATE_MAPPER.map(style),
            )
        }
    }

    /**
     * Must contain KEY_PAY_BUTTON, because onPaymentStateChanged fetches it with getValue.
     */
    val buttonUiItems: Map<String, ButtonItem> by lazy {
        buttonStyles.mapValues { (_, style) ->
            val viewStyle = buttonViewStyleMapper.map(style)
            val state = buttonStateMapper.map(style).apply {
                // Forced to enabled whatever the style mapped to; a click is blocked only by
                // payEnabled in onPayClicked.
                isEnabled.value = true
            }
            ButtonItem(viewStyle, state)
        }
    }

    /** The pay button is enabled by default and set to `false` when processing or completed. */
    private val payEnabled = MutableStateFlow(true)

    /**
     * Returns `false` when any visible field has a validation error, without modifying the field
     * state.
     */
    fun isFormValidSilent(): Boolean = visibleFields.all { field ->
        val value = fieldUiItems.getValue(field.key).state.inputFieldState.text.value
        // A validator returning a non-null message counts as failure; a field with no validators
        // is always valid.
        field.validators.none { it.validate(value) != null }
    }

    /** Validates all fields and submits the collected values. No-op while paying is disabled or if validation fails. */
    fun onPayClicked() {
        // Guards against a second submission while InProgress or after Completed.
        if (!payEnabled.value) return
        // A null result means at least one visible field failed, and those fields now show their
        // errors.
        val values = validateAndCollect() ?: return
        // Tied to the ViewModel lifetime, so the submission is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            apmSubmitHandler(apmType, buildPayload(values) as Map<String, Any>)
        }
    }

    /**
     * Updates the label and button state based on the current [PaymentState].
     */
    fun onPaymentStateChanged(state: PaymentState) {
        // Both lookups throw if a subclass omits these keys from buttonStyles or labelStyles.
        val payButton = buttonUiItems.getValue(KEY_PAY_BUTTON)
        val labelState = labelUiItems.getValue(KEY_ERROR_LABEL).state
        // The error label is cleared on every state, so only Declined shows it, and a later state
        // hides an earlier decline.
        labelState.text.value = ""
        labelState.isVisible.value = false
        when (state) {
            PaymentState.Default -> {
                payButton.state.textState.text.value = resourceProvider.getString(R.string.cko_pay_button)
                // Re-enables paying, for example after a decline followed by a reset to Default.
                payEnabled.update { true }
            }

            PaymentState.InProgress -> {
                payButton.state.textState.text.value =
                    resourceProvider.getString(R.string.cko_pay_button_payment_processing)
                payEnabled.update { false }
            }

            PaymentState.Completed -> {
                payButton.state.textState.text.value =
                    resourceProvider.getString(R.string.cko_pay_button_payment_complete)
                // Stays disabled after completion; only Default or Declined turn payment back on.
                payEnabled.update { false }
            }

            is PaymentState.Declined -> {
                // Shows the reason as given; no DeclineMessageMapper is applied here.
                labelState.text.value = state.reason
                labelState.isVisible.value = true
                payButton.state.textState.text.value = resourceProvider.getString(R.string.cko_pay_button)
                // A decline allows another attempt with the same field values.
                payEnabled.update { true }
            }
        }
    }

    /**
     * Updates a field's text state directly and clears its error, then invokes [onFieldChange]
     * on the main dispatcher.
     */
    fun onValueChanged(key: String, newText: String) {
        // Throws for a key absent from fields, so unknown keys fail fast rather than being
        // ignored.
        val state = fieldUiItems.getValue(key).state
        state.inputFieldState.text.value = newText
        // Errors are cleared on every edit; they come back only when validateField runs again.
        state.inputFieldState.isError.value = false
        state.errorState.isVisible.value = false
        // Launched even when onFieldChange is null, and it runs after this call returns rather
        // than inside it.
        viewModelScope.launch(Dispatchers.Main) {
            onFieldChange?.invoke()
        }
    }

    /**
     * Seeds a visible phone field from [prefillPhone] and marks it valid when appropriate.
     *
     * Resolves the country by dialing code — passing the result to [onCountryResolved] when
     * non-null — then sets the field text from [PhoneNetworkEntity.number], validates it, and adds
     * [phoneFieldKey] to the set only when the dialing code was recognised AND the number passes
     * field validation.
     *
     * Fields with no prefilled phone or a blank number are skipped entirely.
     *
     * @param prefillPhone The phone from the pending payment response; no-op if null or blank number.
     * @param phoneFieldKey The key of the visible phone field.
     * @param supportedCountries All countries accepted by the APM — used to resolve the dialing code.
     * @param onCountryResolved Optional callback invoked with the resolved country when found.
     */
    protected fun MutableSet<String>.seedPhoneField(
        prefillPhone: PhoneNetworkEntity?,
        phoneFieldKey: String,
        supportedCountries: List<Country>,
        onCountryResolved: (Country) -> Unit = {},
    ) {
        // A null phone or a blank number leaves the field untouched and does not invoke the
        // callback.
        if (prefillPhone == null || prefillPhone.number.isBlank()) return
        val dialingCode = prefillPhone.countryCode
        val country = Country.fromDialingCode(dialingCode, supportedCountries)
        country?.let(onCountryResolved)
        onValueChanged(phoneFieldKey, prefillPhone.number)
        // Validate even without a resolved country so the field shows its error state
        val isValid = validateField(phoneFieldKey)
        // The field key is added only when the dialing code was recognised and the number passed
        // validation.
        if (country != null && isValid) add(phoneFieldKey)
    }

    // ── Validation ───────────────────────────────────────────────────────────

    internal fun validateAndCollect(): Map<String, String>? {
        // Not a short circuit: every visible field is validated so that all errors show together.
        var allValid = true
        val values = mutableMapOf<String, String>()

        for (field in fields) {
            val value = fieldUiItems.getValue(field.key).state.inputFieldState.text.value
            // Hidden fields are passed through unvalidated, including empty values.
            if (field.key in hiddenFieldKeys) {
                values[field.key] = value
                continue
            }
            val fieldValid = validateField(field.key)
            if (fieldValid) {
                values[field.key] = value
            } else {
                allValid = false
            }
        }

        // An empty fields list gives an empty map, not null.
        return if (allValid) values else null
    }

    protected fun validateField(key: String): Boolean {
        val state = fieldUiItems.getValue(key).state
        val value = state.inputFieldState.text.value
        // first throws when the key is absent, and with duplicate keys the first field's
        // validators win.
        val field = fields.first { it.key == key }

        var errorMessage: String? = null
        // Validators run in list order and stop at the first message, so only that error is
        // displayed.
        for (validator in field.validators) {
            errorMessage = validator.validate(value)
            if (errorMessage != null) break
        }

        return if (errorMessage != null) {
            state.inputFieldState.isError.value = true
            state.errorState.text.value = errorMessage
            state.errorState.isVisible.value = true
            false
        } else {
            state.inputFieldState.isError.value = false
            state.errorState.isVisible.value = false
            true
        }
    }

    companion object {
        // ── Mapper sharing ────────────────────────────────────────────────────────

        /**
         * Item keys used by the redirect-link forms.
         */
        const val KEY_PAY_BUTTON = "pay_button"
        /**
         * Declared here but not used by this class.
         */
        const val KEY_INFO_ICON = "info_icon"
        const val KEY_INFO_LABEL = "info_label"
        const val KEY_ERROR_LABEL = "error_label"

        /**
         * These mapper instances are shared by every ViewModel instance, so they must not hold
         * per-instance state.
         */
        private val LABEL_VIEW_STYLE_MAPPER = TextLabelStyleToViewStyleMapper()
        private val LABEL_STATE_MAPPER = TextLabelStyleToStateMapper()

        /**
         * Default mappers used by [BaseRedirectViewModel]. Shared across all subclass instances.
         *
         * - [DEFAULT_VIEW_STYLE_MAPPER]: maps a [InputComponentStyle] to an [InputComponentViewStyle] (visual style only)
         * - [DEFAULT_STATE_MAPPER]: maps a [InputComponentStyle] to an [InputComponentState] (per-field lifecycle state)
         * - [DEFAULT_BUTTON_VIEW_STYLE_MAPPER]: maps a [ButtonStyle] to an [InternalButtonViewStyle]
         * - [DEFAULT_BUTTON_STATE_MAPPER]: maps a [ButtonStyle] to an [InternalButtonState]
         *
         * Callers can override the [viewStyleMapper] / [stateMapper] / [buttonViewStyleMapper] /
         * [buttonStateMapper] constructor parameters to use custom implementations.
         */
        val DEFAULT_VIEW_STYLE_MAPPER: Mapper<InputComponentStyle, InputComponentViewStyle> =
            InputComponentStyleToViewStyleMapper(
                containerStyleMapper = ContainerStyleToModifierMapper(),
                textLabelStyleToViewStyleMapper = LABEL_VIEW_STYLE_MAPPER,
                inputComponentStyleToFieldViewStyleMapper =
                    InputFieldStyleToViewStyleMapper(LABEL_VIEW_STYLE_MAPPER),
            )

        /**
         * One shared mapper instance, yet it produces a separate state each time map is called, so
         * fields hold distinct states.
         */
        val DEFAULT_STATE_MAPPER: Mapper<InputComponentStyle, InputComponentState> =
            InputComponentStyleToStateMapper(
                textLabelStyleToStateMapper = LABEL_STATE_MAPPER,
                inputComponentStyleToFieldStateMapper =
                    InputFieldStyleToInputFieldStateMapper(
                        ImageStyleToComposableImageMapper(),
                    ),
            )

        val DEFAULT_BUTTON_VIEW_STYLE_MAPPER: Mapper<ButtonStyle, InternalButtonViewStyle> =
            ButtonStyleToInternalViewStyleMapper.DEFAULT

        /**
         * Builds its own label state mapper instead of reusing LABEL_STATE_MAPPER.
         */
        val DEFAULT_BUTTON_STATE_MAPPER: Mapper<ButtonStyle, InternalButtonState> =
            ButtonStyleToInternalStateMapper(TextLabelStyleToStateMapper())
    }
}
