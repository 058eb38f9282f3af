/*
 * Shows an access-code gate over a livestream and keeps its widgets in step with a view model's
 * state. The host calls init once this view sits in a tree that has a lifecycle owner and a view
 * model store owner. init then calls bindDiToViewLifecycle, obtains the view model through the DI
 * factory and collects uiState while the lifecycle is STARTED. Each state handler first calls
 * resetUiState to restore defaults and then changes only what differs. A code entered by button or
 * keyboard goes to the view model trimmed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewShowroomGatewayBinding
import com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown.getCountDownFeatureScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation.ShowroomGatewayViewModel.UiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ShowroomGatewayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
), ViewScopeComponent {

    /**
     * The scopeId of this scope is part of the view model key, so views with the same scope and
     * store owner get the same view model instance from ViewModelProvider.
     */
    override val scope: DiScope = getCountDownFeatureScope()

    /**
     * Assigned in init before any listener is set, so onEnterClicked never reads it uninitialized.
     */
    private lateinit var viewModel: ShowroomGatewayViewModel
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding: FwLivestreamPlayerViewShowroomGatewayBinding =
        FwLivestreamPlayerViewShowroomGatewayBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    override val view: View = this

    fun init(
        isInCompactStoryBlock: Boolean,
        onUnlockClicked: () -> Unit = {},
        onUnlocked: (wasUnlockedBefore: Boolean) -> Unit = {}
    ) {
        // Throws unless the view is already attached to a tree with a lifecycle owner, so init
        // must run after attachment.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()
        val key = createKey<ShowroomGatewayViewModel>("")
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        val storeOwner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")

        ViewModelProvider(storeOwner, factory)
            .get(key.getViewModelKey(scope.scopeId), ShowroomGatewayViewModel::class.java)
            .apply {
                lifecycleOwner.lifecycleScope.launch {
                    // Collection is cancelled when the lifecycle drops below STARTED and restarts
                    // on return, so the latest state is applied again after a restart.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        uiState.collectLatest { uiState ->
                            when (uiState) {
                                is UiState.Checking -> handleCheckingUiState()
                                is UiState.Error -> when (uiState) {
                                    UiState.Error.WrongPassword -> handleWrongPasswordUiState()
                                    UiState.Error.UnknownError -> handleUnknownErrorUiState()
                                }

                                is UiState.Locked -> handleLockedUiState(
                                    isInCompactStoryBlock = isInCompactStoryBlock,
                                    isPip = uiState.isPip
                                )

                                is UiState.Unlocked -> {
                                    // The callback runs on each Unlocked emission, including those
                                    // replayed after a lifecycle restart, before the gateway is
                                    // hidden.
                                    onUnlocked(uiState.wasUnlockedBefore)
                                    handleUnlockedUiState()
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }
            .also { viewModel = it }

        binding.btnEnter.setOnClickListener { onEnterClicked() }
        // Either the IME Done action or an Enter key press submits; returning true consumes the
        // event, and false leaves other actions to default handling.
        binding.etAccessCode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onEnterClicked()
                true
            } else {
                false
            }
        }
        binding.showroomUnlockContainer.setOnClickListener { onUnlockClicked() }
        binding.showroomUnlockContainer.setOnDragListener { _, _ -> false }
        // An empty click listener makes the container clickable, so taps on it are consumed
        // instead of reaching views beneath.
        binding.showroomGatewayContainer.setOnClickListener { }
        binding.showroomGatewayContainer.setOnDragListener { _, _ -> false }
    }

    private fun onEnterClicked() {
        viewModel.onEnterClicked(binding.etAccessCode.text.toString().trim())
    }

    /**
     * Example: isInCompactStoryBlock false and isPip true hides the code form and shows the unlock
     * container. The defaults (false, false) show the form and hide the unlock container, which is
     * the layout that Checking and both errors start from.
     */
    private fun resetUiState(isInCompactStoryBlock: Boolean = false, isPip: Boolean = false) {
        binding.showroomGatewayContainer.isVisible = !isInCompactStoryBlock && !isPip
        binding.showroomUnlockContainer.isVisible = isInCompactStoryBlock || isPip
        binding.etAccessCode.isEnabled = true
        binding.etAccessCode.error = null
        binding.progress.isVisible = false
        binding.btnEnter.isVisible = true
    }

    private fun handleLockedUiState(
        isInCompactStoryBlock: Boolean,
        isPip: Boolean
    ) {
        resetUiState(
            isInCompactStoryBlock = isInCompactStoryBlock,
            isPip = isPip
        )
    }

    private fun handleCheckingUiState() {
        resetUiState()
        binding.etAccessCode.isEnabled = false
        binding.progress.isVisible = true
        // INVISIBLE keeps the button's space in the layout while the progress indicator shows.
        binding.btnEnter.visibility = View.INVISIBLE
    }

    private fun handleUnlockedUiState() {
        resetUiState()
        // The default reset already hid the unlock container, so both containers end up hidden.
        binding.showroomGatewayContainer.isVisible = false
    }

    private fun handleWrongPasswordUiState() {
        resetUiState()
        binding.etAccessCode.error = context.getString(R.string.fw_livestream_player__showroom_wrong_access_code)
        // Focus returns to the field so the user can type the code again.
        binding.etAccessCode.requestFocus()
    }

    private fun handleUnknownErrorUiState() {
        // An unknown error only restores the default form, with no message shown.
        resetUiState()
    }
}
