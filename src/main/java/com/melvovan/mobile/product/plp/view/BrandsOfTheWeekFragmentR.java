/*
 * Shows the brands-of-the-week product list: a header grid of brand tiles above a product list
 * loaded from the same brands-of-the-week path. getProductsV3 asks the view model for the brand
 * set and the products; bindObserver adds an observer that fills the header grid when the brand
 * response arrives; next and filterProductsV3 request further or filtered products. One header
 * view is inflated and added to both the linear and the grid adapter, and its grid and message
 * views are kept in fields. Tapping a brand tile resolves the brand's URL as a deep link and
 * starts the activity it yields.
 */
package com.melvovan.mobile.product.plp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.exception.ProductListNonFatalException;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver;
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.customview.ExpandableHeightGridView;
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse;
import com.melvovan.mobile.content.catalog.home.model.WeeklyDealModel;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.GridProductListRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.ProductListRecyclerAdapter;
import com.melvovan.mobile.product.network.request.ProductListRequestForm;
import com.melvovan.mobile.product.plp.helper.PLBeanConverter;
import com.melvovan.mobile.product.plp.viewmodel.PLPObserver;

import java.util.ArrayList;
import java.util.List;

public class BrandsOfTheWeekFragmentR extends ProductListFragmentR {

  /**
   * This one segment feeds the tracking path, the share link, the filter name and every product
   * request.
   */
  private static final String BRANDS_OF_THE_WEEK_URL = "brands-of-the-week";
  private static final String SOLIDUS = "/";
  private ExpandableHeightGridView mBrandsGridView;
  private List<WeeklyDealModel> mBrandModelList;
  private TextView mMessageTextView;

  @Override
  public void setPeekabooMenuText(String number) {
    try {
      setListTitleText(getString(R.string.ids_lbl_brands_of_week));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setPeekabooMenuText", e);
    }
  }

  @Override
  public void initParams(Bundle savedInstanceState) {
    try {
      // Tracking gets "/brands-of-the-week", and the share link is the mobile web base URL
      // followed by the same "/brands-of-the-week".
      trackingPath = SOLIDUS + BRANDS_OF_THE_WEEK_URL;
      shareLink = Paths.getMobileWebUrl() + SOLIDUS + BRANDS_OF_THE_WEEK_URL;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("initParams", e);
    }
  }

  @Override
  public void getProductsV3() {
    try {
      // Two separate requests: brand tiles arrive through the brand live data observed in
      // bindObserver, and products arrive through whatever the superclass observes.
      productListViewModelLazy.getValue().getBrandsOfTheWeek();
      productListViewModelLazy.getValue().getBrandCategoryProducts(BRANDS_OF_THE_WEEK_URL);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getProductsV3", e);
    }
  }

