/*
 * Draws a pill-shaped on/off switch whose round knob slides and spins between the ends while the
 * track color fades, and exposes it through Checkable. The constructor renders one circle drawable
 * into a bitmap and splits the start and end colors into channels. onSizeChanged then scales that
 * bitmap to the view height and builds the track path, and onDraw paints either the resting state
 * or one animation frame. toggle sets animProcess to 1 and flips the state, and each onDraw lowers
 * it by animSpeed, with setupPaint supplying alphas and knob matrices, until it reaches zero.
 * Apart from the constructors, each method wraps its body in try/catch and passes exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.notifications

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

class NotificationSwitchAnimView : View,Checkable {

    companion object {
        /**
         * Total pixel margin around the knob. The knob is h - 12 tall and sits 6 px (gap / 2,
         * integer division) from the track edge.
         */
        private const val gap = 12
        /**
         * Only the low 24 bits are used, because the constructor extracts just R, G and B and
         * drawing forces alpha to 0xFF.
         */
        const val defaultColor = 0x00D9D9D9
        const val defaultEndColor = 0x00458500
        /**
         * Amount animProcess drops per frame, about 1/6. From 1 it goes 0.833, 0.667, 0.5, 0.333,
         * 0.167, then to 0 or a value below 0.0001, so an animation lasts about six frames.
         */
        const val animSpeed = 0.166666667f
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both secondary constructors delegate here. The channel fields below are overwritten from the
     * attributes, so their initializers never reach the screen.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onBitmap = getBitmapFromVectorDrawable(context, R.drawable.shape_white_circle)
        // Both states share one bitmap, and onSizeChanged later replaces each reference with its
        // own scaled copy.
        offBitmap = onBitmap
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitchAnimView)
        startColor = attributes.getColor(
            R.styleable.SwitchAnimView_start_color,
            defaultColor
        )
        endColor = attributes.getColor(
            R.styleable.SwitchAnimView_end_color,
            defaultEndColor
        )
        // For example, 0x458500 gives R 0x45, G 0x85 and B 0x00. Any alpha bits in the attribute
        // color are dropped.
        startColorR = (startColor and 0xff0000) ushr 16
        startColorG = (startColor and 0x00ff00) ushr 8
        startColorB = startColor and 0x0000ff
        endColorR = (endColor and 0xff0000) ushr 16
        endColorG = (endColor and 0x00ff00) ushr 8
        endColorB = endColor and 0x0000ff
        attributes.recycle()

    }

    /**
     * true: checked on
     */
    private var isOn = false
    /**
     * Animation progress running from 1 (just toggled) down to 0 (at rest). Values above 0.0001
     * mean a frame is still pending.
     */
    private var animProcess = 0f
    private val paint = Paint()
    private val paintOn = Paint()
    private val paintOff = Paint()
    private val sPath = Path()
    private var mHeight = 0
    private var mWidth = 0
    var startColor = defaultColor
    var endColor = defaultEndColor
    var startColorR = 0xCC
    var startColorG = 0xCC
    var startColorB = 0xCC

    var endColorR = 0x45
    var endColorG = 0x85
    var endColorB = 0x00
    //drawable init
    private var onBitmap: Bitmap? = null
    private var offBitmap: Bitmap? = null
    private val onMatrix = Matrix()
    private val offMatrix = Matrix()
    /**
     * When false, performClick neither toggles nor calls super, so click listeners are not
     * notified.
     */
    var isEnable = true

    /**
     * Takes the spec sizes as given, whatever the measure mode, so the parent's size always
     * decides the switch size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            mWidth = w
            mHeight = h
            val width = w.toFloat()
            val height = h.toFloat()
            // The bitmap is square, so its height stands in for its width here. The scale is
            // computed against the current bitmap, so the result is always h - gap tall. For
            // example, h = 96 gives an 84 px knob.
            val oWidth = onBitmap!!.height.toFloat()
            val scale = (mHeight.toFloat() - gap) / oWidth
            val matrix = Matrix()
            matrix.postScale(scale, scale) //长和宽放大缩小的比例
            // Mirrors the knob image itself. onDraw separately mirrors the whole canvas for RTL.
            if (this.layoutDirection == LAYOUT_DIRECTION_RTL) {
                matrix.postScale(-1F, 1F)
            }
            onBitmap = Bitmap.createBitmap(
                onBitmap!!,
                0,
                0,
                onBitmap!!.width,
                onBitmap!!.height,
                matrix,
                true
            )
            offBitmap = Bitmap.createBitmap(
                offBitmap!!,
                0,
                0,
                offBitmap!!.width,
                offBitmap!!.height,
                matrix,
                true
            )
            // Square of side height at the left end. The existing comment covers how it becomes
            // the stadium outline.
            val rectF = RectF(0F, 0F, height, height)
            // This builds a stadium shape: a left half circle of diameter height, then a right one
            // ending at width. close() joins them. sPath is reset first, so each size change
            // replaces the outline.
            sPath.reset()
            sPath.arcTo(rectF, 90F, 180F)
            rectF.left = width - height
            rectF.right = width
            sPath.arcTo(rectF, 270F, 180F)
            sPath.close()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSizeChanged", e)
        }
    }

    /**
     * Each frame first advances animProcess, then draws the track and knob, then the fixed-size
     * stroke background on top, and keeps invalidating while animProcess stays above the
     * threshold.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            canvas.save()
            if (this.layoutDirection == LAYOUT_DIRECTION_RTL) {
                // Flips around the view center, so the off knob sits at the right in RTL layouts.
                canvas.scale(-1F, 1F, mWidth.toFloat() / 2, mHeight.toFloat() / 2)
            }
            onMatrix.reset()
            offMatrix.reset()
            // On the frame that brings animProcess to 0, this animated draw and the resting draw
            // below both run, so the last frame ends exactly at the resting position.
            if (animProcess > 0.0001f) {
                animProcess =
                    if (animProcess - animSpeed > 0) (animProcess - animSpeed) else 0f
                setupPaint()
                handleAnimDraw(canvas)
            }
            if (animProcess < 0.0001f) {
                handleNoAnimDraw(canvas)
            }
            val bg: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.shape_white_rounded_stroke);
            // Bounds are a fixed 52 x 32 dp, not mWidth and mHeight.
            bg?.setBounds(0,0,NonBusinessUtils.dpToPx(52),NonBusinessUtils.dpToPx(32))
            bg?.draw(canvas)
            canvas.restore()
            if (animProcess > 0.0001f) {
                invalidate()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e)
        }
    }

    /**
     * Resting state: an opaque fill in the end color with the knob at the right when on, or in the
     * start color with the knob at the left when off.
     */
    private fun handleNoAnimDraw(canvas: Canvas) {
        try {
            if (isOn) {
                paint.setARGB(0xFF, endColorR, endColorG, endColorB) // 填充色
                canvas.drawPath(sPath, paint)
                // Knob x is mWidth - mHeight + 6. For example, a 156 x 96 view places the 84 px
                // knob at x 66, ending 6 px before the right edge.
                canvas.drawBitmap(onBitmap!!, (mWidth - mHeight + gap / 2).toFloat(), gap / 2F, null)
            } else {
                paint.setARGB(0xFF, startColorR, startColorG, startColorB)
                canvas.drawPath(sPath, paint)
                canvas.drawBitmap(offBitmap!!, gap / 2F, gap / 2F, null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleNoAnimDraw", e)
        }
    }

    /**
     * Draws the track with the paint from setupPaint. While animProcess > 0.5 it draws the
     * previous state's bitmap, and after that the new state's bitmap, each with its own alpha and
     * matrix.
     */
    private fun handleAnimDraw(canvas: Canvas) {
        try {
            canvas.drawPath(sPath, paint)
            if (animProcess > 0.5f) {
                if (isOn) {
                    canvas.drawBitmap(offBitmap!!, offMatrix, paintOff)
                } else {
                    canvas.drawBitmap(onBitmap!!, onMatrix, paintOn)
                }
            } else {
                if (isOn) {
                    canvas.drawBitmap(onBitmap!!, onMatrix, paintOn)
                } else {
                    canvas.drawBitmap(offBitmap!!, offMatrix, paintOff)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAnimDraw", e)
        }
    }

    /**
     * Must run after onDraw resets onMatrix and offMatrix, because it only appends transforms.
     * Each matrix translates first, then rotates about the knob center, which is travel + mHeight
     * / 2, since gap / 2 plus half the knob height is mHeight / 2.
     */
    private fun setupPaint() {
        try {
            // Turning on: travel (mWidth - mHeight) * (1 - animProcess) grows from 0 to full, with
            // one clockwise turn. The end-color fill alpha rises from 0 to 255. For a 156 x 96
            // view at animProcess 0.5, the knob is at x 36, rotated 180 degrees, with fill alpha
            // 127.
            if (isOn) {
                paintOn.alpha = (255f * (1 - animProcess)).toInt()
                paintOff.alpha = (255f * animProcess).toInt()
                paint.setARGB(
                    (255f * (1 - animProcess)).toInt(),
                    endColorR,
                    endColorG,
                    endColorB
                )// 填充色
                // The knob moves from x = gap / 2 toward mWidth - mHeight + gap / 2, matching the
                // resting positions in handleNoAnimDraw.
                onMatrix.postTranslate(
                    (mWidth - mHeight) * (1 - animProcess) + gap / 2F,
                    (gap / 2F)
                )
                onMatrix.postRotate(
                    360f * (1 - animProcess),
                    (mWidth - mHeight) * (1 - animProcess) + (mHeight * 0.5f),
                    mHeight * 0.5f
                )
                offMatrix.postTranslate(
                    (mWidth - mHeight) * (1 - animProcess) + gap / 2F,
                    gap / 2F
                )
                offMatrix.postRotate(
                    360f * (1 - animProcess),///正转
                    (mWidth - mHeight) * (1 - animProcess) + (mHeight * 0.5f),
                    mHeight * 0.5f
                )

            } else {
                // Turning off: travel (mWidth - mHeight) * animProcess shrinks from full to 0. The
                // rotation goes from 0 to -360, one turn the other way. The start-color fill also
                // fades in from alpha 0.
                paintOff.alpha = (255f * (1 - animProcess)).toInt()
                paintOn.alpha = (255f * animProcess).toInt()
                paint.setARGB(
                    (255f * (1 - animProcess)).toInt(),
                    startColorR,
                    startColorG,
                    startColorB
                )// 填充色
                onMatrix.postTranslate(
                    (mWidth - mHeight) * animProcess + gap / 2F,
                    (gap / 2F)
                )
                // At animProcess 1 the angle is 0, and at 0 it is -360, so the knob ends upright,
                // as in the resting draw.
                onMatrix.postRotate(
                    360.0f * (-1 + animProcess),
                    (mWidth - mHeight) * animProcess + (mHeight * 0.5f),
                    mHeight * 0.5f
                )
                offMatrix.postTranslate(
                    (mWidth - mHeight) * animProcess + gap / 2F,
                    gap / 2F
                )
                offMatrix.postRotate(
                    360.0f * (-1 + animProcess),
                    (mWidth - mHeight) * animProcess + (mHeight * 0.5f),
                    mHeight * 0.5f
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupPaint", e)
        }
    }


    /**
     * Register a callback to be invoked when the checked state of this button
     * changes.
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        try {
            mOnCheckedChangeListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnCheckedChangeListener", e)
        }
    }

    /**
     * The state flips before super.performClick, so any OnClickListener already sees the new
     * isChecked value.
     */
    override fun performClick(): Boolean {
        return try {
            if(!isEnable) false
            else {
                toggle()
                super.performClick()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("performClick", e)
            false
        }
    }

    override fun isChecked(): Boolean {
        return try {
            isOn
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isChecked", e)
            false
        }
    }

    /**
     * Starting the animation here means only toggle, and so clicks, animate. A direct setChecked
     * call repaints straight to the resting state.
     */
    override fun toggle() {
        try {
            animProcess = 1f
            setChecked(!isOn)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggle", e)
        }

    }

    /**
     * Setting the current value again returns early, with no listener call and no redraw.
     * Otherwise the listener runs before invalidate schedules the repaint.
     */
    override fun setChecked(checked: Boolean) {
        try {
            if (isOn == checked) {
                return
            }
            isOn = checked
            if (null != mOnCheckedChangeListener) {
                mOnCheckedChangeListener!!.onCheckedChanged(this, isOn)
            }
            invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setChecked", e)
        }

    }

    /**
     * At most one listener. A later setOnCheckedChangeListener replaces it, and null removes it.
     */
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: NotificationSwitchAnimView, isChecked: Boolean)
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap. It returns null when
     * that fails.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        return try {
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
            // A missing drawable gives a 0 size, and Bitmap.createBitmap throws for a non-positive
            // size. The catch below then returns null.
            val bitmap: Bitmap = Bitmap.createBitmap(
                drawable?.intrinsicWidth ?: 0,
                drawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable?.setBounds(0, 0, canvas.width, canvas.height)
            drawable?.draw(canvas)

            bitmap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBitmapFromVectorDrawable", e)
            null
        }

    }

}
