package com.melvovan.mobile.product.wishlist.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.EditActionView;
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel;

import kotlin.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every lifecycle entry point runs in three layers: the public method runs the product-module
 * guard, that runs the matching LegacyGuard method through the legacy-module guard, and that
 * finally runs the Body method. Keep this order when adding a method, so each body is wrapped by
 * both guards.
 */
public class WishListFragmentR extends BaseWishListFragment {
    private EditActionView editActionView;
    /**
     * Both view models are resolved lazily, so nothing is created until getValue() is first called
     * in onViewCreatedBody.
     */
    final Lazy<WishListViewModel> wishListViewModel = ProductJavaComponent.inject(WishListViewModel.class);
    final Lazy<WishListFoldersViewModel> wishListFoldersViewModel = ProductJavaComponent.inject(WishListFoldersViewModel.class);
    /**
     * Saved under "fragmentState" and checked again on view creation; nothing in this class ever
     * sets it to true.
     */
    private boolean mFromActivityResult;
    private ProductListActionInterface productListActionInterface;

    /**
     * Any Exception while building the fragment is reported and null is returned, so callers of
     * newInstance must allow for a null fragment.
     */
    static final WishListFragmentR newInstanceBody(boolean fromCart, JoinPoint point) {
        try {
            WishListFragmentR wishListFragment = new WishListFragmentR();
            Bundle args = new Bundle();
            // Having arguments is what onViewCreatedBody uses to tell a newly created fragment
            // from a restored one.
            args.putBoolean("fromCart", fromCart);
            wishListFragment.setArguments(args);
            return wishListFragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e);
            return null;
        }
    }

    /**
     * Second layer for newInstance: runs the body through the legacy-module guard. The state array
     * carries the boxed flag and the join point on to the body closure.
     */
    static final WishListFragmentR newInstanceLegacyGuard(boolean fromCart, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {Conversions.booleanObject(fromCart), point};
            AroundClosure closure = new WishListFragmentRAjcClosureNewInstanceBody(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                // The closure is unlinked on both the normal and the throwing path, so a failed
                // call never leaves it linked to the stack.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // Whatever the guard returns is cast back, so it has to be the fragment from the body
            // or null.
            return (WishListFragmentR) result;
        } catch (Throwable undeclared) {
            // Checked throwables coming out of the guards are passed through rethrow, because this
            // method declares none.
            throw rethrow(undeclared);
        }
    }

    // Runs through the product-module guard, which in turn runs the legacy-module guard around the body.
    public static WishListFragmentR newInstance(boolean fromCart) {
        try {
            // The join point is created once here and passed down through both layers, so both
            // guards see the same join point.
            JoinPoint point = Factory.makeJP(WishListFragmentR.newInstanceJp, null, null, Conversions.booleanObject(fromCart));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {Conversions.booleanObject(fromCart), point};
            AroundClosure closure = new WishListFragmentRAjcClosureNewInstanceLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (WishListFragmentR) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls the base onAttach first and only then reads the host. If the context does not
     * implement EditActionView or ProductListActionInterface, the matching field keeps its
     * previous value, which is null on first attach.
     */
    static final void onAttachBody(WishListFragmentR wishListFragmentR, Context context, JoinPoint point) {
        try {
            wishListFragmentR.superOnAttach(context);
            if (context instanceof EditActionView) {
                wishListFragmentR.editActionView = (EditActionView) context;
            }

            if (context instanceof ProductListActionInterface) {
                wishListFragmentR.productListActionInterface = (ProductListActionInterface) context;
            }
        } catch (Exception e) {
            // Exceptions are reported under the method name and not rethrown, so the guards above
            // only ever see Throwables that are not Exceptions.
            HandleExceptionUtils.handleException("onAttach", e);
        }
    }

    /**
     * Legacy-module layer for onAttach, placed between the product-module guard and onAttachBody.
     */
    static final void onAttachLegacyGuard(WishListFragmentR wishListFragmentR, Context context, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, context, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnAttachBody(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * onAttach, onSaveInstanceState, onActivityCreated and onViewCreated all follow the same
     * steps: build the join point, put this, the arguments and the join point in state, and run
     * the LegacyGuard closure under the product-module guard.
     */
    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint point = Factory.makeJP(WishListFragmentR.onAttachJp, this, this, context);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, context, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnAttachLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onSaveInstanceStateLegacyGuard(WishListFragmentR wishListFragmentR, Bundle outState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, outState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnSaveInstanceStateBody(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The base state is saved first and the flag is added after it. If super throws, the flag is
     * not saved, because the exception is caught and only reported.
     */
    static final void onSaveInstanceStateBody(WishListFragmentR wishListFragmentR, Bundle outState, JoinPoint point) {
        try {
            wishListFragmentR.superOnSaveInstanceState(outState);
            outState.putBoolean("fragmentState", wishListFragmentR.mFromActivityResult);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onSaveInstanceState", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            JoinPoint point = Factory.makeJP(WishListFragmentR.onSaveInstanceStateJp, this, this, outState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, outState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnSaveInstanceStateLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only delegates to the base class; the guards are kept so failures here are reported the same
     * way as in the other callbacks.
     */
    static final void onActivityCreatedBody(WishListFragmentR wishListFragmentR, Bundle savedInstanceState, JoinPoint point) {
        try {
            wishListFragmentR.superOnActivityCreated(savedInstanceState);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityCreated", e);
        }
    }

    static final void onActivityCreatedLegacyGuard(WishListFragmentR wishListFragmentR, Bundle savedInstanceState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnActivityCreatedBody(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(WishListFragmentR.onActivityCreatedJp, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnActivityCreatedLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Base view setup runs before anything that reads the view or its arguments.
     */
    static final void onViewCreatedBody(WishListFragmentR wishListFragmentR, View view, Bundle savedInstanceState, JoinPoint point) {
        try {
            wishListFragmentR.superOnViewCreated(view, savedInstanceState);
            // A fragment without arguments that is restored with "fragmentState" true only has its
            // flag reset. In that case no observers are registered and neither click listener is
            // set. A missing "fragmentState" key counts as false.
            if (wishListFragmentR.getArguments() == null && savedInstanceState != null && savedInstanceState.getBoolean("fragmentState", false)) {
                wishListFragmentR.mFromActivityResult = false;
            } else {
                (wishListFragmentR.wishListFoldersViewModel.getValue()).getUpdateFolderResponse().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentRUpdateFolderResponseObserver(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getDeleteResultLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentRDeleteResultObserver(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getDefaultFolderLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentRDefaultFolderObserver(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getCustomerFolderLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentRCustomerFolderObserver(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getFavoriteItems().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentRFavoriteItemsObserver(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                // Assumes the layout has add_list_to_cart_tv. If it is missing, the
                // NullPointerException is caught below, and the sort listener is then left unset
                // as well.
                TextView addListToCartTv = (TextView) view.findViewById(R.id.add_list_to_cart_tv);
                // The fragment handles both clicks itself, so it must remain a
                // View.OnClickListener.
                addListToCartTv.setOnClickListener(wishListFragmentR);
                TextPaint paint = addListToCartTv.getPaint();
                // Underlined, anti-aliased text
                paint.setFlags(9);
                view.findViewById(R.id.sort_tv).setOnClickListener(wishListFragmentR);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewCreated", e);
        }
    }

    static final void onViewCreatedLegacyGuard(WishListFragmentR wishListFragmentR, View view, Bundle savedInstanceState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, view, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnViewCreatedBody(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(WishListFragmentR.onViewCreatedJp, this, this, view, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentRAjcClosureOnViewCreatedLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs only under the product-module guard, through its LegacyGuard closure. The actual update
     * is not carried out in this method.
     */
    final void updateWishListFoldersViewModel(UpdateFavoriteFolderResponse updateFavoriteFolderResponse) {
        try {
            JoinPoint point = Factory.makeJP(WishListFragmentR.updateWishListFoldersViewModelJp, this, this, updateFavoriteFolderResponse);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, updateFavoriteFolderResponse, point};
            AroundClosure closure = new WishListFragmentRAjcClosureUpdateWishListFoldersViewModelLegacyGuard(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static join-point descriptors passed to Factory.makeJP; each one has to be set before its
     * method is first called.
     */
    private static JoinPoint.StaticPart newInstanceJp;
    private static JoinPoint.StaticPart onAttachJp;
    private static JoinPoint.StaticPart onSaveInstanceStateJp;
    private static JoinPoint.StaticPart onActivityCreatedJp;
    private static JoinPoint.StaticPart onViewCreatedJp;
    private static JoinPoint.StaticPart updateWishListFoldersViewModelJp;
    /**
     * Package-visible, unlike the ones above, so other classes in this package can build their own
     * join points with them.
     */
    static JoinPoint.StaticPart updateFolderAccessJp;
    static JoinPoint.StaticPart moveProductsAccessJp;
    static JoinPoint.StaticPart itemListAccessJp;
    static JoinPoint.StaticPart foldersAccessJp;
}
