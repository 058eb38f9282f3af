/*
 * Shows one status's order history as a paged list. Each request passes mStatusType and asks the
 * secure account API for PAGE_SIZE orders of page m_nPage, and every successful page is appended
 * to mOrderModels, which the adapter displays. resetAllFields restarts from page 1 with a new list
 * and adapter. Pull-to-refresh and a successful return from the details screen also clear cached
 * order-history rows before refetching. Scrolling near the end requests the next page, with
 * m_bScrollLock blocking further scroll-triggered requests until a reply arrives, and replies for
 * a list that has since been replaced are ignored.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.OrderHistoryListingItemModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.OrderHistoryListingModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.views.customview.legacy.OrderHistoryAdapter;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistoryFragment extends BaseFragment {

    /**
     * Argument key holding the status value sent with every listing request.
     */
    static final String EXTRA_STATUS_TYPE = "extra orderhistory status";

    /**
     * Number of orders asked for per page.
     */
    static final int PAGE_SIZE = 10;

    /**
     * Request code whose RESULT_OK reply makes onActivityResult reload the list from page 1.
     */
    public static final int REQUEST_ORDER_DETAILS = 1;

    private int mStatusType;

    /**
     * m_nPage is the last page requested, counted from 1, and m_nPageCount is the page count the
     * server last reported; scroll paging stops once they are equal.
     */
    private int m_nPage = 1;
    private int m_nPageCount = 1;
    /**
     * True while a scroll-triggered page request is pending, so later scroll events return early.
     */
    private boolean m_bScrollLock = false;

    /**
     * Backing list shared with m_adapter; its object identity also tells a reply which reset it
     * belongs to.
     */
    private List<OrderHistoryListingItemModel> mOrderModels;
    private OrderHistoryAdapter            m_adapter = null;

    @BindView(R.id.list_orderlist)
    RecyclerViewWithEmptyView mOrderList;

    @BindView(R.id.order_history_empty_view)
    View mOrderListEmptyView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    public OrderHistoryFragment() {

    }

    /**
     * Stores the status in the fragment's arguments, where onCreateView reads it back.
     */
    public static OrderHistoryFragment newInstance(int statusType) {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_STATUS_TYPE, statusType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_order_history, container, false);
        bindView(rootView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // 1337 is used when the key is absent; with no arguments at all mStatusType stays 0.
            mStatusType = bundle.getInt(EXTRA_STATUS_TYPE, 1337);
        }

        mOrderList.setEmptyView(mOrderListEmptyView);
        // The visible count is last minus first position, one less than the rows shown. Example:
        // rows 4 to 9 give 5, and with 15 items 4 + 5 = 9 meets 15 - 6, so page 2 is requested if
        // more than one page was reported.
        mOrderList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int visibleItemCount         = layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition;
                    int totalItemCount           = layoutManager.getItemCount();
                    orderHistoryList_OnScroll(firstVisibleItemPosition, visibleItemCount, totalItemCount);
                }
            }
        });
        ViewCompat.setNestedScrollingEnabled(mOrderList, true);

        // Restarts from page 1 and discards cached order-history rows before refetching; the new
        // list makes any reply still pending be dropped.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                resetAllFields();
                BaseActivity baseActivity = (BaseActivity) getContext();
                if (baseActivity != null) {
                    baseActivity.getDataBaseHelper().deleteByType(Constants.DataBaseType.ORDER_HISTORY.ordinal());
                }
                getOrderHistory();
            }
        });

        // Creates the list and adapter before onViewCreated sends the first request, whose reply
        // appends to them.
        resetAllFields();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        getOrderHistory();
        // The spinner is cleared by the first reply that matches the current list.
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ORDER_DETAILS && resultCode == Activity.RESULT_OK) {
            resetAllFields();
            BaseActivity baseActivity = (BaseActivity) getContext();
            if (baseActivity != null) {
                baseActivity.getDataBaseHelper().deleteByType(Constants.DataBaseType.ORDER_HISTORY.ordinal());
            }
            getOrderHistory();
        }
    }

    private void getOrderHistory() {
        if (!isAdded()) {
            return;
        }

        getBaseActivity().showLoadingBar();
        // Captured so the reply can tell whether resetAllFields has since replaced the list.
        final List<OrderHistoryListingItemModel> requestModels = mOrderModels;

        getApiManager().getSecureMyAccountApi().getOrderHistoryListing(MelvoVanAccountManager.getAuthorizationHeader(), m_nPage, PAGE_SIZE, mStatusType)
                .enqueue(new BaseCallback<OrderHistoryListingModel>(getBaseActivity()) {
                    @Override
                    public void onResponse(Call<OrderHistoryListingModel> call, Response<OrderHistoryListingModel> response) {
                        if (!isAdded()) {
                            return;
                        }

                        super.onResponse(call, response);

                        // Identity check: a reply for a replaced list returns before it can change
                        // the page counters, the lock or the new list.
                        if (requestModels != mOrderModels) {
                            return;
                        }

                        swipeContainer.setRefreshing(false);

                        if (response.isSuccessful()) {
                            handleGetOrderHistoryList(response.body());
                        } else {
                            // A failed next page undoes the increment made in
                            // orderHistoryList_OnScroll so scrolling retries the same page; page 1
                            // is never decremented.
                            if (m_nPage > 1) {
                                m_nPage--;
                            }
                            m_bScrollLock = false;
                        }
                    }
                });
    }

    private void handleGetOrderHistoryList(OrderHistoryListingModel model) {
        if (!isAdded()) {
            return;
        }

        // A response for a list replaced by resetAllFields is dropped in onResponse before
        // reaching here.
        if (mOrderModels == null || model == null || m_adapter == null) {
            return;
        }

        // A missing page count counts as a single page, which stops further scroll loading.
        if (model.getPageCount() == null) {
            m_nPageCount = 1;
        } else {
            m_nPageCount = model.getPageCount().intValue();
        }

        List<OrderHistoryListingItemModel> orderList = model.getOrderList();
        // A null or empty page adds nothing, but the adapter is still notified.
        if (!CollectionUtils.isEmpty(orderList)) {
            mOrderModels.addAll(orderList);
        }
        m_adapter.notifyDataSetChanged();
        // Unlocks paging after a page is merged; a failed request is unlocked in onResponse.
        m_bScrollLock = false;
    }

    public void resetAllFields() {
        m_nPage = 1;
        m_nPageCount = 1;
        mOrderModels = new ArrayList<OrderHistoryListingItemModel>();
        // The adapter is built over mOrderModels, so later addAll calls appear after
        // notifyDataSetChanged.
        m_adapter = new OrderHistoryAdapter(getBaseActivity(), this, mOrderModels);

        mOrderList.setAdapter(m_adapter);
        mOrderList.setIsInitialLoad(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // A new layout manager is set on every reset, along with the new adapter.
        mOrderList.setLayoutManager(manager);
        // The divider decoration is added only once to the same RecyclerView.
        if (mOrderList.getItemDecorationCount() == 0) {
            mOrderList.addItemDecoration(new DividerItemDecoration(mOrderList.getContext(), manager.getOrientation()));
        }

        m_bScrollLock = false;
    }

    /**
     * Fires only when more pages remain and the last visible rows reach the final six items; with
     * totalItemCount 0 it never requests.
     */
    private void orderHistoryList_OnScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (m_bScrollLock) {
            return;
        }

        // load the next page once the user is within 6 items of the end
        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 6)) {
            if (m_nPage < m_nPageCount) {
                // The lock is set before the request so scroll events during it return early.
                m_bScrollLock = true;
                m_nPage++;
                getOrderHistory();
            }
        }
    }

}
