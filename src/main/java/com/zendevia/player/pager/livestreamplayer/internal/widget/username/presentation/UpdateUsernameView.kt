/*
 * Shows an update-username label and drives a modal edit dialog from the view model's UI state.
 * init() finds the view-tree lifecycle owner and collects uiStatesFlow while that owner is at
 * least STARTED. Each state toggles the label and is passed to handle(), which creates, refreshes
 * or dismisses one AlertDialog held in a field. Typing, save and cancel in the dialog are reported
 * back to the view model, and the dialog is dismissed when the owner is destroyed. init() throws
 * IllegalArgumentException if no lifecycle owner is set on this view or an ancestor.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewUpdateUsernameBinding
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.launch

internal class UpdateUsernameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    val viewModel by lazyViewModel<UpdateUsernameViewModel>()
    val binding =
        FwLivestreamPlayerViewUpdateUsernameBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The single dialog instance, or null when none is showing; every dismiss path also clears it,
     * so the next visible state builds a fresh dialog.
     */
    private var dialog: Dialog? = null

    fun init() {
        val owner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        // Dismisses the dialog on ON_DESTROY so it does not stay on screen after its owner is
        // gone.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog?.dismiss()
                dialog = null
            }
        })
        setOnSingleClick { viewModel.onUpdateClicked() }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStatesFlow.collect { state ->
                    binding.lblUpdateUsername.isVisible = state.isUpdateVisible
                    handle(state.dialogState)
                }
            }
        }
    }

    /**
     * If the state is hidden, any dialog is dismissed and nothing else happens. If it is visible
     * and no dialog exists, createDialog() runs and the new dialog is filled in during the same
     * call. If a dialog already exists, only updateDialog() runs.
     */
    private fun handle(dialogState: UpdateUsernameViewModel.UiState.DialogState) {
        if (!dialogState.isVisible) {
            dialog?.dismiss()
            dialog = null
            return
        }

        if (dialogState.isVisible && dialog == null) {
            createDialog()
        }

        // This check sees the field that createDialog() just assigned, so a newly created dialog
        // still gets the current state.
        if (dialogState.isVisible && dialog != null) {
            updateDialog(
                currentUsername = dialogState.currentUsername,
                errorMessage = dialogState.errorMessage,
                isSaveAllowed = dialogState.isSaveEnabled
            )
        }
    }

    private fun createDialog() {
        val dialog = with(AlertDialog.Builder(context)) {
            setView(R.layout.fw_livestream_player__dialog_update_username)
            setOnCancelListener {
                viewModel.onDialogCancelClicked()
            }
            create()
        }
        // show() comes before the lookups because the dialog's content view is only installed once
        // it is shown.
        dialog.show()

        val etUsername = dialog.findViewById<EditText>(R.id.etUsername)
        etUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reports every edit, so the view model can recompute the error text and whether
                // save is enabled.
                viewModel.onUsernameTextChanged(input = s.toString())
            }
        })
        dialog.findViewById<Button>(R.id.btnSave).setOnSingleClick {
            val newTitle = etUsername.text.toString()
            viewModel.onDialogSaveClicked(newTitle)
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnSingleClick {
            viewModel.onDialogCancelClicked()
        }
        this.dialog = dialog
    }

    private fun updateDialog(
        currentUsername: String?,
        errorMessage: String?,
        isSaveAllowed: Boolean,
    ) {
        val dialog = dialog ?: return

        dialog.findViewById<EditText>(R.id.etUsername).apply {
            // The current username goes into the hint, not the text, so refreshing the dialog
            // never overwrites what the user typed. A null username falls back to the default
            // string.
            hint = currentUsername
                ?: this@UpdateUsernameView.context.getString(R.string.fw_livestream_player__default_username)
        }
        dialog.findViewById<TextView>(R.id.tvError).apply {
            // The error line is hidden whenever the state carries no error.
            isVisible = errorMessage != null
            text = errorMessage
        }
        dialog.findViewById<Button>(R.id.btnSave).apply {
            isEnabled = isSaveAllowed
        }
    }
}
