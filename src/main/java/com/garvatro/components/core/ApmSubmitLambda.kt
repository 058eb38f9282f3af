/*
 * Gets a risk result from the factory's risk manager, then builds an Apm payload from the name,
 * the filtered extra fields, that risk result and the app identifier, and submits it through the
 * factory.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.ApmSubmitHandlerFactory
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.PayRequestPayload

private suspend fun apmSubmitLambda(
	factory: ApmSubmitHandlerFactory,
	component: PaymentMethodComponent,
	callback: ComponentCallback,
	apmName: String,
	extraFields: Map<String, Any?>,
) {
	// Risk runs first because its result goes into the payload; the payment method name is passed
	// as null here.
	val riskResult = factory.riskManager.publishAndHandleRiskResult(paymentMethodName = null)
	val apmData = PayRequestPayload.Apm(
		paymentMethodName = apmName,
		extraFields = factory.validateAndRemoveReservedKeys(apmName, extraFields),
		risk = riskResult,
		appId = factory.effectiveAppIdentifier,
	)
	factory.submitPayment(component, callback, apmData)
}
