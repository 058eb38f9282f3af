/*
 * Shows one order's details by hosting an order detail fragment and handling the click callbacks
 * that come from that fragment's views. Each handler reads its data from tags set on the clicked
 * view, such as product id, name, price, order number, tracking number or a URL. It then opens the
 * review, return (RMA), package tracking or web view screens, or adds the product to the cart. The
 * RMA screen is started for result with request code 69, and when it returns RESULT_OK the
 * fragment fetches the order detail again. Product rows and shipping-method rows are changed
 * around the base class's handling so they show a read-only quantity and an overflow menu, and a
 * shipping method cannot be clicked.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.RegionUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.reviewkt.WriteReviewActivity;
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.Addr;
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view.OrderTrackingActivity;
import com.melvovan.mobile.postpay.rma.RmaActivity;
import com.melvovan.mobile.prepay.cart.Module;

public class OrderDetailActivity extends BaseBackArrowToolBarActivity {

    /**
     * Set in onCreate; the RMA click handler and onActivityResult both check it for null before
     * using it.
     */
    public OrderDetailFragment detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getString(R.string.order_detail));

        // A new fragment is made on every onCreate and gets the launching intent's extras as its
        // arguments, so it reads the same keys the caller put on the intent.
        detailFragment = new OrderDetailFragment();
        Bundle extras = getIntent().getExtras();
        detailFragment.setArguments(extras);

        openFragment(detailFragment, "orderdetail");
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(AnalyticsBundleFactory.getOrderDetailEventParams()).build());
    }

    @Override
    protected void setInitialStatePanel() {
        setPanelDependingOnState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the request code that rma_OnClick passes to startActivityForResult. Only a
        // successful return from that screen makes the fragment reload the order detail.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            if (detailFragment != null) {
                detailFragment.getOrderDetail();
            }
        }
    }

    @Override
    public void addProductToList(View v, LinearLayout prodContainer) {
        // These changes run before super adds the row, so each product row shows the overflow menu
        // and a plain quantity label instead of the quantity picker and remove button.
        v.findViewById(R.id.overflow_menu).setVisibility(View.VISIBLE);

        v.findViewById(R.id.remove_prod_btn).setVisibility(View.GONE);
        v.findViewById(R.id.prod_qty).setVisibility(View.VISIBLE);

        v.findViewById(R.id.prod_qty_picker).setVisibility(View.GONE);
        v.findViewById(R.id.qty_label).setVisibility(View.VISIBLE);

        super.addProductToList(v, prodContainer);
    }

    public void writeReview_OnClick(View v) {
        if (null == v) return;
        // The product id is read from the view's prod_id tag and passed to the review screen with
        // the source label s_orderdetail; LoginUtil launches it as a secure activity.
        String productId = v.getTag(R.id.prod_id).toString();
        LoginUtil.launchSecureActivity(this, WriteReviewActivity.Companion.newIntent(this, productId, null, "s_orderdetail"));
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void rma_OnClick(View v) {
        // Without a fragment or an order number the click does nothing, with no message to the
        // user.
        if (null != detailFragment && null != detailFragment.getOrderNumber()) {
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_RMA_CLICK).build());
            Intent gotoRmaIntent = new Intent(this, RmaActivity.class);
            Bundle arguments = new Bundle();
            arguments.putString("orderNumber", detailFragment.getOrderNumber());
            arguments.putInt("region", detailFragment.getRegion());
            // The address keys are added only when a shipping address exists. Otherwise the RMA
            // screen gets only the order number, region and canRmaWholeOrder.
            Addr shippingAddress = detailFragment.getShippingAddress();
            if(null != shippingAddress){
                arguments.putString("firstName", shippingAddress.getFirstName());
                arguments.putString("lastName", shippingAddress.getLastName());
                arguments.putString("addr1", shippingAddress.getAddr1());
                arguments.putString("addr2", shippingAddress.getAddr2());
                arguments.putString("addr3", shippingAddress.getAddr3());
                arguments.putString("city", shippingAddress.getCity());
                arguments.putString("regionName", shippingAddress.getRegion());
                arguments.putString("postalCode", shippingAddress.getPostalCode());
                // Despite its key, countryCode holds the country name that RegionUtil resolves
                // from the address's country code.
                arguments.putString("countryCode",RegionUtil.getCountryNameWithCountryCode(OrderDetailActivity.this, shippingAddress.getCountryCode()));
            }
            arguments.putBoolean("canRmaWholeOrder", detailFragment.canCreateWholeOrderRMA());
            gotoRmaIntent.putExtras(arguments);
            startActivityForResult(gotoRmaIntent, 69);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void trackingNumber_OnClick(View v) {
        if (null == v) return;
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_TRACKPACKAGE).build());
        String orderId = v.getTag(R.id.order_number).toString();
        String trackingNumber = v.getTag(R.id.tracking_number).toString();
        // A null or empty order number or tracking number shows a "not available" toast instead of
        // opening the tracking screen.
        if (StringUtil.isNullOrEmpty(orderId) || StringUtil.isNullOrEmpty(trackingNumber)) {
            super.showToastMessage(getString(R.string.not_available));
        } else {
            Intent intent = OrderTrackingActivity.getLaunchIntent(this, orderId, trackingNumber, "from_detail_old");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void overflow_onClick(View v) {
        try {
            // The popup is anchored to the tapped view, and that same view is passed to every menu
            // action, so its tags feed the cart, review and compare handlers.
            PopupMenu popupMenu = new PopupMenu(this, v);
            popupMenu.getMenuInflater().inflate(R.menu.product_order_detail_menu, popupMenu.getMenu());
            // The add_to_cart item is shown or hidden from the can_add_to_cart tag only when that
            // tag is a Boolean. With any other tag, the item keeps the visibility set in the menu
            // resource.
            if (v != null && v.getTag(R.id.can_add_to_cart) instanceof Boolean) {
                Boolean canAddToCart = (Boolean) v.getTag(R.id.can_add_to_cart);
                if (canAddToCart != null) {
                    MenuItem menuItem = popupMenu.getMenu().findItem(R.id.add_to_cart);
                    menuItem.setVisible(canAddToCart);
                }
            }
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    try {
                        switch (item.getItemId()) {
                            case R.id.add_to_cart:
                                addToCart_OnClick(v);
                                break;
                            case R.id.write_review:
                                writeReview_OnClick(v);
                                break;
                            case R.id.compare:
                                if (v != null && v.getTag(R.id.prod_id) != null) {
                                    String prodId = v.getTag(R.id.prod_id).toString();
                                    addToCompareBase(prodId);
                                }
                                break;

                            default:
                                // Items not handled here return false, so the click is left
                                // unconsumed.
                                return false;
                        }
                        return true;
                    } catch (Exception ex) {
                        // Errors from a menu action are logged and swallowed; the click is
                        // reported as not handled.
                        Utils.setLog("EditCartActivity", "onMenuItemClick", ex.toString());
                        return false;
                    }
                }
            });

            popupMenu.show();
            // The shown popup is handed to the base class through setOverflowPopup.
            super.setOverflowPopup(popupMenu);
        } catch (Exception ex) {
            Utils.setLog("EditCartActivity", "overflow_onClick", ex.toString());
        }
    }

    public void addToCart_OnClick(View v) {
        if (null == v || null == v.getTag(R.id.prod_id)) return;
        try {
            // The quantity is always "1". The name, discounted price, part number and image URL
            // tags are passed on as raw tag objects, and any exception is handled and logged here.
            CartManager.addToCartRequest(this, v.getTag(R.id.prod_id).toString(), "1", v.getTag(R.id.prod_name), v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_part_num), v.getTag(R.id.prod_img_url), Module.OrderDetail);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("OrderDetailActivity", "addToCart_OnClick", e.getMessage());
        }
    }

    public void dutyTaxesFees_OnClick(View v) {
        // The view's untagged value must be a non-empty string; it is used as the URL that the web
        // view opens.
        if (null == v || null == v.getTag() || v.getTag().toString().isEmpty()) return;
        Intent intent = new Intent(this, WebView2Activity.class);
        intent.putExtra("url", v.getTag().toString());
        intent.putExtra("noActionBar", true);
        intent.putExtra("isSlideout", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    @Override
    public void productInfo_OnClick(View view) {
        super.productInfo_OnClick(view);
    }

    @Override
    public String getTrackingEventName() {
        // Returns the fixed name orderdetail, the same string used as the fragment tag in
        // onCreate.
        return "orderdetail";
    }

    @Override
    public void addShipMethodToList(LinearLayout shipMethodList, View shipMethodView) {
        super.addShipMethodToList(shipMethodList, shipMethodView);
        try {
            // After super adds the row, the shipping method is made non-clickable and its
            // ship_method_order_detail element is hidden. Any failure is only logged.
            shipMethodView.setClickable(false);
            shipMethodView.findViewById(R.id.ship_method_order_detail).setVisibility(View.GONE);
        } catch (Exception ex) {
            Utils.setLog("OrderDetailActivity", "addShipMethodToList", ex.getMessage());
        }
    }
}
