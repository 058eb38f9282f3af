/*
 * Handles the three buttons of a dialog whose second button removes selected products from a named
 * wish-list folder. The fragment, the product id strings and the folder name are fixed at
 * construction. Each public onButtonN packs this, the dialog and a fresh join point into an around
 * closure and hands it to CrashHandleAspect's interceptTryAndCatch. A body runs only if that
 * advice proceeds. Button 1 just dismisses, button 2 dismisses and starts the delete, and button 3
 * has an empty body.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$8 implements OnDialogAction {
    /**
     * These hold one static join point descriptor per button method. initStaticParts fills them
     * once, and every click reuses them when building its join point.
     */
    private static JoinPoint.StaticPart onButton1Sjp = null;
    private static JoinPoint.StaticPart onButton2Sjp = null;
    private static JoinPoint.StaticPart onButton3Sjp = null;
    final WishListFragmentR outer;

    /**
     * This list must hold only Strings, because button 2 casts each element to String while
     * iterating, so any other type fails there.
     */
    final List selectedProdsList;

    final String folderName;

    static {
        // This runs at class load, so the static parts exist before any instance can build a join
        // point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory ties the signatures to this class so the aspect can see which method it is
        // intercepting.
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$8.class);
        onButton1Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 749);
        onButton2Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 754);
        onButton3Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$8", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 767);
    }

    WishListFragmentR$8(WishListFragmentR fragment, List list, String str) {
        this.outer = fragment;
        this.selectedProdsList = list;
        this.folderName = str;
    }

    static final void onButton1_aroundBody0(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        dialogFragment.dismiss();
    }

    public void onButton1(DialogFragment dialogFragment) {
        try {
            // Slot order this, dialog, join point must match the casts in
            // WishListFragmentR$8$AjcClosure1.run, or the cast there fails.
            WishListFragmentR$8$AjcClosure1 wishListFragmentR$8$AjcClosure1 = new WishListFragmentR$8$AjcClosure1(new Object[]{this, dialogFragment, Factory.makeJP(onButton1Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$8$AjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Anything the advice throws reaches the dialog's caller unchanged.
            throw rethrow(th);
        }
    }

    static final void onButton2_aroundBody2(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        dialogFragment.dismiss();
        // The loading bar and gray overlay are shown before the delete request and are not hidden
        // in this method.
        action.outer.getBaseActivity().showLoadingBar();
        action.outer.getBaseActivity().showGrayOverlayDialog();
        ArrayList arrayList = new ArrayList();
        // This yields one Integer per id string, in list order, so an empty selection sends an
        // empty list to the view model.
        for (String productId : (List<String>) action.selectedProdsList) {
            arrayList.add(Integer.valueOf(NumberUtil.Companion.parseString2Int(productId)));
        }
        // The folder name captured at construction selects the folder the ids are removed from.
        action.outer.wishListViewModel.getValue().deleteProductFromWishList(action.folderName, arrayList);
    }

    public void onButton2(DialogFragment dialogFragment) {
        try {
            WishListFragmentR$8$AjcClosure3 wishListFragmentR$8$AjcClosure3 = new WishListFragmentR$8$AjcClosure3(new Object[]{this, dialogFragment, Factory.makeJP(onButton2Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$8$AjcClosure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This goes through the aspect like the other buttons, but its body, onButton3_aroundBody4,
     * does nothing.
     */
    public void onButton3(DialogFragment dialogFragment) {
        try {
            WishListFragmentR$8$AjcClosure5 wishListFragmentR$8$AjcClosure5 = new WishListFragmentR$8$AjcClosure5(new Object[]{this, dialogFragment, Factory.makeJP(onButton3Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$8$AjcClosure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onButton3_aroundBody4(WishListFragmentR$8 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
