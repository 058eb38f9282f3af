/*
 * Holds three process-wide Boolean flags for the checkout item UI: a loading indicator, a delete
 * confirmation dialog and a loading state while deleting. Each flag is stored in a Compose
 * MutableState, so composables that read it during composition recompose when it changes. Every
 * getter and setter goes through its backing state inside a try/catch that reports failures to
 * HandleExceptionUtils under "Checkout", and failed getters return false. hideDeleteConfirmDialog
 * resets both delete flags through the public setters. Because this is an object, every caller
 * shares the same flags.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * UI state flags for checkout items, backed by Compose snapshot state.
 */
object CheckoutItemEffects {
    /**
     * The backing states are private, so all reads and writes pass through the guarded properties
     * below.
     */
    private val showLoadingState: MutableState<Boolean> = mutableStateOf(false)
    private val showDeleteDialogState: MutableState<Boolean> = mutableStateOf(false)
    private val showDeleteLoadingState: MutableState<Boolean> = mutableStateOf(false)
    var showLoading: Boolean
        get() {
            try {
                return showLoadingState.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShowLoading", e, "Checkout")
                // A failed read is reported and treated as false, so callers see the flag as off
                // rather than getting an exception.
                return false
            }
        }
        set(value) {
            try {
                showLoadingState.value = value
            } catch (e: Exception) {
                // A failed write is reported and not rethrown, so the caller continues as if the
                // assignment had run.
                HandleExceptionUtils.handleException("setShowLoading", e, "Checkout")
            }
        }
    var showDeleteDialog: Boolean
        get() {
            try {
                return showDeleteDialogState.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShowDeleteDialog", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                showDeleteDialogState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShowDeleteDialog", e, "Checkout")
            }
        }
    var showDeleteLoading: Boolean
        get() {
            try {
                return showDeleteLoadingState.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShowDeleteLoading", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                showDeleteLoadingState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShowDeleteLoading", e, "Checkout")
            }
        }
    fun hideDeleteConfirmDialog() {
        try {
            // Clearing both flags together means that the next time the dialog is shown, it does
            // not start with the delete spinner still on.
            showDeleteDialog = false
            showDeleteLoading = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideDeleteConfirmDialog", e, "Checkout")
        }
    }
}
