package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvovan.mobile.base.exception.WishListNonFatalException;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.content.wishlistfolder.helper.BeanConverter;
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback;
import com.melvovan.mobile.product.catalog.adapters.MultipleAdapterListUpdateCallback;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.EditActionView;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;
import com.melvovan.mobile.service.model.product.wishlist.UgcItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WishListFragmentR extends BaseWishListFragment {

    TextView folderName;
    RecyclerView mProductListView;
    TextView productCountTextView;
    ArrayList<ProductModelInterface> productModelInterfaceArrayList = new ArrayList<>();
    FavoriteItemHolder favoriteItemHolder = null;



    private EditActionView editActionView;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    BaseRecyclerAdapter mLinearAdapter;
    BaseRecyclerAdapter mGridAdapter;

    final List<String> selectedPidList = new ArrayList<>();

    @Override
    protected void updateWishListFoldersViewModel(UpdateFavoriteFolderResponse updateFavoriteFolder) {
        try {
            // Sharing only happens when both a current folder and an update response exist.
            if (favoriteItemHolder != null && updateFavoriteFolder != null) {
                favoriteItemHolder.setShareType(1);
                getBaseActivity().share(getString(R.string.ids_txt_share_product_list),
                        appendShareLink(favoriteItemHolder.getId()), true);
            }
        } catch (Exception e) {
            // Failures are logged as non-fatal instead of crashing the fragment.
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException(e.getMessage()));
        }
    }

    final void updateItemListView(FavoriteItemHolder favoriteItemHolder, boolean viewChangeFlag, List<UgcItem> nextItems) {
        if (favoriteItemHolder == null) {
            return;
        }
        try {
            if (nextItems != null) {
                // Append the next items and let the adapters animate the difference
                List<ProductModelInterface> oldData = new ArrayList<>(productModelInterfaceArrayList);
                addProductsToWishList(nextItems);
                DiffUtil.DiffResult diffResult = ListDiffCallback.calculate(oldData, productModelInterfaceArrayList);
                diffResult.dispatchUpdatesTo(new MultipleAdapterListUpdateCallback(mLinearAdapter, mGridAdapter));
            } else {
                // A null nextItems means a full reload: selection is dropped and the list is
                // rebuilt from the holder's items, with a null item list treated as empty.
                selectedPidList.clear();
                productModelInterfaceArrayList = new ArrayList<>();
                addProductsToWishList(favoriteItemHolder.getItems() == null ? Collections.emptyList() : favoriteItemHolder.getItems());
                updateGridLinear(viewChangeFlag);
                setFolderNameTitle(favoriteItemHolder.getName() == null ? "" : favoriteItemHolder.getName());
            }

            // The count shown comes from the holder's total, not the list size, so it can differ
            // from the loaded items when pages are still unloaded; a null total shows as "0".
            String itemCount = favoriteItemHolder.getTotalCount() != null ? favoriteItemHolder.getTotalCount().toString() : "0";
            String itemsName = itemCount + " " +  getString(R.string.ids_lbl_items_caps_i);
            productCountTextView.setText(itemsName);
        } catch (Exception e) {
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException(e.getMessage()));
        }
    }

    private void addProductsToWishList(List<UgcItem> ugcItems) {
        for (UgcItem ugcItem : ugcItems) {
            if (ugcItem != null) {
                productModelInterfaceArrayList.add(BeanConverter.Companion.convertProductItem(ugcItem));
            }
        }
    }

    /**
     * Removes every loaded product whose pid is in pidList; a null list is ignored. Duplicate pids
     * collapse in the set but still count twice in the total decrement below.
     */
    void deleteProductsFromWishList(List<String> pidList) {
        if (pidList == null) {
            return;
        }
        Iterator<ProductModelInterface> iterator = productModelInterfaceArrayList.iterator();
        Set<String> pidListSet = new HashSet<>(pidList);
        while (iterator.hasNext()) {
            ProductModelInterface next = iterator.next();
            for (String pid : pidListSet) {
                if (pid.equals(next.getPid())) {
                    iterator.remove();
                }
            }
        }
        if (favoriteItemHolder != null && favoriteItemHolder.getTotalCount() != null) {
            // Decrements by the requested pid count, not by how many items were actually removed,
            // so pids not currently loaded still lower the total.
            favoriteItemHolder.setTotalCount(favoriteItemHolder.getTotalCount() - pidList.size());
        }
    }

    final void updateMoveProducts() {
        // Must run before updateProductList, which clears selectedPidList.
        deleteProductsFromWishList(selectedPidList);
        updateProductList();
    }

    private void updateProductList() {
        selectedPidList.clear();
        if (editActionView != null) {
            editActionView.collapseEditActionView();
        }
        setToNormalMode();
        // Passes an empty list rather than null, so this takes the append path: nothing is added,
        // but the diff against the list after deletion dispatches the removals to both adapters.
        updateItemListView(favoriteItemHolder, false, Collections.emptyList());
    }

    private void setFolderNameTitle(String folderNameText) {
        String folderName = folderNameText;
        // Names longer than 15 characters are cut to 14 plus "...", e.g. a 20-character name
        // becomes 17 characters.
        if (folderName.length() > 15) {
            folderName = folderName.substring(0, 14) + "...";
        }

        // An empty name falls back to the default list title.
        if (TextUtils.isEmpty(folderName)) {
            this.folderName.setText(R.string.ids_lbl_my_list);
        } else {
            this.folderName.setText(folderName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Both layout managers are created once and kept so the view can switch between a
        // one-column list and a two-column grid.
        mGridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_wishlist, container, false);
        bindViews(rootView);
        // Clears any listener left from an earlier view so only one scroll listener is active.
        mProductListView.clearOnScrollListeners();
        mProductListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the action buttons; scrolling up or a zero vertical delta
                // shows them.
                if (dy > 0) {
                    hideActionButtonView();
                } else {
                    showActionButtonView();
                }
            }
        });
        return rootView;
    }
}
