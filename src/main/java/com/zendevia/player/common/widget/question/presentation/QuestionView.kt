/*
 * Shows a question card with an answer field, an email field, submit and send buttons and a thanks
 * message, all driven by a QuestionViewModel. Text edits, clicks, keyboard visibility and touches
 * go to the view model. The view then draws its uiState flow by switching each child's visibility
 * and enabled state, while uiAction events clear fields, hide the keyboard or report an answered
 * question. While the state is active, onLayout moves the container to a computed centre and
 * darkens the background. init must run after the view is attached, because it needs a
 * LifecycleOwner and a ViewModelStoreOwner from the view tree.
 */
package com.zendevia.player.common.widget.question.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getUnwrappedContext
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.databinding.FwPlayerCommonViewQuestionBinding
import com.zendevia.player.common.widget.question.getQuestionFeatureScope
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.launch

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    // View model is created through the DI factory and stored in the nearest ViewModelStoreOwner
    private val viewModel: QuestionViewModel by lazy {
        // The store key joins this key with scope.scopeId, so each scope gets its own view model
        // inside the shared owner.
        val key = createKey("", QuestionViewModel::class.java)
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        // Because this is lazy, the first access must come after attachment, or requireNotNull
        // throws.
        val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
        ViewModelProvider(owner, factory).get(key.getViewModelKey(scope.scopeId), QuestionViewModel::class.java)
    }
    private val keyboardUtils: KeyboardUtils by lazy {
        val key = createKey("", KeyboardUtils::class.java)
        // checkNotNull throws IllegalStateException if the scope provides no KeyboardUtils.
        checkNotNull(scope.provideOrNull(key, ParametersHolder())) {
            "No value found for type ${KeyboardUtils::class.java}"
        } as KeyboardUtils
    }

    /**
     * Inflated with attachToParent set to true, so the layout is a child of this FrameLayout from
     * construction on.
     */
    internal val binding = FwPlayerCommonViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last uiState.isActive. It lets onOpened fire only on a change, and onLayout uses
     * it to pick the position and overlay.
     */
    private var isActive = false

    /**
     * Holds the last uiState.isVisible, so onVisibilityChanged fires only when the value flips.
     */
    private var isVisible = false

    /**
     * A value of 0f means "not captured yet", so a container that really sits at 0 is read again
     * on every layout pass.
     */
    private var initialY = 0f
    private var initialX = 0f
    /**
     * Half of the first y, not a parent midpoint. For example, a container at y 400 gives 200.
     */
    private var centerY = 0f
    private var centerX = 0f

    override val view: View = this

    override val scope: DiScope = getQuestionFeatureScope()

    private fun View.hideKeyboard() {
        // Does nothing if no insets controller is available.
        ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
    }

    private fun setupUi() {
        // The cast throws ClassCastException if the unwrapped context is not an Activity.
        keyboardUtils.observerKeyboardStateChanges(getUnwrappedContext() as Activity) { isKeyboardVisible ->
            viewModel.onKeyboardVisibilityChanged(isKeyboardVisible)
        }
        binding.submit.setOnClickListener { viewModel.onSubmitClicked() }
        binding.send.setOnClickListener { viewModel.onSendClicked() }
        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the full current text on every edit, not only the changed range.
                viewModel.onAnswerChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Only a widthPercentage strictly between 0 and 1 resizes the container; 1f or any value
     * outside that range keeps the inflated width.
     */
    fun init(
        widthPercentage: Float = 1f,
        onOpened: (isOpened: Boolean) -> Unit = {},
        onVisibilityChanged: (isVisible: Boolean) -> Unit = {},
        onQuestionAnswered: () -> Unit
    ) {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself at once, so the resize runs only on the first global
                // layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Throws if the parent is null or is not a View.
                val parentWidth = (parent as View).width

                if (widthPercentage > 0f && widthPercentage < 1f) {
                    binding.container.let {
                        val layoutParams = it.layoutParams
                        val startMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
                            MarginLayoutParamsCompat.getMarginStart(layoutParams)
                        } else 0

                        val endMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
                            MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                        } else 0

                        // Example: a parent 1000 wide with margins of 16 and 16 at 0.8 gives (968
                        // * 0.8).toInt() = 774.
                        binding.container.layoutParams.width =
                            ((parentWidth - startMargin - endMargin) * widthPercentage).toInt()
                    }
                }
            }
        })
        setupUi()
        // Both collectors run in the owner's lifecycleScope, so they stop when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    QuestionUiAction.ClearAnswer -> binding.answer.text.clear()

                    QuestionUiAction.ClearEmail -> binding.email.text.clear()

                    QuestionUiAction.HideKeyboard -> hideKeyboard()

                    is QuestionUiAction.NotifyQuestionAnswered -> onQuestionAnswered()
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (isVisible != uiState.isVisible) {
                    onVisibilityChanged(uiState.isVisible)
                }
                isVisible = uiState.isVisible
                if (isActive != uiState.isActive) {
                    onOpened(uiState.isActive)
                }
                isActive = uiState.isActive
                binding.root.isVisible = uiState.isVisible
                // A collapsed card shows only the thanks text, whatever the other flags say.
                if (uiState.isCollapsed) {
                    binding.thanks.visibility = View.VISIBLE
                    binding.prompt.visibility = View.GONE
                    binding.enterEmail.visibility = View.GONE
                    binding.answer.visibility = View.GONE
                    binding.email.visibility = View.GONE
                    binding.submit.visibility = View.GONE
                    binding.send.visibility = View.GONE
                } else {
                    binding.thanks.visibility = View.GONE
                    binding.prompt.text = uiState.questionPrompt
                    binding.prompt.visibility = if (uiState.isQuestionPromptVisible) View.VISIBLE else View.GONE
                    binding.enterEmail.visibility = if (uiState.isEmailPromptVisible) View.VISIBLE else View.GONE
                    binding.answer.visibility = if (uiState.isAnswerInputVisible) View.VISIBLE else View.GONE
                    binding.email.visibility = if (uiState.isEmailInputVisible) View.VISIBLE else View.GONE
                    binding.submit.visibility = if (uiState.isSubmitVisible) View.VISIBLE else View.GONE
                    binding.send.visibility = if (uiState.isSendVisible) View.VISIBLE else View.GONE
                }
                // The enabled states are applied in both branches, even when the buttons are
                // hidden.
                binding.submit.isEnabled = uiState.isSubmitEnable
                binding.send.isEnabled = uiState.isSendEnable
            }
        }
    }

    /**
     * ACTION_DOWN is consumed only if onTouched returns true. If it returns false, the rest of the
     * gesture is not delivered to this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = when (event?.action) {
        MotionEvent.ACTION_DOWN -> viewModel.onTouched()
        else -> false
    }

    /**
     * Runs on every layout pass, and it is the only place that applies position and overlay. A
     * change in isActive therefore shows after the next layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parentWidth = (parent as View).width
        if (initialY == 0f) {
            initialY = binding.container.y
        }
        if (centerY == 0f) {
            centerY = binding.container.y / 2f
        }
        if (initialX == 0f) {
            initialX = binding.container.x
        }
        // Waits for a measured width. Example: a parent of 1080 and a container of 880 give (1080
        // - 880) / 2 = 100.
        if (centerX == 0f && binding.container.width != 0) {
            centerX = (parentWidth - binding.container.width) / 2f
        }
        // Re-applying the position here keeps the container in the place that matches isActive
        // after the parent lays it out again.
        updatePosition(isActive)
        updateOverlayColor(isActive)
    }

    private fun updateOverlayColor(isActive: Boolean) {
        if (isActive) {
            // The background is set from a colour resource while active and cleared to transparent
            // otherwise.
            binding.root.setBackgroundResource(com.zendevia.uikit.R.color.fw__gnt_black_50)
        } else {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun updatePosition(isActive: Boolean) {
        // Moves the container with its y and x properties rather than its layout params, so the
        // margins stay as they are.
        binding.container.y = if (isActive) {
            centerY
        } else {
            initialY
        }
        binding.container.x = if (isActive) {
            centerX
        } else {
            initialX
        }
    }

    /**
     * Releases the keyboard observer registered in setupUi when the DI scope unbinds.
     */
    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }
}
