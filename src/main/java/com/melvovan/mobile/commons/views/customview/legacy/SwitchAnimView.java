/*
 * Draws a two-state switch: a pill-shaped track filled with a start or end colour, with a knob
 * bitmap at its left or right end. The constructor decodes the two knob bitmaps and splits the
 * styled colours into RGB channels. onSizeChanged scales, and in RTL mirrors, those bitmaps to the
 * view height and builds the track path. toggle sets animProcess to 1 before flipping the state,
 * and each onDraw then steps it down, fading the track and sliding and rotating the knob, until it
 * reaches zero and the static frame is drawn. Most methods catch exceptions and report them
 * through HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public class SwitchAnimView extends View implements Checkable {

    /**
     * One sixth per frame, so a toggle animation runs about six onDraw passes from 1 down to 0.
     */
    static final float animSpeed = 0.16666667f;
    /**
     * Only the low 24 bits are used, because the constructor extracts R, G and B and the draw code
     * always supplies its own alpha.
     */
    static final int defaultColor = 0xd9d9d9;
    static final int defaultEndColor = 0x458500;
    private final Paint paint = new Paint(), paintOn = new Paint(), paintOff = new Paint();
    private final Path sPath = new Path();
    private final Matrix onMatrix = new Matrix(), offMatrix = new Matrix();
    /**
     * These initial channels apply only if the typed array is null; otherwise the constructor
     * overwrites them from the styled colours.
     */
    int startColorR = 0xcc, startColorG = 0xcc, startColorB = 0xcc;
    int endColorR = 0x45, endColorG = 0x85, endColorB = 0x00;
    private Bitmap bitOn, bitOff;
    /**
     * isEnable only gates performClick; setChecked and toggle still work while it is false.
     */
    private boolean isOn, isEnable = true;
    /**
     * Records whether the current bitmaps are already flipped, because each flip replaces the
     * bitmaps in place and a second flip would undo the first.
     */
    private boolean bitMirrored;
    private int mWidth, mHeight;
    /**
     * 1 at the start of a toggle animation and 0 when idle; onDraw counts it down by animSpeed.
     */
    private float animProcess = 0;
    /**
     * Total inset in pixels: the knob is scaled to mHeight - gap and drawn gap / 2 = 6 px from the
     * top.
     */
    private static final int gap = 12;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    int startColor, endColor;

    public SwitchAnimView(Context context) {
        this(context, null);
    }

    public SwitchAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Decoded once here; onSizeChanged replaces both with scaled copies.
        bitOn = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.switch_on);
        bitOff = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.switch_off);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchAnimView);
        if (typedArray != null) {
            startColor = typedArray.getColor(R.styleable.SwitchAnimView_start_color, defaultColor);
            endColor = typedArray.getColor(R.styleable.SwitchAnimView_end_color, defaultEndColor);
            // For example, 0x458500 gives R 0x45, G 0x85 and B 0x00; any alpha byte in the colour
            // is dropped.
            startColorR = (startColor & 0xff0000) >>> 16;
            startColorG = (startColor & 0x00ff00) >>> 8;
            startColorB = (startColor & 0x0000ff);
            endColorR = (endColor & 0xff0000) >>> 16;
            endColorG = (endColor & 0x00ff00) >>> 8;
            endColorB = (endColor & 0x0000ff);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Takes the spec sizes whatever the measure mode, so the view has no intrinsic size of
            // its own.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, height);
        }catch (Exception ex){
            HandleExceptionUtils.handleException("onMeasure",ex,"Commons");
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
            mWidth = w;
            mHeight = h;
            float width = w, height = h;


            // Scale is relative to the current bitmap, for example height 60, gap 12 and a 96 px
            // bitmap give 0.5, so the knob becomes 48 px tall.
            final float scale = (mHeight - gap) / (float) bitOn.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            final boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // onDraw mirrors the whole canvas in RTL, so the bitmaps are pre-flipped here to show
            // the right way round after that second flip.
            if (rtl != bitMirrored) {
                matrix.postScale(-1, 1);
            }
            bitOn = Bitmap.createBitmap(bitOn, 0, 0, bitOn.getWidth(),
                    bitOn.getHeight(), matrix, true);

            bitOff = Bitmap.createBitmap(bitOff, 0, 0, bitOff.getWidth(),
                    bitOff.getHeight(), matrix, true);
            bitMirrored = rtl;

            // Rounded track: left half circle, then right half circle
            sPath.reset();
            // The left semicircle fits the square 0..h and the right one fits w-h..w; arcTo joins
            // them with straight edges to form the pill.
            RectF rectF = new RectF(0f, 0f, height, height);
            sPath.arcTo(rectF, 90, 180);
            rectF.left = width - height;
            rectF.right = width;
            sPath.arcTo(rectF, 270, 180);
            sPath.close();
        }catch (Exception ex){
            HandleExceptionUtils.handleException("onSizeChanged",ex,"Commons");
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            canvas.save();
            // Mirroring about the centre puts the on position at the left in RTL layouts.
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                canvas.scale(-1, 1, mWidth / (float) 2, mHeight / (float) 2);
            }
            // The post* calls in setupPaint accumulate, so both matrices must start from identity
            // each frame.
            onMatrix.reset();
            offMatrix.reset();
            // The value is stepped before the second check, so the frame that reaches 0 is drawn
            // in its static form; the 0.0001 threshold avoids exact float comparison.
            if (animProcess > 0.0001f) {
                animProcess = animProcess - animSpeed > 0 ? animProcess - animSpeed : 0;
                setupPaint();
                handleAnimDraw(canvas);
            }
            if (animProcess < 0.0001f) {
                handleNoAnimDraw(canvas);
            }
            canvas.restore();
            // Another frame is requested only while the animation is still running.
            if (animProcess > 0.0001f) {
                invalidate();
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("onDraw",ex,"Commons");
        }

    }

    private void handleNoAnimDraw(Canvas canvas) {
        try {
            if (isOn) {
                paint.setARGB(0xff, endColorR, endColorG, endColorB);
                canvas.drawPath(sPath, paint);
                // The on knob sits at mWidth - mHeight + 6, for example 120 - 60 + 6 = 66.
                canvas.drawBitmap(bitOn, mWidth - mHeight + gap / 2, gap / 2, null);
            } else {
                paint.setARGB(0xff, startColorR, startColorG, startColorB);
                canvas.drawPath(sPath, paint);
                canvas.drawBitmap(bitOff, gap / 2, gap / 2, null);
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("handleNoAnimDraw",ex,"Commons");
        }

    }

    private void handleAnimDraw(Canvas canvas) {
        try {
            // The track colour and fading alpha were already set on paint by setupPaint.
            canvas.drawPath(sPath, paint);
            // isOn already holds the new state, so the first half of the animation draws the old
            // state's knob and the second half draws the new one.
            if (animProcess > 0.5f) {
                if (isOn) {
                    canvas.drawBitmap(bitOff, offMatrix, paintOff);
                } else {
                    canvas.drawBitmap(bitOn, onMatrix, paintOn);
                }
            } else {
                if (isOn) {
                    canvas.drawBitmap(bitOn, onMatrix, paintOn);
                } else {
                    canvas.drawBitmap(bitOff, offMatrix, paintOff);
                }
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("handleAnimDraw",ex,"Commons");
        }

    }

    /**
     * Both matrices get the same motion, with x = (mWidth - mHeight) * t + 6, where t rises from 0
     * to 1 when turning on and falls from 1 to 0 when turning off. Turning on with width 120,
     * height 60 and animProcess 0.5 gives x = 36 and a 180° turn about (60, 30). The track alpha
     * rises to full as animProcess falls, so the new colour fades in.
     */
    private void setupPaint() {
        try {
            if (isOn) {
                paintOn.setAlpha((int) ((1 - animProcess) * 0xff));
                paintOff.setAlpha((int) ((animProcess) * 0xff));
                paint.setARGB((int) ((1 - animProcess) * 0xff), endColorR, endColorG, endColorB);
                onMatrix.postTranslate((mWidth - mHeight) * (1 - animProcess) + gap / 2, gap / 2);
                onMatrix.postRotate((1 - animProcess) * 360, (mWidth - mHeight) * (1 - animProcess) + mHeight * .5f, mHeight * .5f);

                offMatrix.postTranslate((mWidth - mHeight) * (1 - animProcess) + gap / 2, gap / 2);
                offMatrix.postRotate((1 - animProcess) * 360, (mWidth - mHeight) * (1 - animProcess) + mHeight * .5f, mHeight * .5f);
            } else {
                paintOff.setAlpha((int) ((1 - animProcess) * 0xff));
                paintOn.setAlpha((int) ((animProcess) * 0xff));
                paint.setARGB((int) ((1 - animProcess) * 0xff), startColorR, startColorG, startColorB);
                onMatrix.postTranslate((mWidth - mHeight) * (animProcess) + gap / 2, gap / 2);
                onMatrix.postRotate((1 - animProcess) * -360, (mWidth - mHeight) * animProcess + mHeight * .5f, mHeight * .5f);

                offMatrix.postTranslate((mWidth - mHeight) * (animProcess) + gap / 2, gap / 2);
                offMatrix.postRotate((1 - animProcess) * -360, (mWidth - mHeight) * animProcess + mHeight * .5f, mHeight * .5f);
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("setupPaint",ex,"Commons");
        }

    }

    @Override
    public void setChecked(boolean checked) {
        try {
            // A repeated value returns early, without a listener call or a redraw.
            if (isOn == checked) {
                return;
            }
            // Called directly, this flips the state without animation, because only toggle sets
            // animProcess.
            isOn = checked;
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, isOn);
            }
            invalidate();
        }catch (Exception ex){
            HandleExceptionUtils.handleException("setChecked",ex,"Commons");
        }

    }

    @Override
    public boolean isChecked() {
        try {
            return isOn;
        }catch (Exception ex){
            HandleExceptionUtils.handleException("isChecked",ex,"Commons");
        }

        return false;
    }

    @Override
    public void toggle() {
        try {
            // Set before the state flips so that the redraw requested by setChecked starts
            // animating.
            animProcess = 1f;
            setChecked(!isOn);
        }catch (Exception ex){
            HandleExceptionUtils.handleException("toggle",ex,"Commons");
        }

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        try {
            mOnCheckedChangeListener = onCheckedChangeListener;
        }catch (Exception ex){
            HandleExceptionUtils.handleException("setOnCheckedChangeListener",ex,"Commons");
        }

    }

    @Override
    public boolean performClick() {
        try {
            // A disabled switch returns without toggling or calling super, so no click listener
            // runs.
            if (!isEnable) {
                return false;
            }
            toggle();
            return super.performClick();
        }catch (Exception ex){
            HandleExceptionUtils.handleException("performClick",ex,"Commons");
        }

        return false;
    }

    public boolean isEnable() {
        try {
            return isEnable;
        }catch (Exception ex){
            HandleExceptionUtils.handleException("isEnable",ex,"Commons");
        }

        return false;
    }

    public void setEnable(boolean isEnable) {
        try {
            this.isEnable = isEnable;
        }catch (Exception ex){
            HandleExceptionUtils.handleException("setEnable",ex,"Commons");
        }

    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        try {
            super.onInitializeAccessibilityEvent(event);

            // The class name and checked state let accessibility services announce it as a
            // checkable control.
            event.setClassName(SwitchAnimView.class.getName());
            event.setChecked(isOn);
        }catch (Exception ex){
            HandleExceptionUtils.handleException("onInitializeAccessibilityEvent",ex,"Commons");
        }

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfo(info);

            info.setClassName(SwitchAnimView.class.getName());
            info.setCheckable(true);
            info.setChecked(isOn);
        }catch (Exception ex){
            HandleExceptionUtils.handleException("onInitializeAccessibilityNodeInfo",ex,"Commons");
        }

    }

    /**
     * setChecked calls this only on a real change, after isOn has been updated.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchAnimView view, boolean isOn);
    }

}
