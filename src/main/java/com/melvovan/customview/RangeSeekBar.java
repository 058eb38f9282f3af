/*
 * The selection is held as two normalized values in 0..1, and min never exceeds max. Drawing,
 * hit-testing and dragging convert between these values and pixels, and only the getters turn them
 * back into T. A down picks a thumb, each later event moves it through trackTouchEvent, and up or
 * cancel clears it and tells the listener the final range. With notifyWhileDragging on, the
 * listener also hears every move.
 */
package com.melvovan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs selecting a range between an absolute minimum and maximum of any
 * number type (the values handed back have the type of the minimum given).
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private enum Thumb { MIN, MAX }

    private final T absoluteMinValue;
    private final T absoluteMaxValue;
    /**
     * These double copies of the bounds keep the scaling arithmetic from unboxing T each time.
     */
    private final double absoluteMinValuePrim;
    private final double absoluteMaxValuePrim;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    /**
     * The horizontal inset equals the thumb radius, so a thumb at 0 or 1 is drawn fully inside the
     * view.
     */
    private final float padding;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private Thumb pressedThumb = null;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.absoluteMinValuePrim = absoluteMinValue.doubleValue();
        this.absoluteMaxValuePrim = absoluteMaxValue.doubleValue();
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
        padding = thumbRadius;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(T value) {
        // With equal bounds every value maps to the same point, so the thumb is pinned to the
        // start and no division by zero happens.
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public void setSelectedMaxValue(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            // Equal bounds pin the max thumb to the end.
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The down itself moves the thumb, so a touch slightly off its centre snaps the
                // thumb under the finger.
                trackTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    if (notifyWhileDragging) {
                        notifyListener();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // The final position is applied before pressedThumb is cleared, because
                    // trackTouchEvent uses pressedThumb to choose which value to move.
                    trackTouchEvent(event);
                    pressedThumb = null;
                    setPressed(false);
                    invalidate();
                    notifyListener();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        double value = screenToNormalized(event.getX());
        if (pressedThumb == Thumb.MIN) {
            setNormalizedMinValue(value);
        } else if (pressedThumb == Thumb.MAX) {
            setNormalizedMaxValue(value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width falls back to 200 px. The height is the thumb diameter plus
        // vertical padding, capped by any given limit; e.g. at density 2 the diameter is 48 px.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec) : 200;
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawRect(padding, centerY - lineHeight / 2, getWidth() - padding, centerY + lineHeight / 2, paint);
        paint.setColor(Color.rgb(0x45, 0x8b, 0x00));
        canvas.drawRect(normalizedToScreen(normalizedMinValue), centerY - lineHeight / 2,
                normalizedToScreen(normalizedMaxValue), centerY + lineHeight / 2, paint);
        drawThumb(canvas, normalizedToScreen(normalizedMinValue), centerY, pressedThumb == Thumb.MIN);
        drawThumb(canvas, normalizedToScreen(normalizedMaxValue), centerY, pressedThumb == Thumb.MAX);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        paint.setColor(pressed ? Color.LTGRAY : Color.WHITE);
        canvas.drawCircle(x, y, thumbRadius, paint);
        // A stroke pass outlines the filled circle, and the style is then set back to FILL for
        // whatever the shared paint draws next.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(x, y, thumbRadius, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private Thumb evalPressedThumb(float touchX) {
        // The hit area reaches 1.5 thumb radii either side of a thumb's centre; e.g. 18 dp when
        // the radius is 12 dp.
        boolean minPressed = Math.abs(touchX - normalizedToScreen(normalizedMinValue)) <= thumbRadius * 1.5f;
        boolean maxPressed = Math.abs(touchX - normalizedToScreen(normalizedMaxValue)) <= thumbRadius * 1.5f;
        if (minPressed && maxPressed) {
            // Both thumbs under the finger: the one with room to move wins.
            return touchX / getWidth() > 0.5f ? Thumb.MIN : Thumb.MAX;
        }
        return minPressed ? Thumb.MIN : (maxPressed ? Thumb.MAX : null);
    }

    private void setNormalizedMinValue(double value) {
        // The value is clamped first to the max value and then to 0..1, so dragging MIN past MAX
        // leaves both at the same point.
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // This is a linear map back to the absolute range; e.g. 0.25 between 10 and 50 gives 20.
        double v = absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim);
        Number result;
        // The result type follows the minimum's runtime class. Integer types are rounded to the
        // nearest whole number, Float gets a float, and anything else gets the double.
        if (absoluteMinValue instanceof Long) {
            result = Math.round(v);
        } else if (absoluteMinValue instanceof Integer) {
            result = (int) Math.round(v);
        } else if (absoluteMinValue instanceof Short) {
            result = (short) Math.round(v);
        } else if (absoluteMinValue instanceof Byte) {
            result = (byte) Math.round(v);
        } else if (absoluteMinValue instanceof Float) {
            result = (float) v;
        } else {
            result = v;
        }
        return (T) result;
    }

    private double valueToNormalized(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            return 0d;
        }
        // E.g. value 20 in 10..50 gives (20 - 10) / 40 = 0.25. Values outside the range give
        // results below 0 or above 1, which the setters then clamp.
        return (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
    }

    private float normalizedToScreen(double normalized) {
        // This maps 0..1 onto the track between the two paddings; e.g. width 400 and padding 24
        // put 0.5 at 24 + 0.5 * 352 = 200.
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    private double screenToNormalized(float screenX) {
        int width = getWidth();
        // A view no wider than both paddings has no track, so 0 is returned rather than dividing
        // by zero or by a negative width.
        if (width <= 2 * padding) {
            return 0d;
        }
        double result = (screenX - padding) / (width - 2 * padding);
        return Math.min(1d, Math.max(0d, result));
    }
}
