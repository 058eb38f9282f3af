/*
 * Full-screen coach-mark overlay attached to the activity's decor view that dims the screen, cuts
 * a ringed circular hole over each target view in its list, and places each entry's custom guide
 * view with connector lines around the hole. show registers a global layout listener on the
 * targets and attaches the overlay; the first layout pass in which a target has a size fills in
 * each entry's center, radius and guide view placement, and onDraw then composes the dimmed layer
 * off-screen. Most methods walk the list through the shared mGuideViewEntity field, which
 * createGuideView, drawLine and hitViews read as their current entry. The close button, or a touch
 * released inside a hole while a click listener is set, calls hide, which detaches everything and
 * resets drawing state for a later show.
 */
package com.melvovan.other;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvovan.R;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideViewService extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    /**
     * Stroke paint for the white rings and connector lines; created lazily in drawBackground and
     * kept across restoreState.
     */
    private Paint mLinePaint;
    /**
     * Paint with CLEAR transfer mode that erases the inside of each ring; restoreState sets it to
     * null and the next draw recreates it.
     */
    private Paint mCirclePaint;
    /**
     * Close button pinned near the top-left corner; hide's removeAllViews detaches it, so show
     * adds it back when it has no parent.
     */
    ImageView iv;
    /**
     * Set once any target view has a non-zero size; it gates the layout work in onGlobalLayout,
     * the size helpers and onDraw, and only restoreState clears it.
     */
    private boolean isMeasured;
    /**
     * Must be an Activity, since show and hide cast it to reach the window's decor view.
     */
    private Context mContent;
    private OnGuideViewClickListener onGuideViewClickListener;
    /**
     * Cursor into the list shared by most methods: loops assign it before calling createGuideView,
     * drawLine or hitViews, which take no entity argument and read it instead.
     */
    GuideViewEntity mGuideViewEntity;
    private List<GuideViewEntity> mGuideViewEntityList;
    private PorterDuffXfermode porterDuffXfermode;
    /**
     * Off-screen layer rebuilt on every draw and recycled once copied to the view canvas.
     */
    private Bitmap bitmap;
    boolean needDraw = true;
    /**
     * Canvas over the off-screen bitmap; drawLine paints onto it, so drawBackground must create it
     * first.
     */
    private Canvas canvas;

    /**
     * Dimension truncated to whole pixels; used both as stroke width and as ring thickness, since
     * each hole's radius is the entry radius minus this value.
     */
    public int mLinePaintWidth = (int) getResources().getDimension(R.dimen._2sdp);
    /**
     * 引导页徽标布局文件到线的距离 单位: dip
     */
    private final int GAP = Utils.dip2px(getContext(), 90);

    /**
     * 引导页徽标布局文件到线的距离 单位:dip
     */
    private int customGuideViewToLineDistance = 0;

    /**
     * Only builds the close button; nothing is attached or measured until show is called.
     */
    public GuideViewService(Context context, ArrayList<GuideViewEntity> mGuideViewEntityArrayList) {
        super(context);
        mContent = context;
        mGuideViewEntityList = mGuideViewEntityArrayList;
        init();
    }

    /**
     * Resets measurement and drawing state so the next show redoes layout. The list, the line
     * paint and the centers and radii already stored on entities are kept, so a later layout
     * reuses them instead of re-reading target positions.
     */
    public void restoreState() {
        mCirclePaint = null;
        isMeasured = false;
        porterDuffXfermode = null;
        bitmap = null;
        needDraw = true;
        canvas = null;
    }

    private void init() {
        initCloseBtn();
    }



    private void initCloseBtn() {
        iv = new ImageView(mContent);
        iv.setImageResource(R.drawable.close_btn);
        iv.setOnClickListener(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = Utils.dip2px(getContext(), 30);
        params.leftMargin = Utils.dip2px(getContext(), 15);
        params.addRule(ALIGN_PARENT_TOP, TRUE);
        params.addRule(ALIGN_PARENT_LEFT, TRUE);
        iv.setLayoutParams(params);

        addView(iv);
    }

    /**
     * For each entry with a target view, stops listening to its layout, then removes all children
     * and detaches the overlay from the decor view; the removal and reset steps run once per such
     * entry.
     */
    public void hide() {

        for (int i = 0; i < mGuideViewEntityList.size(); i++) {
            mGuideViewEntity = mGuideViewEntityList.get(i);
            mGuideViewEntity.getCustomGuideView();
            View targetView  = mGuideViewEntity.getTargetView();

            if(targetView !=null) {
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        removeAllViews();
        ((FrameLayout) ((Activity) mContent).getWindow().getDecorView()).removeView(this);
        restoreState();
    }
        }
    }

    /**
     * Registers the overlay as layout listener of each non-null target, restores the close button
     * if an earlier hide removed it, and attaches the overlay above the decor view's content;
     * layout and drawing continue from onGlobalLayout.
     */
    public void show() {
        for (int i = 0; i < mGuideViewEntityList.size(); i++) {
            mGuideViewEntity = mGuideViewEntityList.get(i);
            View targetView  = mGuideViewEntity.getTargetView();
            if(targetView !=null) {
                targetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
        if (iv.getParent() == null) {
            addView(iv);
        }
        setBackgroundResource(R.color.transparent);
        ((FrameLayout) ((Activity) mContent).getWindow().getDecorView()).addView(this);
    }




    /**
     * Stores the square bounding box of the current entry's circle on the entry and positions its
     * custom guide view relative to it by direction. Example: center (200, 500) and radius 40 give
     * left 160, right 240, top 460, bottom 540.
     */
    private void createGuideView() {
        RelativeLayout.LayoutParams guideViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int width = getWidth();
        int height = getHeight();

        int offsetX = mGuideViewEntity.getOffsetX();
        int offsetY = mGuideViewEntity.getOffsetY();
        int left = mGuideViewEntity.getCenter()[0] - mGuideViewEntity.getRadius();
        int right = mGuideViewEntity.getCenter()[0] + mGuideViewEntity.getRadius();
        int top = mGuideViewEntity.getCenter()[1] - mGuideViewEntity.getRadius();
        int bottom = mGuideViewEntity.getCenter()[1] + mGuideViewEntity.getRadius();

        // 设置坐标
        mGuideViewEntity.setLeft(left);
        mGuideViewEntity.setRight(right);
        mGuideViewEntity.setTop(top);
        mGuideViewEntity.setBottom(bottom);

        if (mGuideViewEntity.getCustomGuideView() != null) {
            if (mGuideViewEntity.getDirection() != null) {
                switch (mGuideViewEntity.getDirection()) {
                    // Anchored to the parent's top-right: the top margin puts the guide view GAP
                    // plus offsetY below the circle, and the right margin width - left - offsetX
                    // puts its right edge at x = left + offsetX.
                    case LEFT_BOTTOM:
                        guideViewParams.addRule(ALIGN_PARENT_TOP);
                        guideViewParams.addRule(ALIGN_PARENT_RIGHT);
                        guideViewParams.setMargins(Utils.dip2px(getContext(), 10), bottom + offsetY + GAP, width - left - offsetX, 0);
                        mGuideViewEntity.setGuideViewParams(guideViewParams);

                        break;
                    // Anchored to the bottom: the bottom margin height - top - offsetY + GAP puts
                    // the guide view's bottom edge at y = top + offsetY - GAP; with height 1000,
                    // top 460 and offsetY 0 the margin is 540 + GAP. The left margin starts it at
                    // right + offsetX.
                    case RIGHT_TOP:
                        guideViewParams.addRule(ALIGN_PARENT_BOTTOM);
                        guideViewParams.setMargins(right + offsetX, offsetY - height + top, -right - offsetX, height - top - offsetY + GAP);
                        mGuideViewEntity.setGuideViewParams(guideViewParams);
                        break;

                    // Same placement as RIGHT_TOP without GAP, so the guide view's bottom edge
                    // sits level with the circle's top plus offsetY.
                    case RIGHT_TOP_REVERSE:
                                guideViewParams.addRule(ALIGN_PARENT_BOTTOM);
                                guideViewParams.setMargins(right + offsetX, offsetY - height + top, -right - offsetX, height - top - offsetY );
                                mGuideViewEntity.setGuideViewParams(guideViewParams);
                                break;
                    // Fixed spot near the bottom-left from dimension resources, independent of the
                    // circle; drawLine joins them with a vertical line to the guide view's top.
                    case BOTTOM:
                        guideViewParams.addRule(ALIGN_PARENT_BOTTOM);

                        guideViewParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), 0, 0, (int) getResources().getDimension(R.dimen._20sdp));
                        mGuideViewEntity.setGuideViewParams(guideViewParams);
                        break;
                }
            } else {
                
                // With no direction the offsets act as the guide view's top-left position in the
                // overlay.
                RelativeLayout.LayoutParams guideViewParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                guideViewParams1.setMargins(offsetX, offsetY, -offsetX, -offsetY);
                mGuideViewEntity.setGuideViewParams(guideViewParams1);
            }
        }

        // A guide view attached by an earlier call only gets its new layout params; otherwise it
        // is added as a child with them.
        if (mGuideViewEntity.getCustomGuideView().getParent() != null) {
            mGuideViewEntity.getCustomGuideView().setLayoutParams(mGuideViewEntity.getGuideViewParams());
        } else {
            addView(mGuideViewEntity.getCustomGuideView(), mGuideViewEntity.getGuideViewParams());
        }



    }

    /**
     * Returns {-1, -1} until a target has been measured.
     */
    private int[] getTargetViewSize(View targetView) {
        int[] size = new int[]{-1, -1};
        if (isMeasured) {
            size[0] = targetView.getWidth();
            size[1] = targetView.getHeight();
        }
        return size;
    }

    /**
     * Radius is half the larger side, so a 120 x 80 target gets 60; returns -1 before measurement.
     */
    private int getTargetViewRadius(View targetView) {
        if (isMeasured) {
            int[] size = getTargetViewSize(targetView);
            int viewWidth = size[0];
            int viewHeight = size[1];
            int radius = viewWidth >= viewHeight ? viewWidth / 2 : viewHeight / 2;
            return radius;
        }
        return -1;
    }

    /**
     * Draws the dimmed layer only after measurement and only when every entry has a target view;
     * otherwise only the default drawing runs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isMeasured) {
        for (int i = 0; i < mGuideViewEntityList.size(); i++) {
            GuideViewEntity mGuideViewEntity = mGuideViewEntityList.get(i);
                if(mGuideViewEntity.getTargetView() == null){
            return;
        }
                    }
        drawBackground(canvas);
        }
        }

    /**
     * draw background
     *
     * @param canvas
     */
    private void drawBackground(Canvas canvas) {
        needDraw = false;
        // Composes on an off-screen ARGB bitmap the size of the view canvas so CLEAR can punch
        // transparent holes in the dim fill; the result is then copied in one step.
        bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(bitmap);

        Paint bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.guide_view));

        this.canvas.drawRect(0, 0, this.canvas.getWidth(), this.canvas.getHeight(), bgPaint);
        if (this.mCirclePaint == null) {
            this.mCirclePaint = new Paint();
        }
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        this.mCirclePaint.setXfermode(porterDuffXfermode);
        this.mCirclePaint.setAntiAlias(true);

        if (this.mLinePaint == null) {
            this.mLinePaint = new Paint();
        }

        this.mLinePaint.setStrokeWidth(mLinePaintWidth);
        this.mLinePaint.setColor(Color.WHITE);
        this.mLinePaint.setAntiAlias(true);

        // For each entry, drawLine first paints a full-radius white disc and its connector lines;
        // the CLEAR circle, smaller by the stroke width, then empties its middle and leaves a
        // white ring of that width.
        for (int i = 0; i < mGuideViewEntityList.size(); i++) {
            mGuideViewEntity = mGuideViewEntityList.get(i);
            drawLine();
            this.canvas.drawCircle(mGuideViewEntity.getCenter()[0],
                    mGuideViewEntity.getCenter()[1],
                    mGuideViewEntity.getRadius()  - mLinePaintWidth, this.mCirclePaint);
                    }
        // Clearing the first entry's hole again after the loop erases any rings or lines from
        // later entries that crossed it; this step needs a non-empty list.
        mGuideViewEntity = mGuideViewEntityList.get(0);
            this.canvas.drawCircle(mGuideViewEntity.getCenter()[0],
                    mGuideViewEntity.getCenter()[1],
                    mGuideViewEntity.getRadius()  - mLinePaintWidth, this.mCirclePaint);

        //把背景图画到原来的画布上
        canvas.drawBitmap(bitmap, 0, 0, null);
        //释放bitmap所占内存
        bitmap.recycle();
    }

    /**
     * draw line
     */
    private void drawLine() {
        // Paints onto the off-screen canvas, so it is reached only through drawBackground; the
        // disc drawn next uses the paint's default fill style and becomes a ring once
        // drawBackground clears its centre.
        int x1 = mGuideViewEntity.getCenter()[0];
        int y1 = mGuideViewEntity.getCenter()[1];

         canvas.drawCircle(x1, y1, mGuideViewEntity.getRadius() , mLinePaint);
        View mCustomGuideView = mGuideViewEntity.getCustomGuideView();
        // Measured height is 0 until the guide view has been measured, which places the elbow at
        // GAP alone from the circle.
        int customGuideViewHeight = mCustomGuideView.getMeasuredHeight();

        // createGuideView accepts a null direction, and then no connector line is drawn.
        if (mGuideViewEntity.getDirection() == null) {
            return;
        }
        // Vertical line down from the centre to bottom + half the guide view height + GAP, the
        // guide view's middle when offsetY is 0, then a horizontal line from the circle's left
        // edge to the centre; the half stroke added to x1 fills the corner where the lines meet.
        if (mGuideViewEntity.getDirection().equals(GuideViewEntity.Direction.LEFT_BOTTOM)) {
            canvas.drawLine(x1, y1, x1, mGuideViewEntity.getBottom() + customGuideViewHeight / 2 + GAP, mLinePaint);
            canvas.drawLine(mGuideViewEntity.getLeft() + customGuideViewToLineDistance, mGuideViewEntity.getBottom() + customGuideViewHeight / 2 + GAP, x1 + (mLinePaintWidth / 2), mGuideViewEntity.getBottom() + customGuideViewHeight / 2 + GAP, mLinePaint);
        }

        // Mirror of LEFT_BOTTOM: up from the centre to the guide view's middle above the circle,
        // then across from the circle's right edge back to the centre.
        if (mGuideViewEntity.getDirection().equals(GuideViewEntity.Direction.RIGHT_TOP)) {
            canvas.drawLine(x1, y1, x1, mGuideViewEntity.getTop() - customGuideViewHeight / 2 - GAP, mLinePaint);
            canvas.drawLine(mGuideViewEntity.getRight() - customGuideViewToLineDistance, mGuideViewEntity.getTop() - customGuideViewHeight / 2 - GAP, x1 - (mLinePaintWidth / 2), mGuideViewEntity.getTop() - customGuideViewHeight / 2 - GAP, mLinePaint);
        }
        // Horizontal line from the centre to the guide view's horizontal middle, then a vertical
        // line from the guide view's bottom down to the circle's centre line.
        if (mGuideViewEntity.getDirection().equals(GuideViewEntity.Direction.RIGHT_TOP_REVERSE)) {
                    int guideViewWidth = mCustomGuideView.getMeasuredWidth();
                    canvas.drawLine(x1, y1,  mGuideViewEntity.getRight()+guideViewWidth/2, y1, mLinePaint);
                    canvas.drawLine(mGuideViewEntity.getRight()+guideViewWidth/2, mCustomGuideView.getBottom(),  mGuideViewEntity.getRight() + guideViewWidth/2, y1+ (mLinePaintWidth / 2), mLinePaint);
                }
        // Straight vertical line from the centre to the top of the guide view placed at the bottom
        // of the overlay.
        if (mGuideViewEntity.getDirection().equals(GuideViewEntity.Direction.BOTTOM)) {
            canvas.drawLine(x1, y1, x1, mGuideViewEntity.getCustomGuideView().getTop() , mLinePaint);

        }
    }

    /**
     * Does all its work on the first layout in which some target has a non-zero size; earlier
     * passes return early and later ones are skipped until restoreState. Centers are read in
     * window coordinates and used directly for drawing and margins.
     */
    @Override
    public void onGlobalLayout() {
        if (!isMeasured) {
            for (int i = 0; i < mGuideViewEntityList.size(); i++) {
                mGuideViewEntity = mGuideViewEntityList.get(i);
                if (mGuideViewEntity.getTargetView() != null && mGuideViewEntity.getTargetView().getHeight() > 0 && mGuideViewEntity.getTargetView().getWidth() > 0) {
                    isMeasured = true;
                }
            }
            if (!isMeasured) {
                return;
            }
            for (int i = 0; i < mGuideViewEntityList.size(); i++) {
                mGuideViewEntity = mGuideViewEntityList.get(i);

                // Preset centers are kept; a target at (100, 460) of size 200 x 80 gets center
                // (200, 500).
                if (mGuideViewEntity.getCenter() == null && mGuideViewEntity.getTargetView() != null) {
                    int[] position = new int[2];
                    mGuideViewEntity.getTargetView().getLocationInWindow(position);
                    int[] center = new int[]{
                            position[0] + mGuideViewEntity.getTargetView().getWidth() / 2,
                            position[1] + mGuideViewEntity.getTargetView().getHeight() / 2};
                    mGuideViewEntity.setCenter(center);
                }
            }
            for (int i = 0; i < mGuideViewEntityList.size(); i++) {
                mGuideViewEntity = mGuideViewEntityList.get(i);
                // A radius of 0 counts as unset and is replaced by the measured one.
                if (mGuideViewEntity.getRadius() == 0 && mGuideViewEntity.getTargetView() != null) {
                    View my = mGuideViewEntity.getTargetView();
                    int radius = getTargetViewRadius(my);
                    mGuideViewEntity.setRadius(radius);
                }
            }
            // Placement runs last because createGuideView needs each entry's center and radius.
            for (int i = 0; i < mGuideViewEntityList.size(); i++) {
                mGuideViewEntity = mGuideViewEntityList.get(i);
                if (mGuideViewEntity.getTargetView() != null) {
                    createGuideView();
                }
            }
        }
    }

    /**
     * Close button handler; any click on it hides the overlay.
     */
    @Override
    public void onClick(View v) {
        Log.i("", String.valueOf(v.getId()));
        hide();

    }

    /**
     * Swaps the list only; listeners and placement for the new entries happen on the next show.
     */
    public void setList(ArrayList<GuideViewEntity> mGuideViewEntityArrayList) {
        mGuideViewEntityList = mGuideViewEntityArrayList;
    }


    /**
     * Returns true for every event, so touches never reach views beneath the overlay; only a
     * release inside a hole while a click listener is set notifies the listener and hides the
     * overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            for (int i = 0; i < mGuideViewEntityList.size(); i++) {
                mGuideViewEntity = mGuideViewEntityList.get(i);
                // mGuideViewEntity is assigned first because hitViews reads it instead of its view
                // argument.
                if (hitViews(mGuideViewEntity.getTargetView(), x, y) && viewsClicked(mGuideViewEntity)) {
                    hide();
                    return true;
                }
        }
            return true;
        }
        return true;
    }


    /**
     * Tests the square around the circle, not the circle itself: with center (200, 500) and radius
     * 40, a tap at (235, 535) counts as a hit. Needs the center set by onGlobalLayout.
     */
    private boolean hitViews(View view, int ptX, int ptY) {
        Rect r = new Rect();
        int left = mGuideViewEntity.getCenter()[0] - mGuideViewEntity.getRadius();
        int top = mGuideViewEntity.getCenter()[1] - mGuideViewEntity.getRadius();
        int right = mGuideViewEntity.getCenter()[0] + mGuideViewEntity.getRadius();
        int bottom = mGuideViewEntity.getCenter()[1] + mGuideViewEntity.getRadius();
        r.set(left, top, right, bottom);
        return r.contains(ptX,ptY);
    }

    /**
     * Without a listener a tap in a hole returns false and leaves the overlay shown.
     */
    private boolean viewsClicked(GuideViewEntity guideViewEntity) {
        if (onGuideViewClickListener != null) {
            onGuideViewClickListener.onClickViews(guideViewEntity.getTargetView());
            return true;
        }
        return false;
    }
    
    public GuideViewService.OnGuideViewClickListener getOnGuideViewClickListener() {
        return onGuideViewClickListener;
    }

    public void setOnGuideViewClickListener(GuideViewService.OnGuideViewClickListener onGuideViewClickListener) {
        this.onGuideViewClickListener = onGuideViewClickListener;
    }

    public interface OnGuideViewClickListener {
        void onClickViews(View view);
    }



}
