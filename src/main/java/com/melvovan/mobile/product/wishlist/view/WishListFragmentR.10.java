package com.melvovan.mobile.product.wishlist.view;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fullstory.FS;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Each public operation runs through CrashHandleAspect twice: the public method hands a closure to
 * the product-module handler, whose closure calls the legacy-guarded static method, which in turn
 * hands a closure over the plain body to the legacy-module handler.
 */
public class WishListFragmentR extends BaseWishListFragment {
    /**
     * Each static part identifies one public method to the crash handler. makeJP pairs it with the
     * current instance and arguments on every call, so each part must stay matched to its own
     * method.
     */
    private static JoinPoint.StaticPart showEmptyListJoinPoint;
    private static JoinPoint.StaticPart hideEmptyListJoinPoint;
    private static JoinPoint.StaticPart showEmptyFolderJoinPoint;
    private static JoinPoint.StaticPart hideEmptyFolderJoinPoint;
    private static JoinPoint.StaticPart showLinearListJoinPoint;
    private static JoinPoint.StaticPart showGridListJoinPoint;
    private static JoinPoint.StaticPart setProductCountJoinPoint;
    private static JoinPoint.StaticPart showProductCountTextViewJoinPoint;
    private static JoinPoint.StaticPart hideProductCountTextViewJoinPoint;
    private static JoinPoint.StaticPart updateProductListAdapterJoinPoint;
    private static JoinPoint.StaticPart setFolderNameJoinPoint;
    private static JoinPoint.StaticPart selectFolderJoinPoint;

    /**
     * Takes the fragment and the clicked view but does nothing with them, so a call has no effect.
     */
    static final void addToWishListBody(WishListFragmentR view, View clickedView, JoinPoint joinPoint) {}

