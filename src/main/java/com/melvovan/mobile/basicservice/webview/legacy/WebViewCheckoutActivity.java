/*
 * Hosts a checkout payment page in a WebView2Activity subclass and returns the user to an order
 * detail screen when leaving. onCreate stores the order number from the launch intent and logs an
 * entry analytics event. setContentViewInner inflates the view binding, and the overridden getters
 * hand its views to the superclass. Every method catches its own exceptions and passes them to
 * HandleExceptionUtils, so failures are reported rather than thrown to the caller.
 */
package com.melvovan.mobile.basicservice.webview.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.databinding.ActivityWebviewCheckoutBinding;
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.service.MyAccountService;

import org.koin.java.KoinJavaComponent;

public class WebViewCheckoutActivity extends WebView2Activity {
    /**
     * Null when the launch intent has no EXTRA_ORDER_NUMBER extra; onBackPressed uses this to
     * choose between the order detail screen and the default back behaviour.
     */
    private String orderNumber;
    /**
     * Assigned only in setContentViewInner; every view getter below reads through it.
     */
    private ActivityWebviewCheckoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            if (intent != null) {
                // Read only when an intent exists; otherwise orderNumber stays null and back
                // navigation falls through to the superclass.
                orderNumber = intent.getStringExtra("EXTRA_ORDER_NUMBER");
                // Missing extras are stored as null values, so the event is still logged with
                // whatever keys the intent lacks left empty.
                Bundle bundle = new Bundle();
                bundle.putString("payment_method", intent.getStringExtra("paymentType"));
                bundle.putString("container", getClass().getSimpleName());
                bundle.putString("initial_url", intent.getStringExtra("url"));
                bundle.putString("from", intent.getStringExtra("from"));
                AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asName("checkout_payment_ui_enter").withBundle(bundle).build());
            }

            // Called after super.onCreate; if content_main cannot be found, container is null and
            // the deferred contrast adjustment is skipped.
            setupEdgeToEdge2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public void setContentViewInner() {
        try {
            binding = ActivityWebviewCheckoutBinding.inflate(getLayoutInflater());
            View root = binding.getRoot();
            setContentView(root);
            // Must follow the binding assignment, because getToolBar reads the toolbar from
            // binding and would return null before it.
            setSupportActionBar(getToolBar());
            // Runs after binding is assigned, so the overridden view getters return the inflated
            // views instead of null.
            super.initSearchRelatedViews();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setContentViewInner", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    protected void setupEdgeToEdge2() {
        try {
            // EN: Look up the container view and set status/navigation bar paddings accordingly
            // CN: 获取内容容器并根据系统栏边距设置内边距
            final View container = findViewById(com.melvovan.mobile.app.R.id.content_main);

            // EN: Apply top/bottom system bar padding to the container
            // CN: 将系统栏的顶部/底部内边距应用到容器上
            EdgeToEdgeUtils.applyTopBottomPadding(container, container, container, true);

            // EN: Adjust status bar contrast once the container has been posted to
            // CN: 在容器的消息队列中延迟调整状态栏对比度
            if (container != null) {
                container.post(() -> {
                    try {
                        EdgeToEdgeUtils.adjustStatusBarContrast(getWindow(), getResources().getConfiguration());
                    } catch (Exception e) {
                        // This lambda runs later on the UI thread, outside the enclosing try, so
                        // it needs its own catch.
                        HandleExceptionUtils.handleException("lambda$setupEdgeToEdge2$0", e, "com.melvovan.mobile.basicservice.webview.legacy");
                    }
                });
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setupEdgeToEdge2", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public RecyclerView getKeywordRecyclerView() {
        try {
            // If binding is still null, the field access throws NullPointerException, which is
            // caught and turned into a null return; the other getters below behave the same way.
            return binding.appBarCheckout.searchHistoryLayout.keywordList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public RecyclerView getSearchProductRecyclerView() {
        try {
            return binding.appBarCheckout.searchHistoryLayout.productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public TabLayout getTabLayout() {
        try {
            return binding.appBarCheckout.tabs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTabLayout", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public View getSearchBoxTabSeparator() {
        try {
            return binding.appBarCheckout.searchBoxTabSeparator.getRoot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public TabLayout getSearchTabLayout() {
        try {
            return binding.appBarCheckout.searchTabLayout;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchTabLayout", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public Toolbar getToolBar() {
        try {
            return binding.appBarCheckout.toolbar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToolBar", e, "com.melvovan.mobile.basicservice.webview.legacy");
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // With an order number, back leads to that order's details instead of the previous
            // page, and navigateToOrderDetails is passed null so no redirect event is logged.
            if (orderNumber != null) {
                navigateToOrderDetails(null);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBackPressed", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    public void navigateToOrderDetails(String pageName) {
        try {
            // The redirect event is logged only when a page name is given; a null pageName, as
            // from onBackPressed, navigates silently.
            if (pageName != null) {
                Bundle bundle = new Bundle();
                bundle.putString("payment_method", getIntent().getStringExtra("paymentType"));
                bundle.putString("container", getClass().getSimpleName());
                bundle.putString("initial_url", getIntent().getStringExtra("url"));
                bundle.putString("navigate_to", pageName);
                bundle.putString("redirect_to", "order detail");
                bundle.putString("from", getIntent().getStringExtra("from"));
                AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect").withBundle(bundle).build());
            }

            // The service is resolved from Koin at call time, so a missing binding throws here and
            // is caught below without starting any activity.
            MyAccountService myAccountService = KoinJavaComponent.get(MyAccountService.class);
            Intent orderDetailIntent = myAccountService.provideOrderDetailIntent(this, "FROM_WEB_CHECKOUT");
            // Passes the stored order number, which may be null when this method is called
            // directly rather than through onBackPressed.
            orderDetailIntent.putExtra("orderNumber", orderNumber);
            startActivity(orderDetailIntent);
            // Finishing after startActivity removes the checkout page from the back stack, so
            // pressing back on the order detail screen does not return here.
            finish();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("navigateToOrderDetails", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }
}
