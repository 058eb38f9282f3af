/*
 * Handles the three buttons of a dialog tied to a WishListFragmentR: the first dismisses it, the
 * second sends an updateFolder request built from the fragment's favoriteItemHolder and then
 * dismisses it, and the third does nothing. Each public onButtonN passes a closure to
 * CrashHandleAspect's product-module interceptor. The WishListFragmentR$8$AjcClosure classes route
 * that closure into a static aroundBody method, which applies the legacy-module interceptor around
 * the innermost body that does the work. Join point static parts are built once at class load,
 * before any click. Exceptions in an action body are reported through HandleExceptionUtils, not
 * rethrown.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest;
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$8 implements OnDialogAction {
    private static JoinPoint.StaticPart onButton1JoinPoint;
    private static JoinPoint.StaticPart onButton2JoinPoint;
    private static JoinPoint.StaticPart onButton3JoinPoint;
    /**
     * Only the fragment is captured; the folder data is read from outer.favoriteItemHolder when
     * the second button is clicked, not at construction.
     */
    final WishListFragmentR outer;

    static {
        ajc$preClinit();
    }

    WishListFragmentR$8(WishListFragmentR outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$8.class);
        // Each signature records the method name, a single DialogFragment parameter named
        // dialogFragment and a void return; the parts are built once at class load.
        onButton1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 831);
        onButton2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 836);
        onButton3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 849);
    }

    /**
     * Innermost body of the first button: only dismisses the dialog, reporting any Exception under
     * the name onButton1.
     */
    static final void onButton1_aroundBody0(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            dialogFragment.dismiss();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onButton1", e);
        }
    }

    /**
     * Packs action, dialog and join point at the indexes WishListFragmentR$8$AjcClosure1.run casts
     * back, so reordering this array breaks that closure.
     */
    static final void onButton1_aroundBody2(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$8$AjcClosure1(new Object[]{action, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                // unlink runs on the normal and the failing path alike, so the link made above
                // never outlives this call.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets a checked Throwable from the interceptor escape a method that
            // declares none, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onButton1(final DialogFragment dialogFragment) {
        try {
            // A new join point per click binds the static part to this instance as this and
            // target, with the dialog as argument.
            JoinPoint joinPoint = Factory.makeJP(onButton1JoinPoint, this, this, dialogFragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$8$AjcClosure3(new Object[]{this, dialogFragment, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // Outer layer; WishListFragmentR$8$AjcClosure3 leads into onButton1_aroundBody2,
                // where the legacy-module interceptor wraps the dismiss.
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
     * Innermost body of the second button: updates the folder described by
     * outer.favoriteItemHolder when it is complete, then dismisses the dialog.
     */
    static final void onButton2_aroundBody4(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            // Proceeds only when the holder, its name and its id are all non-null. The description
            // may be null and is passed as is, together with a new empty list, the name and the
            // fixed values 1, 1 and false. The field is read anew at each access, and the view
            // model comes from WishListFragmentR.access$300.
            if (!(action.outer.favoriteItemHolder == null || action.outer.favoriteItemHolder.getName() == null || action.outer.favoriteItemHolder.getId() == null)) {
                ((WishListFoldersViewModel) WishListFragmentR.access$300(action.outer).getValue()).updateFolder(action.outer.favoriteItemHolder.getId(), new FavoriteFolderRequest(action.outer.favoriteItemHolder.getDescription(), new ArrayList<>(), action.outer.favoriteItemHolder.getName(), 1, 1, false));
            }
            // Because the dismiss comes after the update, if building the request or updateFolder
            // throws, the catch reports it and the dialog stays open.
            dialogFragment.dismiss();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onButton2", e);
        }
    }

    static final void onButton2_aroundBody6(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$8$AjcClosure5(new Object[]{action, dialogFragment, joinPoint});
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
            // Outer layer for the second button; WishListFragmentR$8$AjcClosure7 leads into
            // onButton2_aroundBody6 and from there to the update body.
            AroundClosure closure = new WishListFragmentR$8$AjcClosure7(new Object[]{this, dialogFragment, joinPoint});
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
     * Empty body: a click on the third button only passes through the two interceptor layers.
     */
    static final void onButton3_aroundBody8(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
    }

    static final void onButton3_aroundBody10(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$8$AjcClosure9(new Object[]{action, dialogFragment, joinPoint});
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
            AroundClosure closure = new WishListFragmentR$8$AjcClosure11(new Object[]{this, dialogFragment, joinPoint});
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
