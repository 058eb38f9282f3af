package com.melvovan.mobile.product.wishlist.view;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.SortOption;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.plp.sort.SortFilterActivity;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.EditActionView;
import java.util.Arrays;
import java.util.List;

public class WishListFragmentR extends BaseWishListFragment {

  RecyclerView mProductListView;
  String bestRatingString;
  String bestSellingString;
  String heaviestLightestString;
  String lightestHeaviestString;
  String newestString;
  String highestLowestString;
  String lowestHighestString;
  public final com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel sortFilterModel = new com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel();
  private EditActionView editActionView;

  @Override
  public void openDeleteDialog(String folderName, List<String> selectedProdsList) {
    if (selectedProdsList == null) {
      return;
    }
    // A null list returns silently, while an empty list or more than three entries throws; one to
    // three entries pass and nothing else happens.
    if (selectedProdsList.size() < 1 || selectedProdsList.size() > 3)
      throw new IllegalArgumentException("Selected products for deletion should be between 1 and 3");
  }

  @Override
  public void openSort(com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel sortFilterModel) {
    // Any failure while building or launching the sort screen is routed to the exception handler
    // instead of propagating, so the screen may simply not open.
    try {
      Intent intent = new Intent(getContext(), SortFilterActivity.class);
      // fill in the default sort options when none are set yet
      if (NonBusinessUtils.isListNullOrEmpty(sortFilterModel.getSortOptions())) {
        sortFilterModel.setSortOptions(Arrays.asList(
            new SortOption(bestSellingString, 11, false),
            new SortOption(bestRatingString, 2, false),
            new SortOption(newestString, 8, false),
            new SortOption(highestLowestString, 4, false),
            new SortOption(lowestHighestString, 3, false),
            new SortOption(heaviestLightestString, 10, false),
            new SortOption(lightestHeaviestString, 9, false)
        ));
      }
      // The activity reads its model from this static field rather than from the intent, so it
      // must be set before startActivityForResult; the same instance is shared, so edits made
      // there are visible here.
      SortFilterActivity.sortFilterModel = sortFilterModel;
      intent.putExtra("savedSearch", false);
      intent.putExtra("sort_only", true);
      // Request code 5 is what a result handler must match to read the chosen sort.
      startActivityForResult(intent, 5);
      // Must run after startActivityForResult so the slide-in applies to the activity just
      // started.
      getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("openSort", e);
    }
  }

  @Override
  public void showErrorMessage(String errorCode, String message) {
  }

  @Override
  public void setCheckedItem(String productId, boolean isChecked) {
    try {
      // The adapter can be absent before the list is populated; the cast assumes any adapter set
      // here is a BaseRecyclerAdapter.
      if (mProductListView.getAdapter() != null)
        ((BaseRecyclerAdapter) mProductListView.getAdapter()).setCheckedItem(productId, isChecked);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setCheckedItem", e);
    }
  }

  @Override
  public void activateEditButtons() {
    try {
      // The edit bar may not exist, in which case the call is a no-op.
      if (editActionView != null)
        editActionView.activateEditButtons();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("activateEditButtons", e);
    }
  }

  @Override
  public void deactivateEditButtons() {
    try {
      if (editActionView != null)
        editActionView.deactivateEditButtons();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("deactivateEditButtons", e);
    }
  }

  @Override
  public void showMakeShareableConfirmationDialog() {
    try {
      DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(69, new com.melvovan.mobile.commons.views.dialog.IDialogCallback() {
        @Override
        public void onPositiveButtonClick() {
          ((com.melvovan.mobile.product.wishlist.BaseWishListPresenter) presenter).makeShareableRequest();
        }

        @Override
        public void onNegativeButtonClick() {

        }
      }));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showMakeShareableConfirmationDialog", e);
    }
  }

  private String appendShareLink(String folderId) {
    try {
      return "https://secure.shop.example/tr/list?id=" + folderId;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("appendShareLink", e);
      return null;
    }
  }

  @Override
  public void showProductList() {
    // Only changes visibility when the list is GONE, so an INVISIBLE list stays invisible.
    if (mProductListView.getVisibility() == View.GONE)
      mProductListView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProductList() {
    mProductListView.setVisibility(View.GONE);
  }
}
