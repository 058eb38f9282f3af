/*
 * Turns product data and screen names into Google Tag Manager data-layer pushes for ecommerce
 * analytics. Each public push method builds a nested map keyed by Fields constants, then hands it
 * to pushingToDataLayerAndClearing. That method pushes the values, fires the named event and then
 * blanks the same top-level keys so they do not leak into later events. Currency comes from the
 * stored "currency" preference, with USD as the fallback. Each public method catches and logs its
 * own failures, so callers never see an exception, and a failure while building the map sends
 * nothing.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleAnalytics {

    /**
     * Pushes the values and the event to the data layer, then clears the pushed keys again.
     */
    public static void pushingToDataLayerAndClearing(Context context, Map<String, Object> objectHashMap,  String keyEventName) {
        // A null map is allowed; the event is then pushed alone, with no values attached.
        if (objectHashMap != null) {
            TagManager.getInstance(context).getDataLayer().push(objectHashMap);
        }

        // The event goes out after the values so that tags fired by it read the values just merged
        // into the data layer.
        TagManager.getInstance(context).getDataLayer().pushEvent(keyEventName, DataLayer.mapOf());

        if (objectHashMap != null) {
            // Only top-level keys are reset. After an impression push, "ecommerce" is set to
            // OBJECT_NOT_PRESENT, which removes the whole nested object, so the next event does
            // not reuse these impressions.
            Map<String, Object> erasingValues = new HashMap<>();

            for (Map.Entry<String, Object> entry : objectHashMap.entrySet()) {
                erasingValues.put(entry.getKey(), DataLayer.OBJECT_NOT_PRESENT);
            }

            TagManager.getInstance(context).getDataLayer().push(erasingValues);
        }
    }

    /**
     * Push product list impression
     */
    public static void pushProductListImpressionEventToGoogleTagManager(BaseActivity baseActivity, JSONArray productList, String listName) {
        try {
            // There is one map per product, in the order of productList. An empty array still
            // pushes an impression event with an empty list.
            List<Map<String, Object>> listOfHashMaps = new ArrayList();

            for (int i = 0; i < productList.length(); i++) {
                Map<String, Object> eachProduct = new HashMap<>();
                JSONObject productObject = productList.getJSONObject(i);

                ProductModel productModel = new ProductModel(productObject);

                String price = "";

                // The discounted price wins when it is present and non-empty. optString yields an
                // empty string for a missing key, so an absent discountedPrice falls back to
                // listPrice, and a missing listPrice throws and aborts the whole push.
                if(!productObject.optString("discountedPrice").isEmpty()){
                    price = productObject.optString("discountedPrice");
                }else{
                    price = productObject.getString("listPrice");
                }

                eachProduct.put(GoogleAnalytics.Fields.NAME, productObject.getString("prodName"));
                // Hyphens are stripped from the part number, so "AB-12-3" is reported as id
                // "AB123". A missing "prodName" or "pn" throws, just like a missing list price.
                eachProduct.put(GoogleAnalytics.Fields.ID,  productObject.getString("pn").replace("-", ""));
                eachProduct.put(GoogleAnalytics.Fields.PRICE, com.melvovan.util.Utils.formatPriceStringWithOnlyNumbersAndDecimal(price));
                eachProduct.put(GoogleAnalytics.Fields.LIST, listName);

                listOfHashMaps.add(eachProduct);
            }

            // The pushed shape is ecommerce holding currencyCode plus imprs, a list of name, id,
            // price and list entries, where every product carries the same list name.
            Map<String, Object> objectHashMap = DataLayer.mapOf(GoogleAnalytics.Fields.ECOMMERCE,
                    DataLayer.mapOf(GoogleAnalytics.Fields.CURRENCY_CODE, baseActivity.getPreferenceManager().getStringValue("currency", "USD"),
                            GoogleAnalytics.Fields.IMPRESSIONS, listOfHashMaps));

            pushingToDataLayerAndClearing(baseActivity, objectHashMap, GoogleAnalytics.Fields.LIST_IMPRESSION);
        } catch (Exception e) {
            // Any JSON or lookup failure is logged under BaseActivity's name with the exception
            // message, and the impression is dropped.
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushProductListImpressionEventToGoogleTagManager", e.getMessage());
        }
    }


    /**
     * Push add to cart event
     */
    public static void pushAddToCartEventToGoogleTagManager(BaseActivity baseActivity, ProductModelInterface productModelInterface) {
        try {
            // Builds label, set to the activity class name, plus ecommerce, which holds
            // currencyCode and add; add's prods list holds exactly one product. The price uses
            // getListPrice even when a discount exists, and the id is null when the part number is
            // null instead of throwing.
            Map<String, Object> objectHashMap = DataLayer.mapOf(GoogleAnalytics.Fields.LABEL, baseActivity.getClass().getSimpleName(), GoogleAnalytics.Fields.ECOMMERCE,
                    DataLayer.mapOf(GoogleAnalytics.Fields.CURRENCY_CODE, baseActivity.getPreferenceManager().getStringValue("currency", "USD"),
                            GoogleAnalytics.Fields.ADD, DataLayer.mapOf(GoogleAnalytics.Fields.PRODUCTS, DataLayer.listOf(DataLayer.mapOf(GoogleAnalytics.Fields.NAME, productModelInterface.getProdName(),
                                    GoogleAnalytics.Fields.ID, (productModelInterface.getPartNumber() == null) ? null : productModelInterface.getPartNumber().replace("-", ""),
                                    GoogleAnalytics.Fields.PRICE, com.melvovan.util.Utils.formatPriceStringWithOnlyNumbersAndDecimal(productModelInterface.getListPrice()),
                                    GoogleAnalytics.Fields.QUANTITY, productModelInterface.getQuantity())))));

            pushingToDataLayerAndClearing(baseActivity, objectHashMap, GoogleAnalytics.Fields.ADD_TO_CART);
        } catch (Exception e) {
            // Unlike the other push methods, this one also prints the stack trace.
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushAddToCartEventToGoogleTagManager", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a Bundle with currency, product name and pid. The currency is read through the
     * PreferenceManager singleton rather than an activity, and Currency.getInstance throws
     * IllegalArgumentException if the stored code is not a valid ISO 4217 code.
     */
    private static Bundle getAddToCartEvent(ProductModelInterface targetProduct) {
        Bundle params = new Bundle();
        params.putSerializable("currency", Currency.getInstance(PreferenceManager.getInstance().getStringValue("currency", "USD")));
        params.putString("prodName", targetProduct.getProdName());
        params.putString("pid", targetProduct.getPid());
        return params;
    }

    /**
     * Push add to wish list event
     */
    public static void pushAddToWishListEventToGoogleTagManager(BaseActivity baseActivity) {
        try {
            // Only the screen label is attached; no product data travels with the wish-list event.
            Map<String, Object> objectHashMap = DataLayer.mapOf(GoogleAnalytics.Fields.LABEL, baseActivity.getClass().getSimpleName());

            pushingToDataLayerAndClearing(baseActivity, objectHashMap, GoogleAnalytics.Fields.ADD_TO_WISH_LIST);
        } catch (Exception e) {
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushAddToWishListEventToGoogleTagManager", e.getMessage());
        }
    }


   /**
    * Holds the string keys and event names shared by the push methods. The string values are what
    * analytics tags see, so changing a value changes the reported data, while renaming a constant
    * does not.
    */
   public static class Fields {

       public static final String ECOMMERCE = "ecommerce";

       /**
        * List impression
        */
       public static final String IMPRESSIONS = "imprs";
       public static final String LIST = "list";
       /**
        * Passed as the event name to pushEvent rather than used as a map key, like ADD_TO_CART and
        * ADD_TO_WISH_LIST.
        */
       public static final String LIST_IMPRESSION = "listImpr";

       /**
        * Product impression
        */
       public static final String LABEL = "label";
       public static final String ADD = "add";
       public static final String ADD_TO_CART = "addToCart";
       public static final String ADD_TO_WISH_LIST = "addToWishList";

       /**
        * Key of the product list inside the add object.
        */
       public static final String PRODUCTS = "prods";
       public static final String NAME = "name";
       public static final String ID = "id";
       public static final String PRICE = "price";
       public static final String QUANTITY = "quantity";
       public static final String CURRENCY_CODE = "currencyCode";

       public static final String DETAIL = "detail";
       public static final String DETAILS_IMPRESSION = "detailsImpr";
       public static final String PASSWORD_RESET_NOTIFICATION_IMPRESSION = "pwdResetNotifImpr";
       public static final String EMAIL_UPDATE_NOTIFICATION_IMPRESSION = "emailUpdateNotifImpr";
       public static final String ORDER_CONFIRM_NOTIFICATION_IMPRESSION = "ordConfNotifImpr";
       public static final String ORDER_SHIPPED_NOTIFICATION_IMPRESSION = "ordShippedNotifImpr";
       public static final String ORDER_DELIVERED_NOTIFICATION_IMPRESSION = "ordDeliveredNotifImpr";
       public static final String ORDER_CUSTOM_CLEARANCE_NOTIFICATION_IMPRESSION = "customClearnaceNotifImpr";
       public static final String ORDER_CANCEL_NOTIFICATION_IMPRESSION = "ordCancelNotifImpr";
       public static final String ORDER_MODIFY_NOTIFICATION_IMPRESSION = "ordModNotifImpr";
       public static final String PRODUCT_REVIEW_NOTIFICATION_IMPRESSION = "prodReviewNotifImpr";
       public static final String REWARDS_CREDIT_EARNED_NOTIFICATION_IMPRESSION = "rcEarnedNotifImpr";
       public static final String PRODUCT_BACKINSTOCK_NOTIFICATION_IMPRESSION = "backInStockNotifImpr";
       public static final String ACCOUNT_SUSPENDED_NOTIFICATION_IMPRESSION = "accountSuspendedNotifImpr";
       public static final String UPDATE_PAYMENT_NOTIFICATION_IMPRESSION = "updPayNotifImpr";
       public static final String LOYALTY_CREDIT_EXPIRING_NOTIFICATION_IMPRESSION = "lcExpirNotifImpr";
       public static final String UPDATE_PAYMENT_FOLLOWUP_NOTIFICATION_IMPRESSION = "updPayFlowUpNotifImpr";
       public static final String SORT_APPLY = "sortApply";
       public static final String WIDGET_CLICK = "widgetClk";
       public static final String HOMEPAGE_ICON_CREATE = "homepageIconCreate";
       public static final String HOMEPAGE_ICON_REMOVE = "homepageIconRemove";
       public static final String HOMEPAGE_ICON_CLICK = "homepageIconClk";
       public static final String PRODUCT_REVIEW_SAVE = "prodReviewSave";
    }
}
