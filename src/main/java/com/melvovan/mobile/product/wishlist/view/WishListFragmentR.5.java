package com.melvovan.mobile.product.wishlist.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * The Wish List fragment
 */
public class WishListFragmentR extends BaseWishListFragment {
    //
    // Variables

    boolean isEditMode = false;
    /**
     * Flag to indicate whether an activity result has been received
     */
    boolean isActivityResult;
    /**
     * The favorite item holder that stores the information about our wish list
     */
    FavoriteItemHolder favoriteItemHolder = null;

    /**
     * The view model is injected lazily and is only created on the first getValue() call, which
     * happens in onResume.
     */
    final Lazy<WishListViewModel> wishListViewModel = ProductJavaComponent.inject(WishListViewModel.class);

    /**
     * Recycler view for our list of product cells
     */
    RecyclerView mProductListView;
    /**
     * Button used to select the list swapping as to whether to show a list or grid format
     */
    ImageButton listSwapButton;
    /**
     * Adapters for the list and grid layouts of product cells
     */
    BaseRecyclerAdapter mLinearAdapter, mGridAdapter;
    /**
     * The group of views displayed if we have nothing in our wish list or folder
     */
    View emptyWl, emptyFolder;
    /**
     * Text view containing the name of the folder
     */
    TextView folderName;
    /**
     * Text view containing the number of products in the wish list
     */
    TextView productCountTextView;
    //
    // Sorting variables
    String bestSellingString, bestRatingString, newestString, highestLowestString, lowestHighestString,
            heaviestLightestString, lightestHeaviestString;
    /**
     * The ids of the selected products in the wish list
     */
    final List<String> selectedPidList = new ArrayList<>();

    /**
     * Creates the view and binds its child views
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_wish_list, container, false);
        bindViews(rootView);
        return rootView;
    }

    /**
     * Finds our views
     *
     * @param rootView the root view
     */
    private void bindViews(View rootView) {
        mProductListView = rootView.findViewById(R.id.product_info_list);
        emptyWl = rootView.findViewById(R.id.empty_wl);
        emptyFolder = rootView.findViewById(R.id.empty_folder);
        folderName = rootView.findViewById(R.id.wishlist_foldername);
        productCountTextView = rootView.findViewById(R.id.productlist_productcount_textview);
        listSwapButton = rootView.findViewById(R.id.productlist_swap_button);

        // Sorting texts
        bestSellingString = getString(R.string.ids_lbl_best_selling);
        // These labels are read while the views are bound, so getString needs the fragment to be
        // attached, which holds during onCreateView.
        bestRatingString = getString(R.string.ids_lbl_best_rating);
        newestString = getString(R.string.ids_lbl_newest);
        highestLowestString = getString(R.string.ids_lbl_highest_to_lowest_price);
        lowestHighestString = getString(R.string.ids_lbl_lowest_to_highest_price);
        heaviestLightestString = getString(R.string.ids_lbl_heaviest_to_lightest_a);
        lightestHeaviestString = getString(R.string.ids_lbl_lightest_to_heaviest_a);

        // The click always passes listSwapButton, never the clicked view, so the handler works on
        // the same button whatever view is given.
        listSwapButton.setOnClickListener(v -> onSwapButtonListener(v));
    }

    private void onSwapButtonListener(View v) {
        onSwapButtonClicked(listSwapButton);
    }

    @Override
    public void onResume() {
        // The view model is only asked for the default holder while none is set, so a holder that
        // already exists is not replaced on each resume.
        super.onResume();
        //This part setting default favoriteItemHolder, so we can use the object in this class.
        if (favoriteItemHolder == null)
            wishListViewModel.getValue().getDefaultFavoriteItemHolder();
    }

    /**
     * Enters edit mode
     *
     * @see #updateEditMode(boolean)
     */
    @Override
    public Boolean setToEditMode() {
        // The flag is set before the adapters are refreshed, so cells that read it while rebinding
        // see the new mode.
        isEditMode = true;
        updateEditMode(true);
        return true;
    }

    /**
     * Returns to normal mode and deactivates the edit buttons
     *
     * @see #updateEditMode(boolean)
     */
    @Override
    public Boolean setToNormalMode() {
        // Edit buttons are deactivated after the adapters leave edit mode.
        isEditMode = false;
        updateEditMode(false);
        deactivateEditButtons();
        return true;
    }

    /**
     * Sets the adapters' edit mode and refreshes them.
     *
     * @param isEditOn whether to enter edit mode or normal mode
     */
    private void updateEditMode(boolean isEditOn) {
        // Either adapter may not exist yet, so each is checked for null, and only the ones present
        // are updated and redrawn.
        if (mLinearAdapter != null) {
            mLinearAdapter.setEditMode(isEditOn);
            mLinearAdapter.notifyDataSetChanged();
        }
        if (mGridAdapter != null) {
            mGridAdapter.setEditMode(isEditOn);
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gets the selected items.
     *
     * @return an empty list
     */
    @Override
    public List<String> getSelectedList() {
        // A new empty list is returned on each call, so selectedPidList is never exposed through
        // this method.
        return new ArrayList<>();
    }

    /**
     * Hides the product list and the empty wish list and folder views
     */
    @Override
    public void hideAnyText() {
        // This hides the list and both empty views together, so the caller must make one of them
        // visible again afterwards.
        mProductListView.setVisibility(View.GONE);
        emptyWl.setVisibility(View.GONE);
        emptyFolder.setVisibility(View.GONE);
    }

    /**
     * Sets up various properties and performs updates when returning from another <code>Activity</code>.
     *
     * @see #updateMoveProducts()
     * @see #updateProductList()
     * @see #refreshAfterFolderSelection(Intent)
     * @see #refreshAfterApplyNewFilters()
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is set before the result code is checked, so a cancelled or failed result still
        // counts as received.
        super.onActivityResult(requestCode, resultCode, data);
        isActivityResult = true;
        // Only RESULT_OK results trigger a refresh; any other result leaves the list and selection
        // unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == FolderSelectActivityR.Companion.getMOVE_REQUEST()) {
            updateMoveProducts();
        } else if (requestCode == FolderSelectActivityR.Companion.getCOPY_REQUEST()) {
            // After a copy the selection is emptied before the list is reloaded, so no stale
            // product ids stay selected.
            selectedPidList.clear();
            updateProductList();
        } else if (requestCode == 3) {
            refreshAfterFolderSelection(data);
        } else if (requestCode == 5) {
            refreshAfterApplyNewFilters();
        }
    }

}
