/*
 * Holds the state of one guide step as plain mutable fields with no checks. The caller sets the
 * target view, the hint view, the Direction and the layout params, then stores the computed circle
 * geometry and offsets so the drawing code can read them back. Every int field stays 0 and every
 * object field null until its setter runs.
 */
package com.melvovan.other;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * One step of the first-use guide that GuideViewService draws: the view to highlight, the hint view
 * placed beside it and where, and the circle (centre, radius, bounds) computed for it.
 */
public class GuideViewEntity {

    /** Where the hint view goes relative to the highlighted circle. */
    public enum Direction {
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_TOP_REVERSE,
        BOTTOM
    }

    private View targetView;
    private View customGuideView;
    private Direction direction;
    private RelativeLayout.LayoutParams guideViewParams;
    /**
     * The setter keeps the array it is given, not a copy, so changing that array afterwards also
     * changes the centre seen here.
     */
    private int[] center;
    private int radius;
    /**
     * offsetX and offsetY are stored as given; nothing in this class applies them to the centre or
     * the bounds.
     */
    private int offsetX;
    private int offsetY;
    /**
     * left, top, right and bottom are independent values; nothing keeps them consistent with
     * center and radius, so whoever computes the circle must set all of them together.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public View getCustomGuideView() {
        return customGuideView;
    }

    public void setCustomGuideView(View customGuideView) {
        this.customGuideView = customGuideView;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public RelativeLayout.LayoutParams getGuideViewParams() {
        return guideViewParams;
    }

    public void setGuideViewParams(RelativeLayout.LayoutParams guideViewParams) {
        this.guideViewParams = guideViewParams;
    }

    public int[] getCenter() {
        return center;
    }

    public void setCenter(int[] center) {
        this.center = center;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