    /**
     * Product-module guarded entry. It builds a join point for this call and wraps this instance
     * in a closure. The product-module handler then decides whether the closure runs and what
     * happens to a throwable it raises.
     */
    @Override
    public void showEmptyList() {
        try {
            // The instance is passed as both "this" and target, because the call is made on the
            // fragment itself.
            JoinPoint joinPoint = Factory.makeJP(showEmptyListJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The closure reads its state by position: instance first, join point last. Keep this
            // order if arguments are added.
            AroundClosure closure = new WishListFragmentR$ShowEmptyListClosure(new Object[]{this, joinPoint});
            // The same number is passed at every link call in this class and is handed on
            // unchanged; it is not derived from the method or its arguments.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                // unlink runs on both the normal and the throwing path, so the closure is always
                // removed after the handler finishes. If it were skipped on the throwing path, a
                // later call could pick up a closure left over from this one.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable the handler lets through, checked or not, leaves this method unchanged
            // and undeclared. The handler decides whether a failure is swallowed or reaches the
            // caller.
            throw rethrow(thrown);
        }
    }

    /**
     * Static and given the fragment explicitly, so closures can call it without an instance
     * reference. It has no statements, so reaching it changes nothing on screen.
     */
    static final void showEmptyListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideEmptyListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    /**
     * Legacy-module guard around the body. It is reached only through a closure, so a call that
     * passes the product handler is checked a second time by the legacy handler before the body
     * runs.
     */
    static final void hideEmptyListWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The join point is the one created by the public method, so both handlers see the
            // same call.
            AroundClosure closure = new WishListFragmentR$HideEmptyListBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same two-level path as showEmptyList, with its own static part and closure type.
     */
    @Override
    public void hideEmptyList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hideEmptyListJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$HideEmptyListClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showEmptyFolderBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showEmptyFolderWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowEmptyFolderBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showEmptyFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showEmptyFolderJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowEmptyFolderClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideEmptyFolderBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideEmptyFolderWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$HideEmptyFolderBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void hideEmptyFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hideEmptyFolderJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$HideEmptyFolderClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Has no legacy-guard method or public entry in this class. Nothing shown here calls it.
     */
    static final void showProductListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    /**
     * Like showProductListBody, it is not linked to any guard in this class.
     */
    static final void hideProductListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showLinearListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showLinearListWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowLinearListBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showLinearList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showLinearListJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowLinearListClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showGridListBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showGridListWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowGridListBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showGridList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showGridListJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowGridListClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Has no guard or public entry here. Its title and message are unused.
     */
    static final void showErrorMessageBody(WishListFragmentR view, String title, String message, JoinPoint joinPoint) {
    }

    static final void setProductCountBody(WishListFragmentR view, String count, JoinPoint joinPoint) {
    }

    static final void setProductCountWithLegacyHandler(WishListFragmentR view, String count, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$SetProductCountBodyClosure(new Object[]{view, count, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The count string is stored as a join point argument, so the handler can report it. Null is
     * passed along unchanged at both levels.
     */
    @Override
    public void setProductCount(String count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setProductCountJoinPoint, this, this, count);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Instance, count, join point: the closure reads them in this order.
            AroundClosure closure = new WishListFragmentR$SetProductCountClosure(new Object[]{this, count, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showProductCountTextViewBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showProductCountTextViewWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowProductCountTextViewBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showProductCountTextView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showProductCountTextViewJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$ShowProductCountTextViewClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideProductCountTextViewBody(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideProductCountTextViewWithLegacyHandler(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$HideProductCountTextViewBodyClosure(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void hideProductCountTextView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hideProductCountTextViewJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$HideProductCountTextViewClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Receives the list as a raw ArrayList. The element type is not checked again on this path.
     */
    static final void updateProductListAdapterBody(WishListFragmentR view, ArrayList list, JoinPoint joinPoint) {
    }

    static final void updateProductListAdapterWithLegacyHandler(WishListFragmentR view, ArrayList list, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$UpdateProductListAdapterBodyClosure(new Object[]{view, list, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The list reference itself is placed in the join point and the closure array. An empty or
     * null list travels the same way as any other.
     */
    @Override
    public void updateProductListAdapter(ArrayList<ProductModelInterface> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateProductListAdapterJoinPoint, this, this, list);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$UpdateProductListAdapterClosure(new Object[]{this, list, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setFolderNameBody(WishListFragmentR view, String folderName, JoinPoint joinPoint) {
    }

    static final void setFolderNameWithLegacyHandler(WishListFragmentR view, String folderName, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$SetFolderNameBodyClosure(new Object[]{view, folderName, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The folder name is passed as an argument at both levels, so a null or empty name reaches the
     * body as it is.
     */
    @Override
    public void setFolderName(String folderName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFolderNameJoinPoint, this, this, folderName);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$SetFolderNameClosure(new Object[]{this, folderName, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void selectFolderBody(WishListFragmentR view, ArrayList folderList, int action, String currentFolder,
            List selectedProdsList, JoinPoint joinPoint) {
    }

    /**
     * Same legacy guard as the others, with five arguments before the join point.
     */
    static final void selectFolderWithLegacyHandler(WishListFragmentR view, ArrayList folderList, int action,
            String currentFolder, List selectedProdsList, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // action is boxed because the closure state is an Object array. The closure has to
            // unbox it at the same position, third after the fragment and folder list.
            AroundClosure closure = new WishListFragmentR$SelectFolderBodyClosure(new Object[]{view, folderList,
                    Conversions.intObject(action), currentFolder, selectedProdsList, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Four arguments go into the join point as one Object array, in declaration order. The closure
     * array repeats them with the fragment first and the join point last. The two layouts differ
     * by that leading fragment, so neither can be reordered alone.
     */
    @Override
    public void selectFolder(ArrayList<String> folderList, int action, String currentFolder,
            List<String> selectedProdsList) {
        try {
            // Passing an explicit array lets makeJP carry more than two arguments. The same boxed
            // action is built again for the closure instead of being shared.
            JoinPoint joinPoint = Factory.makeJP(selectFolderJoinPoint, this, this,
                    new Object[]{folderList, Conversions.intObject(action), currentFolder, selectedProdsList});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$SelectFolderClosure(new Object[]{this, folderList,
                    Conversions.intObject(action), currentFolder, selectedProdsList, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes image resource changes through FullStory so the recorded session sees them.
    public static void setImageResourceForFullStory(ImageButton button, int resId) {
        // ImageButton is a subclass of ImageView, so any non-null button takes the FullStory
        // branch. Only a null button falls through to the direct call below.
        if (button instanceof ImageView) {
            // Only one of the two setters runs for a given button. The return keeps the resource
            // from being set twice.
            FS.Resources_setImageResource((ImageView) button, resId);
            return;
        }
        button.setImageResource(resId);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets code inside this class reach the base-class onAttach even when this class adds its own
     * handling. It is private, so only this class can use it.
     */
    private void superOnAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Lets this class reach the base-class onSaveInstanceState directly. The bundle is passed on
     * untouched.
     */
    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Lets this class reach the base-class onActivityCreated directly, with a saved state that may
     * be null on first creation.
     */
    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Lets this class reach the base-class onViewCreated directly, with the created view and saved
     * state unchanged.
     */
    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Lets this class reach the base-class onCreate directly. The saved state may be null on first
     * creation.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets this class reach the base-class onResume directly.
     */
    private void superOnResume() {
        super.onResume();
    }

    /**
     * Lets this class reach the base-class onActivityResult directly. The request code, result
     * code and intent are passed on as received, including a null intent.
     */
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
