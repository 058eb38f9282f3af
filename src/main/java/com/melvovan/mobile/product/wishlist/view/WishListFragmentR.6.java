package com.melvovan.mobile.product.wishlist.view;
import android.content.Intent;
import android.widget.ImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.GridWishListRecyclerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity;
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.ArrayList;

import kotlin.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fragment showing one wishlist folder as either a linear or a grid list. Each public or private
 * entry point builds a join point and runs its body through CrashHandleAspect twice over: first
 * via the product-module interceptor, then via the legacy-module interceptor in the matching
 * _aroundBody helper, before the plain body runs.
 */
public class WishListFragmentR extends BaseWishListFragment {
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    ImageButton listSwapButton;
    /**
     * Passed to every adapter rebuilt in updateGridLinear, so toggling the layout keeps the
     * current edit state.
     */
    boolean isEditMode = false;

    /**
     * The two decorations are kept as fields so the same instances can be removed later;
     * removeItemDecoration only drops an instance that was added, so a fresh object here would
     * leave the old spacing in place.
     */
    private final SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1, SpacesItemDecoration.TYPE_VERTICAL);
    private final SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);

    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView mProductListView;
    /**
     * First visible row captured just before switching layout managers, used to scroll the new
     * layout back to the same item.
     */
    private int mSavedPositionForSwappingView;

    /**
     * Stays null until a folder is chosen; refreshAfterApplyNewFilters does nothing while it is
     * null.
     */
    FavoriteItemHolder favoriteItemHolder = null;
    BaseRecyclerAdapter mGridAdapter;
    /**
     * Shared list handed to whichever adapter is built by showGridWishList or showLinearWishList.
     */
    ArrayList<ProductModelInterface> productModelInterfaceArrayList = new ArrayList<>();

    /**
     * Resolved lazily, so the view model is created on the first getValue() call rather than at
     * construction.
     */
    final Lazy<WishListViewModel> wishListViewModel = ProductJavaComponent.inject(WishListViewModel.class);

    /**
     * Sort state read by refreshAfterApplyNewFilters; its sort value is forwarded to the view
     * model on each refresh.
     */
    public final SortFilterModel sortFilterModel = new SortFilterModel();

    // Each woven method hands its body to the crash-handling aspect through a closure.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure87(args);
            // Every woven method passes the same flag value to linkStackClosureAndJoinPoint; keep
            // it identical when adding methods so closures link the same way.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // The interceptor decides whether and how the closure runs; any Throwable still
                // escaping is rethrown after the closure is unlinked.
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                // unlink runs on both the normal and the throwing path so the closure never stays
                // linked after the call.
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked throwables are passed through rethrow$ because the method signature declares
            // none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Pushes the current sort choice to the view model and reloads the open folder.
     */
    private void refreshAfterApplyNewFilters() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure91(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Highlights the sort button for any sort other than DateDESCName, which is treated as the
     * default and shown unhighlighted. Skipped entirely when no folder is open.
     */
    static final void refreshAfterApplyNewFilters_aroundBody88(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.favoriteItemHolder != null) {
                if (wishListFragmentR.sortFilterModel.getSortBy() != Constants.ProductSortExpressions.DateDESCName.ordinal()) {
                    wishListFragmentR.highlightSortButton();
                } else {
                    wishListFragmentR.unhighlightSortButton();
                }
                // The sort value must reach the view model before the reload request below, or the
                // folder would load with the previous sort.
                wishListFragmentR.wishListViewModel.getValue().setSortBy(wishListFragmentR.sortFilterModel.getSortBy());
                wishListFragmentR.wishListViewModel.getValue().getFavoriteItemHolderByFolderId(wishListFragmentR.favoriteItemHolder.getId());
            }
        } catch (Exception e) {
            // Exceptions are logged under the method name and swallowed, so a failed refresh
            // leaves the screen as it was.
            HandleExceptionUtils.handleException("refreshAfterApplyNewFilters",e);
        }
    }

    /**
     * Second wrapping layer: routes the plain body through the legacy-module interceptor.
     */
    static final void refreshAfterApplyNewFilters_aroundBody90(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure89(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Opens the folder whose id and name arrive as Intent extras.
     */
    private void refreshAfterFolderSelection( Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, intent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, intent, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure95(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Needs both extras; if either is null the call is a no-op and the current folder stays shown.
     * The extra keys are read literally as "fn" and "foldeId", so senders must use exactly these
     * strings.
     */
    static final void refreshAfterFolderSelection_aroundBody92(WishListFragmentR wishListFragmentR,  Intent intent, JoinPoint joinPoint) {
        try {
            String folderName = intent.getStringExtra("fn");
            String folderId = intent.getStringExtra("foldeId");
            if (!(folderId == null || folderName == null)) {
                wishListFragmentR.setFolderNameTitle(folderName);
                // The holder is reused when present and only created on first selection; its
                // count, name, id and items are all reset so nothing from the previous folder
                // survives until the view model reloads.
                if (wishListFragmentR.favoriteItemHolder == null) {
                    wishListFragmentR.favoriteItemHolder = new FavoriteItemHolder();
                }
                wishListFragmentR.favoriteItemHolder.setTotalCount(0);
                wishListFragmentR.favoriteItemHolder.setName(folderName);
                wishListFragmentR.favoriteItemHolder.setId(folderId);
                // A fresh empty list is set rather than clearing the old one, so any adapter still
                // holding the old list is not changed by this step.
                wishListFragmentR.favoriteItemHolder.setItems(new ArrayList<>());
                wishListFragmentR.wishListViewModel.getValue().getFavoriteItemHolderByFolderId(folderId);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshAfterFolderSelection",e);
        }
    }

    static final void refreshAfterFolderSelection_aroundBody94(WishListFragmentR wishListFragmentR, Intent intent, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, intent, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure93(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * getActivity() is null when the fragment is detached, in which case the call is skipped. The
     * cast assumes the host is a WishListActivity; any other host throws ClassCastException, which
     * is logged and swallowed.
     */
    static final void highlightSortButton_aroundBody96(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            WishListActivity wishListActivity = (WishListActivity) wishListFragmentR.getActivity();
            if (wishListActivity != null) {
                wishListActivity.highlightSortButton();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("highlightSortButton",e);
        }
    }

    static final void highlightSortButton_aroundBody98(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure97(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void highlightSortButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure99(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same detached-fragment and host-type rules as highlightSortButton.
     */
    static final void unhighlightSortButton_aroundBody100(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            WishListActivity wishListActivity = (WishListActivity) wishListFragmentR.getActivity();
            if (wishListActivity != null) {
                wishListActivity.unhighlightSortButton();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("unhighlightSortButton",e);
        }
    }

    static final void unhighlightSortButton_aroundBody102(WishListFragmentR wishListFragmentR,  JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure101(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void unhighlightSortButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure103(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Flips the stored layout preference, whose default is linear (true), then rebuilds with
     * viewChangeFlag true. Example: with no stored value the read gives true, false is written,
     * and the grid is shown.
     */
    static final void onSwapButtonClicked_aroundBody104(WishListFragmentR wishListFragmentR, ImageButton imageButton, JoinPoint joinPoint) {
        try {
            // The preference must be written before updateGridLinear, which reads it to pick the
            // layout.
            wishListFragmentR.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", !wishListFragmentR.getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true));
            wishListFragmentR.updateGridLinear(true);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onSwapButtonClicked",e);
        }
    }

    static final void onSwapButtonClicked_aroundBody106(WishListFragmentR wishListFragmentR, ImageButton imageButton,  JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, imageButton, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure105(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void onSwapButtonClicked(ImageButton imageButton) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, imageButton);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure107(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * viewChangeFlag is true when the user switched layouts, so decorations are swapped and the
     * scroll position restored; false only rebuilds the adapter.
     */
    private void updateGridLinear( Boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, viewChangeFlag);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, viewChangeFlag, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure111(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * An unset preference counts as linear.
     */
    static final void updateGridLinear_aroundBody108(WishListFragmentR wishListFragmentR,  Boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true)) {
                // Both branches receive the current list and edit mode, so the rebuilt adapter
                // shows the same items and state.
                wishListFragmentR.showLinearWishList(wishListFragmentR.listSwapButton, wishListFragmentR.productModelInterfaceArrayList, wishListFragmentR.isEditMode, viewChangeFlag);
            } else {
                wishListFragmentR.showGridWishList(wishListFragmentR.listSwapButton, wishListFragmentR.productModelInterfaceArrayList, wishListFragmentR.isEditMode, viewChangeFlag);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateGridLinear",e);
        }
    }

    static final void updateGridLinear_aroundBody110(WishListFragmentR wishListFragmentR, Boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, viewChangeFlag, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure109(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void showGridWishList( ImageButton imageButton,  ArrayList<ProductModelInterface> arrayList, boolean editMode,  boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure115(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Switches the list to the grid layout and attaches a new grid adapter over arrayList.
     */
    static final void showGridWishList_aroundBody112(WishListFragmentR wishListFragmentR, ImageButton imageButton, ArrayList arrayList, boolean editMode, boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            // The position is read from the linear manager, which holds the rows until
            // setLayoutManager replaces it. mLinearLayoutManager must be non-null here; a
            // NullPointerException is caught and logged, and the whole switch is skipped.
            wishListFragmentR.mSavedPositionForSwappingView = wishListFragmentR.mLinearLayoutManager.findFirstVisibleItemPosition();
            // Without the list view or the grid manager nothing changes, not even the stored
            // preference.
            if (!(wishListFragmentR.mProductListView == null || wishListFragmentR.mGridLayoutManager == null)) {
                wishListFragmentR.mProductListView.setLayoutManager(wishListFragmentR.mGridLayoutManager);
                // The grid choice is stored here as well, so reaching the grid by any route also
                // records the preference.
                wishListFragmentR.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", false);
                // A new adapter is made on every call; edit mode must be set on it before it is
                // attached.
                wishListFragmentR.mGridAdapter = new GridWishListRecyclerAdapter(wishListFragmentR.getContext(), arrayList, wishListFragmentR, false);
                wishListFragmentR.mGridAdapter.setEditMode(editMode);
                setButtonImageResource(imageButton, R.drawable.listview);
                wishListFragmentR.mGridAdapter.disableOverflowMenu();
                wishListFragmentR.mProductListView.setAdapter(wishListFragmentR.mGridAdapter);
                // Decorations are swapped only on a layout change; adding mGridSpaces on a plain
                // refresh would stack a second copy of the spacing.
                if (viewChangeFlag) {
                    wishListFragmentR.mProductListView.removeItemDecoration(wishListFragmentR.mLinearSpaces);
                    wishListFragmentR.mProductListView.addItemDecoration(wishListFragmentR.mGridSpaces);
                    if (wishListFragmentR.mProductListView.getLayoutManager() != null) {
                        // Uses the row captured above. Example: if row 12 was first visible in
                        // linear mode, the grid scrolls so item 12 is visible.
                        wishListFragmentR.mProductListView.getLayoutManager().scrollToPosition(wishListFragmentR.mSavedPositionForSwappingView);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showGridWishList",e);
        }
    }

    static final void showGridWishList_aroundBody114(WishListFragmentR wishListFragmentR, ImageButton imageButton, ArrayList arrayList, boolean editMode, boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure113(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Linear counterpart of showGridWishList; it is chosen when the stored preference is true or
     * unset.
     */
    private void showLinearWishList( ImageButton imageButton, ArrayList<ProductModelInterface> arrayList, boolean editMode,  boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure119(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
