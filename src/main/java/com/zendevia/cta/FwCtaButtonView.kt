/*
 * Shows a call-to-action button over a video player, drawn from a view model's UI state and driven
 * by hide, animate, show and open-URL events. The host must call onViewCreated once the view sits
 * in a tree with a lifecycle owner: it binds DI, wires the animation manager's callbacks, starts
 * one coroutine that renders every UI state and one that handles events, sets the click handler
 * and applies the layout mode. Animation callbacks write CtaAnimatedState into the view model's
 * mutable state, and finishing emits CtaShowEvent. Player visibility changes pick which event to
 * emit.
 */
package com.zendevia.cta

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.analyticsevents.cta.CtaButtonClickAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.getUnwrappedContext
import com.zendevia.common.openUrl
import com.zendevia.common.spToPx
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.widget.Shape
import com.zendevia.cta.databinding.FwCtaBtnCtaBinding
import com.zendevia.cta.internal.CtaAnimateEvent
import com.zendevia.cta.internal.CtaAnimatedState
import com.zendevia.cta.internal.CtaAnimationManager
import com.zendevia.cta.internal.CtaButtonUiState
import com.zendevia.cta.internal.CtaButtonViewModel
import com.zendevia.cta.internal.CtaClickData
import com.zendevia.cta.internal.CtaEvent
import com.zendevia.cta.internal.CtaHiddenState
import com.zendevia.cta.internal.CtaHideEvent
import com.zendevia.cta.internal.CtaShownState
import com.zendevia.cta.internal.CtaShowEvent
import com.zendevia.cta.internal.OpenUrlEvent
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.CtaOption.CtaMode
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FwCtaButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    ViewScopeComponent {

    companion object {
        /**
         * In COMPACT mode the button gets this fraction of the root's laid-out width, so a 1080 px
         * root gives a 540 px button before margins.
         */
        private const val COMPACT_RATIO = 0.5
    }

    override val view: View
        get() = this

    override val scope: DiScope = getCtaFeatureScope()

    // Inflated with this view as parent while the view is constructed, so binding.cta exists
    // before any render or setCtaMode call.
    internal val binding: FwCtaBtnCtaBinding =
        FwCtaBtnCtaBinding.inflate(LayoutInflater.from(context), this)
    internal val viewModel: CtaButtonViewModel by lazyViewModel()
    internal val ctaAnimationManager: CtaAnimationManager by lazyInject()
    private val ctaMode: CtaMode by lazyInject()
    // Looked up once by qualifier key. It is null when the scope provides no style, and every
    // getOrDefault helper then falls back to its default.
    private val ctaStyle: CtaStyle? by lazy {
        scope.provideOrNull(
            createKey("CTA_STYLE_QUALIFIER", CtaStyle::class.java),
            ParametersHolder(),
        ) as CtaStyle?
    }

    // Applies one state in order: visibility, alpha, text, then background. With a configured
    // style, each call builds a new shape drawable filled with the state's color. Without one, the
    // existing background keeps its shape and is only tinted.
    internal fun render(viewBinding: FwCtaBtnCtaBinding, ctaButtonUiState: CtaButtonUiState) {
        viewBinding.cta.visibility = if (ctaButtonUiState.isVisible) VISIBLE else GONE
        viewBinding.cta.alpha = ctaButtonUiState.alpha

        viewBinding.cta.text = ctaButtonUiState.text

        if (ctaStyle?.hasSetting == true) {
            val background =
                MaterialShapeDrawable().apply {
                    fillColor = ColorStateList.valueOf(ctaButtonUiState.color)
                    // SHAPE_OVAL gives fully rounded pill ends. A shape other than the two handled
                    // ones keeps the fresh drawable's default corners.
                    when (getOrDefaultShape()) {
                        Shape.SHAPE_OVAL -> setCornerSize(ShapeAppearanceModel.PILL)
                        Shape.SHAPE_ROUND_RECTANGLE -> {
                            setCornerSize(
                                resources.getDimension(
                                    com.zendevia.cta.R.dimen.fw_cta__rounded_corners_radius,
                                ),
                            )
                        }
                        else -> {}
                    }
                }
            // The inset keeps the button's top and bottom insets, so the filled shape covers the
            // same band the default background drew rather than the full view height.
            val backgroundDrawable =
                InsetDrawable(
                    background,
                    0,
                    viewBinding.cta.insetTop,
                    0,
                    viewBinding.cta.insetBottom,
                )
            // The size is passed as pixels, so a configured fontSize is used as a pixel value and
            // only the 14 sp default is converted.
            viewBinding.cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, getOrDefaultFontSize())
            viewBinding.cta.setTextColor(getOrDefaultTextColor())
            viewBinding.cta.background = backgroundDrawable
        } else {
            viewBinding.cta.background.setTint(ctaButtonUiState.color)
        }
    }

    // Must run before any CtaAnimateEvent is handled, which is why onViewCreated calls it before
    // starting the event collector.
    private fun setupAnimationManagerListeners() {
        ctaAnimationManager.onViewVisible = {
            // Track the CTA visit only once per view model
            if (!viewModel.isVisitedTracked) {
                // If there is no current feed element, the flag stays false, so a later
                // onViewVisible can still record the visit.
                val currentFeedElement = viewModel.feedElementProvider.getCurrentFeedElement(true)
                if (currentFeedElement != null) {
                    viewModel.trackingService.track(
                        TrackingEvent.VisitorEvent.CtaVisited(
                            currentFeedElement.toPlayable(),
                            viewModel.trackingContextId,
                            currentFeedElement.id,
                            currentFeedElement.variant,
                        ),
                    )
                    viewModel.isVisitedTracked = true
                }
            }
            viewModel.isAnimationStarted.set(true)
        }
        // Each callback changes one channel and reads the other from the current uiState, so alpha
        // and color updates do not overwrite each other. Missing CTA text becomes an empty string.
        ctaAnimationManager.onAnimatedValueChanged =
            { alpha ->
                val color = viewModel.uiState.value.color
                viewModel.mutableCtaState.value =
                    CtaAnimatedState(viewModel.getCtaText() ?: "", alpha, color)
            }
        ctaAnimationManager.onAnimatedValueChangedColor =
            { color ->
                val alpha = viewModel.uiState.value.alpha
                viewModel.mutableCtaState.value =
                    CtaAnimatedState(viewModel.getCtaText() ?: "", alpha, color)
            }
        // Completion moves the state to CtaShownState with the end color through the event
        // collector.
        ctaAnimationManager.onAnimationsDone =
            {
                viewModel.events.tryEmit(CtaShowEvent)
            }
    }

    // Hidden player: hide. Visible player: hide if the element has products or no CTA text,
    // animate if no animation has started, otherwise show. If there is no current feed element,
    // nothing is emitted.
    fun onPlayerVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            viewModel.events.tryEmit(CtaHideEvent)
        } else {
            val currentFeedElement = viewModel.feedElementProvider.getCurrentFeedElement(true)
            if (currentFeedElement != null) {
                val event: CtaEvent =
                    if (currentFeedElement.products.isNotEmpty() || viewModel.getCtaText() == null) {
                        CtaHideEvent
                    } else if (!viewModel.isAnimationStarted.get()) {
                        CtaAnimateEvent
                    } else {
                        CtaShowEvent
                    }
                viewModel.events.tryEmit(event)
            }
        }
        // The layout mode is applied again each time the player becomes visible.
        if (isVisible) {
            setCtaMode(ctaMode)
        }
    }

    // A style with only fontSize set has hasSetting true but a null backgroundColor, so it falls
    // through to rgb(58, 134, 255) and skips the tint. Without style settings, the tint's default
    // color is used, or that fallback when there is no tint list.
    internal fun getEndColor(): Int {
        return when {
            ctaStyle?.hasSetting == true -> ctaStyle?.backgroundColor
            else -> binding.cta.backgroundTintList?.defaultColor
        } ?: Color.rgb(58, 134, 255)
    }

    private fun getOrDefaultFontSize(): Float {
        return ctaStyle?.fontSize ?: 14f.spToPx(context)
    }

    private fun getOrDefaultShape(): Shape {
        return ctaStyle?.shape ?: Shape.SHAPE_ROUND_RECTANGLE
    }

    private fun getOrDefaultTextColor(): Int {
        return ctaStyle?.textColor ?: Color.WHITE
    }

    // True when any of the four fields is non-null. A style with all fields null behaves exactly
    // like having no style.
    private val CtaStyle.hasSetting: Boolean
        get() =
            shape != null ||
                backgroundColor != null ||
                textColor != null ||
                fontSize != null

    // Deferred to layout because COMPACT needs the root's measured width. Each mode sets equal
    // start and end margins and no vertical margin.
    private fun setCtaMode(mode: CtaMode) {
        binding.root.doOnLayout {
            val margin = resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_normal).toInt()
            val params =
                when (mode) {
                    CtaMode.FULL_WIDTH ->
                        binding.cta to LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // COMPACT changes the button's existing params object instead of creating new
                    // ones, so it keeps the layout's gravity.
                    CtaMode.COMPACT ->
                        binding.cta to binding.cta.layoutParams as LayoutParams
                    CtaMode.SIZE_TO_FIT ->
                        binding.cta to LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    else -> null
                }

            params?.let {
                if (mode == CtaMode.COMPACT)
                    // For example, a 1000 px root gives a 500 px width, and then a normal-space
                    // margin is added on each side.
                    params.second.width = (binding.root.width * COMPACT_RATIO).toInt()
                params.second.setMargins(margin, 0, margin, 0)
                // Assigning the params back makes the changed width and margins take effect,
                // including in the COMPACT case where the object is the same.
                params.first.layoutParams = params.second
            }
        }
    }

    fun onViewCreated(videoDurationInMillis: Long) {
        // Throws when the view is not yet in a tree with a lifecycle owner, so the host must call
        // this after attaching.
        val lifeCycleOwner =
            this.findViewTreeLifecycleOwner()
                ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()

        setupAnimationManagerListeners()

        lifeCycleOwner.lifecycleScope.launch {
            // Every emitted UI state is rendered, so state written by animation callbacks or
            // events reaches the button through this path.
            viewModel.uiState.collect {
                render(binding, it)
            }
        }
        lifeCycleOwner.lifecycleScope.launch {
            // With collectLatest, a new event cancels the previous event's block if that block is
            // still suspended.
            viewModel.events.collectLatest {
                when (it) {
                    // The video duration becomes the animation duration, and the end color comes
                    // from the style or the tint.
                    CtaAnimateEvent ->
                        ctaAnimationManager.animate(
                            duration = videoDurationInMillis,
                            color = getEndColor(),
                        )
                    CtaShowEvent -> {
                        val endColor = getEndColor()
                        viewModel.mutableCtaState.value =
                            CtaShownState(viewModel.getCtaText() ?: "", endColor)
                    }
                    CtaHideEvent -> {
                        val endColor = getEndColor()
                        viewModel.mutableCtaState.value =
                            CtaHiddenState(viewModel.getCtaText() ?: "", endColor)
                    }
                    is OpenUrlEvent -> {
                        // The URL opens only when the unwrapped context is an Activity; otherwise
                        // the event has no effect.
                        this@FwCtaButtonView.getUnwrappedContext().let { unwrappedContext ->
                            (unwrappedContext as? Activity)?.openUrl(it.url)
                        }
                    }
                }
            }
        }

        binding.cta.setOnSingleClick {
            // A Livestream uses its trailer video. Any other element type yields null, and the
            // click then does nothing.
            val video =
                when (val currentFeedElement = viewModel.feedElementProvider.getCurrentFeedElement(true)) {
                    is Video -> currentFeedElement
                    is Livestream -> currentFeedElement.trailer
                    else -> null
                }
            val callToAction = video?.callToAction
            val ctaText = if (callToAction != null) viewModel.getCtaText() else null
            // Click data exists only when the video, its callToAction and the CTA text are all
            // non-null.
            val clickData =
                if (video != null && callToAction != null && ctaText != null) {
                    CtaClickData(
                        ctaText,
                        callToAction.actionUrl,
                        callToAction.type,
                        callToAction.trackUrl,
                        video.id,
                        video,
                    )
                } else {
                    null
                }
            if (clickData != null) {
                viewModel.trackingService.track(
                    TrackingEvent.VisitorEvent.CtaClicked(
                        clickData.video.toPlayable(),
                        viewModel.trackingContextId,
                        clickData.videoId,
                        clickData.actionUrl,
                        clickData.type,
                        clickData.trackUrl,
                    ),
                )
                // The element is fetched again here, and analytics is reported only when it is
                // non-null. Visitor tracking above does not depend on it.
                val currentFeedElement = viewModel.feedElementProvider.getCurrentFeedElement(true)
                if (currentFeedElement != null) {
                    viewModel.analyticsReporter.report(
                        CtaButtonClickAnalyticsEvent(
                            clickData.text,
                            clickData.actionUrl,
                            currentFeedElement.toVideoInfo(
                                viewModel.feedSource,
                                viewModel.feedInfo.feedType,
                                viewModel.feedInfo.channelId,
                                viewModel.feedInfo.playlistId,
                            ),
                        ),
                    )
                }
                // Tracking and analytics happen before the URL event, and the URL is opened only
                // when the view model allows it.
                if (viewModel.shouldOpenUrl) {
                    viewModel.events.tryEmit(OpenUrlEvent(clickData.actionUrl))
                }
            }
        }
        // Applies the mode at creation too, not only when the player becomes visible.
        setCtaMode(ctaMode)
    }
}
