/*
 * Shows a finished order's receipt by hosting a receipt fragment built from the launching intent,
 * and routes toolbar actions to it. getLaunchIntent packs the order number and an optional basket
 * URL into extras, and onCreate hands that whole intent to the fragment factory. The same fragment
 * is kept in mShare as the share handler, so the share menu item forwards its clicks to it. The
 * search expand and collapse hooks hide the share item and then show it again.
 */
package com.melvovan.mobile.postpay.orderreceipt.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.content.catalog.newhome.ShopActivity;

public class OrderReceiptActivity extends BaseToolBarActivity {

    public static Intent getLaunchIntent(Context context, String orderNumber, String basketUrl) {
        Intent intent = new Intent(context, OrderReceiptActivity.class);
        intent.putExtra("orderNumber", orderNumber);

        // A null basket URL is left out entirely, so the extra is absent rather than present with
        // a null value.
        if (basketUrl != null) {
            intent.putExtra("basketUrl", basketUrl);
        }

        return intent;
    }

    @Override
    public String getTrackingEventName() {
        return "orderreceipt";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideBottomNavBar();

        setHomeEnabled();
        adjustFabBottomMargin();

        Fragment orderReceiptFragment = OrderReceiptFragment.Companion.newInstance(getIntent());

        setToolBarTitle(getString(R.string.order_receipt));

        // The fragment must implement MenuActionView, or this cast throws ClassCastException when
        // the screen opens.
        mShare = (MenuActionView) orderReceiptFragment;

        openFragment(orderReceiptFragment, "orderReceipt");

        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                                                     .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                                                     .withBundle(AnalyticsBundleFactory.getOrderConfirmationEventParams())
                                                     .build());
    }

    // Back leads to the shop home screen.
    @Override
    public void onBackPressed() {
        // The extra names the home destination as the navigation root, and super.onBackPressed is
        // never called.
        startActivity(new Intent(this, ShopActivity.class)
                              .putExtra("navigation_task_root_id", R.id.home_dest));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, using the bottom-bar up handling, and it is consumed
        // by returning true; every other item goes to the base class.
        switch (item.getItemId()) {

            case android.R.id.home:
                handleUpArrowBottomBar();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean res = super.onCreateOptionsMenu(menu);

        showShareButton();
        // The base menu must contain action_cart, since a null result here would throw on
        // setVisible.
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        cartItem.setVisible(false);

        MenuItem shareButton = getShareButton();
        if (shareButton != null) {
            // Returning true marks the click as handled once the fragment has run its share
            // action.
            shareButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    mShare.onShareClick();
                    return true;
                }
            });
        }

        return res;
    }

    @Override
    public boolean handleSearchMenuItemExpand(Menu menu) {
        super.handleSearchMenuItemExpand(menu);

        // The share item must exist here, because unlike onCreateOptionsMenu this does not check
        // for null.
        getShareButton().setVisible(false);

        return true;
    }

    @Override
    public boolean handleSearchMenuItemCollapse(Menu menu) {
        super.handleSearchMenuItemCollapse(menu);

        getShareButton().setVisible(true);

        return true;
    }

    public void setHomeEnabled() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Holds the receipt fragment itself, assigned in onCreate.
     */
    MenuActionView mShare;
}
