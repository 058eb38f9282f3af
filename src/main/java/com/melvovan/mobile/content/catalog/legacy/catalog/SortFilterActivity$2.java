/*
 * Handles a tap on the second sort option. onClick wraps its body in a closure with a join point
 * and passes it to CrashHandleAspect, which runs onClick_aroundBody0. That body turns the shared
 * arrow up and stores the chosen sort's ordinal through the activity. It then closes the dialog
 * and highlights the row. The join-point descriptor is set at class load, before any click can
 * arrive.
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

class SortFilterActivity$2 implements View.OnClickListener {
    final ImageView val$arrow;
    /**
     * Looked up with valueOf, so it must equal a Constants.ProductSortExpressions constant name or
     * an IllegalArgumentException results.
     */
    final String val$button2SortName;
    final Dialog val$dialog;
    /**
     * The row that is highlighted. The onClick parameter is not used for this.
     */
    final View val$v;
    final SortFilterActivity this$0;

    SortFilterActivity$2(SortFilterActivity activity, ImageView arrow, String button2SortName, Dialog dialog, View v) {
        this.this$0 = activity;
        this.val$arrow = arrow;
        this.val$button2SortName = button2SortName;
        this.val$dialog = dialog;
        this.val$v = v;

    }

    
    /**
     * Body of onClick, moved here so the aspect can wrap it. Like the first button, this one
     * writes the sort choice.
     */
    static final void onClick_aroundBody0(SortFilterActivity$2 ajc$this, View v, JoinPoint joinPoint) {
        InstrumentInjector.Resources_setImageResource(ajc$this.val$arrow, R.drawable.arrow_up_white);
        // Overwrites the "down" tag that the first button sets on the same arrow.
        ajc$this.val$arrow.setTag("up");

        // 设置filter 参数
        Constants.ProductSortExpressions selectedSortExp = Constants.ProductSortExpressions.valueOf(ajc$this.val$button2SortName);

        // This value depends on the enum's declaration order, e.g. the third constant is stored as
        // 2.
        int selectedInt = selectedSortExp.ordinal();
         SortFilterActivity.access$000(ajc$this.this$0).setSortBy(selectedInt);

        // The dialog is dismissed before the row styling changes.
        ajc$this.val$dialog.dismiss();
        ajc$this.val$v.setBackgroundResource(R.color.primary_green);
        // Requires a LinearLayout whose first child is a TextView, or a ClassCastException is
        // thrown.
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
            // The array order must match the casts in SortFilterActivity$2$AjcClosure1.run.
            aspectOf.interceptTryAndCatch(new SortFilterActivity$2$AjcClosure1(o1).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigns onClickJoinPoint once per class load. The later field declaration has no
        // initializer, so it does not undo this.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SortFilterActivity.java", SortFilterActivity$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterActivity$2", "android.view.View", "view", "", "void"), 753);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
}
