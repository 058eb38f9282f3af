/*
 * Handles the buttons of a dialog whose second button sends an update for the fragment's current
 * favorite folder to the folder view model. It keeps only the fragment. Each public onButtonN
 * wraps its body in an around closure with a join point built from a static part, then passes both
 * to CrashHandleAspect's interceptTryAndCatch, so the body runs only when that advice proceeds.
 * Button 1 only dismisses, button 2 updates and then dismisses, and button 3 has an empty body.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest;
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$9 implements OnDialogAction {
    /**
     * These static join point descriptors are set once in initStaticParts and shared by all
     * instances for each click.
     */
    private static JoinPoint.StaticPart onButton1Sjp = null;
    private static JoinPoint.StaticPart onButton2Sjp = null;
    private static JoinPoint.StaticPart onButton3Sjp = null;
    final WishListFragmentR outer;

    static {
        // This runs when the class loads, so makeJP never sees these fields before they are set.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$9.class);
        onButton1Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 837);
        onButton2Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 842);
        onButton3Sjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$9", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 855);
    }

    WishListFragmentR$9(WishListFragmentR fragment) {
        this.outer = fragment;
    }

    static final void onButton1_aroundBody0(WishListFragmentR$9 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        dialogFragment.dismiss();
    }

    public void onButton1(DialogFragment dialogFragment) {
        try {
            // The state array order this, dialog, join point is what
            // WishListFragmentR$9$AjcClosure1.run expects when casting.
            WishListFragmentR$9$AjcClosure1 wishListFragmentR$9$AjcClosure1 = new WishListFragmentR$9$AjcClosure1(new Object[]{this, dialogFragment, Factory.makeJP(onButton1Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$9$AjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onButton2_aroundBody2(WishListFragmentR$9 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
        // The update is skipped without notice when the holder, its name or its id is null.
        // Otherwise the request reuses the holder's description and name with an empty list and
        // fixed flags.
        if (!(action.outer.favoriteItemHolder == null || action.outer.favoriteItemHolder.getName() == null || action.outer.favoriteItemHolder.getId() == null)) {
            ((WishListFoldersViewModel) action.outer.getFolderViewModel().getValue()).updateFolder(action.outer.favoriteItemHolder.getId(), new FavoriteFolderRequest(action.outer.favoriteItemHolder.getDescription(), new ArrayList<>(), action.outer.favoriteItemHolder.getName(), 1, 1, false));
        }
        // The dialog is dismissed after the update call, and also when the guard skipped it.
        dialogFragment.dismiss();
    }

    public void onButton2(DialogFragment dialogFragment) {
        try {
            WishListFragmentR$9$AjcClosure3 wishListFragmentR$9$AjcClosure3 = new WishListFragmentR$9$AjcClosure3(new Object[]{this, dialogFragment, Factory.makeJP(onButton2Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$9$AjcClosure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Whatever the advice throws propagates to the dialog's caller without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Button 3 routes through the aspect, but its body, onButton3_aroundBody4, is empty.
     */
    public void onButton3(DialogFragment dialogFragment) {
        try {
            WishListFragmentR$9$AjcClosure5 wishListFragmentR$9$AjcClosure5 = new WishListFragmentR$9$AjcClosure5(new Object[]{this, dialogFragment, Factory.makeJP(onButton3Sjp, this, this, dialogFragment)});
            CrashHandleAspect.aspectOf().interceptTryAndCatch(wishListFragmentR$9$AjcClosure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onButton3_aroundBody4(WishListFragmentR$9 action, DialogFragment dialogFragment, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
