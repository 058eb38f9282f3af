/*
 * Shows a paged list of order-history products matching a keyword taken from the fragment
 * arguments, with a title giving the total match count. onCreateView builds the list, adapter and
 * scroll listener, and onViewCreated requests page 1. Scrolling near the end of the list requests
 * the next page while more pages remain. Each response appends its products to a list shared with
 * the adapter and refreshes the title; a failed page request steps the page number back. Each
 * row's detail button opens the order detail screen for the product stored in its tag.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.MelvoVanCallbackModel;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.core.models.legacy.OrderHistoryJsonProduct;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearch;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearchProductModel;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearchResult;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;
import com.newrelic.agent.android.instrumentation.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistorySearchFragment extends BaseFragment {


    RecyclerView mOrderHistoryProductRecyclerView;
    private OrderHistoryProductAdapter mOrderHistoryProductAdapter;
    private LinearLayoutManager mOrderHistoryLinearLayoutManager;
    /**
     * Page number sent as "p", starting at 1; it is raised before each next-page request and
     * lowered again if that request fails.
     */
    int mPageInt = 1;
    /**
     * Stays -1 until a response supplies the page count, so the check mPageInt < mPageCountInt is
     * false and no next page is requested before then.
     */
    int mPageCountInt = -1;
    /**
     * True until the first response arrives; scroll-triggered paging is blocked while it is set.
     */
    boolean mIsInitialLoading = true;
    /**
     * Set while a scroll-triggered page request is in flight, so further scroll events do not
     * start duplicate requests or raise mPageInt twice.
     */
    private boolean mScrollLock = false;
    /**
     * Backing data for the adapter, which reads it directly by position; the code here only
     * appends to it.
     */
    List<ProductModelInterface> mOrderHistoryProductList;

    TextView mSearchTitleTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /********* Inflate our layout ***********/
        View view = inflater.inflate(R.layout.fragment_order_history_search, container, false);

        mSearchTitleTextView = view.findViewById(R.id.orderhistorysearch_searchtitle_textview);

        mOrderHistoryProductRecyclerView = (RecyclerView) view.findViewById(R.id.orderhistorysearch_productlist_recyclerview);

        if(getActivity() != null) {
            Window window = getActivity().getWindow();
            if(window != null) {
                // Keeps the window from resizing or panning when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }

        mOrderHistoryProductRecyclerView.setNestedScrollingEnabled(true);



        mOrderHistoryLinearLayoutManager = new LinearLayoutManager(getContext());
        mOrderHistoryProductRecyclerView.setLayoutManager(mOrderHistoryLinearLayoutManager);

        //define the product list and bind the products to the adapter
        mOrderHistoryProductList = new ArrayList<>();

        // The adapter casts this context to BaseActivity, so the host activity must be a
        // BaseActivity or construction throws a ClassCastException.
        mOrderHistoryProductAdapter = new OrderHistoryProductAdapter(getContext());

        mOrderHistoryProductRecyclerView.setAdapter(mOrderHistoryProductAdapter);


        mOrderHistoryProductRecyclerView.canScrollVertically(1);
        mOrderHistoryProductRecyclerView.addOnScrollListener(new OrderHistoryScrollListener());

        return view;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first request is made only once the views exist, because handleResponse writes to
        // the title view and the adapter.
        callApi();

    }

    class OrderHistoryScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            orderHistoryList_OnScroll(recyclerView, dx, dy);
        }

    }

    /**
     * Example: with 20 items loaded, position 18 is the second to last, so 18 >= 20 - 2 triggers;
     * with mPageInt 1 and mPageCountInt 3, page 2 is requested.
     */
    final void orderHistoryList_OnScroll(RecyclerView recyclerView, int dx, int dy) {
        if (mScrollLock) {
            return;
        }
        int itemPosition = mOrderHistoryLinearLayoutManager.findLastVisibleItemPosition();

        // load the next page once the list is scrolled close to its end
        if (mOrderHistoryProductList.size() > 0 && itemPosition >= mOrderHistoryProductList.size() - 2) {
            if (mPageInt < mPageCountInt && !mIsInitialLoading) {
                mScrollLock = true;
                mPageInt++;
                callApi();
            }
        }

    }

    private void callApi() {

        /********** Define a map to contain our parameter information ***************/
        Map<String, String> optionsMap = new HashMap<>();
        optionsMap.put("p", Integer.toString(mPageInt));

        Bundle bundle = getArguments();
        if(bundle != null) {
            // Falls back to an empty keyword if the key is absent; with no arguments at all, no
            // "kw" parameter is sent.
            String keyword = bundle.getString("keyword", "");
            optionsMap.put("kw", keyword);
        }


        // The callback model is built with the host activity, and onFailure calls its super
        // implementation before undoing the page step.
        getApiManager().getSecureMyAccountApi().getOrderHistorySearchList(MelvoVanAccountManager.getAuthorizationHeader(), optionsMap).enqueue(new MelvoVanCallbackModel<OrderHistorySearch>(getBaseActivity()) {
            @Override
            public void onResponse(Call<OrderHistorySearch> call, Response<OrderHistorySearch> response) {

                // Clearing this on the first response, successful or not, is what enables scroll
                // paging afterwards.
                if (mIsInitialLoading) {
                    mIsInitialLoading = false;
                }

                handleResponse(response);
                // A failed status has no body, so the lock is released and the page stepped back.
                if (!response.isSuccessful()) {
                    releasePagingLock();
                }


            }

            @Override
            public void onFailure(Call<OrderHistorySearch> call, Throwable t) {
                super.onFailure(call, t);
                releasePagingLock();
            }

        });
    }

    /**
     * Only undoes a scroll-triggered request, since only those set the lock; a failed first
     * request leaves mPageInt at 1. Example: page 2 fails, so mPageInt returns to 1 and the next
     * scroll near the end asks for page 2 again.
     */
    private void releasePagingLock() {
        if (mScrollLock) {
            mScrollLock = false;
            mPageInt--;
        }
    }


    final void handleResponse(Response<OrderHistorySearch> response) {


        // A missing body, as on an unsuccessful status, leaves the list and the title untouched.
        if (response == null || response.body() == null) {
            return;
        }



        OrderHistorySearchResult result = response.body().getSearchResults();

        // With no result object, the title shows a count of 0 with the keyword from the arguments,
        // and the method returns without notifying the adapter.
        if(result == null && getArguments() != null) {
            mSearchTitleTextView.setText(generateTitle(0, getArguments().getString("keyword")));
            return;
        }


        if (result != null) {

            // The page count from the server sets the upper bound for scroll paging.
            mPageCountInt = result.getPageCount();

            mSearchTitleTextView.setText(generateTitle(result.getTotalCount(), result.getKeyWord()));
            // New products are added after those already loaded, so pages build up in order.
            for (OrderHistoryJsonProduct orderHistoryJsonProduct : result.getProductList()) {
                mOrderHistoryProductList.add(new OrderHistorySearchProductModel(orderHistoryJsonProduct));
            }
        }


        // Rebinds every row, including the rows from earlier pages.
        mOrderHistoryProductAdapter.notifyDataSetChanged();


        // Unlocks paging once a page has been appended, so the next scroll near the end can
        // request the following page.
        mScrollLock = false;


    }

    /**
     * Colours the whole keyword with orange3, then fills {0} of the template with the count,
     * removes {1}, and appends the keyword in quotes. Example: count 5 and keyword lamp give the
     * filled template followed by "lamp", with only lamp coloured.
     */
    private CharSequence generateTitle(int count, String keyword) {
        Spannable spannable = new SpannableString(keyword);
        spannable.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.orange3)),
                0,
                spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return TextUtils.concat(getString(R.string.search_result_for).replace("{0}", Integer.toString(count)).replace("{1}", ""), " \"", spannable, "\"");
    }


    public class OrderHistoryProductAdapter extends RecyclerView.Adapter<OrderHistoryProductAdapter.ViewHolder> {


        /**
         * Used as the context for inflating row layouts.
         */
        BaseActivity mBaseActivity;

        public OrderHistoryProductAdapter(Context context) {
            mBaseActivity = (BaseActivity) context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View currentView = LayoutInflater.from(mBaseActivity).inflate(R.layout.orderhistory_search_product, parent, false);
            /******************* Return the ViewHolder for our new View **********************/
            return new ViewHolder(currentView);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Rows map one to one onto the fragment's list, which is also the source of
            // getItemCount.
            ProductModelInterface productModel = getFragment().mOrderHistoryProductList.get(position);


            //populate the viewholder with the information of the item model that IS contained in itemList at the specific corresponding position.
            holder.mProductNameTextView.setText(productModel.getProdName());


            // The label part is bold and the order number after it stays plain; the order date row
            // follows the same pattern with a colon added.
            Spannable spannable = new SpannableString(getOuterFragment().getString(R.string.order_number_colon));

            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mOrderNumberTextView.setText(TextUtils.concat(spannable, " " + productModel.getOrderNumber()));

            Spannable spannable1 = new SpannableString(getOuterFragment().getString(R.string.order_date) + ":");

            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mOrderDateTextView.setText(TextUtils.concat(spannable1, " " + productModel.getOrderDate()));


            //populate image
            Glide
                    .with(getOuterFragment().getContext())
                    .load(productModel.getImgUrl())
                    .dontAnimate()
                    .placeholder(R.drawable.icon_placeholder_medium)
                    .into(holder.mProductImageImageView);


            // The bound product is stored on the button so the click handler can read it back
            // without knowing the row position.
            holder.mViewOrderDetailButton.setTag(productModel);

        }


        @Override
        public int getItemCount() {

            return getFragment().mOrderHistoryProductList.size();
        }

        /**
         * Both helpers return the same enclosing fragment instance.
         */
        private OrderHistorySearchFragment getFragment(){
            return OrderHistorySearchFragment.this;
        }

        private OrderHistorySearchFragment getOuterFragment() {
            return OrderHistorySearchFragment.this;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            View view;

            ImageView mProductImageImageView;

            TextView mProductNameTextView;

            TextView mOrderNumberTextView;

            TextView mOrderDateTextView;

            LinearLayout mViewOrderDetailButton;

            public ViewHolder(View view) {
                super(view);
                this.view = view;
                initView(view);

            }

            /**
             * Logs the search-item click event, then opens the order detail screen with the source
             * "FROM_ORDER_HISTORY" and the tagged product's order number as "orderNumber",
             * launching it through LoginUtil.launchSecureActivity.
             */
            @Trace public void viewOrderDetail_onClick(View view) {


                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_ITEM_CLICK)
                        .withBundle(AnalyticsBundleFactory.getClickOrderHistoryItemEventParams())
                        .build());

                Intent orderDetailIntent = OrderDetailActivityKT.Companion.newIntent(getAdapter().getOuterFragment().getContext(), "FROM_ORDER_HISTORY");
                // The view passed in is the clicked detail button, whose tag was set in
                // onBindViewHolder.
                ProductModelInterface productModel = (ProductModelInterface) view.getTag();

                orderDetailIntent.putExtra("orderNumber", productModel.getOrderNumber());

                LoginUtil.launchSecureActivity(getAdapter().getOuterFragment().getActivity(), orderDetailIntent);


            }

            private void initView(View view) {
                mProductImageImageView = (ImageView) view.findViewById(R.id.orderhistorysearch_productimage_imageview);

                mProductNameTextView = (TextView) view.findViewById(R.id.orderhistorysearch_productname_textview);

                mOrderNumberTextView = (TextView) view.findViewById(R.id.orderhistorysearch_ordernumber_textview);

                mOrderDateTextView = (TextView) view.findViewById(R.id.orderhistorysearch_orderdate_textview);

                mViewOrderDetailButton = (LinearLayout) view.findViewById(R.id.orderhistorysearch_viewdetail_button);
                // The listener is set once per holder; rebinding only changes the tag it reads.
                mViewOrderDetailButton.setOnClickListener(v -> viewOrderDetail_onClick(v));

            }

            private OrderHistoryProductAdapter getAdapter() {
                return OrderHistoryProductAdapter.this;
            }

        }

    }
}
