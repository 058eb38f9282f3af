package com.melvovan.mobile.product.wishlist.view;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo;
import com.melvovan.mobile.service.model.product.wishlist.UgcItem;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

/**
 * Wish-list fragment whose public actions each pass through two crash-handling layers: the product
 * module's interceptor first, then the legacy module's, before the body runs. Bodies catch their
 * own exceptions and hand them to HandleExceptionUtils under the action's name.
 */
public class WishListFragmentR extends BaseWishListFragment {

    // Public entry points hand the call to the product module's crash aspect,
    // which in turn passes it through the legacy module's crash aspect.
    @Override
    public void onSet(int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSetJp, this, this, Conversions.intObject(value));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(value), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureOnSetAspect(args);
            // The closure is linked to the current stack before interception, so every exit path
            // below must unlink it.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                // Unlink before rethrowing so a failing call leaves the closure stack balanced.
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            // Throwables that get this far are rethrown through rethrow$ rather than swallowed
            // here.
            throw rethrow$(thrown);
        }
    }

    /**
     * Second layer of addToWishList: runs the body under the legacy-module interceptor.
     */
    static final void addToWishListAspect(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToWishListBody(args);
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
    public void addToWishList(View v) {
        try {
            // Same pattern as onSet: builds the join point from this call's arguments for the
            // product-module layer.
            JoinPoint joinPoint = Factory.makeJP(addToWishListJp, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToWishListAspect(args);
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
     * Keeps selectedPidList and the edit buttons in step with one checkbox. The view must be a
     * CheckBox tagged with R.id.prod_id; a missing tag or another view type throws and is only
     * logged.
     */
    static final void checkClickBody(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            String pid = view.getTag(R.id.prod_id).toString();
            boolean isChecked = ((CheckBox)view).isChecked();
            // The checked state is recorded before the list is updated, so both reflect the same
            // click.
            wishListFragmentR.setCheckedItem(pid, isChecked);
            if (isChecked) {
                // The list allows duplicates: checking the same pid twice without an uncheck
                // leaves two entries.
                wishListFragmentR.selectedPidList.add(pid);
                if (!wishListFragmentR.selectedPidList.isEmpty()) {
                    wishListFragmentR.activateEditButtons();
                } else return;
            } else {
                // remove(Object) drops only the first matching pid. The buttons go inactive only
                // once no selection is left.
                wishListFragmentR.selectedPidList.remove(pid);
                if (wishListFragmentR.selectedPidList.isEmpty()) {
                    wishListFragmentR.deactivateEditButtons();
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("checkClick", exception);
        }
    }

    /**
     * Second layer of checkClick: the legacy-module interceptor wraps checkClickBody.
     */
    static final void checkClickAspect(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureCheckClickBody(args);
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
    public void checkClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkClickJp, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureCheckClickAspect(args);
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
     * A ProductListActionInterface, when set, takes over compare handling completely. Otherwise
     * the pid tag must be present and non-empty, or nothing happens.
     */
    static final void addToCompareBody(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.productListActionInterface != null) {
                wishListFragmentR.productListActionInterface.addToCompare(view);
                return;
            } else if (view.getTag(R.id.prod_id) == null) return;
            else if (StringUtil.isNullOrEmpty(view.getTag(R.id.prod_id).toString())) return;
            else {
                // The tag is read again here; it already passed the null and empty checks above.
                wishListFragmentR.getBaseActivity().addToCompareBase(view.getTag(R.id.prod_id).toString());
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addToCompare", exception);
        }
    }

    static final void addToCompareAspect(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToCompareBody(args);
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
    public void addToCompare(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addToCompareJp, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToCompareAspect(args);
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
     * Opens product info for the tapped row. Position is ignored; matching is by pid tag against
     * the holder's items.
     */
    static final void itemClickedBody(WishListFragmentR wishListFragmentR, View view, int position, JoinPoint joinPoint) {
        try {
            // Null view, missing tag or no items means nothing happens. A null favoriteItemHolder
            // is not checked here and ends in the exception handler.
            if (view != null && view.getTag(R.id.prod_id) != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                String pid = view.getTag(R.id.prod_id).toString();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    // Product ids are compared as strings, so a numeric id of 123 matches the tag
                    // "123". The loop does not stop at the first match: each matching item
                    // triggers another productInfo_OnClick.
                    if (ugcItem != null && pid.equals(String.valueOf(ugcItem.getProductId()))) {
                        wishListFragmentR.getBaseActivity().productInfo_OnClick(view, null);
                    }
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("itemClicked", exception);
        }
    }

    static final void itemClickedAspect(WishListFragmentR wishListFragmentR, View view, int position, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, Conversions.intObject(position), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureItemClickedBody(args);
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
    public void itemClicked(View v, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickedJp, this, this, v, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, Conversions.intObject(position), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureItemClickedAspect(args);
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
     * Adds one unit of the tagged product to the cart. The action and source arguments are not
     * used; the request is always tagged Module.MyList.
     */
    static final void addToCartBody(WishListFragmentR wishListFragmentR, View view, String action,
            com.melvovan.mobile.service.prepay.model.Module source, JoinPoint joinPoint) {
        try {
            if (view != null && view.getTag(R.id.prod_id) != null && wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                String pid = view.getTag(R.id.prod_id).toString();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    // Items with no product info, or whose id does not match the tag, are skipped.
                    if (ugcItem == null || ugcItem.getProductInfo() == null || !pid.equals(String.valueOf(ugcItem.getProductId()))) continue;
                    ProductInfo productInfo = ugcItem.getProductInfo();
                    // Quantity is fixed at "1". Every matching item sends its own request, so
                    // duplicate entries add the product more than once.
                    CartManager.addToCartRequest(wishListFragmentR.getBaseActivity(), String.valueOf(ugcItem.getProductId()), "1",
                            productInfo.getDisplayName(), productInfo.getDiscountPrice(),
                            productInfo.getPartNumber(), productInfo.getProductImageUrl(),
                            com.melvovan.mobile.service.prepay.model.Module.MyList);
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addToCart", exception);
        }
    }

    static final void addToCartAspect(WishListFragmentR wishListFragmentR, View view, String action,
            com.melvovan.mobile.service.prepay.model.Module source, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, action, source, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToCartBody(args);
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
    public void addToCart(View v, String action, com.melvovan.mobile.service.prepay.model.Module source) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addToCartJp, this, this, new Object[]{v, action, source});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, action, source, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddToCartAspect(args);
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
     * Sends every wish-list item that has product info to the cart in one request, each with
     * quantity "1".
     */
    static final void addListToCartBody(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                ArrayList<ProductModelInterface> arrayList = new ArrayList<>();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    ProductInfo productInfo = ugcItem.getProductInfo();
                    // Items without product info are left out rather than failing the whole batch.
                    if (productInfo == null) continue;
                    // The discount price becomes a string through String.valueOf before it goes
                    // into ProductModel.
                    ProductModel productModel = new ProductModel(String.valueOf(ugcItem.getProductId()), productInfo.getPartNumber(), productInfo.getDisplayName(), String.valueOf(productInfo.getDiscountPrice()), productInfo.getProductImageUrl(), "1");
                    arrayList.add(productModel);
                }
                // The request is sent even when no item qualified, with an empty list.
                CartManager.addToCartRequestList(wishListFragmentR.getBaseActivity(), arrayList,
                        com.melvovan.mobile.service.prepay.model.Module.MyList);
                return;
            }
            // Reached only when the holder or its items are null; this path just logs.
            Timber.i("favoriteItemHolder is null", new Object[0]);
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addListToCart", exception);
        }
    }

    static final void addListToCartAspect(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddListToCartBody(args);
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
    public void addListToCart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(addListToCartJp, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureAddListToCartAspect(args);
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
     * A share type of 0 means the list is not shareable yet, so the user is asked to confirm
     * first. Any other value shares the link straight away and logs E_LIST_SHARE.
     */
    static final void shareListBody(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            // A null holder or null share type ends the call with no effect.
            if (wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getShareType() != null) {
                if (wishListFragmentR.favoriteItemHolder.getShareType() == 0) {
                    wishListFragmentR.showMakeShareableConfirmationDialog();
                } else {
                    wishListFragmentR.getBaseActivity()
                            .share(wishListFragmentR.getString(R.string.ids_txt_share_product_list),
                            wishListFragmentR.appendShareLink(wishListFragmentR.favoriteItemHolder.getId()), true);
                    // The analytics event is logged only on the direct-share path, not when the
                    // confirmation dialog is shown.
                    AnalyticsUtil.getInstance()
                            .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LIST_SHARE).build());
                }
                return;
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("shareList", exception);
        }
    }

    static final void shareListAspect(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureShareListBody(args);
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
    public void shareList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareListJp, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureShareListAspect(args);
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
     * Opens the folder picker with request code 3; the result comes back through this fragment's
     * onActivityResult.
     */
    static final void openFolderBody(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            Intent intent = new Intent(wishListFragmentR.getContext(), WishListFoldersActivityR.class);
            // Sets the navigation root the folder screen belongs to.
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest);
            wishListFragmentR.startActivityForResult(intent, 3);
            // The transition has to follow startActivityForResult so it applies to the activity
            // just launched.
            wishListFragmentR.getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            // Set after launching, so a failed launch leaves the flag unchanged.
            wishListFragmentR.mFromActivityResult = true;
            return;
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("openFolder", exception);
        }
    }

    static final void openFolderAspect(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureOpenFolderBody(args);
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
    public void openFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openFolderJp, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosureOpenFolderAspect(args);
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
     * Shows the delete confirmation for itemId. A detached fragment with no activity returns
     * quietly, and no dialog is shown.
     */
    static final void openDeleteDialogBody(WishListFragmentR wishListFragmentR, String itemId, List items, JoinPoint joinPoint) {
        try {
            FragmentActivity fragmentActivity = wishListFragmentR.getActivity();
            if (fragmentActivity == null) return;
            // The listener holds the fragment, the items and the id, so the delete runs against
            // this list once confirmed.
            DialogFactory.getDialog(11, new WishListFragmentR$DeleteDialogListener(wishListFragmentR, items, itemId))
                    .show(fragmentActivity.getSupportFragmentManager(), null);
            return;
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("openDeleteDialog", exception);
        }
    }

    /**
     * Static join-point descriptors, one for each intercepted public method, used by
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onSetJp;
    private static JoinPoint.StaticPart addToWishListJp;
    private static JoinPoint.StaticPart checkClickJp;
    private static JoinPoint.StaticPart addToCompareJp;
    private static JoinPoint.StaticPart itemClickedJp;
    private static JoinPoint.StaticPart addToCartJp;
    private static JoinPoint.StaticPart addListToCartJp;
    private static JoinPoint.StaticPart shareListJp;
    private static JoinPoint.StaticPart openFolderJp;
    /**
     * Set when the folder screen is launched, marking that a result is expected.
     */
    private boolean mFromActivityResult;
    /**
     * When non-null, compare handling goes entirely through this interface.
     */
    private ProductListActionInterface productListActionInterface;
    FavoriteItemHolder favoriteItemHolder = null;
    /**
     * Product ids of the checked rows, kept in click order; see checkClickBody for the duplicate
     * handling.
     */
    final List<String> selectedPidList = new ArrayList<>();
}
