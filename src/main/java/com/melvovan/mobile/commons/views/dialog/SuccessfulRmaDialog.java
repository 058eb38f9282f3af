/*
 * Confirmation dialog with a title, a description, an optional clickable line listing RMA
 * reference numbers, and a close button. The factory and init each wrap their bodies in
 * AroundClosure objects and pass them to CrashHandleAspect. newInstance reaches createInstance
 * through SuccessfulRmaDialog$AjcClosure1. init reaches initWithCrashHandling, which adds a second
 * aspect call before initDialog. The bundle given to newInstance becomes the fragment arguments
 * that initDialog and the click span later read.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuccessfulRmaDialog extends CustomDialogFragment2 {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static block, so both join point descriptions exist before newInstance or init
     * builds a JoinPoint from them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessfulRmaDialog.java", SuccessfulRmaDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.commons.views.dialog.SuccessfulRmaDialog",
                "com.melvovan.mobile.base.legacy.classes.OnDialogAction:android.os.Bundle", "onDialogAction:b", "",
                "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.melvovan.mobile.commons.views.dialog.SuccessfulRmaDialog", "", "",
                "", "void"), 39);
    }

    public static CustomDialogFragment2 newInstance(OnDialogAction onDialogAction, Bundle b) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, onDialogAction, b);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {onDialogAction, b, thisJoinPoint};
            return (CustomDialogFragment2) aspect.interceptTryAndCatchCommonClass(
                    new SuccessfulRmaDialog$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Arguments are attached only when b is non-null. With a null b the fragment has no arguments,
     * and initDialog shows no reference line.
     */
    static final CustomDialogFragment2 createInstance(OnDialogAction onDialogAction, Bundle b, JoinPoint thisJoinPoint) {
        CustomDialogFragment2 fragment = new SuccessfulRmaDialog();
        if (b != null) {
            fragment.setArguments(b);
        }
        fragment.setOnDialogAction(onDialogAction);
        return fragment;
    }

    static final void initDialog(SuccessfulRmaDialog dialog, JoinPoint thisJoinPoint) {
        Context ctx = dialog.getActivity();
        // Without an attached activity there is no context for strings or colors, so setup stops
        // early and the close button is not set either.
        if (ctx == null) return;
        final Bundle bundle = dialog.getArguments();

        dialog.setTitle(ctx.getString(R.string.rma_confirmation));
        dialog.setMessage(ctx.getString(R.string.rma_confirmation_desc));
        // The reference line is added only when the bundle holds a rmaReferenceNumber list.
        // replace swaps every {0} in the template for the joined numbers.
        if (bundle != null && bundle.getStringArrayList("rmaReferenceNumber") != null) {
            String sb = StringUtil.commaConcatStrings(bundle.getStringArrayList("rmaReferenceNumber"));
            String referencesText = ctx.getString(R.string.rma_request_references).
                    replace("{0}", sb);
            SpannableString ss = new SpannableString(referencesText);

            //span for color
            ForegroundColorSpan fcs = new ForegroundColorSpan(NonBusinessUtils.getColor(ctx, R.color.primary_green));
            // The color, underline and click spans all cover the whole text, from 0 to its length,
            // so the entire line looks and acts as one link. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either end outside the spans.
            ss.setSpan(fcs, 0, referencesText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //span for underlining
            UnderlineSpan us = new UnderlineSpan();
            ss.setSpan(us, 0, referencesText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //span for clicking
            SuccessfulRmaDialog$1 cs = new SuccessfulRmaDialog$1(dialog, ctx, bundle);
            ss.setSpan(cs, 0, referencesText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dialog.setMessage2(ss);
            dialog.setMessage2Clickable();
        }
        // The close button is set whether or not the reference line was added.
        dialog.super$setButton0(ctx.getString(R.string.close));
    }

    // Runs the dialog setup through the common-class crash handler as well.
    static final void initWithCrashHandling(SuccessfulRmaDialog dialog, JoinPoint thisJoinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {dialog, thisJoinPoint};
            aspect.interceptTryAndCatchCommonClass(
                    new SuccessfulRmaDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void init() {
        try {
            // A fresh join point is built for each call, with this dialog as both this and target.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, thisJoinPoint};
            aspect.interceptTryAndCatch(new SuccessfulRmaDialog$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased.
     * The RuntimeException return type lets callers write throw rethrow$(...) so that path visibly
     * ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static initDialog reach the inherited setButton0, since super calls need an
     * instance method.
     */
    private void super$setButton0(String text) {
        super.setButton0(text);
    }
}
