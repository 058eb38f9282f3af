/*
 * Hosts the basket fragment under a toolbar, sets the screen title and may log a wishlist open
 * event based on the launching link, then forwards add-to-cart clicks to the fragment. Any
 * exception in either path goes to the shared handler with the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.views;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.prepay.carticl.ui.composables.CreateBasketFragment;
import com.melvovan.mobile.prepay.mylist.WishListEventUtilKt;
import com.melvovan.mobile.prepay.mylist.WishListInteractionType;

public class CreateBasketActivity extends BaseToolBarActivity {
    /**
     * Set at the end of onCreate; it stays null if onCreate fails before that point, and
     * addToCart_OnClick then throws into its handler.
     */
    private BaseCreateBasketFragment mCreateBasketFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            Uri appLinkData = getIntent().getData();
            // A link such as ?id=abc gets the Shared List title; a missing link or id falls back
            // to the string resource.
            if(appLinkData != null && appLinkData.getQueryParameter("id") != null){
                setToolBarTitle("Shared List");
            }else{
                setToolBarTitle(getString(com.melvovan.mobile.prepay.R.string.ids_ttl_create_basket));
            }

            // This check is independent of the title, so a path containing /ugc/wishlist logs the
            // event whether or not an id is present.
            if(appLinkData != null && appLinkData.getPath() != null && appLinkData.getPath().contains("/ugc/wishlist")){
                WishListEventUtilKt.logWishListActionEvent(WishListInteractionType.OPEN.name(), null, false, null);
            }

            CreateBasketFragment fragment = CreateBasketFragment.newInstance(getIntent());
            mCreateBasketFragment = fragment;
            openFragment(fragment, fragment.getClass().getSimpleName());
        }
        catch (Exception e){
            HandleExceptionUtils.handleException("onCreate", e, "Checkout");
        }
    }

    public void addToCart_OnClick(View v) {
        try {
            mCreateBasketFragment.addToCart_OnClick(v);
        }
        catch (Exception e){
            HandleExceptionUtils.handleException("addToCart_OnClick", e, "Checkout");
        }
    }

    @Override
    public String getTrackingEventName() {
        return "createbasket";
    }



}
