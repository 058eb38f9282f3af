package com.melvovan.mobile.product.pdp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.ProductZoomable;

/**
 * Page view of the product image preview (item_image_preview). The image can be pinched to zoom
 * (1x to 4x) and dragged while zoomed. For a 360 item (nested touch enabled) a horizontal drag at 1x
 * steps the frame progress between 0 and max, rightwards in LTR and leftwards in RTL, and reports
 * each new frame through the progress callback; the host then loads that frame.
 * An edge swipe (a horizontal drag of more than a third of the width that starts with the zoomed image
 * showing its edge on the side the drag pulls in, or on an image that is not zoomed and turns no 360
 * frames) steps to the neighbouring image through the nearest ProductZoomable among the view's parents
 * and its context: a drag to the left shows the image on the right, a drag to the right the one on the left.
 */
public class ZoomableImageView extends CustomImageViewWithProgressBar {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Told the new frame index whenever a drag on the image changes it.
     */
    public interface OnProgressChangedCallback {
        void onProgressChanged(int progress);
    }

    private ScaleGestureDetector mScaleDetector;
    private float mScale = MIN_SCALE;
    private float mLastX;
    private float mLastY;

    private boolean mNestedTouchEnable = false;
    private int mProgress = 0;
    private int mMax = 0;
    private float mDragStartX;
    private int mDragStartProgress;
    private OnProgressChangedCallback mOnProgressChangedCallback;
    private float mSwipeStartTranslationX;

    public ZoomableImageView(Context context) {
        super(context);
        initZoom(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoom(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoom(context);
    }

    private void initZoom(Context context) {
        try {
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    try {
                        mScale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                        getImageView().setScaleX(mScale);
                        getImageView().setScaleY(mScale);
                        // Back at 1x the image is re-centred.
                        if (mScale == MIN_SCALE) {
                            getImageView().setTranslationX(0);
                            getImageView().setTranslationY(0);
                        } else {
                            float maxX = getWidth() * (mScale - 1) / 2;
                            float maxY = getHeight() * (mScale - 1) / 2;
                            getImageView().setTranslationX(Math.max(-maxX, Math.min(getImageView().getTranslationX(), maxX)));
                            getImageView().setTranslationY(Math.max(-maxY, Math.min(getImageView().getTranslationY(), maxY)));
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onScale", e, "Product");
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initZoom", e, "Product");
        }
    }

    public boolean isZoomIn() {
        try {
            return mScale > MIN_SCALE;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isZoomIn", e, "Product");
            return false;
        }
    }

    public boolean isNestedTouchEnable() {
        return mNestedTouchEnable;
    }

    public void setNestedTouchEnable(boolean nestedTouchEnable) {
        mNestedTouchEnable = nestedTouchEnable;
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Sets the frame index without calling the callback.
     */
    public void setProgress(int progress) {
        mProgress = progress;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = Math.max(max, 0);
    }

    public void setOnProgressChangedCallback(OnProgressChangedCallback callback) {
        mOnProgressChangedCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (mScaleDetector != null) {
                mScaleDetector.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getX();
                    mLastY = event.getY();
                    mDragStartX = event.getX();
                    mDragStartProgress = mProgress;
                    mSwipeStartTranslationX = getImageView().getTranslationX();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mScale > MIN_SCALE || !(mNestedTouchEnable && mMax > 0)) {
                        float dx = event.getX() - mDragStartX;
                        float maxX = getWidth() * (mScale - 1) / 2;
                        if (Math.abs(dx) > getWidth() / 3f) {
                            ProductZoomable zoomable = findZoomable();
                            if (zoomable != null && dx < 0 && mSwipeStartTranslationX <= -maxX) {
                                zoomable.showNextToRight();
                            } else if (zoomable != null && dx > 0 && mSwipeStartTranslationX >= maxX) {
                                zoomable.showNextToLeft();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // A finger change restarts the drag from the current frame, so it does not
                    // look like a jump.
                    int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
                    if (index < event.getPointerCount()) {
                        mLastX = event.getX(index);
                        mLastY = event.getY(index);
                        mDragStartX = event.getX(index);
                    }
                    mDragStartProgress = mProgress;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mScaleDetector != null && mScaleDetector.isInProgress()) {
                        break;
                    }
                    if (mScale > MIN_SCALE) {
                        // Panning is bounded so the zoomed image always covers the view.
                        float maxX = getWidth() * (mScale - 1) / 2;
                        float maxY = getHeight() * (mScale - 1) / 2;
                        float tx = getImageView().getTranslationX() + event.getX() - mLastX;
                        float ty = getImageView().getTranslationY() + event.getY() - mLastY;
                        getImageView().setTranslationX(Math.max(-maxX, Math.min(tx, maxX)));
                        getImageView().setTranslationY(Math.max(-maxY, Math.min(ty, maxY)));
                    } else if (mNestedTouchEnable && mMax > 0) {
                        updateProgressByDrag(event.getX() - mDragStartX);
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Product");
        }
        return true;
    }

    private ProductZoomable findZoomable() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ProductZoomable) {
                return (ProductZoomable) parent;
            }
        }
        return getContext() instanceof ProductZoomable ? (ProductZoomable) getContext() : null;
    }

    /**
     * A drag across the full width turns through all frames once.
     */
    private void updateProgressByDrag(float dx) {
        try {
            float step = Math.max(1f, (float) getWidth() / (mMax + 1));
            int delta = (int) (dx / step);
            if (NonBusinessUtils.isRTL(getContext())) {
                delta = -delta;
            }
            int progress = Math.max(0, Math.min(mDragStartProgress + delta, mMax));
            if (progress != mProgress) {
                mProgress = progress;
                if (mOnProgressChangedCallback != null) {
                    mOnProgressChangedCallback.onProgressChanged(progress);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateProgressByDrag", e, "Product");
        }
    }
}
