/*
 * Animates hearts that float up a livestream player scene. init wires a click that reports the
 * heart to the view model, then collects heartsFlow. Each emitted count spawns a timed burst of
 * cloned heart images. Each heart flies along a random cubic path while it grows and rotates, then
 * fades, shrinks and is removed. init must run once the view is attached, because it needs the
 * view tree's lifecycle owner. It also sets the scene size that every path is built from. In debug
 * mode the paths are drawn as lines and no hearts are shown.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHeartBinding
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HeartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    /**
     * First used by the click listener and collector that init sets up, which come after
     * bindDiToViewLifecycle.
     */
    private val viewModel: HeartViewModel by lazyViewModel()

    private val binding = FwLivestreamPlayerViewHeartBinding.inflate(LayoutInflater.from(context), this, true)
    private val heartImage = binding.heartImage

    /**
     * Sized from sceneWidth and sceneHeight, so it must not be touched before init sets them, or
     * it would be laid out at 0 by 0.
     */
    private val debugPathView by lazy {
        DebugPathView(context).apply {
            layoutParams = FrameLayout.LayoutParams(sceneWidth.toInt(), sceneHeight.toInt())
            setBackgroundColor(DEBUG_VIEW_BACKGROUND)
        }
    }

    private var isRtl = false
    private var debugMode: Boolean = false
    private var sceneWidth: Float = 0F
    private var sceneHeight: Float = 0F

    fun init(
        params: Params,
        onHeartSent: (() -> Unit)? = null,
    ) {
        // Throws unless the view is already in a tree with a lifecycle owner, so calling init
        // before attachment fails.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        this.sceneWidth = params.sceneWidth.toFloat()
        this.sceneHeight = params.sceneHeight.toFloat()
        this.debugMode = params.debugMode

        if (this.debugMode) {
            addView(debugPathView)
        }

        setOnClickListener {
            viewModel.onHeartClick()
            onHeartSent?.invoke()
        }

        // collect suspends while startHeartAnimation runs, so a new emission waits until the
        // previous burst has finished spawning.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.heartsFlow.collect {
                startHeartAnimation(it)
            }
        }
    }

    private suspend fun startHeartAnimation(hearts: Int) {
        disableAllParentsClip(heartImage)

        // For example, a count of 2 gives 8 hearts, each followed by a pause of 50 to 299 ms,
        // since the upper bound is exclusive.
        repeat(hearts * HEARTS_PER_CLICK) {
            generateHeart()
            delay(Random.nextLong(HEART_GENERATION_DELAY_MIN, HEART_GENERATION_DELAY_MAX))
        }

        // Runs after the last heart of the burst is generated, so the drawn paths show only for
        // the duration of one burst.
        if (debugMode) {
            debugPathView.clear()
        }
    }

    // TODO can be extracted to extension function
    private fun disableAllParentsClip(view: View) {
        // Walks up to the root and turns off child and padding clipping at each level, so hearts
        // flying past this view's bounds stay visible. It stops at the first parent that is not a
        // ViewGroup.
        var current = view
        if (current.getParent() == null) {
            return
        }

        while (current.getParent() is ViewGroup) {
            val viewGroup: ViewGroup = current.getParent() as ViewGroup
            viewGroup.setClipChildren(false)
            viewGroup.setClipToPadding(false)
            current = viewGroup
        }
    }

    private fun generateHeart() {
        val path = getRandomAnimationPath()

        // In debug mode the path is only recorded and drawn, and no heart image is created.
        if (debugMode) {
            debugPathView.addPath(path)
            return
        }

        // Flight and the scale/fade phases start together, and both span ANIMATION_DURATION in
        // total.
        val heart = cloneHeart()
        addView(heart)
        animateFlying(heart, path)
        animateFirstPhase(heart)
    }

    private fun cloneHeart(): ImageView {
        val alpha = Random.nextDouble(HEART_INIT_ALPHA_MIN, HEART_INIT_ALPHA_MAX)
        return ImageView(context).apply {
            // Shares the template's layout params, so each clone is placed where the template
            // heart sits before translation.
            layoutParams = heartImage.layoutParams
            setImageResource(R.drawable.fw_livestream_player__ic_heart)
            setAlpha(alpha.toFloat())
        }
    }

    private fun animateFlying(heart: ImageView, path: Path) {
        // Drives translationX and translationY together along the path, so path coordinates act
        // directly as translation values.
        with(ObjectAnimator.ofFloat(heart, TRANSLATION_X, TRANSLATION_Y, path)) {
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun animateFirstPhase(heart: ImageView) {
        // Random tilt from -20 to 19 degrees, because nextInt excludes its upper bound.
        val angle = Random.nextInt(ROTATION_ANGEL_MIN, ROTATION_ANGEL_MAX).toFloat()
        // Runs for 300 ms (1000 × 0.3), growing to 1.2×, then chains the second phase from its end
        // action.
        heart.animate()
            .rotation(angle)
            .scaleX(EXPAND_PERCENTAGE)
            .scaleY(EXPAND_PERCENTAGE)
            .setDuration((ANIMATION_DURATION * ANIMATION_FIRST_PHASE_TIME_FACTOR).toLong())
            .withEndAction {
                animateSecondPhase(heart)
            }
    }

    private fun animateSecondPhase(heart: ImageView) {
        // Runs for the remaining 700 ms, fading to 0 and shrinking to 0.5×. It then removes the
        // clone, so finished hearts do not pile up as children.
        heart.animate()
            .alpha(0f)
            .scaleX(SHRINK_PERCENTAGE)
            .scaleY(SHRINK_PERCENTAGE)
            .setDuration((ANIMATION_DURATION * (1 - ANIMATION_FIRST_PHASE_TIME_FACTOR)).toLong())
            .withEndAction {
                removeView(heart)
            }
    }

    private fun getRandomAnimationPath(): Path {
        // Start point is the template's position minus this view's padding.
        val xStart = heartImage.x - paddingStart
        val yStart = heartImage.y - paddingTop

        // The control points rise half the scene height and drift by a random 0 to sceneWidth. The
        // drift is times -1 (left) in LTR and times 1.2 (right) in RTL. For example, with width
        // 300, height 800 and LTR, a draw of 120 gives xEnd1 = xStart - 120 and yEnd1 = yStart -
        // 400.
        val xEnd1 = xStart + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt())
        val yEnd1 = yStart - (sceneHeight * CURVE_HEIGHT_START).toInt()
        val xEnd2 = xStart + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt())
        val yEnd2 = yStart - (sceneHeight * CURVE_HEIGHT_START).toInt()

        val xEnd3 = xStart + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_END_FACTOR).toInt())
        // The end point is near the top of the scene. For example, a height of 800 and a heart 40
        // tall give yStart - 760. Its horizontal drift is at most half the scene width.
        val yEnd3 = yStart - sceneHeight + heartImage.height

        return Path().apply {
            moveTo(xStart, yStart)
            cubicTo(xEnd1, yEnd1, xEnd2, yEnd2, xEnd3, yEnd3)
        }
    }

    private fun getRtlFactor(): Float = if (isRtl) RTL_FACTOR else LTR_FACTOR

    /**
     * Keeps every added path and redraws all of them on each invalidate, until clear.
     */
    class DebugPathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DEBUG_VIEW_PATH_WIDTH
            color = DEBUG_VIEW_PATH_COLOR
        }

        private val paths = mutableListOf<Path>()

        fun addPath(path: Path) {
            paths.add(path)
            invalidate() // Request redraw
        }

        fun clear() {
            paths.clear()
            invalidate()
        }

        /**
         * Paths are drawn after super.draw, so they appear over the translucent background.
         */
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            for (path in paths) {
                canvas.drawPath(path, paint)
            }
        }
    }

    /**
     * sceneWidth and sceneHeight bound the random path offsets and size the debug overlay.
     */
    data class Params(
        val sceneWidth: Int,
        val sceneHeight: Int,
        val debugMode: Boolean = false,
    )

    companion object {
        private const val HEARTS_PER_CLICK = 4
        private const val HEART_INIT_ALPHA_MIN = 0.5
        private const val HEART_INIT_ALPHA_MAX = 1.0

        private const val HEART_GENERATION_DELAY_MAX = 300L
        private const val HEART_GENERATION_DELAY_MIN = 50L

        private const val ROTATION_ANGEL_MAX = 20
        private const val ROTATION_ANGEL_MIN = -20

        private const val LTR_FACTOR = -1F
        private const val RTL_FACTOR = 1.2F

        private const val CURVE_HEIGHT_START = 0.5F
        private const val CURVE_WIDTH_FACTOR = 1.0F
        private const val CURVE_END_FACTOR = 0.5F

        private const val ANIMATION_DURATION = 1000L

        private const val EXPAND_PERCENTAGE = 1.2F
        private const val SHRINK_PERCENTAGE = 0.5F
        /**
         * Splits ANIMATION_DURATION between the grow phase and the fade phase.
         */
        private const val ANIMATION_FIRST_PHASE_TIME_FACTOR = 0.3F

        private const val DEBUG_VIEW_PATH_WIDTH = 4F
        private const val DEBUG_VIEW_BACKGROUND = 0x3300FF00
        private const val DEBUG_VIEW_PATH_COLOR = 0x33FF0000
    }
}
