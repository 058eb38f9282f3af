/*
 * Sends Firebase Analytics events of two kinds. Product events (add to cart, add to wishlist, view
 * item) share one bundle builder that fills in name, id, currency, price and quantity. The banner,
 * sort, homepage and widget helpers each log a custom event whose only parameter is a "label"
 * string. AnalyticUtil calls the product helpers alongside its Tag Manager pushes. The product
 * helpers do nothing for a null product, while the label helpers pass the label through unchecked.
 */
package com.melvovan.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.models.ProductModelInterface;

public class FirebaseUtil {

    private static final String TAG = "FirebaseUtil";

    /**
     * Names longer than this are cut to their first 36 characters in the item-name parameter.
     */
    private static final int MAXIMUM_PRODUCT_NAME_LENGTH = 36;

    public static void pushAddToCartEvent(Context context, ProductModelInterface productModel) {
        // Exceptions from the bundle builder, such as an unparseable price, are not caught here
        // and propagate to the caller; AnalyticUtil makes its call inside a try block.
        if (productModel != null && FirebaseAnalytics.getInstance(context) != null) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, getProductModelBundle(context,productModel));

        }
    }

    public static void pushAddToWishListEvent(Context context, ProductModelInterface product, String from) {
        if (product != null && FirebaseAnalytics.getInstance(context) != null) {
            Bundle params = getProductModelBundle(context,product);
            // from is optional and adds a "from" parameter only when it is non-null.
            if(from != null) {
                params.putString("from", from);
            }
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params);
        }
    }

    /**
     * Logs a VIEW_ITEM event for one product. AnalyticUtil calls this once per entry of a product
     * list.
     */
    public static void pushProductListImpressionEventToGoogleTagManager(Context context, ProductModelInterface product) {

        if(product != null && FirebaseAnalytics.getInstance(context) != null) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, getProductModelBundle(context, product));
        }

    }

    public static void pushCategoryBannerClicked(Context context, String cid) {
        Bundle params = new Bundle();
        params.putString("label", cid);
        FirebaseAnalytics.getInstance(context).logEvent("catBannerClk", params);
    }

    public static void pushProductBannerClicked(Context context, String pid) {
        Bundle params = new Bundle();
        params.putString("label", pid);
        FirebaseAnalytics.getInstance(context).logEvent("prodBannerClk", params);
    }

    public static void pushUrlBannerClicked(Context context, String url) {
        Bundle params = new Bundle();
        params.putString("label",url);
        FirebaseAnalytics.getInstance(context).logEvent("homeUrlBannerClk",params);
    }


    public static void pushSortApply(Context context, String sortDisplayName) {
        Bundle params = new Bundle();
        params.putString("label",sortDisplayName);
        FirebaseAnalytics.getInstance(context).logEvent("sortApply",params);
    }

    public static void pushHomepageIconClick(Context context, String iconLabel) {
        Bundle params = new Bundle();
        params.putString("label",iconLabel);
        FirebaseAnalytics.getInstance(context).logEvent("homepageIconClk",params);
    }

    public static void pushHomepageTabClick(Context context, String iconLabel) {
        // This helper and the next two also write a debug log line before sending.
        Log.d(TAG,"pushHomepageTabClick "+iconLabel);
        Bundle params = new Bundle();
        params.putString("label",iconLabel);
        FirebaseAnalytics.getInstance(context).logEvent("homepageTabClk",params);
    }

    public static void pushHomepageChipsClick(Context context, String chipName) {
        Log.d(TAG,"PushHOmePageChipsClick "+chipName);
        Bundle params = new Bundle();
        params.putString("label",chipName);
        FirebaseAnalytics.getInstance(context).logEvent("homepageChipClk", params);
    }

    public static void pushDailyDealClick(Context context, String pid) {
        Log.d(TAG,"DailyDeal "+pid);
        Bundle params = new Bundle();
        params.putString("label",pid);
        FirebaseAnalytics.getInstance(context).logEvent("homepageDDClk", params);
    }

    public static void pushWidgetClick(Context context, String action) {
        Bundle params = new Bundle();
        params.putString("label",action);
        FirebaseAnalytics.getInstance(context).logEvent("widgetClk", params);
    }

    public static void pushHomepageItemClick(Context context, String from) {
        Bundle params = new Bundle();
        params.putString("label", from);
        FirebaseAnalytics.getInstance(context).logEvent("homeItemClk", params);
    }

    public static void pushEventToFirebaseAnalyticForNull(Context context, String event) {

        // The event is logged with no parameters at all.
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    /**
     * Precondition: the product name must be non-null, and the chosen price must parse as a double
     * after formatting; otherwise this throws.
     */
    private static Bundle getProductModelBundle(Context context, ProductModelInterface productModel){
        Bundle params = new Bundle();
        String productName = productModel.getProdName();
        // Truncation example: a 50-character name keeps characters 0 to 35, while a 20-character
        // name is kept whole.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME , productModel.getProdName().substring(0, productName.length() > MAXIMUM_PRODUCT_NAME_LENGTH ? MAXIMUM_PRODUCT_NAME_LENGTH : productName.length()));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productModel.getPid());
        // Currency comes from the PreferenceManager singleton rather than the passed context,
        // defaulting to USD.
        params.putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().getStringValue("currency", "USD"));
        // The discounted price wins whenever it is non-null and non-empty; otherwise the list
        // price is used.
        if (productModel.getDiscountedPrice() == null || productModel.getDiscountedPrice().isEmpty())
            params.putDouble(FirebaseAnalytics.Param.PRICE,  Double.parseDouble(Utils.formatPriceStringWithOnlyNumbersAndDecimal(productModel.getListPrice())));
        else
            params.putDouble(FirebaseAnalytics.Param.PRICE,  Double.parseDouble(Utils.formatPriceStringWithOnlyNumbersAndDecimal(productModel.getDiscountedPrice())));

        // Quantity is optional. It is added as a long only when present, and a non-numeric value
        // throws NumberFormatException.
        if(productModel.getQuantity() != null && !productModel.getQuantity().isEmpty()){

            params.putLong(FirebaseAnalytics.Param.QUANTITY, Long.parseLong(productModel.getQuantity()));
        }
        return params;
    }


}
