/*
 * Builds Google Tag Manager data-layer maps for three actions: a product-list impression, add to
 * cart, and add to wishlist. Each map goes through one shared helper that pushes the data, fires a
 * named event and then blanks the same keys. The list and cart paths also forward products to
 * FirebaseUtil, so one user action reaches both analytics back ends. Every public entry point
 * catches any exception and only logs it, so a malformed product never reaches the caller.
 */
package com.melvovan.util;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticUtil {

    /**
     * Order matters here. The data is pushed before the event so that tags fired by the event can
     * read it. The keys are cleared afterwards so later events do not inherit stale values. A null
     * map still fires the event, with an empty payload.
     */
    public static void pushingToDataLayerAndClearing(Context context, Map<String, Object> updateProductImpressions, String name) {
        if (updateProductImpressions != null)
            TagManager.getInstance(context).getDataLayer().push(updateProductImpressions);
        TagManager.getInstance(context).getDataLayer().pushEvent(name, DataLayer.mapOf());
        if( updateProductImpressions != null) {
            Map<String, Object> clearDataLayer = new HashMap<String, Object>();
            // Only top-level keys are cleared. For a map holding just "ecommerce", one entry set
            // to OBJECT_NOT_PRESENT removes the whole nested block.
            for (Map.Entry<String, Object> values : updateProductImpressions.entrySet())
                clearDataLayer.put(values.getKey(), DataLayer.OBJECT_NOT_PRESENT);
            TagManager.getInstance(context).getDataLayer().push(clearDataLayer);
        }
    }

    /**
     * Each JSON product needs prodName and pn, plus listPrice when there is no discount. getString
     * throws on a missing key, which aborts the whole batch: Firebase events already sent for
     * earlier products stay sent, but nothing reaches the data layer.
     */
    public static void pushProductListImpressionEventToGoogleTagManager(BaseActivity context, JSONArray prodList, String listName) {
        try {
            List<Object> impressions = new ArrayList<Object>();
            for(int i = 0; i < prodList.length(); i++) {
                Map<String, Object> cachedImpressions = new HashMap<String, Object>();
                JSONObject product = prodList.getJSONObject(i);
                ProductModel pm = new ProductModel(product);
                String price;
                // optString returns an empty string for a missing key, so a product without
                // discountedPrice falls back to listPrice.
                if (product.optString("discountedPrice") == null || product.optString("discountedPrice").isEmpty())
                    price = product.getString("listPrice");
                else
                    price = product.optString("discountedPrice");
                cachedImpressions.put("name", product.getString("prodName"));
                // Hyphens are stripped from the part number, so "12-34-5" becomes "12345". The
                // cart event strips them the same way.
                cachedImpressions.put("id", product.getString("pn").replace("-", ""));
                cachedImpressions.put("price", Utils.formatPriceStringWithOnlyNumbersAndDecimal(price));
                cachedImpressions.put("list", listName);
                impressions.add(cachedImpressions);
                FirebaseUtil.pushProductListImpressionEventToGoogleTagManager(context,pm);

            }
            // All impressions go out in one push under "imprs". The currency is read from
            // preferences and defaults to USD.
            Map<String,Object> updateProductImpressions = DataLayer.mapOf("ecommerce", DataLayer.mapOf("currencyCode", context.getPreferenceManager().getStringValue("currency", "USD"),
                    "imprs", impressions));
            pushingToDataLayerAndClearing(context, updateProductImpressions, "listImpr");

        } catch (Exception e) {
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushProductListImpressionEventToGoogleTagManager",
                    e.getMessage());
        }
    }

    public static void pushAddToCartEventToGoogleTagManager(BaseActivity context, ProductModelInterface productModel, String labelSubfix) {
        try {
            // The label joins the activity's simple class name and the suffix. The price here is
            // always the list price, whereas the Firebase bundle prefers the discounted price. The
            // id is null when the part number is null.
            Map<String, Object> updateProductImpressions = DataLayer.mapOf("label", context.getClass().getSimpleName() + labelSubfix, "ecommerce", DataLayer.mapOf(
                    "currencyCode", context.getPreferenceManager().getStringValue("currency", "USD"),
                    "add", DataLayer.mapOf(
                            "prods", DataLayer.listOf(
                                    DataLayer.mapOf(
                                            "name", productModel.getProdName(),
                                            "id", productModel.getPartNumber() == null ? null : productModel.getPartNumber().replace("-", ""),
                                            "price", Utils.formatPriceStringWithOnlyNumbersAndDecimal(productModel.getListPrice()),
                                            "quantity", productModel.getQuantity())))));
            pushingToDataLayerAndClearing(context, updateProductImpressions, "addToCart");
            FirebaseUtil.pushAddToCartEvent(context,productModel);

        } catch (Exception e) {
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushAddToCartEventToGoogleTagManager",
                    e.getMessage());
        }
    }

    public static void pushAddToWishListEventToGoogleTagManager(BaseActivity context, ProductModelInterface product, String from) {
        try {
            // The wishlist push carries only a label, with from appended when it is non-null; no
            // product fields are sent.
            String label = context.getClass().getSimpleName();
            if(from != null)
                label += from;
            Map<String, Object> updateProductImpressions = DataLayer.mapOf(
                    "label", label);
            pushingToDataLayerAndClearing(context, updateProductImpressions, "addToWishList");

        } catch (Exception e) {
            Utils.setLog(BaseActivity.class.getSimpleName(), "pushAddToWishListEventToGoogleTagManager",
                e.getMessage());
        }
    }

}
