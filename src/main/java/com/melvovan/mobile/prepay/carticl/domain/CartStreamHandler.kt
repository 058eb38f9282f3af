/*
 * Holds at most one callback each for success, error and completion of a cart request. Each doOn
 * method stores its callback and returns the same handler so calls can be chained, or returns null
 * if storing throws. A later call replaces the earlier callback of the same kind. invokeSuccess
 * and invokeError run the stored callback, and dispose runs completion and then drops all three.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

class CartStreamHandler {

    /**
     * Receives the committed cart state plus an untyped extra payload.
     */
    private var successAction: ((CartViewState, Any?) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var completionAction: (() -> Unit)? = null

    fun doOnSuccess(action: (CartViewState, Any?) -> Unit): CartStreamHandler? {
        val functionName = "doOnSuccess"

        return try {
            successAction = action
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            null
        }
    }

    fun doOnError(action: (Throwable) -> Unit): CartStreamHandler? {
        val functionName = "doOnError"

        return try {
            errorAction = action
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            null
        }
    }

    fun doOnCompletion(action: () -> Unit): CartStreamHandler? {
        val functionName = "doOnCompletion"

        return try {
            completionAction = action
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            null
        }
    }

    // Internal invocations
    internal fun invokeSuccess(state: CartViewState, payload: Any?) {
        val functionName = "invokeSuccess\$checkout_release"

        try {
            // A missing callback does nothing, and exceptions thrown by the callback go to the
            // shared handler instead of the caller.
            successAction?.invoke(state, payload)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            return
        }
    }

    internal fun invokeError(error: Throwable) {
        val functionName = "invokeError\$checkout_release"

        try {
            errorAction?.invoke(error)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            return
        }
    }

    // Runs the completion action and releases all callbacks
    fun dispose() {
        val functionName = "dispose"

        try {
            // Completion runs before the clearing, so if it throws, all three callbacks stay set.
            completionAction?.invoke()
            successAction = null
            errorAction = null
            completionAction = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            return
        }
    }
}
