/*
 * A RelativeLayout that measures itself as a square whose side is the width it is offered.
 * onMeasure does not measure directly. It packs itself and both specs into a join point and a
 * closure and hands them to CrashHandleAspect. The closure calls onMeasureAroundBody0, which works
 * out the square and then reaches RelativeLayout's own measuring through super$onMeasure. The
 * static join point built at class load is shared by every measure call.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SquareItemLayout extends RelativeLayout {
    /**
     * Describes the onMeasure execution. It is filled once by ajc$preClinit and passed to
     * Factory.makeJP on each measure.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static block, so the descriptor exists before any instance can be measured.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SquareItemLayout.java", SquareItemLayout.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure",
                "com.melvovan.mobile.commons.views.photopicker.widget.SquareItemLayout", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 30);
    }

    public SquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context) {
        super(context);
    }

    static final void onMeasureAroundBody0(SquareItemLayout layout, int widthMeasureSpec, int heightMeasureSpec,
            JoinPoint joinPoint) {
        // getDefaultSize with a minimum of 0 gives the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED. setMeasuredDimension must come first so that getMeasuredWidth can be read
        // next.
        layout.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // Set a square layout.
        final int childWidthSize = layout.getMeasuredWidth();
        // The height is taken from the width. For example, width EXACTLY 300 and height AT_MOST
        // 500 give a 300 by 300 square.
        final int childHeightSize = layout.getMeasuredWidth();

        // A static body cannot call super on another instance, so it goes through super$onMeasure.
        // The children are then measured against the exact square.
        layout.super$onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY));
    }

    // Measuring runs through CrashHandleAspect, which guards against crashes.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(widthMeasureSpec),
                    Conversions.intObject(heightMeasureSpec));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec),
                    joinPoint};
            aspect.interceptTryAndCatchCommonClass(new SquareItemLayout$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. The RuntimeException return
     * type only lets callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static onMeasureAroundBody0 reach RelativeLayout.onMeasure for a given
     * layout.
     */
    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
