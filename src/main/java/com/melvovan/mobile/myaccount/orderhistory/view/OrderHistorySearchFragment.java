/*
 * Shows a paged list of order-history products that match a search keyword taken from the fragment
 * arguments. onCreateView builds the list and a scroll listener, and onViewCreated requests page 1
 * through callApi. Each successful response passes through handleResponse, which sets the title or
 * the empty view and appends products to mOrderHistoryProductList, the list the inner adapter
 * reads directly. Scrolling near the end requests the next page, guarded by mScrollLock and
 * mIsInitialLoading, and releasePagingLock undoes a page step when a request fails.
 */
package com.melvovan.mobile.myaccount.orderhistory.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.core.models.legacy.OrderHistoryJsonProduct;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearch;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearchProductModel;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearchResult;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.di.MyAccountKoinJavaComponent;
import com.melvovan.mobile.myaccount.network.ApiService;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistorySearchFragment extends HomeFragment {

    /**
     * Passed with every handled exception so that HandleExceptionUtils can tell which module
     * raised it.
     */
    private static final String MODULE_ID = "MyAccount";

    TextView mSearchTitleTextView;
    RecyclerView mOrderHistoryProductRecyclerView;
    ConstraintLayout mOrderHistoryProductEmptyView;
    private LinearLayoutManager mOrderHistoryLinearLayoutManager;
    /**
     * One-based page number sent as the "p" query value; it is incremented before a paging request
     * and decremented again by releasePagingLock if that request fails.
     */
    int mPageInt = 1;
    /**
     * Starts at -1 so that the paging test mPageInt < mPageCountInt stays false until a response
     * has reported the real page count.
     */
    int mPageCountInt = -1;
    private List<ProductModelInterface> mOrderHistoryProductList;
    private OrderHistoryProductAdapter mOrderHistoryProductAdapter;
    /**
     * Stays true until the first successful response, so scroll events during the first load never
     * trigger a second-page request.
     */
    private boolean mIsInitialLoading = true;
    private boolean mScrollLock = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstances) {
        try {
            View rootView = layoutInflater.inflate(R.layout.fragment_order_history_search, viewGroup, false);
            mSearchTitleTextView = rootView.findViewById(R.id.orderhistorysearch_searchtitle_textview);
            mOrderHistoryProductRecyclerView = rootView.findViewById(R.id.orderhistorysearch_productlist_recyclerview);
            mOrderHistoryProductEmptyView = rootView.findViewById(R.id.orderhistorysearch_productlist_empty);

            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    // ADJUST_NOTHING keeps the window from resizing or panning when the soft
                    // keyboard is shown, so this screen's layout stays fixed.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
            }

            mOrderHistoryProductRecyclerView.setNestedScrollingEnabled(true);
            mOrderHistoryLinearLayoutManager = new LinearLayoutManager(getContext());
            mOrderHistoryProductRecyclerView.setLayoutManager(mOrderHistoryLinearLayoutManager);
            // The list must exist before the adapter is attached, because getItemCount and
            // onBindViewHolder read this same field.
            mOrderHistoryProductList = new ArrayList<>();
            mOrderHistoryProductAdapter = new OrderHistoryProductAdapter(getContext());
            mOrderHistoryProductRecyclerView.setAdapter(mOrderHistoryProductAdapter);
            mOrderHistoryProductRecyclerView.canScrollVertically(1);
            mOrderHistoryProductRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        // Runs on every scroll callback, including very small movements; the lock
                        // and the checks inside decide whether a new page is actually fetched.
                        orderHistoryList_OnScroll();
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onScrolled", ex, MODULE_ID);
                    }
                }
            });

            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreateView", ex, MODULE_ID);
            return null;
        }
    }

    /**
     * Requests the next page when the user is near the bottom of the list. For example, with 20
     * products loaded, a last visible index of 18 or more passes the threshold. With a page count
     * of 3, pages 2 and 3 are fetched, and then the test 3 < 3 fails and paging stops.
     */
    private void orderHistoryList_OnScroll(){
        try {
            if (!mScrollLock) {
                int lastVisibleItem = mOrderHistoryLinearLayoutManager.findLastVisibleItemPosition();
                if(!mOrderHistoryProductList.isEmpty() &&
                        (lastVisibleItem >= mOrderHistoryProductList.size() - 2) &&
                        (mPageInt < mPageCountInt) &&
                        !mIsInitialLoading) {
                    // The lock is set before the request goes out so that repeated scroll
                    // callbacks during the same fetch do not request the same page twice.
                    // handleResponse clears it when the response has a body; a failed or
                    // unsuccessful request clears it and steps the page back.
                    mScrollLock = true;
                    mPageInt++;
                    callApi();
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("orderHistoryList_OnScroll", ex, MODULE_ID);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            callApi();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onViewCreated", ex, MODULE_ID);
        }
    }

    /**
     * Sends page mPageInt and, when arguments exist, the "keyword" argument as "kw", with a
     * default of an empty string. The request is asynchronous, so results reach the list only
     * through the callback below.
     */
    private void callApi() {
        try {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("p", Integer.toString(mPageInt));

            Bundle bundle = getArguments();
            if(null != bundle){
                queryMap.put("kw", bundle.getString("keyword", ""));
            }

            // The authorization header is read on every call, so each page request carries the
            // current account credentials.
            MyAccountKoinJavaComponent.get(ApiService.class).getLegacySecureMyAccountApi().getOrderHistorySearchList(MelvoVanAccountManager.getAuthorizationHeader(), queryMap).enqueue(new BaseCallback<OrderHistorySearch>(getBaseActivity()) {
                @Override
                public void onResponse(Call<OrderHistorySearch> call, Response<OrderHistorySearch> response) {
                    try {
                        // Skips all handling once the fragment is no longer attached, because
                        // handleResponse touches views and calls getString, which both need a live
                        // fragment.
                        if(isAdded()) {
                            super.onResponse(call, response);

                            if (response.isSuccessful()) {

                                if (mIsInitialLoading) {
                                    mIsInitialLoading = false;
                                }

                                handleResponse(response);
                            } else {
                                // A non-success HTTP status is treated like a failure, so a paging
                                // step that got no data is undone and the same page can be
                                // requested again.
                                releasePagingLock();
                            }
                        }
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onResponse", ex, MODULE_ID);
                    }
                }

                @Override
                public void onFailure(Call<OrderHistorySearch> call, Throwable t) {
                    try {
                        super.onFailure(call, t);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onFailure", ex, MODULE_ID);
                    }
                    // Runs outside the try so that the page step is undone even if the base
                    // failure handling throws.
                    releasePagingLock();
                }
            });
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("callApi", ex, MODULE_ID);
        }
    }

    /**
     * Acts only if the lock was set by a paging request. A failed initial load never sets the
     * lock, so mPageInt stays at 1 in that case. For example, a failed request for page 3 clears
     * the lock and restores mPageInt to 2.
     */
    private void releasePagingLock() {
        if (mScrollLock) {
            mScrollLock = false;
            mPageInt--;
        }
    }

    /**
     * Appends one page of results to the shared list and refreshes the adapter. A response without
     * a body is ignored entirely.
     */
    private void handleResponse(Response<OrderHistorySearch> response) {
        try {
            if(response != null && response.body() != null) {
                OrderHistorySearchResult orderHistoryList = response.body().getSearchResults();

                // A missing result block means there is nothing to show. The method returns early,
                // which skips the adapter refresh and the lock reset at its end.
                if(orderHistoryList == null && getArguments() != null){
                    setEmptyView(getArguments().getString("keyword"));
                    return;
                }

                if(orderHistoryList != null) {
                    // Updated on each page so that the scroll check always compares against the
                    // most recent count from the server.
                    mPageCountInt = orderHistoryList.getPageCount();
                    // A total of zero switches to the empty view, but the code still goes on to
                    // set the hidden title and add any listed products.
                    if(orderHistoryList.getTotalCount() == 0 && getArguments() != null){
                        setEmptyView(getArguments().getString("keyword"));
                    }
                    mSearchTitleTextView.setText(generateTitle(orderHistoryList.getTotalCount(), orderHistoryList.getKeyWord()));
                    for (OrderHistoryJsonProduct product : orderHistoryList.getProductList()) {
                        mOrderHistoryProductList.add(new OrderHistorySearchProductModel(product));
                    }
                }
                // A full refresh is used instead of a range insert, so every visible row is
                // rebound after each page.
                mOrderHistoryProductAdapter.notifyDataSetChanged();
                mScrollLock = false;
            }
        }catch (Exception ex){
            HandleExceptionUtils.handleException("handleResponse", ex, MODULE_ID);
        }
    }

    /**
     * Hides the title and the list and shows the empty layout, with the searched keyword in quotes
     * on its second line.
     */
    private void setEmptyView(String keywords){
        try {
            mSearchTitleTextView.setVisibility(View.GONE);
            mOrderHistoryProductRecyclerView.setVisibility(View.GONE);
            mOrderHistoryProductEmptyView.setVisibility(View.VISIBLE);
            TextView emptyTextView = mOrderHistoryProductEmptyView.findViewById(R.id.second_line);
            emptyTextView.setText("\"" + keywords + "\"");
        }catch (Exception ex){
            HandleExceptionUtils.handleException("setEmptyView", ex, MODULE_ID);
        }
    }

    /**
     * Builds the header from the results template. {0} becomes the total count, for example 5
     * becomes "5", and {1} is removed. The keyword is then appended in quotes and colored orange
     * when a context is available. Any exception returns null, which setText shows as empty text.
     */
    private CharSequence generateTitle(int iTotalResults, String keyword){
        try {
            Spannable keywordSpannable = new SpannableString(keyword);
            Context context = getContext();
            if (context != null) {
                keywordSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange3)), 0, keywordSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String resultText = getString(R.string.ids_ids_lbl_num_search_results_for);
            resultText = resultText.replace("{0}", Integer.toString(iTotalResults));
            resultText = resultText.replace("{1}", "");
            return TextUtils.concat(resultText, " \"", keywordSpannable, "\"");
        }catch (Exception ex){
            HandleExceptionUtils.handleException("generateTitle", ex, MODULE_ID);
            return null;
        }
    }

    public class OrderHistoryProductAdapter extends RecyclerView.Adapter<OrderHistoryProductAdapter.ViewHolder>{
        final FragmentActivity mBaseActivity;

        public OrderHistoryProductAdapter(Context context){
            // Assumes the context is the hosting FragmentActivity. A failed cast throws inside
            // onCreateView's try, and that method then returns null.
            mBaseActivity = (FragmentActivity)context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                View v = LayoutInflater.from(mBaseActivity).inflate(R.layout.orderhistory_search_product, parent, false);
                return new ViewHolder(v);
            }catch (Exception ex){
                HandleExceptionUtils.handleException("onCreateViewHolder", ex, MODULE_ID);
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            try {
                // Reads the fragment's shared list by position, so the item count and the list
                // contents must only change together with a notify call.
                ProductModelInterface product = mOrderHistoryProductList.get(position);

                viewHolder.mProductNameTextView.setText(product.getProdName());

                // The order-number label resource is used as it is, while the order-date label
                // below gets a colon appended in code; each label is bolded before its value is
                // added.
                CharSequence cSequence = OrderHistorySearchFragment.this.getString(R.string.ids_lbl_order_number_colon);
                Spannable spannable = new SpannableString(cSequence);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mOrderNumberTextView.setText(TextUtils.concat(spannable, " " + product.getOrderNumber()));

                cSequence = OrderHistorySearchFragment.this.getString(R.string.ids_lbl_order_date) + ":";
                Spannable orderDateSpannable = new SpannableString(cSequence);
                orderDateSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, orderDateSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mOrderDateTextView.setText(TextUtils.concat(orderDateSpannable, " " + product.getOrderDate()));

                ImageLoadHolder.instance.loadImageAsDrawable(getContext(),
                        product.getImgUrl(),
                        viewHolder.mProductImageImageView,
                        R.drawable.icon_placeholder_medium,
                        null,
                        null);

                // The product is stored on the button on every bind, so a recycled holder always
                // opens the order it currently shows.
                viewHolder.mViewOrderDetailButton.setTag(product);
            }catch (Exception ex){
                HandleExceptionUtils.handleException("onBindViewHolder", ex, MODULE_ID);
            }
        }

        @Override
        public int getItemCount() {
            try {
                // The count comes straight from the fragment's list, which handleResponse only
                // grows, so earlier pages are never removed.
                return mOrderHistoryProductList.size();
            } catch (Exception ex){
                HandleExceptionUtils.handleException("getItemCount", ex, MODULE_ID);
                return 0;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            ImageView mProductImageImageView;
            TextView mProductNameTextView;
            TextView mOrderNumberTextView;
            TextView mOrderDateTextView;
            LinearLayout mViewOrderDetailButton;

            public ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            /**
             * Logs two analytics events for the item click. It then opens the order detail screen
             * with the product's order number, which it reads from the tag set in
             * onBindViewHolder, and launches that screen through LoginService's secure-launch
             * path.
             */
            public void viewOrderDetail_onClick(View currentView){
                try {
                    AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_ITEM_CLICK)
                            .withBundle(AnalyticsBundleFactory.getClickOrderHistoryItemEventParams())
                            .build()
                    );
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                            .withBundle(AnalyticsBundleFactory.getClickOrderHistoryItemEventParams())
                            .build()
                    );

                    Intent orderDetailIntent = OrderDetailActivityKT.Companion.newIntent(getContext(), "FROM_ORDER_HISTORY");
                    orderDetailIntent.putExtra("orderNumber", ((ProductModelInterface) currentView.getTag()).getOrderNumber());
                    MyAccountKoinJavaComponent.get(LoginService.class).launchSecureActivity(getActivity(),orderDetailIntent);
                }catch (Exception ex){
                    HandleExceptionUtils.handleException("viewOrderDetail_onClick", ex, MODULE_ID);
                }
            }

            private void initView(View itemView){
                try {
                    mProductImageImageView = itemView.findViewById(R.id.orderhistorysearch_productimage_imageview);
                    mProductNameTextView = itemView.findViewById(R.id.orderhistorysearch_productname_textview);
                    mOrderNumberTextView = itemView.findViewById(R.id.orderhistorysearch_ordernumber_textview);
                    mOrderDateTextView = itemView.findViewById(R.id.orderhistorysearch_orderdate_textview);
                    mViewOrderDetailButton = itemView.findViewById(R.id.orderhistorysearch_viewdetail_button);
                    // The listener is attached once for each holder, not on each bind, because the
                    // clicked product is looked up from the tag at click time.
                    mViewOrderDetailButton.setOnClickListener(this::viewOrderDetail_onClick);
                }catch (Exception ex){
                    HandleExceptionUtils.handleException("initView", ex, MODULE_ID);
                }
            }
        }
    }
}
