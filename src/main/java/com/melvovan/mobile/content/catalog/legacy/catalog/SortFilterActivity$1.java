/*
 * Handles a tap on the first sort option of the sort dialog. onClick does not do the work itself:
 * it builds a join point and packs the listener, the view and that join point into a closure. It
 * passes the closure to CrashHandleAspect, which calls back into onClick_aroundBody0. The static
 * join-point descriptor is built when the class loads, so it exists before any click.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the first sort button in the sort dialog: points the arrow down, stores the
 * chosen sort, closes the dialog and highlights the row.
 */
class SortFilterActivity$1 implements View.OnClickListener {
    /**
     * Shared with the second button, which sets the up drawable and the tag "up".
     */
    final ImageView val$arrow;
    /**
     * Must match a Constants.ProductSortExpressions constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    final String val$button1SortName;
    final Dialog val$dialog;
    /**
     * The row that gets highlighted. The body uses this captured view, not the onClick parameter.
     */
    final View val$v;
    final SortFilterActivity this$0;

    SortFilterActivity$1(SortFilterActivity activity, ImageView arrow, String button1SortName, Dialog dialog, View v) {
        this.this$0 = activity;
        this.val$arrow = arrow;
        this.val$button1SortName = button1SortName;
        this.val$dialog = dialog;
        this.val$v = v;

    }

    
    static final void onClick_aroundBody0(SortFilterActivity$1 ajc$this, View v, JoinPoint joinPoint) {
        InstrumentInjector.Resources_setImageResource(ajc$this.val$arrow, R.drawable.arrow_down_white);
        ajc$this.val$arrow.setTag("down");

        // The ordinal is what gets stored, so reordering the enum changes saved values; a constant
        // moved from first to second place is stored as 1 instead of 0.
        Constants.ProductSortExpressions selectedSortExp = Constants.ProductSortExpressions.valueOf(ajc$this.val$button1SortName);

        // The ordinal is stored as the sort setting before the dialog closes.
        SortFilterActivity.access$000(ajc$this.this$0).setSortBy(selectedSortExp.ordinal());

        ajc$this.val$dialog.dismiss();
        ajc$this.val$v.setBackgroundResource(R.color.primary_green);
        // Throws ClassCastException unless the row is a LinearLayout whose child at index 0 is a
        // TextView.
        LinearLayout parentLayout = (LinearLayout) ajc$this.val$v;
        TextView selectedText = (TextView) parentLayout.getChildAt(0);
        selectedText.setTextColor(Utils.getColor(ajc$this.this$0, R.color.white));
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint=Factory.makeJP(onClickJoinPoint, this, this, v);
            CrashHandleAspect aspectOf=CrashHandleAspect.aspectOf();
            
            Object[] o1=new Object[]{ this, v,joinPoint };
            // The state order (listener, view, join point) must match the casts in the closure's
            // run method.
            aspectOf.interceptTryAndCatch(new SortFilterActivity$1$AjcClosure1(o1).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The field below has no initializer; adding one would overwrite this value, because
        // static initializers run in textual order.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SortFilterActivity.java", SortFilterActivity$1.class);
        // Describes the execution of the public void onClick(View view) method in this class.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterActivity$1", "android.view.View", "view", "", "void"), 731);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
}
