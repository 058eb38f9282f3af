/*
 * Shows a "brands of the week" header grid above the inherited product list, in both the linear
 * and the grid layout. callApi first runs the cached brands request synchronously and fills the
 * header if it succeeds, then enqueues the live request, whose successful response replaces the
 * brands and message; after that it hands on to the inherited callApi. handleGetBrands refills the
 * shared brand list and builds a fresh grid adapter each time, and tapping a brand turns its page
 * info into a JSON object for the activity to open. The header must be built by addHeaderView
 * before a response can fill it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.BannerListModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PageInfo;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek.BrandsOfTheWeek;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.customview.ExpandableHeightGridView;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.GridProductListRecyclerAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.ProductListRecyclerAdapter;
import com.melvovan.mobile.core.models.legacy.BannerModelInterface;
import com.melvovan.mobile.core.models.legacy.BrandJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BrandsOfTheWeekFragment extends ProductListFragment {

    /**
     * Message line under the brand grid; it stays null until the header is inflated, which is why
     * handleGetBrands checks it before setting text.
     */
    private TextView mMessageTextView;

    private ExpandableHeightGridView mBrandsGridView;
    private BrandsWeekAdapter mBrandsWeekAdapter;
    /**
     * Brand models shown in the header grid; this one list instance is passed to each new
     * BrandsWeekAdapter and is cleared and refilled on every handled response.
     */
    private List<BannerModelInterface> mBrandModelList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBrandModelList = new ArrayList<>();
        // Position 0 takes two spans and every other position one; for example, with a two-span
        // grid item 0 fills a whole row while items 1 and 2 share the next.
        getGridLayoutManager().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return (i == 0) ? 2 : 1;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BaseRecyclerAdapter createLinearAdapter() {
        return new ProductListRecyclerAdapter(getContext(), getProductList(), this, true, getModule());
    }

    @Override
    protected BaseRecyclerAdapter createGridAdapter() {
        return new GridProductListRecyclerAdapter(getContext(), getProductList(), this, true, getModule());
    }

    @Override
    public void addHeaderView(Bundle savedInstanceState) {
        addBrandsGridViewListViewHeader(savedInstanceState);
    }

    private void addBrandsGridViewListViewHeader(Bundle savedInstanceState) {

        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.brands_week_listview_header, null);
        mBrandsGridView = (ExpandableHeightGridView) headerView.findViewById(R.id.brands_week_grid_gridview);
        mBrandsGridView.setExpanded(true);
        mBrandsGridView.setFocusable(false);
        mMessageTextView = (TextView) headerView.findViewById(R.id.brands_week_message_textview);

        // One header view goes into both the linear and the grid adapter, so the brands appear
        // whichever layout is shown.
        getLinearApdater().addHeaderView(headerView);
        getGridApdater().addHeaderView(headerView);

    }

    @Override
    public void callApi() {


        CatalogApiInterfaceV2 api = getApiManager().getCatalogApiService();
        CatalogApiInterfaceV2 cacheApi = getApiManager().getCachedCatalogApiService();

        Call<BrandsOfTheWeek> call = api.getBrandsOfTheWeek();
        Call<BrandsOfTheWeek> cacheCall = cacheApi.getBrandsOfTheWeek();

        // The loading bar is shown before either request; nothing in this method hides it.
        getBaseActivity().showLoadingBar();
        try {
            //try give priority to cache
            Response<BrandsOfTheWeek> cacheResponse = cacheCall.execute();
            // execute() blocks the calling thread until the cached result or an error comes back;
            // any exception is only printed, and the live request is still made.
            if (cacheResponse.isSuccessful()) {
                // If the fragment was detached while waiting, callApi returns here, so neither the
                // live request nor the inherited callApi runs.
                if (!isAdded()) {
                    return;
                }
                handleGetBrands(cacheResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            call.enqueue(new BaseCallback<BrandsOfTheWeek>(getBaseActivity()) {
                @Override
                public void onResponse(@NonNull Call<BrandsOfTheWeek> call, @NonNull Response<BrandsOfTheWeek> response) {
                    // Checked before super.onResponse, so a detached fragment does nothing at all
                    // with the live result.
                    if (!isAdded()) {
                        return;
                    }
                    super.onResponse(call, response);
                    if (response.isSuccessful()) {
                        handleGetBrands(response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs right after the live request is enqueued, so it does not wait for the brands to
        // arrive.
        super.callApi();

    }

    /**
     * Handles a body from either source; a null body or a null brands section leaves the current
     * header as it is. Clearing before adding makes the live result replace the cached one rather
     * than append to it: 5 cached brands followed by 6 live ones leave 6, not 11.
     */
    private void handleGetBrands(@NonNull Response<BrandsOfTheWeek> response) {
        BrandsOfTheWeek brandsOfTheWeekModel = response.body();
        if (brandsOfTheWeekModel == null) { return; }

        if (brandsOfTheWeekModel.getBrandsOfTheWeek() != null) {
            mBrandModelList.clear();
            for (BannerListModel model : brandsOfTheWeekModel.getBrandsOfTheWeek().getBrandList()) {
                // Each BannerListModel is wrapped in a BrandJsonModel so the adapter works with
                // BannerModelInterface.
                mBrandModelList.add(new BrandJsonModel(model));
            }

            getBrandsGridView(mBrandModelList);
            if (mMessageTextView != null) {
                mMessageTextView.setText(brandsOfTheWeekModel.getBrandsOfTheWeek().getMessage());
            }
        }
    }

    /**
     * Builds a new adapter over brandsList and sets a new click listener on every call; any
     * exception while doing so is logged, not thrown.
     */
    private void getBrandsGridView(final List<BannerModelInterface> brandsList) {
        try {
            mBrandsWeekAdapter = new BrandsWeekAdapter(getActivity(), R.layout.product_shop_v_list_item, brandsList);
            mBrandsGridView.setAdapter(mBrandsWeekAdapter);
            mBrandsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SuppressWarnings("deprecation")
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    // Looks up the tapped position in brandsList, the same list the adapter draws,
                    // so position and brand match.
                    PageInfo objPageInfo = brandsList.get(position).getPageInfo();
                    ObjectMapper mapper = new ObjectMapper();
                    String Linkurl = "";
                    try {
                        // PageInfo is written to a string with Jackson and then parsed into an
                        // org.json JSONObject, the type handlePageInfoIntent takes; a failure in
                        // either step is logged and nothing opens.
                        Linkurl = mapper.writeValueAsString(objPageInfo);
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        // getActivity() returns null once the fragment is detached; the cast
                        // expects the host to be a BaseActivity.
                        if (baseActivity != null) {
                            baseActivity.handlePageInfoIntent(new JSONObject(Linkurl));
                        }
                    } catch (JsonProcessingException e) {
                        Utils.handleException(e);
                        Utils.setLog("BrandsWeekFragment", "getBrandsGridView", e.getMessage());
                    } catch (JSONException e) {
                        Utils.handleException(e);
                        Utils.setLog("BrandsWeekFragment", "getBrandsGridView", e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("BrandsWeekFragment", "getBrandsGridView", e.getMessage());
        }
    }

    /**
     * Grid adapter that draws each brand as an image only, keeping its own references to the list
     * and context for getView.
     */
    private class BrandsWeekAdapter extends ArrayAdapter<BannerModelInterface> {
        private List<BannerModelInterface> mBrandModels;
        private Context mContext;

        public BrandsWeekAdapter(Context context, int resource, List<BannerModelInterface> brands) {
            super(context, resource, brands);
            mContext = context;
            mBrandModels = brands;
        }

        /**
         * The image is loaded on every call, so a recycled view shows the brand at its new
         * position.
         */
        public View getView(int i, View view, ViewGroup parent) {
            BannerModelInterface bmi = mBrandModels.get(i);
            if (view == null) {
                // mContext is cast to Activity, so the adapter must be built with an activity
                // context, as getBrandsGridView does with getActivity().
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                view = inflater.inflate(R.layout.brand_week_item, parent, false);
            }
            ImageView iv = (ImageView) view.findViewById(R.id.brand_image);

            Glide.with(mContext)
                    .load(bmi.getImageUrl())
                    .dontAnimate()
                    .placeholder(R.drawable.icon_placeholder_medium)
                    .into(iv);

            return view;
        }
    }
}
