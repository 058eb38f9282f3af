package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvComponentFactory
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.StoredCardConfiguration
import com.garvatro.components.interfaces.component.StoredCardSubmitHandler
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.toMethodNotSupportedError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.StoredCardDisplayMode
import com.garvatro.components.interfaces.model.extensions.isInProgressOrCompleted
import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.mapper.StoredCardInstrumentMapper
import com.garvatro.components.merchantstoredcards.model.OpeningCardBinValidation
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailabilityResolver
import com.garvatro.components.merchantstoredcards.model.StoredCardBinValidator
import com.garvatro.components.merchantstoredcards.model.StoredCardRowStyles
import com.garvatro.components.merchantstoredcards.model.StoredCardUnavailableReason
import com.garvatro.components.paymentmethods.core.savedcard.PaymentMethodSelection
import com.garvatro.components.paymentmethods.core.savedcard.SelectedPaymentMethod
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View-model for the merchant stored-card list.
 *
 * Owns the visible [state] (the [StoredCardInstrument]s, the display phase and the BINs rejected
 * during the session), the active selection and the guard that keeps only one submission running.
 */
internal class StoredCardViewModel(
    instruments: List<StoredCardInstrument>,
    configuration: StoredCardConfiguration,
    // Row styling handed to the row mapper.
    private val styles: StoredCardRowStyles,
    // Single source of truth for the active payment-method selection across saved cards + new-card.
    private val selection: PaymentMethodSelection,
    // Creates the per-row CVV components.
    internal val cvvComponentFactory: CardCvvComponentFactory? = null,
    private val submitHandler: StoredCardSubmitHandler = StoredCardSubmitHandler.NoOp,
    // Live payment state; no new submission starts while a payment is in progress or completed.
    private val paymentStateFlow: StateFlow<PaymentState> = MutableStateFlow(PaymentState.Default),
    // Scope that runs the submissions.
    private val paymentScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    private val availability: StoredCardAvailabilityResolver =
        StoredCardAvailabilityResolver(configuration = configuration),
    private val logDetails: LogDetails? = null,
    // Validates the new-card details for [isSelectedValid]. Null when there is no new-card
    // component; the new-card option then counts as not valid.
    private val newCardValidator: (suspend () -> Boolean)? = null,
    // Validates the selected card's BIN through the merchant's `onCardBinChanged` callback.
    private val binValidator: StoredCardBinValidator,
) {

    /**
     * Resolved once per instrument; baseAvailability falls back to the resolver for instruments
     * not in this map.
     */
    private val availabilities: Map<StoredCardInstrument, StoredCardAvailability> =
        instruments.associateWith(availability::resolve)

    internal var onReady: (() -> Unit)? = null
    internal var onChange: (() -> Unit)? = null
    internal var onError: ((CheckoutError) -> Unit)? = null

    /**
     * The merchant's BIN callback. Assigning it may validate the BIN of the current saved-card
     * selection, depending on [OpeningCardBinValidation.onGateAssigned].
     */
    internal var onCardBinChanged: ((CardMetadata) -> CallbackResult)? = null
        set(value) {
            field = value
            // The gate decides if assigning the callback, or clearing it, should start a check; a
            // null callback then stops at validateBin's first line.
            if (cardBinValidation.onGateAssigned(value == null)) {
                val reference = (selection.selected as? SelectedPaymentMethod.SavedCard)
                    ?.instrumentReference ?: return
                validateBin(reference, triggerReselectReload = true)
            }
        }

    private val mutableState = MutableStateFlow(
        StoredCardViewState(
            phase = if (pickDefaultInstrument(instruments, ::baseAvailability) == null) {
                StoredCardPhase.ALL_CARDS
            } else if (configuration.displayMode == StoredCardDisplayMode.DEFAULT_ONLY) {
                StoredCardPhase.DEFAULT
            } else {
                StoredCardPhase.ALL_CARDS
            },
            instruments = instruments,
        ),
    )

    val state: StateFlow<StoredCardViewState> = mutableState.asStateFlow()

    /**
     * Card id of the latest submission started by [startSubmission].
     */
    internal val pendingReference = MutableStateFlow<String?>(null)

    /**
     * True while a submission runs; startSubmission refuses new work while it is set.
     */
    internal val inProgress = AtomicBoolean(false)

    /** Id of the row that the last submission was started for, once the payment is no longer running. */
    val errorRowId: Flow<String> = paymentStateFlow.mapNotNull { paymentState ->
        if (paymentState.isInProgressOrCompleted()) null else pendingReference.value
    }

    internal val captureCardCvv: Boolean = configuration.captureCardCvv

    /**
     * Uses instrumentAvailability, which reads state, so this block must stay after mutableState
     * is declared; at this point no BINs are rejected yet.
     */
    init {
        selection.selectInitial(
            pickDefaultInstrument(instruments, ::instrumentAvailability)?.instrumentReference
                ?.let { SelectedPaymentMethod.SavedCard(it) }
                ?: SelectedPaymentMethod.NewCard,
        )
    }

    /**
     * Declared after init, so the onCardBinChanged setter must not run before construction ends;
     * otherwise cardBinValidation would still be null.
     */
    private val cardBinValidation = OpeningCardBinValidation()

    private val mapper = StoredCardInstrumentMapper(
        styles,
        ::instrumentAvailability,
        { requiresCvv(it) },
        { instrument -> instrument.instrumentReference?.let { select(it) } },
    )

    /**
     * The rows' CVV components, keyed by instrument reference.
     */
    internal val cvvComponents: MutableMap<String, TokenizableComponent<CardCvvTokenizeResult>> = mutableMapOf()

    /**
     * Starts a submission for [cardId] unless one is already running or the payment is in
     * progress or completed. For the new-card path [cardId] is [NEW_CARD_ID].
     */
    private fun startSubmission(cardId: String, block: suspend () -> Unit): Job? {
        // The check and the set are separate steps, so this guard holds only when callers run on
        // one thread, which the Main.immediate scope provides.
        return if (inProgress.get() || paymentStateFlow.value.isInProgressOrCompleted()) null
        else {
            // Set before launch so errorRowId can name this row as soon as the payment state
            // leaves the running states.
            pendingReference.update { cardId }
            inProgress.set(true)
            // inProgress is cleared when the block ends, so a later submission can start.
            paymentScope.launch {
                try {
                    block()
                } finally {
                    inProgress.set(false)
                }
            }
        }
    }

    /** The resolver's availability for [instrument], without session BIN rejections. */
    private fun baseAvailability(instrument: StoredCardInstrument): StoredCardAvailability =
        availabilities[instrument] ?: availability.resolve(instrument)

    /** The availability for [instrument], including the BIN rejections in the current [state]. */
    private fun instrumentAvailability(instrument: StoredCardInstrument): StoredCardAvailability =
        resolveWithRejections(state.value.rejectedBins, instrument)

    /**
     * The availability for [instrument], overlaying a BIN rejection from [rejectedBins] on the
     * resolver result. A card that is already unavailable or expired keeps its status.
     */
    private fun resolveWithRejections(
        rejectedBins: Map<String, String>,
        instrument: StoredCardInstrument,
    ): StoredCardAvailability {
        val base = baseAvailability(instrument)
        val reference = instrument.instrumentReference
        // Cards without a reference can never be BIN-rejected, since the rejections are keyed by
        // reference.
        if (reference == null || !rejectedBins.containsKey(reference)) return base
        // A card that already has an unavailable reason or is expired keeps that status, so the
        // user sees the original cause and not the BIN rejection.
        if (base.reason != null || base.isExpired) return base
        return base.copy(
            reason = StoredCardUnavailableReason.BinRejected(rejectedBins[reference]),
        )
    }

    /**
     * BIN of the listed instrument with [instrumentReference], if any.
     */
    fun binFor(instrumentReference: String): String? =
        state.value.instruments.firstOrNull { it.instrumentReference == instrumentReference }?.bin

    /** Row for [defaultInstrument], if there is one. */
    fun defaultRow(): SavedCardRowItem? = defaultInstrument?.let { mapper.map(it) }

    /** Rows of the cards that cannot be paid with. */
    fun disabledRows(): List<SavedCardRowItem> =
        state.value.instruments
            .filter { hasReference(it) }
            .filterNot { instrumentAvailability(it).isPayable }
            .sortedBy { instrumentAvailability(it).isExpired }
            .map { mapper.map(it) }

    /** Switches the list to show all cards. */
    fun expand() {
        mutableState.update { it.copy(phase = StoredCardPhase.ALL_CARDS) }
    }

    /** The selected payable card, or else the default pick among the payable cards. */
    val defaultInstrument: StoredCardInstrument?
        get() = state.value.instruments
            .filter { hasReference(it) }
            .filter { instrumentAvailability(it).isPayable }
            .firstOrNull {
                it.instrumentReference ==
                    (selection.selected as? SelectedPaymentMethod.SavedCard)?.instrumentReference
            }
            ?: pickDefaultInstrument(state.value.instruments, ::instrumentAvailability)

    /** Reference of the selected saved card; in the DEFAULT phase, unless the new card is selected, the default card's. */
    val selectedId: String?
        get() = if (state.value.phase == StoredCardPhase.DEFAULT && selection.selected !is SelectedPaymentMethod.NewCard) {
            defaultInstrument?.instrumentReference
        } else {
            (selection.selected as? SelectedPaymentMethod.SavedCard)?.instrumentReference
        }

    val isNewCardSelected: Boolean
        get() = selection.selected is SelectedPaymentMethod.NewCard

    /**
     * Whether the selection can be paid: the selected card's CVV component (valid when there is
     * none), or the new-card validator when the new-card option is selected.
     */
    suspend fun isSelectedValid(): Boolean {
        // A null id means no saved card applies, so only the new-card validator can make the
        // selection valid.
        val id = selectedId
        if (id == null) {
            val validator = newCardValidator
            return if (selection.selected is SelectedPaymentMethod.NewCard && validator != null) {
                validator()
            } else {
                false
            }
        }
        // A card with no CVV component counts as valid.
        return cvvComponentFor(id)?.isValid() ?: true
    }

    /** Rows of the payable cards. */
    fun rows(): List<SavedCardRowItem> =
        state.value.instruments
            .filter { hasReference(it) }
            .filter { instrumentAvailability(it).isPayable }
            .map { mapper.map(it) }

    /**
     * Selects [id] as the active saved card and validates its BIN; a no-op if it equals the
     * current selection.
     */
    fun select(id: String) {
        // Validation runs only when the selection actually changed, so re-tapping the selected row
        // starts no second BIN check.
        if (selectMethod(SelectedPaymentMethod.SavedCard(id))) {
            validateBin(id, triggerReselectReload = true)
        }
    }

    /**
     * Selects the new-card option; a no-op if it is already selected.
     */
    fun selectNewCard() {
        selectMethod(SelectedPaymentMethod.NewCard)
    }

    suspend fun submit() {
        val reference = selectedId
        // A saved-card reference wins over the new-card branch; with neither, nothing is submitted
        // and no job is awaited.
        val job = when {
            reference != null -> startSubmission(reference) { submitHandler.submit(reference) }
            selection.selected is SelectedPaymentMethod.NewCard -> submitNewCard()
            else -> { null }
        }
        job?.join()
    }

    /**
     * Submits the new card.
     */
    fun submitNewCard(): Job? {
        return startSubmission(NEW_CARD_ID) { submitHandler.submitNewCard() }
    }

    /**
     * Submits the saved card identified by [instrumentReference].
     */
    fun submitSavedCard(instrumentReference: String): Job? {
        return startSubmission(instrumentReference) { submitHandler.submit(instrumentReference) }
    }

    /**
     * Tokenizes the new card when the new-card option is selected and waits for it. With any
     * other selection a method-not-supported error goes to [onError].
     */
    suspend fun tokenize() {
        if (selection.selected is SelectedPaymentMethod.NewCard) {
            val job = startSubmission(NEW_CARD_ID) { submitHandler.tokenizeNewCard() }
            job?.join()
        } else {
            // Without logDetails no error is reported at all.
            logDetails?.let { onError?.invoke(it.toMethodNotSupportedError()) }
        }
    }

    /**
     * Validates the BIN of the selected saved card when [OpeningCardBinValidation.onCompose]
     * allows it.
     */
    fun validateSelectedCardBin() {
        if (cardBinValidation.onCompose()) {
            val reference = (selection.selected as? SelectedPaymentMethod.SavedCard)
                ?.instrumentReference
                ?: return
            validateBin(reference, triggerReselectReload = false)
        }
    }

    /**
     * Runs the BIN validation for [reference]. New rejections are merged into the state's
     * rejected BINs; the selection only moves when the validator says so **and** [reference] is
     * still the selected card, so an earlier validation cannot move a newer selection.
     */
    private fun validateBin(reference: String, triggerReselectReload: Boolean) {
        // With no merchant callback, no validation runs and the state is not touched.
        val onCardBinChanged = onCardBinChanged ?: return
        // Snapshot of instruments and rejections taken before the call; the default-pick lambda
        // resolves against the rejections it is given, not the live state.
        val instruments = state.value.instruments
        val rejectedBins = state.value.rejectedBins
        val result = binValidator.execute(
            StoredCardBinValidator.Request(reference, instruments, rejectedBins, onCardBinChanged) { rejected: Map<String, String> ->
                pickDefaultInstrument(instruments) { resolveWithRejections(rejected, it) }?.instrumentReference
            },
        )

        // Only keys missing from the snapshot count as new; a rejection already stored is never
        // overwritten here.
        val newRejections = result.rejectedBins - rejectedBins.keys
        if (newRejections.isNotEmpty()) {
            mutableState.update {
                // The filter skips keys another update added since the snapshot, so a BIN rejected
                // twice keeps its first stored value.
                it.copy(rejectedBins = it.rejectedBins + newRejections.filterKeys { k -> k !in it.rejectedBins })
            }
        }
        // Compared after the validator returns, so a selection that moved while the BIN check ran
        // is left alone.
        val stillSelected = (selection.selected as? SelectedPaymentMethod.SavedCard)?.instrumentReference == reference
        if (result.moved && stillSelected) {
            selection.select(result.selection)
            if (result.selection is SelectedPaymentMethod.NewCard) {
                // Moving to the new card leaves no saved-card default, so DEFAULT would have
                // nothing to show.
                mutableState.update { it.copy(phase = StoredCardPhase.ALL_CARDS) }
            }
            // Called from the composition path this is false, so the reload is not fired while the
            // rows are being composed.
            if (triggerReselectReload) onChange?.invoke()
        }
    }

    /** Applies a selection change, firing [onChange] only when it actually moves. */
    private fun selectMethod(method: SelectedPaymentMethod): Boolean {
        // Relies on SelectedPaymentMethod equality, so SavedCard with the same reference counts as
        // unchanged.
        if (selection.selected == method) return false
        selection.select(method)
        onChange?.invoke()
        return true
    }

    companion object {
        /**
         * Used as the pendingReference for new-card submissions so errorRowId can point at the
         * new-card row.
         */
        const val NEW_CARD_ID = "stored_card_new_card"

        /** The first instrument with a reference that [availability] reports as payable. */
        private fun pickDefaultInstrument(
            instruments: List<StoredCardInstrument>,
            availability: (StoredCardInstrument) -> StoredCardAvailability,
        ): StoredCardInstrument? =
            instruments.firstOrNull { hasReference(it) && availability(it).isPayable }

        /**
         * Blank references count as missing, so such cards are never shown as rows, picked as the
         * default or selected.
         */
        private fun hasReference(instrument: StoredCardInstrument): Boolean =
            !instrument.instrumentReference.isNullOrBlank()
    }
}
