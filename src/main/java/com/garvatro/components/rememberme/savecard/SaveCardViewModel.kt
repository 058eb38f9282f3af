/*
 * Forwards each UI event to the shared view-state repository and exposes that repository's state
 * unchanged. An email change also starts an account-availability check on the network dispatcher.
 * Only the latest check is kept running.
 */
package com.garvatro.components.rememberme.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SaveCardViewModel(
    private val checkIsAccountAvailableUseCase: SuspendUseCase<String, Unit>,
    private val repository: SaveCardViewStateRepository,
    private val networkDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    
    // Expose repository state for the View to consume
    internal val state: StateFlow<SaveCardViewState>
        get() = repository.state

    /**
     * This holds the check for the most recent email, and it is null before the first change.
     */
    private var emailCheckJob: Job? = null

    internal fun onCheckedChange(isChecked: Boolean) {
        repository.onCheckedChange(isChecked)
    }

    internal fun onEmailChange(email: String) {
        repository.onEmailChange(email)
        // The previous check is cancelled first, so typing "a" and then "ab" leaves only the check
        // for "ab" running. The use case returns Unit, so no result is read here.
        emailCheckJob?.cancel()
        emailCheckJob = viewModelScope.launch(networkDispatcher) {
            checkIsAccountAvailableUseCase(email)
        }
    }

    internal fun onEmailEditClick() {
        repository.onEmailEditClick()
    }

    internal fun onPhoneEditClick() {
        repository.onPhoneEditClick()
    }

    internal fun onPhoneNumberChange(phoneNumber: String) {
        repository.onPhoneNumberChange(phoneNumber)
    }
}
