/*
 * Holds the state of a username update button and its edit dialog in one StateFlow, fed by three
 * sources: the repository's current username, picture-in-picture changes and user actions. Two
 * coroutines started in init keep currentUsername in step and hide the dialog on entering PiP. The
 * click and text handlers change flags at once. Saving runs the update use case and either hides
 * the whole update entry point or shows the server's message in the still-open dialog.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase.UpdateUsernameUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class UpdateUsernameViewModel(
    private val usernameRepository: UsernameRepository,
    private val updateUsernameUseCase: UpdateUsernameUseCase,
    private val pipObservable: PipObservable,
) : ViewModel() {
    /**
     * Every write goes through update with copy, so the init collectors and the handlers each
     * change only their own fields and never overwrite one another's.
     */
    private val _uiStatesFlow = MutableStateFlow(UiState())
    val uiStatesFlow: StateFlow<UiState> = _uiStatesFlow

    data class UiState(
        val isUpdateVisible: Boolean = true,
        val dialogState: DialogState = DialogState(),
    ) {
        data class DialogState(
            val isVisible: Boolean = false,
            val currentUsername: String? = null,
            val isSaveEnabled: Boolean = false,
            val errorMessage: String? = null,
        )
    }

    init {
        viewModelScope.launch {
            // Only currentUsername is replaced, so a username that arrives while the dialog is
            // open leaves its visibility, Save flag and error as they were.
            usernameRepository.usernameStateFlow.collectLatest { username ->
                _uiStatesFlow.update {
                    it.copy(
                        dialogState = it.dialogState.copy(currentUsername = username),
                    )
                }
            }
        }

        viewModelScope.launch {
            // Only entering PiP acts: it closes the dialog, and leaving PiP does not reopen it.
            pipObservable.isInPipModeStateFlow.collectLatest { isInPip ->
                if (isInPip) {
                    _uiStatesFlow.update {
                        it.copy(
                            dialogState = it.dialogState.copy(isVisible = false),
                        )
                    }
                }
            }
        }
    }

    /**
     * Reopening clears any earlier server error and disables Save until the next text change
     * sets it.
     */
    fun onUpdateClicked() =
        _uiStatesFlow.update {
            it.copy(
                dialogState =
                    it.dialogState.copy(
                        isVisible = true,
                        isSaveEnabled = false,
                        errorMessage = null,
                    ),
            )
        }

    /**
     * The text itself is not stored, only whether it has a non-whitespace character: "  " gives
     * false and " a" gives true.
     */
    fun onUsernameTextChanged(input: String) =
        _uiStatesFlow.update {
            it.copy(
                dialogState =
                    it.dialogState.copy(
                        isSaveEnabled = input.isNotBlank(),
                    ),
            )
        }

    /**
     * Cancel leaves errorMessage and isSaveEnabled as they are, and onUpdateClicked resets both on
     * the next open.
     */
    fun onDialogCancelClicked() =
        _uiStatesFlow.update {
            it.copy(
                dialogState =
                    it.dialogState.copy(
                        isVisible = false,
                    ),
            )
        }

    fun onDialogSaveClicked(newUsername: String) {
        viewModelScope.launch {
            // The blank-input case relies on isSaveEnabled keeping Save disabled, so
            // EmptyUsernameError throws IllegalStateException inside this coroutine.
            when (val result = updateUsernameUseCase.invoke(newUsername)) {
                UpdateUsernameUseCase.Result.Success ->
                    _uiStatesFlow.update {
                        // Nothing in this class sets isUpdateVisible back to true.
                        it.copy(
                            isUpdateVisible = false,
                            dialogState =
                                it.dialogState.copy(
                                    isVisible = false,
                                ),
                        )
                    }

                is UpdateUsernameUseCase.Result.Failed.EmptyUsernameError ->
                    error("Empty username should not happen, cause the save button will remain disabled if input is blank")

                is UpdateUsernameUseCase.Result.Failed.ServerError ->
                    _uiStatesFlow.update {
                        // The dialog stays visible with the message shown, and Save stays as it
                        // was.
                        it.copy(
                            dialogState =
                                it.dialogState.copy(
                                    errorMessage = result.errorMessage,
                                ),
                        )
                    }
            }
        }
    }
}
