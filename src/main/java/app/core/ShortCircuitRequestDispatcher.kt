/*
 * For each dispatched request, builds a fixed 201 connector result, wraps it in a NetworkResponse,
 * and runs the request's response hook and then its completion hook. It then hands that response
 * to the dispatch callback and publishes a RequestSucceededEvent. No I/O takes place, so the
 * content of the request never changes this path.
 */
package app.core

import com.braze.communication.IHttpConnector
import com.braze.support.BrazeLogger.brazelog

/**
 * Dispatcher that skips the network and immediately marks each request as succeeded.
 */
internal class ShortCircuitRequestDispatcher(
    val internalEventPublisher: InternalEventPublisher,
    val brazeManager: BrazeManager
): RequestDispatcher {

    private val handledConfigurationRequestTypes: ArrayList<RequestType?> = arrayListOf()

    override fun dispatch(requestInfo: RequestInfo, requestDispatchCallback: RequestDispatchCallback) {
        val request = requestInfo.request

        brazelog { shortCircuitMessage(request) }

        // Every request gets this same status 201 and empty map.
        val connectorResult = IHttpConnector.HttpConnectorResult(201, mapOf())

        val networkResponse = NetworkResponse(request, connectorResult, brazeManager)
        // The response and completion hooks run before the callback and the success event, so both
        // observe a request whose handlers have already run.
        request.onResponse(internalEventPublisher, internalEventPublisher, networkResponse)
        request.onComplete(internalEventPublisher)
        requestDispatchCallback.onDispatched(networkResponse)
        internalEventPublisher.publish((RequestSucceededEvent(request)), RequestSucceededEvent::class.java)
    }

    companion object {
        /**
         * The request appears in the log only by its hashCode.
         */
        fun shortCircuitMessage(request: NetworkRequest) =
        "Short circuiting execution of network request (${request.hashCode()}) and immediately " +
            "marking it as succeeded."
    }
}
