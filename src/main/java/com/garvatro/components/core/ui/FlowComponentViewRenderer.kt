/*
 * Renders the payment flow by picking one of three layouts: a remember-me view when one is
 * configured, else a stored-card view with the other methods listed below it, else the plain
 * method list. Every path ends in RenderFlow. RenderFlow filters config.components, checks each
 * one's availability or eligibility in a LaunchedEffect, sorts the result by name and hands it to
 * FlowComponentView. The flowReadyReported field is shared by all paths, so onReady fires once per
 * renderer instance, whichever path gets there first.
 */
package com.garvatro.components.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.R
import com.garvatro.components.core.ui.model.FlowComponentConfig
import com.garvatro.components.core.ui.views.InternalTextLabelView
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.ui.ViewRenderer
import com.garvatro.components.merchantstoredcards.StoredCardComponent
import java.util.UUID

internal class FlowComponentViewRenderer(
    private val config: FlowComponentConfig,
    private val onMethodSelected: (PaymentMethodComponent) -> Unit,
    private val flowComponent: FlowComponent
) : ViewRenderer {

    @Composable
    override fun Render() {
        // A null result falls through to the next renderer, as when config.rememberMe is null or
        // there is no StoredCardComponent, so only one of the three layouts is drawn.
        RenderRememberMe() ?: RenderStoredCards() ?: RenderFlow()
    }

    /**
     * This is a plain field, not Compose state, so changing it never triggers recomposition. It
     * stays set for the life of this renderer.
     */
    private var flowReadyReported = false

    /**
     * The random suffix gives each renderer instance its own tag for FlowComponentView.
     */
    private val viewModelTag = "FlowComponentViewModel-${UUID.randomUUID()}"

    /**
     * This throws NoSuchElementException when the components map is empty. Otherwise it takes the
     * first entry in the map's iteration order.
     */
    internal fun getDefaultSelectedComponent(): PaymentMethodComponent =
        config.components.values.first()

    // Notifies the onReady callback only the first time the flow becomes ready
    private fun reportFlowReadyOnce() {
        if (!flowReadyReported) {
            flowReadyReported = true
            config.componentCallback.onReady?.invoke(flowComponent)
        }
    }

    @Composable
    private fun RenderRememberMe(): Unit? {
        return config.rememberMe?.let {
            it.RememberMeView(
                Modifier,
                { RenderFlow() },
                { getCardComponent()?.RenderAddCardView() },
                remember(this) { { _, _, _ -> } },
                remember(this) { { cardMetadata -> getCardComponent()?.onCardMetadataChanged(cardMetadata) } },
                remember(this) { { getCardComponent()?.isTokenizationInProgress() ?: false } },
                remember(this) { { getCardComponent()?.getCurrentCardMetadata() } }
            )
        }
    }

    private fun getCardComponent(): CardComponent? {
        // The safe cast gives null when there is no card entry or it is not a CardComponent, so
        // every caller uses ?. on the result.
        return config.components[PaymentMethodName.card] as? CardComponent
    }

    @Composable
    private fun RenderStoredCards(): Unit? {
        val storedCardComponent = config.components[PaymentMethodName.storedCard] as? StoredCardComponent
        return storedCardComponent?.let {
            // With Unit as the key, this runs once when the stored-card view enters composition.
            LaunchedEffect(key1 = Unit) {
                reportFlowReadyOnce()
            }

            it.StoredCardView {
                // The card method is left out of this list, and the heading is passed as content
                // so it appears above the other methods.
                RenderFlow(excludeCardMethod = true) { OtherPaymentMethodsHeading() }
            }
        }
    }

    @Composable
    private fun OtherPaymentMethodsHeading() {
        // A translation override wins, and the bundled string resource is the fallback.
        val localisedHeading = config.translation?.get(ComponentTranslationKey.STORED_CARD_OTHER_PAYMENT_METHODS)
            ?: config.context.getString(R.string.cko_other_payment_methods)
        val labelTextStyle = config.style.labelTextStyle

        InternalTextLabelView(
            labelText = localisedHeading,
            modifier = Modifier.fillMaxWidth(),
            textFieldStyle = labelTextStyle,
            testTag = "other_payment_methods_heading"
        )
    }

    @Composable
    private fun RenderFlow(
        excludeCardMethod: Boolean = false,
        content: (@Composable () -> Unit)? = null
    ) {
        // The stored-card method is always removed. The plain card method is removed only when
        // excludeCardMethod is true.
        val allComponents = remember(excludeCardMethod) {
            config.components.values.filter { component ->
                component.getName() != PaymentMethodName.storedCard &&
                    !(excludeCardMethod && component.getName() == PaymentMethodName.card)
            }
        }
        // This is a state list, so filling it recomposes the view. The key gives a fresh list when
        // excludeCardMethod changes.
        val eligibleComponents = remember(excludeCardMethod) { mutableStateListOf<PaymentMethodComponent>() }

        LaunchedEffect(key1 = excludeCardMethod) {
            // A method that throws UnsupportedOperationException from isAvailable counts as
            // available. For example, with A available, B unavailable but eligible, and C
            // throwing, all three are kept; D, both unavailable and ineligible, is dropped.
            val partitioned = allComponents.partition { component ->
                try {
                    component.isAvailable()
                } catch (e: UnsupportedOperationException) {
                    true
                }
            }
            val availableComponents = partitioned.first.toMutableList()

            val fallbackEligibleComponents = partitioned.second.filter { component ->
                try {
                    component.isEligible()
                } catch (e: UnsupportedOperationException) {
                    false
                }
            }
            availableComponents.addAll(fallbackEligibleComponents)
            // The list is sorted by the natural order of getName(), not by insertion order.
            availableComponents.sortBy { it.getName() }

            // Clearing first stops a rerun of the effect from adding duplicates.
            eligibleComponents.clear()
            eligibleComponents.addAll(availableComponents)

            // This is reported after the list is filled, even when it ends up empty.
            reportFlowReadyOnce()
        }

        // Nothing is drawn, including the heading, until the effect fills the list or when no
        // method qualifies.
        if (eligibleComponents.isEmpty()) {
            return
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            content?.let {
                // The heading uses the configured layout direction instead of the one it inherits.
                CompositionLocalProvider(LocalLayoutDirection provides config.layoutDirection) {
                    it()
                }
            }

            // The cardMetadataState lambda below reads the card metadata each time it is called,
            // so it always sees the current card state.
            FlowComponentView(
                defaultPaymentMethod = config.selection,
                viewModelTag = viewModelTag,
                eligibleComponents = eligibleComponents,
                style = config.style,
                context = config.context,
                layoutDirection = config.layoutDirection,
                translation = config.translation,
                onSelected = onMethodSelected,
                cardMetadataState = { getCardComponent()?.getCurrentCardMetadata() },
                onCardBinChanged = config.componentCallback.onCardBinChanged
            )
        }
    }
}