  @Override
  public void bindObserver() {
    try {
      // The superclass observers are bound first; this call only adds the brand-response observer
      // on top.
      super.bindObserver();
      productListViewModelLazy.getValue().getBrandOfTheWeekLiveData()
          .observe(this, new PLPObserver<BrandsOfTheWeekResponse, Throwable>(getBaseActivity(), false) {
            @Override
            public void onComplete(BrandsOfTheWeekResponse brandsOfWeekResponse) {
              try {
                // The inner catch logs the failure and reports it to analytics as a non-fatal
                // product-list exception; the outer catch covers any failure while reporting.
                try {
                  handleGetBrands2(brandsOfWeekResponse);
                } catch (Exception ex) {
                  NonBusinessUtils.handleException(ex);
                  Utils.setLog("BrandsOfTheWeekFragmentR",
                      "getBrandOfTheWeekLiveData",
                      ex.getMessage());
                  AnalyticsUtil.getInstance()
                      .logException(
                          new ProductListNonFatalException(ex.getMessage()));
                }
              } catch (Exception e) {
                HandleExceptionUtils.handleException("onComplete", e);
              }
            }
          });
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bindObserver", e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // The list is created once here and reused by every brand response, so it must exist before
      // the first response is handled.
      mBrandModelList = new ArrayList<>();
      // The header row spans both grid columns.
      mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          // Position 0 is the header; every other position takes a single span.
          return (position == 0) ? 2 : 1;
        }
      });
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onCreate", e);
    }
  }

  @Override
  public void next() {
    try {
      // Same call as the initial product load; no page or offset is passed from here.
      productListViewModelLazy.getValue().getBrandCategoryProducts(BRANDS_OF_THE_WEEK_URL);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("next", e);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    try {
      // If the superclass throws, null is returned and no view is created.
      return super.onCreateView(inflater, container, savedInstanceState);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onCreateView", e);
    }
    return null;
  }

  @Override
  protected BaseRecyclerAdapter createLinearAdapter() {
    try {
      return new ProductListRecyclerAdapter(getContext(), getProductList(), this,
          true,
          getModule()
      );
    } catch (Exception e) {
      HandleExceptionUtils.handleException("createLinearAdapter", e);
    }
    return null;
  }

  @Override
  protected BaseRecyclerAdapter createGridAdapter() {
    try {
      return new GridProductListRecyclerAdapter(
          getContext(),
          getProductList(),
          this,
          true,
          getModule()
      );
    } catch (Exception e) {
      HandleExceptionUtils.handleException("createGridAdapter", e);
    }
    return null;
  }

  @Override
  protected String getFiltersPath() {
    try {
      // Filters use the category path together with the brands-of-the-week name from
      // getFiltersName.
      return Constants.CatalogV3Path.CATEGORY.urlName;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getFiltersPath", e);
    }
    return null;
  }

  @Override
  protected String getFiltersName() {
    return BRANDS_OF_THE_WEEK_URL;
  }

  @Override
  public void filterProductsV3() {
    try {
      // Without a sort/filter model no request is sent and the list stays as it is.
      if (mSortFilterModel != null) {
        ProductListRequestForm plRequestForm = PLBeanConverter.Companion
            .convertSortFilterModel(mSortFilterModel, false, null, null);
        productListViewModelLazy.getValue().filterBrandAggregatedProducts(BRANDS_OF_THE_WEEK_URL, plRequestForm);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("filterProductsV3", e);
    }
  }

  @Override
  public void addHeaderView(Bundle savedInstanceState) {
    try {
      addBrandsGridViewListViewHeader();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("addHeaderView", e);
    }
  }

  private void addBrandsGridViewListViewHeader() {
    try {
      // Inflated with no parent, so layout params declared on the XML root are not applied.
      View headView = getLayoutInflater().inflate(R.layout.brands_week_listview_header, null);
      mBrandsGridView = headView.findViewById(R.id.brands_week_grid_gridview);
      mBrandsGridView.setExpanded(true);
      mBrandsGridView.setFocusable(false);
      mMessageTextView = headView
          .findViewById(R.id.brands_week_message_textview);
      // The same header view instance is handed to both adapters, so the grid and message fields
      // refer to whichever list is showing.
      mLinearAdapter.addHeaderView(headView);
      mGridAdapter.addHeaderView(headView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("addBrandsGridViewListViewHeader", e);
    }
  }

  private void handleGetBrands2(BrandsOfTheWeekResponse brandSetListResponse) {
    try {
      // Clearing first means a response with a null list leaves the grid empty instead of showing
      // earlier brands.
      mBrandModelList.clear();
      if (brandSetListResponse.getList() != null) {
        mBrandModelList.addAll(brandSetListResponse.getList());
      }
      // Needs mBrandsGridView from addBrandsGridViewListViewHeader; if the header has not been
      // added, the call throws and its catch handles it.
      getBrandsGridView(mBrandModelList);
      // A null label leaves the message text as it was.
      if (mMessageTextView != null && brandSetListResponse.getLabel() != null) {
        mMessageTextView.setText(brandSetListResponse.getLabel());
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleGetBrands2", e);
    }
  }

  private void getBrandsGridView(final List<WeeklyDealModel> list) {
    try {
      // A new adapter is built for each response, and it holds the same list object that
      // handleGetBrands2 clears and refills.
      ArrayAdapter<WeeklyDealModel> arrayAdapter =
          new BrandsWeekAdapter(getActivity(),
              R.layout.product_shop_v_list_item,
              list);
      mBrandsGridView.setAdapter(arrayAdapter);
      mBrandsGridView.setOnItemClickListener((parent, view, position, id) -> {
        try {
          // The brand grid has no header of its own, so the click position indexes the list
          // directly.
          WeeklyDealModel brandModel = list.get(position);
          String brandUrl = brandModel.getUrl();
          IntentWrapper intentWrapper = DeepLinkResolver.Companion.resolveUrl(getContext(),
              brandUrl);
          // If the URL doesn't resolve to an intent, the tap does nothing.
          if (intentWrapper != null && intentWrapper.getIntent() != null) {
            startActivity(intentWrapper.getIntent());
          }
        } catch (Exception e) {
          HandleExceptionUtils.handleException("lambda$getBrandsGridView$0", e);
        }
      });
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getBrandsGridView", e);
    }
  }

  /**
   * Keeps its own reference to the passed list so getView reads items straight from it.
   */
  private static class BrandsWeekAdapter extends ArrayAdapter<WeeklyDealModel> {

    private final List<WeeklyDealModel> mBrandModels;
    private final Context mContext;

    private BrandsWeekAdapter(Context context, int resource,
        List<WeeklyDealModel> objects) {
      super(context,
          resource,
          objects);
      mContext = context;
      mBrandModels = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      try {
        WeeklyDealModel item = mBrandModels.get(position);
        if (convertView == null) {
          // Casts the context to Activity to get its inflater; the fragment builds this adapter
          // with getActivity().
          convertView = ((Activity) mContext).getLayoutInflater()
              .inflate(R.layout.brand_week_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.brand_image);
        // The image is loaded on every call, so a recycled view shows the brand at its new
        // position.
        ImageLoadHolder.Companion.getInstance()
            .loadImageWithPlaceHolder(mContext, item.getImageUrl(), imageView,
                R.drawable.melvovan_leaf);
        return convertView;
      } catch (Exception e) {
        HandleExceptionUtils.handleException("getView", e);
      }
      // On failure the row view is null.
      return null;
    }
  }
}
