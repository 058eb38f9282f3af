/*
 * Handles the three buttons of a dialog tied to a WishListFragmentR: the first dismisses it, the
 * second dismisses it and asks the wish list view model to delete the selected products from a
 * folder, and the third does nothing. Each public onButtonN builds an AspectJ join point and
 * passes a closure to CrashHandleAspect's product-module interceptor. The static aroundBody
 * methods apply the legacy-module interceptor around the innermost bodies that do the work.
 * Exceptions inside an action body are reported through HandleExceptionUtils instead of being
 * rethrown.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$7 implements OnDialogAction {
    /**
     * One static part per button, each describing that button's method execution; they are filled
     * once by ajc$preClinit and shared by all instances.
     */
    private static JoinPoint.StaticPart onButton1JoinPoint;
    private static JoinPoint.StaticPart onButton2JoinPoint;
    private static JoinPoint.StaticPart onButton3JoinPoint;
    /**
     * Captured at construction; outer supplies the base activity and the wish list view model,
     * while selectedProducts and folderName are read only by onButton2's body.
     */
    final WishListFragmentR outer;
    /**
     * Raw list whose elements are read as String ids; a non-String element makes the loop in
     * onButton2_aroundBody4 throw, and its catch reports it.
     */
    final List selectedProducts;
    final String folderName;

    static {
        // Must run before any onButtonN, since makeJP there reads the static parts set here.
        ajc$preClinit();
    }

    WishListFragmentR$7(WishListFragmentR outer, List selectedProducts, String folderName) {
        this.outer = outer;
        this.selectedProducts = selectedProducts;
        this.folderName = folderName;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$7.class);
        // Each signature records the method name, a single DialogFragment parameter named
        // dialogFragment and a void return.
        onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 742);
        onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 747);
        onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$7", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 760);
    }

    /**
     * Innermost body of onButton1: dismisses the dialog and reports, rather than rethrows, any
     * Exception under the name onButton1.
     */
    static final void onButton1_aroundBody0(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            dialogFragment.dismiss();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onButton1", e);
        }
    }

    /**
     * Legacy-module layer for the first button: packs action, dialog and join point at indexes 0,
     * 1 and 2 and hands the linked ProceedingJoinPoint to the interceptor.
     */
    static final void onButton1_aroundBody2(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure1(new Object[]{action, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                // unlink is called on the normal and the failing path alike, so the link made
                // above never outlives this call.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onButton1(final DialogFragment dialogFragment) {
        try {
            // A new join point per click binds the static part to this instance, as both this and
            // target, with the dialog as its argument.
            JoinPoint joinPoint = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure3(new Object[]{this, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // The product-module interceptor is applied here at the public entry; the
                // legacy-module one is applied inside the static aroundBody methods.
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Innermost body of onButton2, in this order: dismiss the dialog, show the base activity's
     * loading bar and gray overlay, build the id list, then request deletion.
     */
    static final void onButton2_aroundBody4(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            dialogFragment.dismiss();
            action.outer.getBaseActivity().showLoadingBar();
            action.outer.getBaseActivity().showGrayOverlayDialog();
            // Each String id goes through NumberUtil.parseString2Int and is boxed, keeping list
            // order: two selected ids give a two-element list, and an empty selection still sends
            // an empty list.
            List<Integer> idList = new ArrayList<>();
            for (String id : (List<String>) action.selectedProducts) {
                idList.add(Integer.valueOf(NumberUtil.Companion.parseString2Int(id)));
            }
            // If a cast or parse throws before this call, the catch reports it and no deletion is
            // requested, though the loading bar and overlay were already shown.
            action.outer.wishListViewModel.getValue().deleteProductFromWishList(action.folderName, idList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onButton2", e);
        }
    }

    static final void onButton2_aroundBody6(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure5(new Object[]{action, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onButton2(final DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton2JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure7(new Object[]{this, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Empty body: a click on the third button does nothing beyond the interceptor wrapping in
     * onButton3 and onButton3_aroundBody10.
     */
    static final void onButton3_aroundBody8(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
    }

    static final void onButton3_aroundBody10(WishListFragmentR$7 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure9(new Object[]{action, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onButton3(final DialogFragment dialogFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButton3JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$7$AjcClosure11(new Object[]{this, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
