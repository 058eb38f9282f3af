/*
 * Starts the legacy cart requests: adding one or more products, loading the cart, and saving the
 * cart into a wish-list folder. Adding marks each product as processing, stores it in
 * PreferenceManager's pending-products cache and logs analytics before the POST goes out. Once a
 * server cart is known, updateCachedCartPendingProducts removes from that cache every pending
 * product whose pid the cart contains. The class holds no state of its own, and errors while
 * building a request body are logged, not thrown.
 */
package com.melvovan.classes;

import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Constants.CallBack;
import com.melvovan.classes.Constants.HttpType;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart calls of the old app. Products being added are kept in the pending-products cache
 * (PreferenceManager) while the add-to-cart call runs; BaseActivity.addToCartResponse settles them.
 */
public class CartManager {
    private static final String TAG = "CartManager";
    public static final int ADD_TO_CART_REQUEST = 1;
    public static final int SAVE_CART_TO_WISH_LIST_REQUEST = 1;

    /**
     * No instances; every call is static.
     */
    private CartManager() {
    }

    /** Adds one product; name, price, part number and image come from the button's tags. */
    public static void addToCartRequest(BaseActivity activity, String pid, String qty, Object prodName,
                                        Object discountedPrice, Object partNumber, Object imgUrl, String labelSuffix) {
        // A missing or empty pid or quantity drops the request silently, without caching anything.
        if (pid == null || pid.isEmpty() || qty == null || qty.isEmpty()) {
            return;
        }
        // The tag values are turned into strings with asString, so a null tag stays null instead
        // of becoming "null".
        ProductModel product = new ProductModel(pid, asString(partNumber), asString(prodName),
                asString(discountedPrice), asString(imgUrl), qty);
        List<ProductModelInterface> list = new ArrayList<>();
        list.add(product);
        addToCartRequestList(activity, list, labelSuffix);
    }

    /** Adds the products in one call; each is cached as pending (processing) until the answer. */
    public static void addToCartRequestList(BaseActivity activity, List<ProductModelInterface> products, String labelSuffix) {
        if (products == null || products.isEmpty()) {
            return;
        }
        // The request body built here looks like {"pidQtyList":[{"pid":"123","qty":"2"}, ...]},
        // with one entry per product in list order.
        try {
            JSONObject model = new JSONObject();
            JSONArray pidQtyList = new JSONArray();
            for (ProductModelInterface product : products) {
                JSONObject item = new JSONObject();
                item.put("pid", product.getPid());
                item.put("qty", product.getQuantity());
                pidQtyList.put(item);

                // Each product is flagged processing and not yet added, cached as pending, and
                // reported to Tag Manager and Firebase before the request is sent.
                product.setIsProcessing(true);
                product.setIsAdded(false);
                PreferenceManager.addOneCachedCartPendingProducts(product);
                AnalyticUtil.pushAddToCartEventToGoogleTagManager(activity, product, labelSuffix);
                FirebaseUtil.pushAddToCartEvent(activity, product);
            }
            model.put("pidQtyList", pidQtyList);
            // Called after every product is cached and before the POST starts.
            activity.determineCartCountBackground();
            APITaskManager.callApiTaskWithOnlyLoadingBarOverlay(activity, HttpType.POST, null, model,
                    CallBack.ADD_TO_CART, ADD_TO_CART_REQUEST, Paths.getProductAddCartUrl(activity));
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "addToCartRequestList", ex.getMessage());
        }
    }

    /** Loads the signed-in user's cart, or the guest cart of the anonymous token. */
    public static void getEditCart(BaseActivity activity, APIResponseCallback callback) {
        // Signed-in users get their account cart; everyone else gets the anonymous cart URL.
        String url = MelvoVanAccountManager.isLoggedIn() ? Paths.getShoppingCartUrl(activity)
                : Paths.getAnonymousShoppingCartUrl(activity);
        APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(activity, HttpType.GET, null, null,
                callback, 1, url);
    }

    /** Saves the whole cart into the wish-list folder named, creating it when isNewFolder. */
    public static void callSaveCartToWishListApiTask(BaseActivity activity, String folderName, boolean isNewFolder,
                                                     APIResponseCallback callback) {
        try {
            JSONObject model = new JSONObject();
            model.put("folderName", folderName);
            model.put("isNewFolder", isNewFolder);
            APITaskManager.callApiTaskWithOverlays(activity, HttpType.POST, null, model, callback,
                    SAVE_CART_TO_WISH_LIST_REQUEST, Paths.getSaveCartToWishListUrl(activity));
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog(TAG, "callSaveCartToWishListApiTask", ex.getMessage());
        }
    }

    /** Pending products that the server cart now holds are no longer pending. */
    public static void updateCachedCartPendingProducts(List<ProductModelInterface> cartProducts) {
        // A null or empty cache, or a null cart list, leaves the cache untouched. An empty cart
        // list keeps every pending product.
        ArrayList<ProductModelInterface> pending = PreferenceManager.getCachedCartPendingProducts();
        if (pending == null || pending.isEmpty() || cartProducts == null) {
            return;
        }
        List<ProductModelInterface> stillPending = new ArrayList<>();
        // Example: pending A and B with cart A and C leaves only B pending. Matching is by pid
        // alone, and a cached product with a null pid never matches, so it stays pending.
        for (ProductModelInterface cached : pending) {
            boolean inCart = false;
            for (ProductModelInterface product : cartProducts) {
                if (cached.getPid() != null && cached.getPid().equals(product.getPid())) {
                    inCart = true;
                    break;
                }
            }
            if (!inCart) {
                stillPending.add(cached);
            }
        }
        // The filtered list replaces the whole cache.
        PreferenceManager.setAllCachedCartPendingProducts(stillPending);
    }

    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
