package com.melvovan.mobile.product.wishlist.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.EditActionView;
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public class WishListFragmentR extends BaseWishListFragment {

    /**
     * Request codes for results returned to this fragment; the two values must stay distinct to
     * tell the results apart.
     */
    public static final int APPLY_NEW_FILTERS_REQUEST = 5;
    public static final int FOLDER_SELECTION_REQUEST = 3;
    public static final String TAG = WishListFragmentR.class.getSimpleName();

    String heaviestLightestString;
    String lightestHeaviestString;
    String bestRatingString;
    String highestLowestString;
    String lowestHighestString;
    String newestString;
    String bestSellingString;
    boolean isActivityResult;

    private TextView mItemQtyTextView;

    private EditActionView editActionView;

    /**
     * The linear and grid layouts each keep their own decoration instance, so one can be removed
     * and the other added when switching layouts.
     */
    private final SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1,
            SpacesItemDecoration.TYPE_VERTICAL);
    private final SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);
    BaseRecyclerAdapter mLinearAdapter;
    BaseRecyclerAdapter mGridAdapter;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView mProductListView;
    private ProductListActionInterface productListActionInterface;
    private boolean mFromActivityResult;

    boolean isEditMode = false;
    /**
     * Holds a scroll position so the list can return to it after switching between the linear and
     * grid views.
     */
    private int mSavedPositionForSwappingView;

    FavoriteItemHolder favoriteItemHolder = null;
    /**
     * The view model is created only on first access through the Lazy, not when the fragment is
     * constructed.
     */
    final Lazy<WishListViewModel> wishListViewModel = ProductJavaComponent.inject(WishListViewModel.class);
    final Lazy<WishListFoldersViewModel> wishListFoldersViewModel =
            ProductJavaComponent.inject(WishListFoldersViewModel.class);
    /**
     * Final, so the same list instance is kept for the fragment's lifetime; callers clear and
     * refill it rather than replacing it.
     */
    final List<String> selectedPidList = new ArrayList<>();

    View emptyWl, emptyFolder;
    TextView productCountTextView;
    ArrayList<ProductModelInterface> productModelInterfaceArrayList = new ArrayList<>();
    TextView folderName;
    ImageButton listSwapButton;

    /**
     * Public and final: other code can change its contents, but the instance itself is never
     * replaced.
     */
    public final SortFilterModel sortFilterModel = new SortFilterModel();

}
