/*
 * Fragment whose public methods each build a join point, pack their arguments with it into an
 * array, and pass a numbered closure to CrashHandleAspect.interceptTryAndCatch. The closure
 * unpacks the array and calls a static aroundBody method that holds the real logic. Those bodies
 * show dialogs through the base activity or DialogFactory, or put a scaled icon at the end of an
 * input field, or store or return the host's RmaContract.RmaHandler. The static join-point parts
 * must be built before any call, which the static initializer ensures. listener stays null until
 * onAttach sees a context that implements the handler.
 */
package com.melvovan.mobile.postpay.rma;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.DrawableUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RmaFragment extends BaseFragment {
    /**
     * Descriptors for the six intercepted methods, left null until ajc$preClinit runs during class
     * initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    /**
     * Set only in onAttach, when the context implements RmaHandler; it is never cleared, so a
     * later attach to a non-handler context keeps the earlier value.
     */
    private RmaContract.RmaHandler listener;

    static {
        ajc$preClinit();
    }

    /**
     * Index 0 to 5 map in turn to onAttach, the size-limit dialog, the generic error dialog, the
     * camera icon, the remove icon and getRmaHandler; each public method must pass its own index
     * to makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaFragment.java", RmaFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.melvovan.mobile.postpay.rma.RmaFragment",
                "android.content.Context", "context", "", "void"), 30);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showCustomExceededAttachmentSizeLimitDialog",
                "com.melvovan.mobile.postpay.rma.RmaFragment", "", "", "", "void"), 39);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showGenericErrorDialog", "com.melvovan.mobile.postpay.rma.RmaFragment",
                "java.lang.String", "messageBody", "", "void"), 51);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCameraIconInLayout", "com.melvovan.mobile.postpay.rma.RmaFragment",
                "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText", "layout", "", "void"), 77);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRemoveIconInLayout", "com.melvovan.mobile.postpay.rma.RmaFragment",
                "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText", "layout", "", "void"), 97);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRmaHandler", "com.melvovan.mobile.postpay.rma.RmaFragment", "", "", "",
                "com.melvovan.mobile.postpay.rma.RmaContract$RmaHandler"), 116);
    }

    // Method bodies run inside CrashHandleAspect.interceptTryAndCatch through the AjcClosure classes.
    static final void onAttach_aroundBody0(RmaFragment fragment, Context context, JoinPoint point) {
        // A static method cannot call super, so it goes through the private super$onAttach bridge;
        // the base fragment's attach runs before the listener is taken.
        fragment.super$onAttach(context);
        // A context that does not implement the handler leaves listener as it was.
        if (context instanceof RmaContract.RmaHandler) {
            fragment.listener = (RmaContract.RmaHandler) context;
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, context, point};
            // Closure 1 calls onAttach_aroundBody0; the array slots are fragment, context, join
            // point in that order.
            aspect.interceptTryAndCatch(new RmaFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showCustomExceededAttachmentSizeLimitDialog_aroundBody2(RmaFragment fragment, JoinPoint point) {
        // A detached fragment has no context, so the call returns without showing anything.
        if (fragment.getContext() == null) {
            return;
        }
        // Only the message text and the OK label are filled, and the other text arguments are
        // null.
        fragment.getBaseActivity().showCustomDialog(null,
                fragment.getContext().getString(R.string.image_attachments_too_big),
                null,
                null,
                fragment.getContext().getString(R.string.ok),
                null,
                null,
                9
        );
    }

    public void showCustomExceededAttachmentSizeLimitDialog() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaFragment$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showGenericErrorDialog_aroundBody4(RmaFragment fragment, String messageBody, JoinPoint point) {
        // The dialog's action is a new RmaFragment$1, whose first button dismisses it; getString
        // needs the fragment to be attached, since this body has no null-context check.
        CustomDialogFragment2 dialogFragment = DialogFactory.getCustomDialog(new RmaFragment$1(fragment), null,
                messageBody, fragment.getString(R.string.ok), null, null);

        // The dialog is shown on the fragment's current activity.
        DialogUtil.showForceDialog(fragment.getActivity(), dialogFragment);
    }

    @Override
    public void showGenericErrorDialog(String messageBody) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, messageBody);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, messageBody, point};
            // Closure 5 unpacks fragment, message and join point in this order.
            aspect.interceptTryAndCatch(new RmaFragment$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setCameraIconInLayout_aroundBody6(RmaFragment fragment, CustomFloatingEditText editText,
            JoinPoint point) {
        final Context context = fragment.getContext();
        // No context means no theme or resources to load the icon from, so the call does nothing.
        if (context == null){
            return;
        }
        // attrDrawable resolves the camera_icon theme attribute to a resource id, so the icon
        // follows the active theme.
        Drawable cameraIcon = ContextCompat.getDrawable(
                context,
                DrawableUtilsKt.attrDrawable(context.getTheme(), R.attr.camera_icon)
        );

        // getDrawable can return null, and in that case the field keeps its current drawables.
        if (cameraIcon != null) {
            // setCompoundDrawables draws at the given bounds, so they are set here at 35 percent
            // of intrinsic size; for example, 96 by 96 becomes 33 by 33, since 33.6 is truncated.
            cameraIcon.setBounds(0, 0, (int) (cameraIcon.getIntrinsicWidth() * 0.35f), (int) (cameraIcon.getIntrinsicHeight() * 0.35f));

            // The icon goes in the right slot, and left, top and bottom are cleared to null.
            editText.setCompoundDrawables(null, null, cameraIcon, null);
        }
    }

    public void setCameraIconInLayout(CustomFloatingEditText editText) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, editText);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, editText, point};
            aspect.interceptTryAndCatch(new RmaFragment$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setRemoveIconInLayout_aroundBody8(RmaFragment fragment, CustomFloatingEditText editText,
            JoinPoint point) {
        final Context context = fragment.getContext();
        // This is the same detached-fragment guard as for the camera icon.
        if (context == null){
            return;
        }
        // A fixed resource, not a theme attribute, so this icon does not change with the theme.
        Drawable removeIcon = ContextCompat.getDrawable(
                context,
                R.drawable.icon_delete_x
        );

        if (removeIcon != null) {
            // Same 35 percent scale; for example, a 48-pixel icon becomes 16, from 16.8 truncated.
            removeIcon.setBounds(0, 0, (int) (removeIcon.getIntrinsicWidth() * 0.35f), (int) (removeIcon.getIntrinsicHeight() * 0.35f));

            // Replaces whatever icon, such as the camera, sits in the right slot.
            editText.setCompoundDrawables(null, null, removeIcon, null);
        }
    }

    public void setRemoveIconInLayout(CustomFloatingEditText editText) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, editText);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, editText, point};
            aspect.interceptTryAndCatch(new RmaFragment$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RmaContract.RmaHandler getRmaHandler_aroundBody10(RmaFragment fragment, JoinPoint point) {
        // Null if the host did not implement RmaHandler at attach time.
        return fragment.listener;
    }

    public RmaContract.RmaHandler getRmaHandler(){
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The handler returns as the closure's result through interceptTryAndCatch, which
            // returns Object, hence the cast.
            return (RmaContract.RmaHandler) aspect.interceptTryAndCatch(new RmaFragment$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Lets onAttach_aroundBody0, which is static, reach the base class onAttach.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }
}
