/*
 * Shows a poll as a prompt above a list of options, and sends prompt and option clicks to a view
 * model. The layout is inflated when the view is built, but `init` must run once the view is
 * attached to a tree that has a lifecycle owner. `init` stores `isPermanent`, binds DI, sizes the
 * container on the first layout pass, builds the adapter, and then starts two coroutines. One
 * coroutine renders `uiState` and the other forwards poll-answered actions to the caller.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewPollBinding
import com.zendevia.player.common.widget.poll.pollFeatureScope
import kotlinx.coroutines.launch

@Suppress("MagicNumber")
internal class PollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    /**
     * Lazy, so `isPermanent` is read once on first access and later changes are ignored; `init`
     * assigns the flag before any of its other calls.
     */
    override val scope: DiScope by lazy {
        pollFeatureScope(isPermanent)
    }

    private var isPermanent = false

    private val binding = FwPlayerCommonViewPollBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val viewModel: PollViewModel by lazyViewModel()
    private val localeProvider: LocaleProvider by lazyInject()

    /**
     * Assigned only by `setupUi`; reading it before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var pollOptionAdapter: PollOptionAdapter

    private fun setupUi() {
        pollOptionAdapter = PollOptionAdapter(localeProvider) {
            viewModel.onPollOptionClicked(it)
        }
        binding.optionsRecyclerView.layoutManager = LinearLayoutManager(
            binding.optionsRecyclerView.context
        )
        binding.optionsRecyclerView.adapter = pollOptionAdapter
        binding.prompt.setOnClickListener {
            viewModel.onPromptClicked()
        }
    }

    @SuppressWarnings("LongMethod")
    fun init(
        widthPercentage: Float = 1.0f,
        isPermanent: Boolean,
        onVisibilityChanged: (Boolean) -> Unit = {},
        onPollAnswered: (String) -> Unit = {},
    ) {
        // `requireNotNull` throws `IllegalArgumentException` with this message if the view has no
        // lifecycle owner in its tree.
        val lifecycleOwner =
            requireNotNull(this@PollView.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }

        this.isPermanent = isPermanent
        bindDiToViewLifecycle()

        // The listener removes itself on its first callback, so the width is computed only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val parentWidth = (parent as View).width

                // Size the container to a fraction of the parent's width minus its horizontal margins
                if (widthPercentage > 0f && widthPercentage < 1.0f) {
                    // Margins count only when the params are `MarginLayoutParams`. Example: parent
                    // 1000, start margin 16, end margin 24 and a percentage of 0.5 give (1000 - 16
                    // - 24) * 0.5 = 480. A percentage of 0 or less, or 1 or more, leaves the width
                    // unchanged.
                    val availableWidth =
                        parentWidth - binding.container.layoutParams.let { params ->
                            if (params is ViewGroup.MarginLayoutParams) {
                                MarginLayoutParamsCompat.getMarginStart(params)
                            } else {
                                0
                            }
                        } - binding.container.layoutParams.let { params ->
                            if (params is ViewGroup.MarginLayoutParams) {
                                MarginLayoutParamsCompat.getMarginEnd(params)
                            } else {
                                0
                            }
                        }
                    binding.container.layoutParams.width = (availableWidth * widthPercentage).toInt()
                }
            }
        })

        // The collectors below call `pollOptionAdapter`, so it must be assigned before they
        // launch.
        setupUi()

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if ((binding.root.visibility == View.VISIBLE) != state.isVisible) {
                    onVisibilityChanged(state.isVisible)
                }
                binding.root.visibility = if (state.isVisible) VISIBLE else GONE
                // While the tally shows, a fixed thanks string replaces the poll prompt.
                if (state.isTallyVisible) {
                    binding.prompt.setText(R.string.fw_player_common__poll_thanks)
                } else {
                    binding.prompt.text = state.prompt
                }
                pollOptionAdapter.setData(state.options, state.isTallyVisible, state.totalVotes)
                // Collapsing hides only the option list; the prompt stays visible.
                binding.optionsRecyclerView.visibility =
                    if (state.isCollapsed) {
                        GONE
                    } else {
                        VISIBLE
                    }
            }
        }
        // Runs in a separate coroutine because `collect` suspends its caller while the flow is
        // active.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is PollViewModel.Action.PollAnswered) {
                    onPollAnswered(action.selectedOption)
                }
            }
        }
    }

    fun requestExpand() {
        viewModel.onExpandRequested()
    }
}
