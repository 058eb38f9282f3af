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

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the sort options for review history as radio buttons loaded from the server, and stores
 * the checked button's numeric tag as the sort id in the host model. onAttach captures the host as
 * the model, and onCreate registers for reset when the host is a FilterMyReviewsActivity.
 * onCreateView reads the initial sort and filter ids, installs the check listener and sends the
 * request. The request includes the filter id, and the response goes to ExtKt.handleSortResponse
 * along with the initial sort id. mRadioGroup is shared by the listener, the response handler and
 * reset.
 */
public class SortMyReviewsFragment extends HomeFragment implements ResetObserver {

    private MyReviewsSortFilterModelInterface mSortFilterModel;

    RadioGroup mRadioGroup;
    private int                   mSortId;
    private int                   mFilterId;

    public SortMyReviewsFragment() {
        // Defaults used when the arguments lack "sortBy" or "filterId"; note the activity's
        // defaults are 1.
        mSortId = 0;
        mFilterId = 0;
    }

    /**
     * Returns null if construction fails.
     */
    public static SortMyReviewsFragment newInstance(Bundle extras) {
        SortMyReviewsFragment systemValue = null;
        try {
            SortMyReviewsFragment fragment = new SortMyReviewsFragment();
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
            // instanceof is false for a null activity, so registration is skipped when there is no
            // host.
            if (getActivity() instanceof FilterMyReviewsActivity) {
                FilterMyReviewsActivity activity = (FilterMyReviewsActivity) getActivity();
                if (activity != null) {
                    activity.registerObserver(this);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // Without this interface mSortFilterModel stays null, and the listener's setSortId
            // call throws into its catch.
            if (context instanceof MyReviewsSortFilterModelInterface) {
                mSortFilterModel = (MyReviewsSortFilterModelInterface) context;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onAttach", ex, "Product");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            View rootView = inflater.inflate(R.layout.fragment_sort_by_myreviews, container, false);
            bindViews(rootView);

            if (getArguments() != null) {
                mSortId = getArguments().getInt("sortBy", 0);
                // Used only for the sort request. It is the filter id from launch, not one picked
                // later on the filter tab.
                mFilterId = getArguments().getInt("filterId", 0);
            }

            // Tag "2" becomes setSortId(2); a null tag is ignored; a non-numeric tag throws
            // NumberFormatException, which the catch handles.
            mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                try {
                    RadioButton rb = group.findViewById(checkedId);
                    if (null != rb && rb.getTag() != null) {
                        mSortFilterModel.setSortId(Integer.parseInt(rb.getTag().toString()));
                    }
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$onCreateView$0", ex, "Product");
                }
            });

            String languageCode = getPreferenceManager().getStringValue("languageCode", "en-US");

            // The sort options are requested for the launch filter id and the stored language,
            // defaulting to "en-US".
            Call<List<SortFilterItem>> call = ProductExtKt.getProductApiService().getSecureUserGeneratedContentApiInterface()
                    .getReviewHistorySort(languageCode, mFilterId);

            call.enqueue(new BaseCallback<List<SortFilterItem>>(getBaseActivity()) {
                @Override
                public void onResponse(Call<List<SortFilterItem>> sortCall, Response<List<SortFilterItem>> response) {

                    try {
                        // Skips a late response once the fragment is no longer added, so detached
                        // views are not touched.
                        if (!isAdded()) return;
                        super.onResponse(sortCall, response);
                        // Passes the sort id from the arguments, not the model's current value.
                        ExtKt.handleSortResponse(response, mSortId, mRadioGroup);
                    } catch (Exception ex) {
                        HandleExceptionUtils.handleException("onResponse", ex, "Product");
                    }
                }
            });
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreateView", ex, "Product");
        }
        // Reached only when a step above threw.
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
     * Checking child 0 fires the check listener, which stores that button's tag as the sort id.
     * Before the response fills the group, child 0 is null and nothing changes.
     */
    @Override
    public void reset() {
        try {
            if (isAdded()) {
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
