/*
 * Connects the consent checkbox to a consent flag held by PaymentStateManager, and maps one
 * TextLabelStyle into the label's view style and state at construction. The flag is not owned
 * here: the view model reads and writes the manager's MutableStateFlow, so any other holder of the
 * manager sees the same value. On creation it sets false only if the flag is null, and when
 * cleared it resets the flag to null.
 */
package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StorePaymentDetailsConsentViewModel @Inject constructor(
    textLabelStyle: TextLabelStyle,
    labelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    labelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
    internal val appearance: DesignTokens?,
    private val paymentStateManager: PaymentStateManager
) : ViewModel() {
    val labelStyle = labelStyleMapper.map(textLabelStyle)
    val labelState = labelStateMapper.map(textLabelStyle)

    private val storePaymentDetailsConsent: MutableStateFlow<Boolean?> =
        paymentStateManager.storePaymentDetailsConsent

    /**
     * This returns the manager's flow itself as a read-only type, so writes made through
     * onCheckedChange appear here.
     */
    fun isChecked(): StateFlow<Boolean?> = storePaymentDetailsConsent

    fun onCheckedChange(isChecked: Boolean) {
        paymentStateManager.storePaymentDetailsConsent.value = isChecked
    }

    init {
        // Initialize state as unchecked if no value has been set yet
        paymentStateManager.storePaymentDetailsConsent.compareAndSet(null, false)
    }

    override fun onCleared() {
        // Reset the consent value when the view model is cleared
        paymentStateManager.storePaymentDetailsConsent.value = null
        super.onCleared()
    }
}
