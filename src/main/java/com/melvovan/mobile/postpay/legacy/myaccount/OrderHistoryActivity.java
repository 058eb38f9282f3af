/*
 * Shows the order history screen in one of two modes, chosen from the launching intent. When the
 * extras carry a "kw" string, it opens a search fragment for that keyword and returns early.
 * Otherwise it builds a swipeable pager of order history pages with tabs and logs a screen-view
 * analytics event. The status constants and the source-only OrderStatus annotation declare integer
 * codes for order states.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.postpay.legacy.myaccount.orderhistory.view.OrderHistoryPagerAdapter;
import com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistorySearchFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderHistoryActivity extends BaseToolBarActivity {

    public static final int ORDER_STATUS_SHIPPED = 0;

    public static final int ORDER_STATUS_CANCELLED = 1;

    public static final int ORDER_STATUS_PENDING = 2;

    public static final int ORDER_STATUS_WAITING_PAYMENT = 3;

    public static final int ORDER_STATUS_PROCESSING = 99;

    public static final int ORDER_STATUS_ALL = 1337;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {
    }

    /**
     * Builds the launching intent with a navigation root id pointing at the my-account
     * destination. It sets no "kw" extra, so unless the caller adds one the activity shows the
     * tabbed pager.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OrderHistoryActivity.class);
        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolBarTitle(getString(R.string.order_history));
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras. Both that case and a bundle
        // without "kw" fall through to the tabbed view below.
        if (bundle != null) {
            String keyword = bundle.getString("kw");
            if (keyword != null) {
                OrderHistorySearchFragment orderHistorySearchFragment = new OrderHistorySearchFragment();

                Bundle args = new Bundle();
                // The keyword is passed to the fragment under the key "keyword", not "kw".
                args.putString("keyword", keyword);
                orderHistorySearchFragment.setArguments(args);

                openFragment(orderHistorySearchFragment, "orderhistorysearch");
                ActionBar ab = getSupportActionBar();
                if (ab != null) {
                    ab.collapseActionView();
                }
                // Returning here skips the pager, the tabs and the screen-view event, so a keyword
                // search logs none of them.
                return;
            }
        }
        //Create tabs
        // Create an adapter that knows which fragment should be shown on each page
        OrderHistoryPagerAdapter adapter =
                new OrderHistoryPagerAdapter(getSupportFragmentManager(), this);

        // Find the view pager that will allow the user to swipe between fragments
        ViewPager viewPager = addSwipeableViewPager();
        // Keeps up to four pages on each side of the current one alive, so moving between nearby
        // tabs doesn't recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);

        // The adapter must already be set, since the tab layout takes its tabs and titles from the
        // pager's adapter.
        getTabLayout().setupWithViewPager(viewPager);
        showTabLayout();

        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getOrderHistoryEventParams())
                .build());
    }

    @Override
    public String getTrackingEventName() {
        return "orderhistory";
    }
}
