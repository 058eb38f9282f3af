package com.melvovan.mobile.product.reviews.myreviews.sortfilter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;
import com.melvovan.mobile.product.ext.ProductExtKt;
import com.melvovan.mobile.product.reviews.models.sortfilter.SortFilterItem;
import com.melvovan.mobile.service.ProductService;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the filter options for review history as radio buttons loaded from the server, and stores
 * the checked button's numeric tag as the filter id in the host model. onAttach captures the host
 * as the model, and onCreate registers for reset when the product service accepts the host.
 * onCreateView reads the initial filter id, installs the check listener and sends the request. The
 * response, the initial id and mRadioGroup go to ExtKt.handleFilterResponse. mRadioGroup is shared
 * by the listener, the response handler and reset.
 */
public class FilterMyReviewsFragment extends HomeFragment implements ResetObserver {

    private MyReviewsSortFilterModelInterface mSortFilterModel;
    /**
     * Resolved from Koin when the fragment object is constructed.
     */
    private final ProductService productService = KoinJavaComponent.get(ProductService.class);

    RadioGroup mRadioGroup;
    private int                   mFilterId;

    public FilterMyReviewsFragment() {
        // Initial filter id when the arguments lack "filterId"; note the activity's default is 1.
        mFilterId = 0;
    }

    /**
     * The pager passes the same extras bundle to both pages. Returns null if construction fails.
     */
    public static FilterMyReviewsFragment newInstance(Bundle extras) {
        FilterMyReviewsFragment systemValue = null;
        try {
            FilterMyReviewsFragment fragment = new FilterMyReviewsFragment();
            fragment.setArguments(extras);
            systemValue = fragment;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("newInstance", ex, "Product");
        }
        return systemValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The cast below relies on productService.isFilterMyReviewsActivity having confirmed
            // the host type.
            if (getActivity() != null && productService.isFilterMyReviewsActivity(getActivity())) {
                FilterMyReviewsActivity activity = (FilterMyReviewsActivity) getActivity();
                activity.registerObserver(this);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // If the host does not implement the interface, mSortFilterModel stays null. The
            // listener's setFilterId call then throws, and its catch handles the exception.
            if (context instanceof MyReviewsSortFilterModelInterface) {
                mSortFilterModel = (MyReviewsSortFilterModelInterface) context;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onAttach", ex, "Product");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            View rootView = inflater.inflate(R.layout.fragment_sort_by_myreviews, container, false);
            bindViews(rootView);

            if (getArguments() != null) {
                mFilterId = getArguments().getInt("filterId", 0);
            }

            // Installed before the request is sent, so later checks, including the one made by
            // reset, reach the model. Tag "3" becomes setFilterId(3); a null tag is ignored; a
            // non-numeric tag throws NumberFormatException, which the catch handles.
            mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                try {
                    RadioButton rb = group.findViewById(checkedId);
                    if (null != rb && rb.getTag() != null) {
                        mSortFilterModel.setFilterId(Integer.parseInt(rb.getTag()
                                                                        .toString()));
                    }
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$onCreateView$0",
                            ex,
                            "Product");
                }
            });

            // Language code from preferences, "en-US" if none is stored; it selects the language
            // of the returned options.
            String languageCode = getPreferenceManager().getStringValue("languageCode", "en-US");

            Call<List<SortFilterItem>> call =
                    ProductExtKt.getProductApiService()
                                  .getSecureUserGeneratedContentApiInterface()
                                  .getReviewHistoryFilter(languageCode);
            call.enqueue(new BaseCallback<List<SortFilterItem>>(getBaseActivity()) {
                @Override
                public void onResponse(Call<List<SortFilterItem>> filterCall,
                                       Response<List<SortFilterItem>> response) {
                    try {
                        // The response can arrive after the fragment is detached. Returning early
                        // avoids touching views that no longer belong to an added fragment.
                        if (!isAdded()) return;
                        super.onResponse(filterCall, response);

                        // Passes the id read from the arguments, not the model's current value.
                        ExtKt.handleFilterResponse(response, mFilterId, mRadioGroup);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onResponse",
                                ex,
                                "Product");
                    }
                }
            });
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreateView", ex, "Product");
        }
        // Reached only when a step above threw, so the fragment then has no view.
        return null;
    }

    private void bindViews(View rootView) {
        try {
            mRadioGroup = rootView.findViewById(R.id.radiogroup);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bindViews", ex, "Product");
        }
    }

    @Override
    public void update() {

    }

    /**
     * Checking child 0 fires the check listener, which stores that button's tag as the filter id.
     */
    @Override
    public void reset() {
        try {
            if (isAdded()) {
                // Before the response has filled the group, getChildAt returns null and nothing is
                // checked. A child that is not a RadioButton throws ClassCastException, which the
                // catch handles.
                final RadioButton childAt = (RadioButton) mRadioGroup.getChildAt(0);
                if (childAt != null) {
                    childAt.setChecked(true);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("reset", ex, "Product");
        }
    }
}
