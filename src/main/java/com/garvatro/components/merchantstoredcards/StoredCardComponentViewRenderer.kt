/*
 * Shows a stored-card picker inside a host View hierarchy by wrapping Compose content in a
 * ComposeView. StoredCardView collects the view model's state, the shared payment state and the id
 * of the row whose payment failed. It then draws either one animated default card or the full
 * saved-card list with a new-card row. When showPayButton is set, each card gets its own pay
 * button. resolvePaymentState gives each button its own state, so a decline only shows on the row
 * it belongs to.
 */
package com.garvatro.components.merchantstoredcards

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.ui.ViewRenderer
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.merchantstoredcards.model.StoredCardRowStyles
import com.garvatro.components.merchantstoredcards.model.StoredCardSlots
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardListView
import com.garvatro.components.paymentmethods.core.savedcard.SavedCardRowView
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.paymentmethods.core.savedcard.model.SchemeImageStyle
import kotlinx.coroutines.flow.StateFlow

/**
 * Bridges the Compose UI with the traditional View system for the stored cards
 * screen.
 * Handles rendering of the StoredCardComponent within views.
 */
abstract class StoredCardComponentViewRenderer(
    internal val viewModel: StoredCardViewModel,
    internal val slots: StoredCardSlots,
    internal val styles: StoredCardRowStyles,
    internal val designTokens: DesignTokens?,
    private val paymentStateFlow: StateFlow<PaymentState>,
    private val shouldInvokeOnReady: Boolean,
    private val layoutDirection: LayoutDirection,
    private val showPayButton: Boolean
) : ViewRenderer {

    /**
     * Passes no all-cards content, so the animated all-cards section is left out here; subclasses
     * can call StoredCardView with that content.
     */
    @Composable
    override fun Render() {
        StoredCardView()
    }

    /**
     * Lets subclasses read the pay-button flag passed to the constructor.
     */
    protected fun shouldShowPayButton(): Boolean = showPayButton

    @Composable
    fun StoredCardView(allCardsView: (@Composable () -> Unit)? = null) {
        val state by viewModel.state.collectAsState()
        val paymentState by paymentStateFlow.collectAsState()
        // Starts as null, and null matches no row id, so a Declined state resolves to Default on
        // every row until a failing row is reported.
        val errorInstrumentId by viewModel.errorRowId.collectAsState(null)
        // Keyed on Unit, so onReady runs once each time this view enters composition, and only
        // when the constructor flag asks for it.
        if (shouldInvokeOnReady) {
            LaunchedEffect(Unit) { viewModel.onReady() }
        }
        // Keyed on the view model, so the BIN check runs again only if a different view model
        // instance is used.
        LaunchedEffect(viewModel) { viewModel.validateBin() }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The layout direction override covers only the card area; the all-cards content below
            // keeps the inherited direction.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                val defaultRow = viewModel.defaultRow()
                // Both conditions are needed: in the DEFAULT phase with no default row, the full
                // list is shown instead.
                if (state.phase == StoredCardPhase.DEFAULT && defaultRow != null) {
                    val cvvComponent = viewModel.cvvComponentFor(defaultRow.id)
                    // Stays null when the row has no CVV component, so the default card gets no
                    // CVV area.
                    val cvvContent: (@Composable () -> Unit)? = if (cvvComponent != null) {
                        { cvvComponent.Render() }
                    } else {
                        null
                    }
                    // The expand tap goes to the view model's onExpandTapped, and the not-now tap
                    // submits the default row's id.
                    AnimatedDefaultCard(
                        styles = styles,
                        tokens = designTokens,
                        paymentState = resolvePaymentState(paymentState, errorInstrumentId, defaultRow.id),
                        showPayButton = showPayButton,
                        cvvContent = cvvContent,
                        item = defaultRow,
                        onExpandClick = viewModel::onExpandTapped,
                        onNotNowClick = { viewModel.submitSavedCard(defaultRow.id) }
                    )
                } else {
                    val rows = viewModel.rows()
                    val selectedId = viewModel.selectedId
                    val disabledRows = viewModel.disabledRows()
                    val tokens = designTokens
                    // Each row's pay button resolves its own payment state from the row id. For
                    // example, a decline on row "a" shows only on "a", while row "b" keeps
                    // Default. The new-card row uses "stored_card_new_card", the same id as its
                    // row item, so a decline recorded under that id shows on the new-card button.
                    // Expanded rows render their CVV component only when one exists.
                    SavedCardListView(
                        rows = rows,
                        selectedId = selectedId,
                        disabledRows = disabledRows,
                        designTokens = tokens,
                        idPrefix = "stored_card_saved_row_",
                        rowWrapper = if (showPayButton) {
                            { instrumentId: String ->
                                PayButton(
                                    paymentState = resolvePaymentState(paymentState, errorInstrumentId, instrumentId),
                                    onSubmit = { viewModel.submitSavedCard(instrumentId) }
                                )
                            }
                        } else {
                            null
                        },
                        listHeading = styles.savedCardsHeaderItem(),
                        rowExpandedContent = { instrumentId ->
                            viewModel.cvvComponentFor(instrumentId)?.Render()
                        },
                        newCardRow = {
                            NewCardRow(
                                viewModel.isNewCardSelected,
                                resolvePaymentState(paymentState, errorInstrumentId, "stored_card_new_card")
                            )
                        }
                    )
                }
            }
            // Drawn only when a caller supplies it, and animated in and out as the phase enters
            // and leaves ALL_CARDS.
            allCardsView?.let { content ->
                AnimatedVisibility(visible = state.phase == StoredCardPhase.ALL_CARDS) {
                    content()
                }
            }
        }
    }

    /**
     * The container is used only for its context; each call builds a new ComposeView, which is
     * returned without being attached.
     */
    fun provideView(container: View): View {
        val context = container.context
        val composeView = ComposeView(context)
        composeView.setContent {
            Render()
        }
        return composeView
    }

    @Composable
    private fun NewCardRow(isSelected: Boolean, paymentState: PaymentState) {
        val tokens = designTokens
        val viewModel = viewModel
        val onNewCardClick: () -> Unit = viewModel::onNewCardClick
        // The row has no scheme image and is always enabled and never highlighted. Its expanded
        // detail stacks the slot views 16dp apart.
        val item = SavedCardRowItem(
            id = "stored_card_new_card",
            imageStyle = SchemeImageStyle(styles.newCardImageStyle),
            hasImage = false,
            isEnabled = true,
            isHighlighted = false,
            expiredLabelStyle = styles.expiredLabelItem(),
            defaultLabelStyle = styles.defaultLabelItem(),
            newCardLabelStyle = styles.useANewCardItem(),
            expandImageStyle = styles.infoImageStyle,
            unavailableLabelStyle = styles.unavailableLabelItem(),
            onRowClick = onNewCardClick,
            hasContent = false,
            detailContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Slots that are null are skipped, so the detail area can be empty.
                    slots.newCardView?.invoke()
                    slots.additionalContent?.invoke()
                }
            }
        )
        // The pay button here submits through submitNewCard instead of a saved card id.
        SavedCardRowView(
            designTokens = tokens,
            row = item,
            isSelected = isSelected,
            testTag = "stored_card_new_card_row",
            rowWrapper = if (showPayButton) {
                {
                    PayButton(
                        paymentState = paymentState,
                        onSubmit = { viewModel.submitNewCard() }
                    )
                }
            } else {
                null
            }
        )
    }

    @Composable
    private fun PayButton(paymentState: PaymentState, onSubmit: () -> Unit) {
        StoredCardPayButtonView(
            styles = styles,
            tokens = designTokens,
            paymentState = paymentState,
            onClick = onSubmit
        )
    }

    /**
     * A non-declined state passes through unchanged to every row. A Declined state is kept only
     * for the row whose id equals errorInstrumentId; every other row, and every row when the id is
     * null, falls back to PaymentState.Default.
     */
    private companion object {
        // A declined state only applies to the row whose payment failed.
        fun resolvePaymentState(
            state: PaymentState,
            errorInstrumentId: String?,
            instrumentId: String
        ): PaymentState {
            // takeIf returns null when the state is Declined and the ids differ, and the elvis
            // then supplies Default.
            val matchingState =
                state.takeIf { it !is PaymentState.Declined || errorInstrumentId == instrumentId }
            return matchingState ?: PaymentState.Default
        }
    }
}
