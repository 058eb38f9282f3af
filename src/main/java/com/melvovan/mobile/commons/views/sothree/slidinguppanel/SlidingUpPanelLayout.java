/*
 * slideOffset is the value everything turns on. onMeasure derives slideRange as the panel's
 * measured height minus panelHeight. computePanelTopPosition maps an offset to the panel's top
 * pixel, which onLayout uses to place it, and computeSlideOffset maps a top back to an offset.
 * During a drag or animation, ViewDragHelper moves the panel and DragHelperCallback feeds each new
 * top through onPanelDragged; when the helper goes idle, settleStateFromOffset turns the final
 * offset into a state. Before the first layout, setPanelState only records the state, and attach
 * and detach reset firstLayout so the next layout reapplies the offset from the state.
 */
package com.melvovan.mobile.commons.views.sothree.slidinguppanel;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout whose second child is a panel that slides up over the first from the bottom edge.
 * Collapsed, the panel shows only its top panelHeight pixels; expanded, it is shown in full;
 * hidden, it is off screen and the first child takes the whole height. The panel can be dragged
 * by touch unless touch is disabled. With a single child the layout only hosts that child.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Collapsed visible height in dp; the constructor converts it to pixels once.
     */
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    /**
     * Minimum fling speed in dp per second; the constructor scales it by density for
     * ViewDragHelper.setMinVelocity.
     */
    private static final int DEFAULT_MIN_FLING_VELOCITY = 400;
    /**
     * This key and the next are the Bundle keys shared by onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private static final String KEY_SUPER_STATE = "superState";
    private static final String KEY_SLIDING_STATE = "sliding_state";

    /** Where the panel is: fully shown, showing its top only, at the anchor, off screen, or moving. */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /** Told of every panel movement and state change. */
    public interface PanelSlideListener {
        /**
         * The panel moved; slideOffset is 0 when collapsed, 1 when expanded, below 0 while hiding.
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners while the notification loops
     * iterate, without a ConcurrentModificationException.
     */
    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private final ViewDragHelper dragHelper;
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    private int panelHeight;
    /**
     * Nothing in this class assigns anchorPoint again, so ANCHORED targets the same top as
     * EXPANDED. settleStateFromOffset still reports EXPANDED at 1.0 because it tests offset >= 1
     * first.
     */
    private float anchorPoint = 1.0f;
    /**
     * lastNotDraggingSlideState keeps the state from before a drag, so onSaveInstanceState can
     * store a stable state while slideState is DRAGGING.
     */
    private PanelState slideState = PanelState.COLLAPSED;
    private PanelState lastNotDraggingSlideState = PanelState.COLLAPSED;
    /**
     * Fraction of slideRange the panel is raised above its collapsed top: 0 collapsed, 1 expanded,
     * negative when hidden.
     */
    private float slideOffset;
    /**
     * Pixel distance between the collapsed and expanded tops, set in onMeasure. It is 0 before
     * measuring or when the panel is no taller than panelHeight.
     */
    private int slideRange;
    private boolean touchEnabled = true;
    /**
     * Set on every ACTION_DOWN in onInterceptTouchEvent. It passes the rest of that gesture
     * through and stops tryCaptureView from taking the panel.
     */
    private boolean isUnableToDrag;
    /**
     * Stays true until onLayout runs. Until then, setPanelState only records the state, and
     * onLayout positions the panel straight from it.
     */
    private boolean firstLayout = true;

    /**
     * mainView is the first child and slideableView the second; both are refreshed in
     * onFinishInflate and on every measure. scrollableView comes only from setScrollableView.
     */
    private View mainView;
    private View slideableView;
    private View scrollableView;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 68 dp at density 2.625 is 178.5 + 0.5, which
        // gives 179 px.
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        // A sensitivity of 0.5 makes ViewDragHelper require twice the system touch slop before a
        // drag starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
        dragHelper.setMinVelocity(DEFAULT_MIN_FLING_VELOCITY * density);
        setWillNotDraw(false);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        // Null listeners are ignored, so the loops never call through null. A listener added twice
        // is notified twice.
        if (listener != null) {
            panelSlideListeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.remove(listener);
    }

    /** Turns dragging the panel by touch on or off; the panel state can still be set in code. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        // Returns false without a panel or while hidden, even after setTouchEnabled(true). Both
        // touch methods then fall back to the default ViewGroup handling.
        return touchEnabled && slideableView != null && slideState != PanelState.HIDDEN;
    }

    /** A view inside the panel that scrolls; while it can scroll up, drags go to it, not the panel. */
    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public PanelState getPanelState() {
        return slideState;
    }

    /**
     * Moves the panel to state (animated once laid out). DRAGGING cannot be set, and nothing
     * happens while the panel is being dragged.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            return;
        }
        // The call is ignored when the layout is disabled, when it has been laid out without a
        // panel, when the panel is already in that state, or while it is moving. Before the first
        // layout a missing panel is not checked, because onMeasure finds the children later.
        if (!isEnabled() || (!firstLayout && slideableView == null) || state == slideState
                || slideState == PanelState.DRAGGING) {
            return;
        }
        if (firstLayout) {
            setPanelStateInternal(state);
            return;
        }
        // Settling into HIDDEN made the panel INVISIBLE, so it must be visible again before it
        // slides back into view.
        if (slideState == PanelState.HIDDEN) {
            slideableView.setVisibility(View.VISIBLE);
            requestLayout();
        }
        switch (state) {
            case ANCHORED:
                smoothSlideTo(anchorPoint);
                break;
            case COLLAPSED:
                smoothSlideTo(0f);
                break;
            case EXPANDED:
                smoothSlideTo(1.0f);
                break;
            case HIDDEN:
                // Hiding targets one panelHeight below the collapsed top. With a collapsed top of
                // 1000, panelHeight 136 and slideRange 400, the top is 1136 and the offset is
                // (1000 - 1136) / 400 = -0.34, which settles as HIDDEN.
                smoothSlideTo(computeSlideOffset(computePanelTopPosition(0f) + panelHeight));
                break;
            default:
                break;
        }
    }

    /**
     * The only place slideState changes. Setting the same state again returns early, so listeners
     * hear each change once.
     */
    private void setPanelStateInternal(PanelState state) {
        if (slideState == state) {
            return;
        }
        PanelState oldState = slideState;
        slideState = state;
        if (state != PanelState.DRAGGING) {
            lastNotDraggingSlideState = state;
        }
        // Without a laid-out panel or a usable range, nothing can animate, so the offset jumps to
        // the state's value and layout places the panel there.
        if (firstLayout || slideRange <= 0) {
            slideOffset = offsetOfState(state);
            requestLayout();
        }
        // Listeners receive the panel, or this layout when there is no panel.
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(slideableView != null ? slideableView : this, oldState, state);
        }
    }

    /**
     * HIDDEN maps to minus one panelHeight as a fraction of the range; for example, 136 / 400
     * gives -0.34. With no range it maps to -1.
     */
    private float offsetOfState(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1.0f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                return slideRange > 0 ? -(float) panelHeight / slideRange : -1.0f;
            default:
                return 0f;
        }
    }

    private void smoothSlideTo(float offset) {
        if (!isEnabled() || slideableView == null) {
            return;
        }
        int panelTop = computePanelTopPosition(offset);
        // smoothSlideViewTo returns false when the panel is already at the target, so the else
        // branch applies the end state directly.
        if (slideRange > 0 && dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), panelTop)) {
            setAllChildrenVisible();
            // After this start, computeScroll advances the animation one step per frame.
            postInvalidateOnAnimation();
        } else {
            // Nothing to animate (not measured yet, or already there): apply the end state now.
            slideOffset = offset;
            settleStateFromOffset();
            requestLayout();
        }
    }

    /**
     * Example: measured height 1136, no bottom padding, panelHeight 136 and a 536 px panel, so
     * slideRange is 400. Offset 0 gives 1000, 0.5 gives 800 and 1 gives 600, and 600 is also the
     * lowest top allowed.
     */
    private int computePanelTopPosition(float offset) {
        int slidingViewHeight = slideableView != null ? slideableView.getMeasuredHeight() : 0;
        // The int cast truncates toward zero, so a fractional offset can land a pixel short of its
        // exact value.
        int slidePixelOffset = (int) (offset * slideRange);
        int top = getMeasuredHeight() - getPaddingBottom() - panelHeight - slidePixelOffset;
        // Never above the top of the panel's own height.
        return Math.max(top, getMeasuredHeight() - getPaddingBottom() - slidingViewHeight);
    }

    /**
     * Inverse of computePanelTopPosition. With the numbers above, a top of 800 gives (1000 - 800)
     * / 400 = 0.5, and a top of 1136 gives -0.34.
     */
    private float computeSlideOffset(int topPosition) {
        if (slideRange <= 0) {
            return 0f;
        }
        int topBoundCollapsed = computePanelTopPosition(0f);
        return (float) (topBoundCollapsed - topPosition) / slideRange;
    }

    /**
     * Only an offset of exactly 0 counts as COLLAPSED, and any value strictly between 0 and 1
     * becomes ANCHORED. setAllChildrenVisible later undoes the INVISIBLE set for HIDDEN.
     */
    private void settleStateFromOffset() {
        if (slideOffset >= 1.0f) {
            setPanelStateInternal(PanelState.EXPANDED);
        } else if (slideOffset == 0f) {
            setPanelStateInternal(PanelState.COLLAPSED);
        } else if (slideOffset < 0f) {
            setPanelStateInternal(PanelState.HIDDEN);
            if (slideableView != null) {
                slideableView.setVisibility(View.INVISIBLE);
            }
        } else {
            setPanelStateInternal(PanelState.ANCHORED);
        }
    }

    /**
     * ViewDragHelper reports every position change here, for settling animations as well as finger
     * drags. The state is therefore DRAGGING during animations too, and setPanelState is ignored
     * until the panel settles.
     */
    private void onPanelDragged(int newTop) {
        if (slideState != PanelState.DRAGGING) {
            lastNotDraggingSlideState = slideState;
        }
        setPanelStateInternal(PanelState.DRAGGING);
        slideOffset = computeSlideOffset(newTop);
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(slideableView, slideOffset);
        }
    }

    /**
     * Only INVISIBLE children are restored; GONE children stay gone.
     */
    private void setAllChildrenVisible() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.INVISIBLE) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both positions are compared in screen coordinates because x and y are relative to this
     * layout, while the view may sit deeper, such as scrollableView inside the panel. The right
     * and bottom edges are excluded.
     */
    private boolean isViewUnder(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resetting here makes the next layout after a reattach place the panel from its state and
        // not from a stale offset.
        firstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        firstLayout = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are read again on every measure because they may be added after inflation.
        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When the height is unbounded, as inside a scrolling parent, children are measured
        // UNSPECIFIED and this layout takes the main child's height plus padding.
        boolean heightUnbounded = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int layoutWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int layoutHeight = heightSize - getPaddingTop() - getPaddingBottom();

        int measuredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a GONE first child is skipped; a GONE panel is still measured and still sets
            // slideRange.
            if (child.getVisibility() == View.GONE && i == 0) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = layoutWidth - lp.leftMargin - lp.rightMargin;
            int height = layoutHeight;
            // Unless the panel is hidden, the main view is kept panelHeight shorter so the
            // collapsed panel does not cover its bottom.
            if (child == mainView && slideableView != null && slideState != PanelState.HIDDEN) {
                height -= panelHeight;
            }
            height -= lp.topMargin + lp.bottomMargin;

            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
            int childHeightSpec;
            if (heightUnbounded) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (lp.height == LayoutParams.WRAP_CONTENT && child == slideableView) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.AT_MOST);
            } else if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (child == mainView) {
                measuredHeight = child.getMeasuredHeight();
            }
            if (child == slideableView) {
                // Example: a 536 px panel with panelHeight 136 gives 400. A panel shorter than
                // panelHeight gives 0, and smoothSlideTo then jumps instead of animating.
                slideRange = Math.max(slideableView.getMeasuredHeight() - panelHeight, 0);
            }
        }
        setMeasuredDimension(widthSize, heightUnbounded
                ? measuredHeight + getPaddingTop() + getPaddingBottom() : heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // On the first layout the offset comes from the state, so a state set early or restored
        // from a saved Bundle is applied without animation.
        if (firstLayout) {
            slideOffset = offsetOfState(slideState);
            if (slideableView != null && slideState == PanelState.HIDDEN) {
                slideableView.setVisibility(View.INVISIBLE);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are skipped when they are the first child or during the first layout;
            // otherwise a GONE panel is still positioned.
            if (child.getVisibility() == View.GONE && (i == 0 || firstLayout)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childHeight = child.getMeasuredHeight();
            int childTop = paddingTop;
            if (child == slideableView) {
                // Only the panel takes its top from the offset; every other child sits at the top
                // padding.
                childTop = computePanelTopPosition(slideOffset);
            }
            int childLeft = paddingLeft + lp.leftMargin;
            child.layout(childLeft, childTop + lp.topMargin, childLeft + child.getMeasuredWidth(),
                    childTop + lp.topMargin + childHeight);
        }
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once ACTION_DOWN has marked a gesture as undraggable, its later events go to the default
        // handling, and the helper is aborted so it drops any partial tracking.
        if (!isEnabled() || !isTouchEnabled() || (isUnableToDrag && ev.getActionMasked() != MotionEvent.ACTION_DOWN)) {
            dragHelper.abort();
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // The drag is refused when the touch starts outside the panel, or when the panel is
            // expanded and the touch lands on scrollableView with a scroll position above 0, so
            // that view scrolls instead.
            isUnableToDrag = !isViewUnder(slideableView, x, y)
                    || (slideState == PanelState.EXPANDED && scrollableView != null
                    && isViewUnder(scrollableView, x, y)
                    && scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) > 0);
            if (isUnableToDrag) {
                dragHelper.cancel();
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !isTouchEnabled()) {
            return super.onTouchEvent(ev);
        }
        // Returning true keeps the rest of the gesture coming to this layout, so ViewDragHelper
        // sees every move and the final up event.
        try {
            dragHelper.processTouchEvent(ev);
            return true;
        } catch (Exception e) {
            // A pointer index gone stale mid-gesture; drop the gesture.
            return false;
        }
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling panel one step and returns true while more steps remain, so
        // the invalidation asks for the next frame. When settling ends, onViewDragStateChanged
        // reports idle and settles the state.
        if (dragHelper.continueSettling(true)) {
            if (!isEnabled()) {
                dragHelper.abort();
                return;
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        // A drag in progress is saved as the state it started from, so restoring never yields
        // DRAGGING.
        bundle.putSerializable(KEY_SLIDING_STATE,
                slideState != PanelState.DRAGGING ? slideState : lastNotDraggingSlideState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Object saved = bundle.getSerializable(KEY_SLIDING_STATE);
            // The restored state is written directly, without notifying listeners; firstLayout,
            // set true on attach, makes the next layout derive the offset from it. A missing or
            // foreign value falls back to COLLAPSED.
            slideState = saved instanceof PanelState ? (PanelState) saved : PanelState.COLLAPSED;
            state = bundle.getParcelable(KEY_SUPER_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children default to filling the layout. MarginLayoutParams are required because
        // onMeasure and onLayout cast every child's params to them.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured, and not during a gesture that ACTION_DOWN marked as
            // undraggable.
            return !isUnableToDrag && child == slideableView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Runs when a drag or settle ends. The state is derived from the panel's final top,
            // and a new layout keeps the main view's height in step with it.
            if (state == ViewDragHelper.STATE_IDLE && slideableView != null) {
                slideOffset = computeSlideOffset(slideableView.getTop());
                settleStateFromOffset();
                requestLayout();
            }
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // A hidden, INVISIBLE panel becomes visible as soon as a drag captures it.
            setAllChildrenVisible();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            onPanelDragged(top);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Moving up is a positive direction.
            float direction = -yvel;
            int target;
            // An upward fling goes to the anchor from at or below it, otherwise to expanded; a
            // downward fling goes to the anchor from at or above it, otherwise to collapsed. With
            // no vertical speed the nearest stop wins: with anchorPoint 1.0, offset 0.6 (at least
            // 0.5) goes to the anchor top and 0.4 collapses.
            if (direction > 0 && slideOffset <= anchorPoint) {
                target = computePanelTopPosition(anchorPoint);
            } else if (direction > 0 && slideOffset > anchorPoint) {
                target = computePanelTopPosition(1.0f);
            } else if (direction < 0 && slideOffset >= anchorPoint) {
                target = computePanelTopPosition(anchorPoint);
            } else if (direction < 0 && slideOffset < anchorPoint) {
                target = computePanelTopPosition(0f);
            } else if (slideOffset >= (1.f + anchorPoint) / 2) {
                target = computePanelTopPosition(1.0f);
            } else if (slideOffset >= anchorPoint / 2) {
                target = computePanelTopPosition(anchorPoint);
            } else {
                target = computePanelTopPosition(0f);
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The vertical range reported to ViewDragHelper is the pixel distance between the
            // collapsed and expanded tops.
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int collapsedTop = computePanelTopPosition(0f);
            int expandedTop = computePanelTopPosition(1.0f);
            // The panel's top is clamped between the expanded top and the collapsed top. With the
            // example above, 1100 becomes 1000 and 500 becomes 600, so a drag alone never hides
            // the panel.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
