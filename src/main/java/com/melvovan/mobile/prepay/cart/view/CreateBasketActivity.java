/*
 * Hosts the create-basket screen. onCreate sets the toolbar title from the launching intent's data
 * URI, logs a wish-list open event for wish-list paths, and opens a CreateBasketFragment built
 * from the intent. The fragment is kept in a field so that addToCart_OnClick can forward clicks to
 * it.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.prepay.cart.fragments.CreateBasket.BaseCreateBasketFragment;
import com.melvovan.mobile.prepay.mylist.WishListEventUtilKt;
import com.melvovan.mobile.prepay.mylist.WishListInteractionType;

public class CreateBasketActivity extends BaseToolBarActivity {

    private BaseCreateBasketFragment mCreateBasketFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Uri uri = getIntent().getData();
            // A URI with an id query parameter gets the "Shared List" title; no URI, or a URI
            // without an id, gets the create-basket string resource.
            if (uri == null || uri.getQueryParameter("id") == null) {
                setToolBarTitle(getString(com.melvovan.mobile.prepay.R.string.ids_ttl_create_basket));
            } else {
                setToolBarTitle("Shared List");
            }
            if (uri != null && uri.getPath() != null) {
                // Only paths containing /ugc/wishlist log the OPEN event, and the remaining
                // arguments are passed as null, false and null.
                if (uri.getPath().contains("/ugc/wishlist")) {
                    WishListEventUtilKt.logWishListActionEvent(WishListInteractionType.OPEN.name(),
                            null,
                            false, null);
                }
            }
            CreateBasketFragment fragment = CreateBasketFragment.newInstance(getIntent());
            // Stored so that addToCart_OnClick can reach the fragment after it has been opened.
            mCreateBasketFragment = fragment;
            openFragment(fragment, fragment.getClass().getSimpleName());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout");
        }
    }

    public void addToCart_OnClick(View v) {
        try {
            // Delegates to the fragment created in onCreate.
            mCreateBasketFragment.addToCart_OnClick(v);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addToCart_OnClick", e, "Checkout");
        }
    }

    @Override
    public String getTrackingEventName() {
        // The fixed name this screen reports for tracking.
        return "createbasket";
    }
}
