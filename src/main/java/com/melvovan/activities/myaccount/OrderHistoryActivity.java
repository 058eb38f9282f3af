package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PeekabooOnScrollListener;
import com.melvovan.customview.OrderHistoryAdapter;
import com.melvovan.models.OrderHistoryModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class OrderHistoryActivity.
 */
public class OrderHistoryActivity extends BaseSideMenuActivity implements
        IAPITaskListener {

    /** The m_n page. */
    private int m_nPage = 1;

    /** The m_n page count. */
    private int m_nPageCount = 1;

    /** The m_b scroll lock. */
    private boolean m_bScrollLock;

    /** The m_listview. */
    private ListView m_listview = null;

    /** The intent can be either from order history list - 0 or order issues - 1 **/
    private ViewFlipper m_vfViewFlipper;
    /**
     * Child indexes of the view flipper: 0 is the order list and 1 is the order picker for order
     * issues.
     */
    public final int ORDER_HISTORY_FLIPPER = 0;
    public final int ORDER_ISSUES_FLIPPER = 1;
    public final int GET_ORDER_HISTORY = 1;

    private String m_sSelectedOrderNumber;

    /** The m_adapter. */
    private OrderHistoryAdapter m_adapter = null;

    /**
     * Raw order objects from the loaded pages, kept so an order's product list can be passed to
     * the detail screen.
     */
    private ArrayList<JSONObject> mJsonList;

    /*
     * (non-Javadoc)
     * 
     * @see com.melvovan.activities.base.BaseSideMenuActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_history);
        super.onCreate(savedInstanceState);
        m_vfViewFlipper = ((ViewFlipper) findViewById(R.id.orderHistory_vf));

        Bundle extras = getIntent().getExtras();
        // Launched from order issues, the screen becomes a single-choice picker and may preselect
        // the order it was given.
        if (extras != null && extras.getBoolean("fromOrderIssues")) {
            m_vfViewFlipper.setDisplayedChild(ORDER_ISSUES_FLIPPER);
            m_sSelectedOrderNumber = extras.getString("orderNumber", null);

            m_listview = (ListView) findViewById(R.id.order_history_list_issues);
            m_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view,
                        int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                        int visibleItemCount, int totalItemCount) {
                    orderHistoryList_OnScroll(view, firstVisibleItem,
                            visibleItemCount, totalItemCount);

                }
            });
        } else {
            ((TextView) findViewById(R.id.actionbar_title))
                    .setText(getString(R.string.order_history));
            // set the image on the toggle button
            ((ImageView) findViewById(R.id.switch_view_icon))
                    .setBackgroundResource(R.drawable.order_history_product_view);

            m_listview = (ListView) findViewById(R.id.order_history_list);
            // add the peekaboo menu to this page
            LinearLayout peekabooMenu = (LinearLayout) findViewById(R.id.peekaboo_order_history_menu);
            // In the normal list the peekaboo listener keeps its own scroll handling and also
            // triggers paging.
            m_listview.setOnScrollListener(new PeekabooOnScrollListener(
                    peekabooMenu, m_listview) {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                        int visibleItemCount, int totalItemCount) {

                    super.onScroll(view, firstVisibleItem, visibleItemCount,
                            totalItemCount);

                    orderHistoryList_OnScroll(view, firstVisibleItem,
                            visibleItemCount, totalItemCount);

                }
            });
        }

        SwipeRefreshLayout swipeRefreshLayout; 
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAllFields();
                // Pull to refresh removes cached order history before reloading, so page one is
                // fetched again and not served from the cache.
                getDataBaseHelper().deleteByType(Constants.DataBaseType.ORDER_HISTORY.ordinal());
                getOrderHistory();

                // The spinner stops at once; the request overlay shows the load that follows.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Paging fields are reset before the first request so it always asks for page one.
        resetAllFields();
        getOrderHistory();
    }

    /**
     * Requests the current page of the order history.
     */
    private void getOrderHistory() {
        // The page number goes in the p query parameter; the same URL form is used to check the
        // cache.
        APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null,
                Constants.CallBack.BASE, GET_ORDER_HISTORY,
                Paths.getOrderHistoryUrl(this) + "?p="
                        + Integer.toString(m_nPage));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.melvovan.tasks.IAPITaskListener#apiResponse(java.lang.String, int, int, boolean)
     */
    @Override
    public void apiResponse(String jsonResult, int responseStatus,
            int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode,
                isCachedResult);
        if (responseStatus == 200) {
            switch (requestCode) {
            case GET_ORDER_HISTORY: {
                try {
                    // Cleared on the first page since a reset, so the orders of every loaded
                    // page can be found for the detail screen.
                    if (mJsonList == null || m_adapter == null) {
                        mJsonList = new ArrayList<>();
                    }
                    
                    JSONObject jsonObj = new JSONObject(jsonResult)
                            .getJSONObject("oh");
                    ArrayList<OrderHistoryModel> order_list = new ArrayList<OrderHistoryModel>();
                    JSONArray jsonArr = new JSONArray(
                            jsonObj.getString("orderList"));
                    int pageSize = jsonObj.getInt("pageSize");
                    int page = jsonObj.getInt("page");
                    
                    // A fresh server page whose URL is cached replaces its earlier cached copy;
                    // e.g. pageSize 10 and page 3 remove up to 10 rows starting at index 20.
                    m_adapter = removeCachedDataFromPaginatedAdapter(m_adapter, isCachedResult, Paths.getOrderHistoryUrl(this) + "?p="
                            + Integer.toString(page), pageSize, page);

                    
                    for (int i = 0; i < jsonArr.length(); i++) {
                        mJsonList.add(jsonArr.getJSONObject(i));
                    }

                    for (int i = 0; i < jsonArr.length(); i++) {
                        OrderHistoryModel order = new OrderHistoryModel(
                                jsonArr.getJSONObject(i));
                        order_list.add(order);
                    }

                    // A null adapter means this is the first page since a reset; later pages are
                    // inserted into the existing adapter.
                    if (m_adapter == null) {
                        m_adapter = new OrderHistoryAdapter(this,
                                R.layout.order_history_item, order_list,
                                m_vfViewFlipper.getDisplayedChild() == 1);
                        m_listview.setAdapter(m_adapter);
                    } else {
                        m_adapter = addNewDataToPaginatedAdapter(m_adapter, order_list, pageSize, page); 
                    }

                    // check if there is an existing order selected, get its id and set it as checked
                    if (m_sSelectedOrderNumber != null
                            && !m_sSelectedOrderNumber.isEmpty()) {
                        // The preselected order is checked again after each page, because an added
                        // page may contain it.
                        m_adapter.setCheckedItem(m_sSelectedOrderNumber);
                        findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
                    }

                    // Unlocking the scroll only after a successful parse allows the next page
                    // request; a failed parse keeps paging locked.
                    m_bScrollLock = false;
                    // The page count from the server bounds how far scrolling can page.
                    m_nPageCount = jsonObj.getInt("pageCount");

                    // check to see if we are in the order listing screen
                    if (m_vfViewFlipper.getDisplayedChild() == 0) {
                        int orderCount = jsonObj.getInt("orderCount");
                        ((TextView) findViewById(R.id.orderCount))
                                .setText(String.format(
                                        getString(R.string.total_orders), Integer.toString(orderCount)));                        
                    }

                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("OrderHistoryActivity", "apiResponse",
                            ex.getMessage());

                }
            }
                break;
            }
        } else if (requestCode == GET_ORDER_HISTORY && m_bScrollLock) {
            // A failed next-page request steps the page back and allows paging again.
            m_bScrollLock = false;
            --m_nPage;
        }
    }

    /**
     * Removes the cached orders of a page from the adapter.
     * 
     * @param adapter
     *            the adapter
     * @param isCachedResult
     *            the is cached result
     * @param apiUrl
     *            the api url
     * @param pageSize
     *            the page size
     * @param pageNumber
     *            the page number
     * @return the order history adapter
     */
    public OrderHistoryAdapter removeCachedDataFromPaginatedAdapter(
            OrderHistoryAdapter adapter, boolean isCachedResult, String apiUrl,
            int pageSize, int pageNumber) {
        try {
            if (adapter != null) {
                if (!isCachedResult) {
                    if (getDataBaseHelper().isUrlCached(apiUrl, null)) {
                        for (int i = 0; i < pageSize; i++) {
                            // Rows are always removed at the page's first index so the following
                            // rows shift into it; the loop stops once the list is shorter than
                            // that index.
                            if (adapter.getCount() > ((pageNumber - 1) * pageSize)) {
                                adapter.remove(adapter
                                        .getItem((pageNumber - 1) * pageSize));
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderHistoryActivity",
                    "removeCachedDataFromPaginatedAdapter", ex.getMessage());
        }

        return adapter;
    }

    /**
     * Inserts the orders of a page into the adapter at the page's position.
     * 
     * @param adapter
     *            the adapter
     * @param itemsToBeAdded
     *            the orders to add
     * @param pageSize
     *            the page size
     * @param pageNumber
     *            the page number
     * 
     * @return adapter
     */
    public OrderHistoryAdapter addNewDataToPaginatedAdapter(
            OrderHistoryAdapter adapter,
            ArrayList<OrderHistoryModel> itemsToBeAdded, int pageSize,
            int pageNumber) {
        try {
            for (int i = 0; i < itemsToBeAdded.size(); i++) {
                // Rows are placed by page offset, so a page arriving after a later one still lands
                // in order; page 2 with size 10 starts at index 10.
                adapter.insert(itemsToBeAdded.get(i),
                        ((pageNumber - 1) * pageSize) + i);
            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderHistoryActivity",
                    "addNewDataToPaginatedAdapter", ex.getMessage());
        }

        return adapter;
    }

    /**
     * Order history list_ on scroll.
     * 
     * @param view
     *            the view
     * @param firstVisibleItem
     *            the first visible item
     * @param visibleItemCount
     *            the visible item count
     * @param totalItemCount
     *            the total item count
     */
    private void orderHistoryList_OnScroll(AbsListView view,
            int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        final int lastItem = firstVisibleItem + visibleItemCount;
        final int bufferForEagerLoading = 10;

        // The next page is requested when the last visible row is within 10 rows of the end, only
        // once per response and only while pages remain.
        if (!m_bScrollLock && totalItemCount > 0
                && lastItem >= totalItemCount - bufferForEagerLoading
                && m_nPage < m_nPageCount) {
            m_bScrollLock = true;
            // The page number rises before the request, so the request asks for the next page.
            ++m_nPage;
            getOrderHistory();
        }
    }

    private JSONArray findListByOrderNumber(String orderNumber) {
        try {
            for (JSONObject jo : mJsonList) {
                // The orders of every loaded page are searched; an order not found returns null
                // and the detail screen gets no product list.
                if (jo.getString("on").equals(orderNumber)) {
                    return jo.getJSONArray("prodList");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Order detail_ on click.
     * 
     * @param v
     *            the view
     */
    public void orderDetail_OnClick(View v) {
        try {
            // In the order list a tap opens the order's details; in the picker it selects the
            // order instead.
            if (m_vfViewFlipper.getDisplayedChild() == ORDER_HISTORY_FLIPPER) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                String orderNumber = v.findViewById(R.id.order_number).getTag().toString();
                intent.putExtra("orderNumber", orderNumber);

                JSONArray jo = findListByOrderNumber(orderNumber);
                if (jo != null) {
                    intent.putExtra("prodList", jo.toString());
                }

                launchSecureActivityByIntent(intent);

            } else {
                // loop through all and mark unselected
                for (int i = 0; i < m_listview.getChildCount(); i++) {

                    ((RadioButton) m_listview.getChildAt(i).findViewById(
                            R.id.radio_btn)).setChecked(false);
                }
                // now set the clicked one as checked
                ((RadioButton) v.findViewById(R.id.radio_btn)).setChecked(true);
                // store the selected order number
                // tag was also added to be able to access this value when in
                // product info listing screen
                m_sSelectedOrderNumber = ((RadioButton) v
                        .findViewById(R.id.radio_btn)).getTag().toString();
                // set the checked item in the adapter so it gets displayed in
                // the listing
                m_adapter.setCheckedItem(m_sSelectedOrderNumber);
                // display the continue button
                findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);

            }
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("OrderHistoryActivity", "orderDetail_OnClick",
                    ex.getMessage());

        }
    }

    /**
     * Switches to the product view of the order history.
     * 
     * @param v
     *            the view
     */
    public void switch_OnClick(View v) {
        launchSecureActivity(OrderHistoryListingActivity.class);
        // This screen finishes so the two views replace each other rather than piling up.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.showToastMessage(getString(R.string.displaying_product_view));
    }

    /**
     * Tracking number_ on click. Asks to open the tracking page outside the
     * app.
     * 
     * @param v
     *            the view
     */
    public void trackingNumber_OnClick(View v) {
        if (v != null) {
            String trackingUrl = v.getTag().toString();

            // make sure that tracking number is valid
            if (trackingUrl != null && !trackingUrl.isEmpty()) {
                super.showCustomNavigateOutOfAppDialog(trackingUrl);
            }
        }
    }

    /**
     * Returns back to the order issues screen with the order number details.
     * 
     * @param v
     *            The view.
     */
    public void continue_OnClick(View v) {
        // Nothing happens until an order has been picked or passed in.
        if (m_sSelectedOrderNumber != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("orderNumber", m_sSelectedOrderNumber);
            setResult(RESULT_OK, returnIntent);

            finish();
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);

        }

    }

    /**
     * Resets the adapter and all the fields for pagination.
     */
    public void resetAllFields() {
        if (m_adapter != null) {
            m_adapter.clear();
        }

        m_nPage = 1;
        m_nPageCount = 1;
        // The adapter is set to null so the next response builds a new one and attaches it to the
        // list.
        m_adapter = null;

        m_bScrollLock = false;
    }
}
