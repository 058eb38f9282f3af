package com.melvovan.mobile.product.wishlist.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fullstory.FS;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.exception.WishListNonFatalException;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.dialog.NumberPickerDialogFragment;
import com.melvovan.mobile.content.wishlistfolder.helper.BeanConverter;
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.core.models.legacy.SortOption;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.GridWishListRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback;
import com.melvovan.mobile.product.catalog.adapters.MultipleAdapterListUpdateCallback;
import com.melvovan.mobile.product.catalog.adapters.WishListRecylerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.di.context.ProductJavaComponent;
import com.melvovan.mobile.product.plp.sort.SortFilterActivity;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.EditActionView;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity;
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR;
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo;
import com.melvovan.mobile.service.model.product.wishlist.UgcItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import timber.log.Timber;

/**
 * The fragment is its own click listener and is handed to each adapter it builds, so row callbacks
 * such as checkClick, itemClicked, addToCart and addToCompare come back to this instance. Build it
 * through newInstance so an arguments bundle is set, which decides the branch onViewCreated takes.
 */
public class WishListFragmentR extends BaseWishListFragment {

    /**
     * Request code for SortFilterActivity, started by openSort; an OK result for it runs
     * refreshAfterApplyNewFilters.
     */
    public static final int APPLY_NEW_FILTERS_REQUEST = 5;
    /**
     * Request code for the folder list started by openFolder; an OK result for it runs
     * refreshAfterFolderSelection, which reads the chosen folder's name and id from the result
     * intent.
     */
    public static final int FOLDER_SELECTION_REQUEST = 3;
    public static final String TAG = WishListFragmentR.class.getSimpleName();

    /**
     * These sort labels are read from string resources in bindViews; openSort builds its default
     * SortOption list from them, so bindViews must have run before the first sort is opened.
     */
    String heaviestLightestString;
    String lightestHeaviestString;
    String bestRatingString;
    String highestLowestString;
    String lowestHighestString;
    String newestString;
    String bestSellingString;
    /**
     * Set to true by every onActivityResult call, including ones with a non-OK result code, and
     * not reset anywhere in this class.
     */
    boolean isActivityResult;

    /**
     * The quantity view last tapped: changeQuantity_OnClick stores it and onSet writes the picked
     * number back into it, so onSet depends on a tap having happened first.
     */
    private TextView mItemQtyTextView;

    /**
     * Taken from the attaching context in onAttach and left null when the host does not implement
     * EditActionView; each use in this class checks for null first.
     */
    private EditActionView editActionView;

    /**
     * Spacing for the linear layout; the show methods remove one decoration and add the other on a
     * real layout switch, so these must stay the same instances for removeItemDecoration to find
     * the one added earlier.
     */
    private final SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1,
            SpacesItemDecoration.TYPE_VERTICAL);
    private final SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);
    /**
     * A new adapter is made on each showLinearWishList or showGridWishList call, so each field
     * stays null until its layout is first shown; updateEditMode checks both for null.
     */
    BaseRecyclerAdapter mLinearAdapter;
    BaseRecyclerAdapter mGridAdapter;
    /**
     * Made once in onCreate and reused across swaps. The grid has two columns, and each show
     * method reads the first visible position from the other manager before switching to its own.
     */
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView mProductListView;
    /**
     * Host callback for compare; when it is set, addToCompare hands the whole call to it and skips
     * the product id tag check.
     */
    private ProductListActionInterface productListActionInterface;
    /**
     * Set to true once openFolder has started the folder list; onSaveInstanceState stores it under
     * fragmentState, which onViewCreated reads back on restore.
     */
    private boolean mFromActivityResult;

    /**
     * Mirrors the adapters' edit mode so that updateGridLinear can give freshly built adapters the
     * same mode after a layout swap or a reload.
     */
    boolean isEditMode = false;
    /**
     * First visible item taken just before a layout swap; the new layout manager scrolls to it
     * when viewChangeFlag is true.
     */
    private int mSavedPositionForSwappingView;

    /**
     * The folder on screen, holding its id, name, total count, share type and raw UgcItem list. It
     * stays null until something assigns it, and selectFolder, deleteOnclick, shareList,
     * addToCart, addListToCart and the sort refresh all do nothing while it is null.
     */
    FavoriteItemHolder favoriteItemHolder = null;
    /**
     * Resolved lazily through ProductJavaComponent: the first getValue() call creates the view
     * model, and later calls return the same instance.
     */
    final Lazy<WishListViewModel> wishListViewModel = ProductJavaComponent.inject(WishListViewModel.class);
    final Lazy<WishListFoldersViewModel> wishListFoldersViewModel =
            ProductJavaComponent.inject(WishListFoldersViewModel.class);
    /**
     * Product ids checked in edit mode, in the order they were checked. checkClick fills it,
     * selectFolder and deleteOnclick send it on, and updateItemListView's reload and
     * updateProductList clear it. It is created as an ArrayList, which the cast in
     * selectFolder_aroundBody128 relies on.
     */
    final List<String> selectedPidList = new ArrayList<>();

    /**
     * Placeholders for an empty list and an empty folder; in this class only hideAnyText changes
     * their visibility.
     */
    View emptyWl, emptyFolder;
    TextView productCountTextView;
    /**
     * Display models converted from favoriteItemHolder's UgcItems. updateItemListView either swaps
     * in a new list or appends to this one, and each adapter is built over whatever list the field
     * holds at that moment.
     */
    ArrayList<ProductModelInterface> productModelInterfaceArrayList = new ArrayList<>();
    TextView folderName;
    ImageButton listSwapButton;

    /**
     * Sort state given to SortFilterActivity by openSort through a static field;
     * refreshAfterApplyNewFilters reads its sortBy when an OK result comes back.
     */
    public final SortFilterModel sortFilterModel = new SortFilterModel();
    /**
     * Static join point descriptors for the AspectJ runtime, one per method signature listed in
     * ajc$preClinit; Factory.makeJP combines one with the receiver and arguments for a single
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    static JoinPoint.StaticPart ajc$tjp_69;
    static JoinPoint.StaticPart ajc$tjp_70;
    static JoinPoint.StaticPart ajc$tjp_71;
    static JoinPoint.StaticPart ajc$tjp_72;

    static {
        // Runs once when the class loads, so every descriptor exists before any guarded method
        // builds a join point from it.
        ajc$preClinit();
    }

    /**
     * Each descriptor is built from a kind string and a signature given as strings for modifiers,
     * method name, declaring type, parameter types, parameter names, exceptions and return type;
     * the Factory is given the source file name and the class so the join points can report them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "boolean", "fromCart", "", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR"), 131);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.content.Context", "context", "", "void"), 140);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "outState", "", "void"), 151);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "savedInstanceState", "", "void"), 157);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 162);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateWishListFoldersViewModel", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "updateFavoriteFolderResponse", "", "void"), 240);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateItemListView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder:boolean:java.util.List", "favoriteItemHolder:viewChangeFlag:nextItems", "", "void"), 250);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addProductsToWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.List", "list", "", "void"), 277);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteProductsFromWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.List", "list", "", "void"), 285);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateMoveProducts", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 304);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateProductList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 309);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFolderNameTitle", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String", "name", "", "void"), 319);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "savedInstanceState", "", "void"), 334);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 343);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindViews", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "view", "", "void"), 359);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 379);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToEditMode", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "java.lang.Boolean"), 387);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToNormalMode", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "java.lang.Boolean"), 394);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateEditMode", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "boolean", "isEditMode", "", "void"), 402);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "java.util.List"), 415);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideAnyText", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 420);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 427);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshAfterApplyNewFilters", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 446);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshAfterFolderSelection", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.content.Intent", "data", "", "void"), 461);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "highlightSortButton", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 481);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unhighlightSortButton", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 488);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwapButtonClicked", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.widget.ImageButton", "v", "", "void"), 495);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateGridLinear", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.Boolean", "viewChangeFlag", "", "void"), 501);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showGridWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.widget.ImageButton:java.util.ArrayList:boolean:boolean", "v:list:editMode:viewChangeFlag", "", "void"), 509);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showLinearWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.widget.ImageButton:java.util.ArrayList:boolean:boolean", "v:list:editMode:viewChangeFlag", "", "void"), 529);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeQuantity_OnClick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 549);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "view", "", "void"), 557);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selectFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "int", "action", "", "void"), 574);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveOnclick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 594);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyOnclick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 598);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOnclick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 602);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortByOnclick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 611);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSet", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "int", "value", "", "void"), 616);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 622);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkClick", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 626);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToCompare", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 644);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "itemClicked", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View:int", "v:position", "", "void"), 659);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToCart", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View:java.lang.String:com.melvovan.mobile.service.prepay.model.Module", "v:action:source", "", "void"), 677);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListToCart", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 692);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 711);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 728);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openDeleteDialog", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String:java.util.List", "folderName:selectedProdsList", "", "void"), 736);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openSort", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel", "sortFilterModel", "", "void"), 780);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showErrorMessage", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String:java.lang.String", "errorCode:message", "", "void"), 807);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckedItem", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String:boolean", "pid:isChecked", "", "void"), 810);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "activateEditButtons", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 816);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deactivateEditButtons", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 822);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showMakeShareableConfirmationDialog", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 828);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendShareLink", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String", "folderId", "", "java.lang.String"), 854);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showProductList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 860);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideProductList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 865);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showEmptyList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 870);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideEmptyList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 875);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showEmptyFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 880);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideEmptyFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 885);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showLinearList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 890);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showGridList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 895);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductCount", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String", "count", "", "void"), 900);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showProductCountTextView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 905);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideProductCountTextView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 910);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateProductListAdapter", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.ArrayList", "list", "", "void"), 915);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderName", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String", "folderName", "", "void"), 920);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.ArrayList:int:java.lang.String:java.util.List", "folderList:action:currentFolder:selectedProdsList", "", "void"), 925);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$bindViews$0", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 374);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR:com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "x0:x1", "", "void"), 86);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "x0", "", "void"), 86);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR:com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder:boolean:java.util.List", "x0:x1:x2:x3", "", "void"), 86);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "x0", "", "kotlin.Lazy"), 86);
    }

    /**
     * Puts fromCart into a new arguments bundle. Because the arguments are then non-null, a
     * fragment built here always takes the observer-registering branch of onViewCreated. On an
     * exception it reports through HandleExceptionUtils and returns null instead of a fragment.
     */
    static final WishListFragmentR newInstance_aroundBody0(boolean fromCart, JoinPoint point) {
        try {
            WishListFragmentR wishListFragment = new WishListFragmentR();
            Bundle args = new Bundle();
            args.putBoolean("fromCart", fromCart);
            wishListFragment.setArguments(args);
            return wishListFragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e);
            return null;
        }
    }

    /**
     * Legacy-module layer for newInstance: the boxed flag and the join point go into the closure's
     * state array, the guard runs it, and the Object it returns is cast back to the fragment.
     */
    static final WishListFragmentR newInstance_aroundBody2(boolean fromCart, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {Conversions.booleanObject(fromCart), point};
            AroundClosure closure = new WishListFragmentR$AjcClosure1(state);
            // The closure is linked before the aspect call and unlinked on both the normal and the
            // throwing path, so the link never outlives this call.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (WishListFragmentR) result;
        } catch (Throwable undeclared) {
            // rethrow passes the Throwable on unchanged without a checked-exception declaration;
            // the throw keyword only tells Java that this path ends here.
            throw rethrow(undeclared);
        }
    }

    // Runs through the product-module guard, which in turn runs the legacy-module guard around the body.
    public static WishListFragmentR newInstance(boolean fromCart) {
        // The method is static, so the join point has no this or target, and the boxed flag is its
        // one argument.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, Conversions.booleanObject(fromCart));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {Conversions.booleanObject(fromCart), point};
            AroundClosure closure = new WishListFragmentR$AjcClosure3(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(65536);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (WishListFragmentR) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls the parent through superOnAttach first, because a static method cannot use super. The
     * context is then kept as EditActionView and as ProductListActionInterface only where it
     * implements them; for a context that does not, the field keeps its earlier value.
     */
    static final void onAttach_aroundBody4(WishListFragmentR wishListFragmentR, Context context, JoinPoint point) {
        try {
            wishListFragmentR.superOnAttach(context);
            if (context instanceof EditActionView) {
                wishListFragmentR.editActionView = (EditActionView) context;
            }

            if (context instanceof ProductListActionInterface) {
                wishListFragmentR.productListActionInterface = (ProductListActionInterface) context;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onAttach", e);
        }
    }

    /**
     * Legacy-module layer for onAttach; the fragment goes first in the state array because the
     * static body takes the instance as a parameter.
     */
    static final void onAttach_aroundBody6(WishListFragmentR wishListFragmentR, Context context, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, context, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure5(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            // The fragment is both this and target of the join point, and the context is its
            // single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, context);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, context, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure7(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Legacy-module layer for onSaveInstanceState, sitting between the product-module entry below
     * and the body that writes the bundle.
     */
    static final void onSaveInstanceState_aroundBody10(WishListFragmentR wishListFragmentR, Bundle outState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, outState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure9(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Saves the parent state first, then stores whether openFolder was the last thing to leave
     * this screen; onViewCreated checks the same fragmentState key when the view is rebuilt.
     */
    static final void onSaveInstanceState_aroundBody8(WishListFragmentR wishListFragmentR, Bundle outState, JoinPoint point) {
        try {
            wishListFragmentR.superOnSaveInstanceState(outState);
            outState.putBoolean("fragmentState", wishListFragmentR.mFromActivityResult);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onSaveInstanceState", e);
        }
    }

    /**
     * Public entry for onSaveInstanceState: the join point carries the outgoing bundle so both
     * guards see it as the call's argument.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, outState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, outState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure11(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only forwards to the parent; the aspect layers around it are the sole addition to the
     * parent's behavior.
     */
    static final void onActivityCreated_aroundBody12(WishListFragmentR wishListFragmentR, Bundle savedInstanceState, JoinPoint point) {
        try {
            wishListFragmentR.superOnActivityCreated(savedInstanceState);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onActivityCreated", e);
        }
    }

    /**
     * Legacy-module layer for onActivityCreated, with the saved state passed through in the
     * closure's state array.
     */
    static final void onActivityCreated_aroundBody14(WishListFragmentR wishListFragmentR, Bundle savedInstanceState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure13(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry for onActivityCreated under the product-module guard.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure15(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The parent's onViewCreated runs first through superOnViewCreated, before any observer or
     * click listener is set.
     */
    static final void onViewCreated_aroundBody16(WishListFragmentR wishListFragmentR, View view, Bundle savedInstanceState, JoinPoint point) {
        try {
            wishListFragmentR.superOnViewCreated(view, savedInstanceState);
            // A fragment restored without an arguments bundle whose saved fragmentState is true
            // only has its flag cleared: no observers and no click listeners are set on this view.
            // Fragments built by newInstance always have arguments, so they always take the else
            // branch.
            if (wishListFragmentR.getArguments() == null && savedInstanceState != null && savedInstanceState.getBoolean("fragmentState", false)) {
                wishListFragmentR.mFromActivityResult = false;
            } else {
                (wishListFragmentR.wishListFoldersViewModel.getValue()).getUpdateFolderResponse().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentR$1(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getDeleteResultLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentR$2(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getDefaultFolderLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentR$3(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getCustomerFolderLiveData().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentR$4(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                (wishListFragmentR.wishListViewModel.getValue()).getFavoriteItems().observe(wishListFragmentR.getViewLifecycleOwner(), new WishListFragmentR$5(wishListFragmentR, wishListFragmentR.getBaseActivity()));
                // The five observers above use getViewLifecycleOwner, so they stop with this view
                // and a rebuilt view registers new ones; each receives the fragment and its base
                // activity. The fragment is then the click listener for the add-list-to-cart text,
                // and onClick dispatches on its id.
                TextView addListToCartTv = (TextView) view.findViewById(R.id.add_list_to_cart_tv);
                addListToCartTv.setOnClickListener(wishListFragmentR);
                TextPaint paint = addListToCartTv.getPaint();
                // Underlined, anti-aliased text
                paint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The sort text also goes through onClick, which sends sort_tv to sortByOnclick.
                view.findViewById(R.id.sort_tv).setOnClickListener(wishListFragmentR);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onViewCreated", e);
        }
    }

    /**
     * Legacy-module layer for onViewCreated, carrying the view and saved state in the closure's
     * state array.
     */
    static final void onViewCreated_aroundBody18(WishListFragmentR wishListFragmentR, View view, Bundle savedInstanceState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR, view, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure17(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public entry for onViewCreated; the join point has two arguments, the view and the saved
     * state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, view, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, view, savedInstanceState, point};
            AroundClosure closure = new WishListFragmentR$AjcClosure19(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * When a folder update response arrives while a folder is on screen, sets the folder's share
     * type to 1 and calls the base activity's share with the folder link. With type 1 set, a later
     * shareList shares at once without the confirmation dialog. A null holder or response does
     * nothing, and failures are logged as WishListNonFatalException through AnalyticsUtil rather
     * than HandleExceptionUtils.
     */
    protected void updateWishListFoldersViewModel(UpdateFavoriteFolderResponse updateFavoriteFolder) {
        try {
            if (favoriteItemHolder != null && updateFavoriteFolder != null) {
                favoriteItemHolder.setShareType(1);
                getBaseActivity().share(getString(R.string.ids_txt_share_product_list),
                        appendShareLink(favoriteItemHolder.getId()), true);
            }
        } catch (Exception e) {
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException(e.getMessage()));
        }
    }

    /**
     * nextItems selects the mode. Non-null means a further page: it is appended, and the
     * difference from the old list goes to both current adapters without rebuilding them. Null
     * means a full reload: the selection is cleared, a new list is built from the holder's items,
     * and updateGridLinear makes new adapters with viewChangeFlag passed through. Both modes then
     * rewrite the count label, and a null holder returns before anything changes.
     */
    final void updateItemListView(FavoriteItemHolder favoriteItemHolder, boolean viewChangeFlag, List<UgcItem> nextItems) {
        if (favoriteItemHolder == null) {
            return;
        }
        try {
            if (nextItems != null) {
                // Append the next items and let the adapters animate the difference
                List<ProductModelInterface> oldData = new ArrayList<>(productModelInterfaceArrayList);
                // The copy taken just above has to exist before this append, or the diff would
                // compare the list with itself. With 20 items held and a page of 10, the copy has
                // 20 entries and the list 30, and the diff between them goes to both adapters.
                addProductsToWishList(nextItems);
                DiffUtil.DiffResult diffResult = ListDiffCallback.calculate(oldData, productModelInterfaceArrayList);
                diffResult.dispatchUpdatesTo(new MultipleAdapterListUpdateCallback(mLinearAdapter, mGridAdapter));
            } else {
                selectedPidList.clear();
                // A new list object rather than clear(); updateGridLinear right below builds the
                // new adapters over this object, so it has to follow this assignment.
                productModelInterfaceArrayList = new ArrayList<>();
                // A holder with no item list loads as empty, and addProductsToWishList drops null
                // entries.
                addProductsToWishList(favoriteItemHolder.getItems() == null ? Collections.emptyList() : favoriteItemHolder.getItems());
                updateGridLinear(viewChangeFlag);
                // A null name becomes an empty string, which setFolderNameTitle shows as the
                // ids_lbl_my_list text.
                setFolderNameTitle(favoriteItemHolder.getName() == null ? "" : favoriteItemHolder.getName());
            }

            // The label uses the holder's total count, not the size of the loaded list, so with 20
            // of 45 items loaded it shows 45 followed by the items label; a null total shows 0.
            String itemCount = favoriteItemHolder.getTotalCount() != null ? favoriteItemHolder.getTotalCount().toString() : "0";
            String itemsName = itemCount + " " +  getString(R.string.ids_lbl_items_caps_i);
            productCountTextView.setText(itemsName);
        } catch (Exception e) {
            AnalyticsUtil.getInstance().logException(new WishListNonFatalException(e.getMessage()));
        }
    }

    /**
     * Appends only and never clears, so the caller decides whether the list was reset first. Null
     * entries are skipped and every other UgcItem is converted through BeanConverter. A null
     * argument would throw here, which updateItemListView avoids by passing an empty list instead.
     */
    private void addProductsToWishList(List<UgcItem> ugcItems) {
        for (UgcItem ugcItem : ugcItems) {
            if (ugcItem != null) {
                productModelInterfaceArrayList.add(BeanConverter.Companion.convertProductItem(ugcItem));
            }
        }
    }

    /**
     * Removes every display model whose pid is in pidList and lowers the holder's total by the
     * number of ids given. Example: models A, B and C with a total of 5 and pidList [A, C] leave
     * only B and a total of 3. Only the display list and the count change; favoriteItemHolder's
     * UgcItem list keeps its entries. A null pidList changes nothing.
     */
    void deleteProductsFromWishList(List<String> pidList) {
        if (pidList == null) {
            return;
        }
        // Removal goes through the iterator, so the list is never changed under a running
        // for-each. The ids are put in a HashSet first, so an id repeated in pidList is compared
        // only once per model.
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
        // The total is lowered only when the holder and its total exist; the display list has
        // already been trimmed either way.
        if (favoriteItemHolder != null && favoriteItemHolder.getTotalCount() != null) {
            favoriteItemHolder.setTotalCount(favoriteItemHolder.getTotalCount() - pidList.size());
        }
    }

    /**
     * The order matters: the moved ids are removed while selectedPidList still holds them, and
     * updateProductList clears the selection afterwards. This runs after a successful move result
     * and through access$100.
     */
    final void updateMoveProducts() {
        deleteProductsFromWishList(selectedPidList);
        updateProductList();
    }

    /**
     * Collapses the host's edit bar, leaves edit mode and refreshes, after emptying the selection
     * first.
     */
    private void updateProductList() {
        selectedPidList.clear();
        if (editActionView != null) {
            editActionView.collapseEditActionView();
        }
        setToNormalMode();
        // An empty list, not null, takes updateItemListView's append branch: nothing is added, the
        // diff is between two equal lists, and the count label is rewritten from the total that
        // deleteProductsFromWishList may have lowered.
        updateItemListView(favoriteItemHolder, false, Collections.emptyList());
    }

    /**
     * The argument must not be null; both callers ensure that. An empty name shows the
     * ids_lbl_my_list text.
     */
    private void setFolderNameTitle(String folderNameText) {
        String folderName = folderNameText;
        // Names longer than 15 characters keep their first 14 and gain three dots, so a
        // 16-character name shows as 17 characters; a name of exactly 15 is kept whole.
        if (folderName.length() > 15) {
            folderName = folderName.substring(0, 14) + "...";
        }

        if (TextUtils.isEmpty(folderName)) {
            this.folderName.setText(R.string.ids_lbl_my_list);
        } else {
            this.folderName.setText(folderName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both layout managers are made once here, before any view exists; the show methods only
        // swap them into the RecyclerView, which lets each read the other's first visible position
        // across swaps.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mGridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views are bound before the scroll listener is attached, because the listener goes on the
        // RecyclerView that bindViews stores in mProductListView.
        View rootView = inflater.inflate(R.layout.fragment_wishlist, container, false);
        bindViews(rootView);
        // Clearing first leaves exactly one paging listener on the list.
        mProductListView.clearOnScrollListeners();
        // Loads the next page when the list can scroll no further.
        mProductListView.addOnScrollListener(new WishListFragmentR$6(this));
        return rootView;
    }

    /**
     * Finds our views
     *
     * @param rootView the root view
     */
    private void bindViews(View rootView) {
        // Every view field used later by the show, hide and title methods is set here, so those
        // methods need onCreateView to have run before they are called.
        mProductListView = rootView.findViewById(R.id.product_info_list);
        emptyWl = rootView.findViewById(R.id.empty_wl);
        emptyFolder = rootView.findViewById(R.id.empty_folder);
        folderName = rootView.findViewById(R.id.wishlist_foldername);
        productCountTextView = rootView.findViewById(R.id.productlist_productcount_textview);
        listSwapButton = rootView.findViewById(R.id.productlist_swap_button);

        // Sorting texts
        bestSellingString = getString(R.string.ids_lbl_best_selling);
        bestRatingString = getString(R.string.ids_lbl_best_rating);
        newestString = getString(R.string.ids_lbl_newest);
        highestLowestString = getString(R.string.ids_lbl_highest_to_lowest_price);
        lowestHighestString = getString(R.string.ids_lbl_lowest_to_highest_price);
        heaviestLightestString = getString(R.string.ids_lbl_heaviest_to_lightest_a);
        lightestHeaviestString = getString(R.string.ids_lbl_lightest_to_heaviest_a);

        // The lambda ignores the clicked view and passes listSwapButton, so the icon change always
        // lands on that button.
        listSwapButton.setOnClickListener(v -> onSwapButtonListener(v));
    }

    private void onSwapButtonListener(View v) {
        onSwapButtonClicked(listSwapButton);
    }

    /**
     * While favoriteItemHolder is null, each resume asks the view model for the default folder
     * again; nothing is assigned here, so the holder is filled elsewhere.
     */
    @Override
    public void onResume() {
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
        // The flag is set before the adapters change, so a layout swap made later while editing
        // builds its adapters in edit mode.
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
        // Also disables the host's edit buttons through deactivateEditButtons; selectedPidList is
        // left as it is, and updateProductList clears it before calling here.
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
        // Either adapter may still be null if its layout has not been shown yet;
        // notifyDataSetChanged rebinds every row so each picks up the new mode.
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
        return new ArrayList<>();
    }

    /**
     * Hides the product list and the empty wish list and folder views
     */
    @Override
    public void hideAnyText() {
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
        // The parent sees every result first.
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the result code check, so cancelled returns set it as well.
        isActivityResult = true;
        // Only OK results lead to any refresh.
        if (resultCode != Activity.RESULT_OK)
            return;
        // Tested in this order, so an earlier branch wins if two codes match. A move removes the
        // moved ids from the local list, while a copy keeps the items and only drops the
        // selection; the move and copy codes come from FolderSelectActivityR.
        if (requestCode == FolderSelectActivityR.Companion.getMOVE_REQUEST()) {
            updateMoveProducts();
        } else if (requestCode == FolderSelectActivityR.Companion.getCOPY_REQUEST()) {
            selectedPidList.clear();
            updateProductList();
        } else if (requestCode == FOLDER_SELECTION_REQUEST) {
            refreshAfterFolderSelection(data);
        } else if (requestCode == APPLY_NEW_FILTERS_REQUEST) {
            refreshAfterApplyNewFilters();
        }
    }

    /**
     * Guarded entry for the sort result; onActivityResult calls it for APPLY_NEW_FILTERS_REQUEST.
     */
    private void refreshAfterApplyNewFilters() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure91(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing, not even the button state, when no folder is loaded.
     */
    static final void refreshAfterApplyNewFilters_aroundBody88(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.favoriteItemHolder != null) {
                // Any sort other than the DateDESCName ordinal highlights the host's sort button,
                // and that default order clears the highlight.
                if (wishListFragmentR.sortFilterModel.getSortBy() != Constants.ProductSortExpressions.DateDESCName.ordinal()) {
                    wishListFragmentR.highlightSortButton();
                } else {
                    wishListFragmentR.unhighlightSortButton();
                }
                // The view model gets the new sortBy before the folder is requested again by id,
                // so the reload uses the new order.
                wishListFragmentR.wishListViewModel.getValue().setSortBy(wishListFragmentR.sortFilterModel.getSortBy());
                wishListFragmentR.wishListViewModel.getValue().getFavoriteItemHolderByFolderId(wishListFragmentR.favoriteItemHolder.getId());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshAfterApplyNewFilters",e);
        }
    }

    /**
     * Legacy-module layer for the sort refresh, carrying only the fragment and the join point.
     */
    static final void refreshAfterApplyNewFilters_aroundBody90(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure89(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for the folder-list result; the intent is the join point's single argument.
     */
    private void refreshAfterFolderSelection( Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, intent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, intent, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure95(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the chosen folder from the extras fn and foldeId. A null intent throws inside the try
     * and is reported through HandleExceptionUtils.
     */
    static final void refreshAfterFolderSelection_aroundBody92(WishListFragmentR wishListFragmentR,  Intent intent, JoinPoint joinPoint) {
        try {
            String folderName = intent.getStringExtra("fn");
            String folderId = intent.getStringExtra("foldeId");
            // Both extras are needed; with either missing, the title and the holder stay as they
            // were.
            if (!(folderId == null || folderName == null)) {
                wishListFragmentR.setFolderNameTitle(folderName);
                // Creates the holder when none was loaded yet, so the chosen folder id is kept for
                // later actions.
                if (wishListFragmentR.favoriteItemHolder == null) {
                    wishListFragmentR.favoriteItemHolder = new FavoriteItemHolder();
                }
                wishListFragmentR.favoriteItemHolder.setTotalCount(0);
                wishListFragmentR.favoriteItemHolder.setName(folderName);
                wishListFragmentR.favoriteItemHolder.setId(folderId);
                wishListFragmentR.favoriteItemHolder.setItems(new ArrayList<>());
                // Before this request the holder is reset in place to the new name and id with a
                // zero count and no items, so actions taken before new items arrive see the chosen
                // folder as empty rather than the previous folder's items.
                wishListFragmentR.wishListViewModel.getValue().getFavoriteItemHolderByFolderId(folderId);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("refreshAfterFolderSelection",e);
        }
    }

    /**
     * Legacy-module layer for the folder-list result, with the intent kept in the closure's state
     * array.
     */
    static final void refreshAfterFolderSelection_aroundBody94(WishListFragmentR wishListFragmentR, Intent intent, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, intent, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure93(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to the host. The cast requires a WishListActivity host: any other host type throws
     * into the catch and the button stays as it is, and a detached fragment (null activity) does
     * nothing.
     */
    static final void highlightSortButton_aroundBody96(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            WishListActivity wishListActivity = (WishListActivity) wishListFragmentR.getActivity();
            if (wishListActivity != null) {
                wishListActivity.highlightSortButton();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("highlightSortButton",e);
        }
    }

    /**
     * Legacy-module layer for highlightSortButton.
     */
    static final void highlightSortButton_aroundBody98(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure97(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry called from refreshAfterApplyNewFilters when a non-default sort is active.
     */
    @Override
    public void highlightSortButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure99(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The same as the highlight body but for the default order, with the same WishListActivity
     * host requirement.
     */
    static final void unhighlightSortButton_aroundBody100(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            WishListActivity wishListActivity = (WishListActivity) wishListFragmentR.getActivity();
            if (wishListActivity != null) {
                wishListActivity.unhighlightSortButton();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("unhighlightSortButton",e);
        }
    }

    /**
     * Legacy-module layer for unhighlightSortButton.
     */
    static final void unhighlightSortButton_aroundBody102(WishListFragmentR wishListFragmentR,  JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure101(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry called from refreshAfterApplyNewFilters when the default order is back.
     */
    @Override
    public void unhighlightSortButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure103(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flips the stored layout choice, reading an unset preference as true (linear), then rebuilds
     * with viewChangeFlag true so that the decorations swap and the scroll position carries over.
     * From a fresh install, the first tap stores false and shows the grid.
     */
    static final void onSwapButtonClicked_aroundBody104(WishListFragmentR wishListFragmentR, ImageButton imageButton, JoinPoint joinPoint) {
        try {
            wishListFragmentR.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", !wishListFragmentR.getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true));
            wishListFragmentR.updateGridLinear(true);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onSwapButtonClicked",e);
        }
    }

    /**
     * Legacy-module layer for the swap button; the button travels in the state array.
     */
    static final void onSwapButtonClicked_aroundBody106(WishListFragmentR wishListFragmentR, ImageButton imageButton,  JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, imageButton, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure105(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from the swap button's lambda through onSwapButtonListener, always with
     * listSwapButton as the argument.
     */
    public void onSwapButtonClicked(ImageButton imageButton) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, imageButton);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure107(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the list in the stored layout; onSwapButtonClicked calls it with true and
     * updateItemListView's reload with the flag it was given.
     */
    private void updateGridLinear( Boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, viewChangeFlag);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, viewChangeFlag, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure111(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A true or unset preference picks linear, otherwise grid; both get the current display list
     * and edit mode, so a rebuild keeps the rows' checkbox mode.
     */
    static final void updateGridLinear_aroundBody108(WishListFragmentR wishListFragmentR,  Boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.getPreferenceManager().getBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true)) {
                wishListFragmentR.showLinearWishList(wishListFragmentR.listSwapButton, wishListFragmentR.productModelInterfaceArrayList, wishListFragmentR.isEditMode, viewChangeFlag);
            } else {
                wishListFragmentR.showGridWishList(wishListFragmentR.listSwapButton, wishListFragmentR.productModelInterfaceArrayList, wishListFragmentR.isEditMode, viewChangeFlag);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateGridLinear",e);
        }
    }

    /**
     * Legacy-module layer for updateGridLinear.
     */
    static final void updateGridLinear_aroundBody110(WishListFragmentR wishListFragmentR, Boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, viewChangeFlag, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure109(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for the grid; the join point packs all four arguments, the booleans boxed.
     */
    private void showGridWishList( ImageButton imageButton,  ArrayList<ProductModelInterface> arrayList, boolean editMode,  boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure115(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Legacy-module layer reached from showGridWishList; below it is the body that does the
     * switch.
     */
    static final void showGridWishList_aroundBody112(WishListFragmentR wishListFragmentR, ImageButton imageButton, ArrayList arrayList, boolean editMode, boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            // Reads the linear manager's position before the switch, so a list scrolled to item 12
            // opens the grid at item 12 when viewChangeFlag is true.
            wishListFragmentR.mSavedPositionForSwappingView = wishListFragmentR.mLinearLayoutManager.findFirstVisibleItemPosition();
            // Without a list view or a grid manager nothing after this point runs.
            if (!(wishListFragmentR.mProductListView == null || wishListFragmentR.mGridLayoutManager == null)) {
                wishListFragmentR.mProductListView.setLayoutManager(wishListFragmentR.mGridLayoutManager);
                // Stores false again, so the preference matches what is shown even when this is
                // reached without a tap.
                wishListFragmentR.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", false);
                // A new adapter each time, over the given list, with the fragment as the receiver
                // of its row callbacks; the previous grid adapter is dropped.
                wishListFragmentR.mGridAdapter = new GridWishListRecyclerAdapter(wishListFragmentR.getContext(), arrayList, wishListFragmentR, false);
                wishListFragmentR.mGridAdapter.setEditMode(editMode);
                // The swap button now shows the list-view icon, the layout a tap would switch to.
                setImageResourceForFullStory(imageButton, R.drawable.listview);
                wishListFragmentR.mGridAdapter.disableOverflowMenu();
                wishListFragmentR.mProductListView.setAdapter(wishListFragmentR.mGridAdapter);
                // Decorations and scroll change only on a real switch: a reload that keeps the
                // layout leaves the current decoration in place.
                if (viewChangeFlag) {
                    wishListFragmentR.mProductListView.removeItemDecoration(wishListFragmentR.mLinearSpaces);
                    wishListFragmentR.mProductListView.addItemDecoration(wishListFragmentR.mGridSpaces);
                    if (wishListFragmentR.mProductListView.getLayoutManager() != null) {
                        wishListFragmentR.mProductListView.getLayoutManager().scrollToPosition(wishListFragmentR.mSavedPositionForSwappingView);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showGridWishList",e);
        }
    }

    /**
     * Legacy-module layer for the grid switch.
     */
    static final void showGridWishList_aroundBody114(WishListFragmentR wishListFragmentR, ImageButton imageButton, ArrayList arrayList, boolean editMode, boolean viewChangeFlag, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure113(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for the linear layout, boxing its booleans the same way showGridWishList does.
     */
    private void showLinearWishList( ImageButton imageButton, ArrayList<ProductModelInterface> arrayList, boolean editMode,  boolean viewChangeFlag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, imageButton, arrayList, Conversions.booleanObject(editMode), Conversions.booleanObject(viewChangeFlag), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure119(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
  
  // Each entry point hands its body to the crash-handling aspect through a linked closure.
  public void changeQuantity_OnClick(View v)
  {
    // Reached from onClick for the prod_qty_picker id; the tapped view is the join point's
    // argument.
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure123(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The single listener entry for the views this fragment listens to; the id switch is in
   * onClick_aroundBody124.
   */
  @Override
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure127(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Starts folder selection for a move or copy; the request code passed here is the one
   * onActivityResult later matches.
   */
  private void selectFolder(int requestCode)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, Conversions.intObject(requestCode));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure131(new Object[] { this, Conversions.intObject(requestCode), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Move: selectFolder with the move code; an OK result removes the selected items from the local
   * list.
   */
  @Override
  public void moveOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure135(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Copy: selectFolder with the copy code; an OK result keeps the items and only clears the
   * selection.
   */
  @Override
  public void copyOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure139(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Delete: opens the confirmation dialog for the current selection, provided a folder with an id
   * is loaded.
   */
  @Override
  public void deleteOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure143(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Opens the sort screen with the fragment's own sortFilterModel.
   */
  @Override
  public void sortByOnclick()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure147(new Object[] { this, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Switches the list to the linear layout, keeping the first visible grid position.
  static final void showLinearWishList_aroundBody116(WishListFragmentR fragment, ImageButton button, ArrayList products, boolean editMode, boolean clearDecorations, JoinPoint joinPoint)
  {
    try
    {
      // The grid manager's position is read before the switch, as showGridWishList reads the
      // linear one; the preference is set to true before the adapter changes.
      fragment.mSavedPositionForSwappingView = fragment.mGridLayoutManager.findFirstVisibleItemPosition();
      if ((fragment.mProductListView != null) && (fragment.mLinearLayoutManager != null)) {
        // Stores true so the preference matches what is shown even when no tap led here.
        fragment.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true);
        fragment.mProductListView.setLayoutManager(fragment.mLinearLayoutManager);
        // A new adapter each time, over the given list; the previous linear adapter is dropped.
        fragment.mLinearAdapter = new WishListRecylerAdapter(fragment.getContext(), products, fragment, false);
        fragment.mLinearAdapter.setEditMode(editMode);
        fragment.mLinearAdapter.disableOverflowMenu();
        fragment.mProductListView.setAdapter(fragment.mLinearAdapter);
        
        setImageResourceForFullStory(button, R.drawable.gridview);
        // clearDecorations holds the caller's viewChangeFlag: only on a real switch is the grid
        // spacing replaced by the linear one and the saved position restored.
        if (clearDecorations)
        {
          fragment.mProductListView.removeItemDecoration(fragment.mGridSpaces);
          fragment.mProductListView.addItemDecoration(fragment.mLinearSpaces);
          if (fragment.mProductListView.getLayoutManager() != null) {
            fragment.mProductListView.getLayoutManager().scrollToPosition(fragment.mSavedPositionForSwappingView);
          }
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showLinearWishList", e);
    }
  }
  
  /**
   * Legacy-module layer for the linear switch.
   */
  static final void showLinearWishList_aroundBody118(WishListFragmentR fragment, ImageButton button, ArrayList products, boolean editMode, boolean clearDecorations, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure117(new Object[] { fragment, button, products, Conversions.booleanObject(editMode), Conversions.booleanObject(clearDecorations), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Keeps the tapped view in mItemQtyTextView for onSet, then opens the picker seeded with the
   * number the view shows.
   */
  static final void changeQuantity_OnClick_aroundBody120(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try {
      fragment.mItemQtyTextView = ((TextView)view);
      // Text that is not an integer makes parseInt throw NumberFormatException into the catch, and
      // no picker opens; the view has already been stored by then.
      NumberPickerDialogFragment dialog = NumberPickerDialogFragment.newInstance(Integer.parseInt(fragment.mItemQtyTextView.getText().toString()));
      
      // The picker is a child fragment tagged numberPickerDialogFragment.
      dialog.show(fragment.getChildFragmentManager(), "numberPickerDialogFragment");
    } catch (Exception e) {
      HandleExceptionUtils.handleException("changeQuantity_OnClick", e);
    }
  }
  
  /**
   * Legacy-module layer for the quantity tap.
   */
  static final void changeQuantity_OnClick_aroundBody122(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure121(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Dispatches on the view id, and ids not listed are ignored. Each branch calls the guarded
   * public method, so that action passes through its own guards again inside this one's.
   */
  static final void onClick_aroundBody124(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      int id = v.getId();
      if (id == R.id.prod_qty_picker) {
        fragment.changeQuantity_OnClick(v);
      } else if (id == R.id.actionbar_move) {
        fragment.moveOnclick(v);
      } else if (id == R.id.actionbar_copy) {
        fragment.copyOnclick(v);
      } else if (id == R.id.actionbar_delete) {
        fragment.deleteOnclick(v);
      } else if (id == R.id.add_list_to_cart_tv) {
        fragment.addListToCart();
      } else if (id == R.id.sort_tv) {
        fragment.sortByOnclick();
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onClick", e);
    }
  }
  
  /**
   * Legacy-module layer for onClick.
   */
  static final void onClick_aroundBody126(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure125(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Needs a loaded folder; without one no activity starts.
   */
  static final void selectFolder_aroundBody128(WishListFragmentR fragment, int requestCode, JoinPoint joinPoint)
  {
    try {
      if (fragment.favoriteItemHolder != null)
      {
        Intent intent = new Intent(fragment.getContext(), FolderSelectActivityR.class);
        // The subtitle is set only for the move and copy codes; any other code starts the activity
        // without it.
        if (requestCode == FolderSelectActivityR.Companion.getMOVE_REQUEST()) {
          intent.putExtra("subtitle", fragment.getString(R.string.ids_msg_list_move_products));
        } else if (requestCode == FolderSelectActivityR.Companion.getCOPY_REQUEST()) {
          intent.putExtra("subtitle", fragment.getString(R.string.ids_msg_list_copy_products));
        }
        intent.putExtra("requestCode", requestCode);
        // The list object itself goes into the intent; the cast holds because selectedPidList is
        // created as an ArrayList.
        intent.putExtra("prodList", (ArrayList)fragment.selectedPidList);
        // The title text is sent as it is displayed, which may be the shortened form from
        // setFolderNameTitle or the default label.
        intent.putExtra("currentFolder", fragment.folderName.getText());
        intent.putExtra("currentFolderId", fragment.favoriteItemHolder.getId());
        // The same request code is used here, so onActivityResult can tell a move result from a
        // copy result; the slide-in transition follows only while the fragment is attached.
        fragment.startActivityForResult(intent, requestCode);
        
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("selectFolder", e);
    }
  }
  
  /**
   * Legacy-module layer for selectFolder, with the boxed request code in the state array.
   */
  static final void selectFolder_aroundBody130(WishListFragmentR fragment, int requestCode, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure129(new Object[] { fragment, Conversions.intObject(requestCode), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Always passes the move code; selectFolder decides whether anything starts.
   */
  static final void moveOnclick_aroundBody132(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      fragment.selectFolder(FolderSelectActivityR.Companion.getMOVE_REQUEST());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("moveOnclick", e);
    }
  }
  
  static final void moveOnclick_aroundBody134(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure133(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Always passes the copy code; selectFolder decides whether anything starts.
   */
  static final void copyOnclick_aroundBody136(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      fragment.selectFolder(FolderSelectActivityR.Companion.getCOPY_REQUEST());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("copyOnclick", e);
    }
  }
  
  static final void copyOnclick_aroundBody138(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure137(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Needs a folder with an id, and passes that id with the live selection to openDeleteDialog. Its
   * size check throws for 0 or more than 3 ids, and that exception lands in this catch, so no
   * dialog opens.
   */
  static final void deleteOnclick_aroundBody140(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      FavoriteItemHolder favoriteItemHolder = fragment.favoriteItemHolder;
      if (favoriteItemHolder != null)
      {
        String folderId = favoriteItemHolder.getId();
        if (folderId != null) {
          fragment.openDeleteDialog(folderId, fragment.selectedPidList);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("deleteOnclick", e);
    }
  }
  
  /**
   * Legacy-module layer for the delete click.
   */
  static final void deleteOnclick_aroundBody142(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure141(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  /**
   * Always passes the fragment's own sortFilterModel, so the default options openSort adds the
   * first time are kept for later opens.
   */
  static final void sortByOnclick_aroundBody144(WishListFragmentR fragment, JoinPoint joinPoint)
  {
    try
    {
      fragment.openSort(fragment.sortFilterModel);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("sortByOnclick", e);
    }
  }
  
  /**
   * Legacy-module layer for the sort click.
   */
  static final void sortByOnclick_aroundBody146(WishListFragmentR fragment, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure145(new Object[] { fragment, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Writes the picked value into the view kept by changeQuantity_OnClick using the integer_decimal
   * format string; without an earlier tap the field is null and the catch reports the failure.
   */
  static final void onSet_aroundBody148(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      fragment.mItemQtyTextView.setText(fragment.getString(R.string.integer_decimal, new Object[] { Integer.valueOf(newValue) }));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onSet", e);
    }
  }
  
  /**
   * Legacy-module layer for onSet.
   */
  static final void onSet_aroundBody150(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure149(new Object[] { fragment, Conversions.intObject(newValue), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * This extra layer calls interceptTryAndCatchForCommonModule, which no other method in the class
   * uses, so onSet passes through three guards.
   */
  static final void onSet_aroundBody152(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure151(new Object[] { fragment, Conversions.intObject(newValue), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

    // Public entry points hand the call to the product module's crash aspect,
    // which in turn passes it through the legacy module's crash aspect.
    @Override
    public void onSet(int value) {
        // The picked value is boxed into the join point as its single argument.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(value));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(value), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure153(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void addToWishList_aroundBody156(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure155(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void addToWishList(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure157(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the product id and checked state from the tapped view, updates the adapter, then
     * updates selectedPidList and the host's edit buttons.
     */
    static final void checkClick_aroundBody158(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            // The view has to carry the product id under R.id.prod_id and be a CheckBox; otherwise
            // the call throws into the catch before any state changes.
            String pid = view.getTag(R.id.prod_id).toString();
            boolean isChecked = ((CheckBox)view).isChecked();
            // The adapter's check state is set before the list, so the row shows its new state
            // even if a later step fails.
            wishListFragmentR.setCheckedItem(pid, isChecked);
            // Example: checking A gives [A] and enables the edit buttons; checking B gives [A, B];
            // unchecking A gives [B] and they stay enabled; unchecking B empties the list and
            // disables them.
            if (isChecked) {
                wishListFragmentR.selectedPidList.add(pid);
                if (!wishListFragmentR.selectedPidList.isEmpty()) {
                    wishListFragmentR.activateEditButtons();
                } else return;
            } else {
                // remove drops only the first occurrence of the id, and add before it does not
                // test whether the id is already present.
                wishListFragmentR.selectedPidList.remove(pid);
                if (wishListFragmentR.selectedPidList.isEmpty()) {
                    wishListFragmentR.deactivateEditButtons();
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("checkClick", exception);
        }
    }

    /**
     * Legacy-module layer for checkClick.
     */
    static final void checkClick_aroundBody160(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure159(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the adapters for row checkboxes, with the checkbox as the join point's argument.
     */
    @Override
    public void checkClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure161(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A host implementing ProductListActionInterface gets the whole call. Otherwise a missing or
     * empty prod_id tag returns quietly, and a present one is sent to the base activity's
     * addToCompareBase.
     */
    static final void addToCompare_aroundBody162(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.productListActionInterface != null) {
                wishListFragmentR.productListActionInterface.addToCompare(view);
                return;
            } else if (view.getTag(R.id.prod_id) == null) return;
            else if (StringUtil.isNullOrEmpty(view.getTag(R.id.prod_id).toString())) return;
            else {
                wishListFragmentR.getBaseActivity().addToCompareBase(view.getTag(R.id.prod_id).toString());
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addToCompare", exception);
        }
    }

    /**
     * Legacy-module layer for addToCompare.
     */
    static final void addToCompare_aroundBody164(WishListFragmentR wishListFragmentR, View view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure163(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the adapters' compare action.
     */
    @Override
    public void addToCompare(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure165(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Matches the tapped id against the holder's raw items and opens the product through the base
     * activity's productInfo_OnClick for each match. A null holder throws into the catch.
     */
    static final void itemClicked_aroundBody166(WishListFragmentR wishListFragmentR, View view, int position, JoinPoint joinPoint) {
        try {
            if (view != null && view.getTag(R.id.prod_id) != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                String pid = view.getTag(R.id.prod_id).toString();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    if (ugcItem != null && pid.equals(String.valueOf(ugcItem.getProductId()))) {
                        wishListFragmentR.getBaseActivity().productInfo_OnClick(view, null);
                    }
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("itemClicked", exception);
        }
    }

    /**
     * Legacy-module layer for itemClicked, with the boxed position in the state array.
     */
    static final void itemClicked_aroundBody168(WishListFragmentR wishListFragmentR, View view, int position, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, Conversions.intObject(position), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure167(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the adapters when a row is tapped.
     */
    @Override
    public void itemClicked(View v, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, v, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, Conversions.intObject(position), joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure169(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks the tapped id up in the holder's raw items and sends one add-to-cart request per
     * match, with a quantity of 1.
     */
    static final void addToCart_aroundBody170(WishListFragmentR wishListFragmentR, View view, String action,
            com.melvovan.mobile.service.prepay.model.Module source, JoinPoint joinPoint) {
        try {
            if (view != null && view.getTag(R.id.prod_id) != null && wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                String pid = view.getTag(R.id.prod_id).toString();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    // Items without ProductInfo are skipped, so a match needs both the same id and
                    // product details; a tap with no match sends nothing.
                    if (ugcItem == null || ugcItem.getProductInfo() == null || !pid.equals(String.valueOf(ugcItem.getProductId()))) continue;
                    ProductInfo productInfo = ugcItem.getProductInfo();
                    CartManager.addToCartRequest(wishListFragmentR.getBaseActivity(), String.valueOf(ugcItem.getProductId()), "1",
                            productInfo.getDisplayName(), productInfo.getDiscountPrice(),
                            productInfo.getPartNumber(), productInfo.getProductImageUrl(),
                            com.melvovan.mobile.service.prepay.model.Module.MyList);
                }
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addToCart", exception);
        }
    }

    /**
     * Legacy-module layer for addToCart, carrying all three arguments.
     */
    static final void addToCart_aroundBody172(WishListFragmentR wishListFragmentR, View view, String action,
            com.melvovan.mobile.service.prepay.model.Module source, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, view, action, source, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure171(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the adapters' cart action; the join point packs the view, action and source.
     */
    @Override
    public void addToCart(View v, String action, com.melvovan.mobile.service.prepay.model.Module source) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, new Object[]{v, action, source});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, v, action, source, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure173(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds one ProductModel per item that has ProductInfo, each with quantity 1, and sends them
     * all in a single request tagged Module.MyList.
     */
    static final void addListToCart_aroundBody174(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getItems() != null) {
                ArrayList<ProductModelInterface> arrayList = new ArrayList<>();
                for (UgcItem ugcItem : wishListFragmentR.favoriteItemHolder.getItems()) {
                    if (ugcItem == null) continue;
                    ProductInfo productInfo = ugcItem.getProductInfo();
                    if (productInfo == null) continue;
                    // The discount price is turned into text with String.valueOf before it goes
                    // into the model.
                    ProductModel productModel = new ProductModel(String.valueOf(ugcItem.getProductId()), productInfo.getPartNumber(), productInfo.getDisplayName(), String.valueOf(productInfo.getDiscountPrice()), productInfo.getProductImageUrl(), "1");
                    arrayList.add(productModel);
                }
                CartManager.addToCartRequestList(wishListFragmentR.getBaseActivity(), arrayList,
                        com.melvovan.mobile.service.prepay.model.Module.MyList);
                return;
            }
            // Reached only without a holder or without an item list; nothing is sent in that case.
            Timber.i("favoriteItemHolder is null", new Object[0]);
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("addListToCart", exception);
        }
    }

    /**
     * Legacy-module layer for addListToCart.
     */
    static final void addListToCart_aroundBody176(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure175(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from onClick for the add-list-to-cart text and from the host.
     */
    @Override
    public void addListToCart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure177(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Share type 0 asks first through showMakeShareableConfirmationDialog; any other non-null type
     * shares at once and logs an E_LIST_SHARE event. With no holder or a null share type nothing
     * happens.
     */
    static final void shareList_aroundBody178(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            if (wishListFragmentR.favoriteItemHolder != null && wishListFragmentR.favoriteItemHolder.getShareType() != null) {
                if (wishListFragmentR.favoriteItemHolder.getShareType() == 0) {
                    wishListFragmentR.showMakeShareableConfirmationDialog();
                } else {
                    wishListFragmentR.getBaseActivity()
                            .share(wishListFragmentR.getString(R.string.ids_txt_share_product_list),
                            wishListFragmentR.appendShareLink(wishListFragmentR.favoriteItemHolder.getId()), true);
                    AnalyticsUtil.getInstance()
                            .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LIST_SHARE).build());
                }
                return;
            }
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("shareList", exception);
        }
    }

    /**
     * Legacy-module layer for shareList.
     */
    static final void shareList_aroundBody180(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure179(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public share entry; everything it decides is in shareList_aroundBody178.
     */
    @Override
    public void shareList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure181(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the folder list for FOLDER_SELECTION_REQUEST with myaccount_dest as the navigation
     * root extra.
     */
    static final void openFolder_aroundBody182(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            Intent intent = new Intent(wishListFragmentR.getContext(), WishListFoldersActivityR.class);
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest);
            wishListFragmentR.startActivityForResult(intent, FOLDER_SELECTION_REQUEST);
            wishListFragmentR.getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
            // Set after the start, so if starting throws the flag keeps its old value;
            // onSaveInstanceState stores it if state is saved while the folder list is open.
            wishListFragmentR.mFromActivityResult = true;
            return;
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("openFolder", exception);
        }
    }

    /**
     * Legacy-module layer for openFolder.
     */
    static final void openFolder_aroundBody184(WishListFragmentR wishListFragmentR, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {wishListFragmentR, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure183(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry for opening the folder list.
     */
    @Override
    public void openFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, joinPoint};
            AroundClosure closure = new WishListFragmentR$AjcClosure185(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a DialogFactory dialog whose listener, WishListFragmentR$7, receives the fragment, the
     * selected ids and the folder id; a detached fragment shows nothing.
     */
    static final void openDeleteDialog_aroundBody186(WishListFragmentR wishListFragmentR, String itemId, List items, JoinPoint joinPoint) {
        try {
            FragmentActivity fragmentActivity = wishListFragmentR.getActivity();
            if (fragmentActivity == null) return;
            DialogFactory.getDialog(11, new WishListFragmentR$7(wishListFragmentR, items, itemId))
                    .show(fragmentActivity.getSupportFragmentManager(), null);
            return;
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("openDeleteDialog", exception);
        }
    }

    // The legacy-module guard of openDeleteDialog (closure 189 runs it), as the other guards of this class.
    static final void openDeleteDialog_aroundBody188(WishListFragmentR view, String itemId, List items, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure187(new Object[]{view, itemId, items, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


  @Override
  public void openDeleteDialog(String folderName, List<String> selectedProdsList) {
    // A null selection returns without a dialog.
    if (selectedProdsList == null) {
      return;
    }
    // This check runs before any guard, so the exception reaches the caller directly;
    // deleteOnclick_aroundBody140 catches it and no dialog opens.
    if (selectedProdsList.size() < 1 || selectedProdsList.size() > 3)
      throw new IllegalArgumentException("Selected products for deletion should be between 1 and 3");
    // The woven entry: product-module handler, then the legacy guard, then the body that shows the dialog.
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, folderName, selectedProdsList);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure189(new Object[]{this, folderName, selectedProdsList, joinPoint});
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Not guarded by the aspect; its own catch reports failures.
   */
  @Override
  public void openSort(com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel sortFilterModel) {
    try {
      Intent intent = new Intent(getContext(), SortFilterActivity.class);
      // fill in the default sort options when none are set yet
      if (NonBusinessUtils.isListNullOrEmpty(sortFilterModel.getSortOptions())) {
        // Seven unchecked options built from the labels cached in bindViews, set only when the
        // model has none, so a later call keeps whatever options the model holds by then.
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
      // The model reaches SortFilterActivity through this static field, not the intent, so the
      // field has to be set before the activity starts.
      SortFilterActivity.sortFilterModel = sortFilterModel;
      intent.putExtra("savedSearch", false);
      intent.putExtra("sort_only", true);
      // APPLY_NEW_FILTERS_REQUEST sends an OK result back to refreshAfterApplyNewFilters.
      startActivityForResult(intent, APPLY_NEW_FILTERS_REQUEST);
      getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("openSort", e);
    }
  }

  @Override
  public void showErrorMessage(String errorCode, String message) {
  }

  /**
   * Updates whichever adapter is attached, linear or grid; with no adapter yet nothing changes.
   */
  @Override
  public void setCheckedItem(String productId, boolean isChecked) {
    try {
      if (mProductListView.getAdapter() != null)
        ((BaseRecyclerAdapter) mProductListView.getAdapter()).setCheckedItem(productId, isChecked);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setCheckedItem", e);
    }
  }

  /**
   * Forwarded to the host's edit bar when the host implements EditActionView; checkClick calls it
   * on every check.
   */
  @Override
  public void activateEditButtons() {
    try {
      if (editActionView != null)
        editActionView.activateEditButtons();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("activateEditButtons", e);
    }
  }

  /**
   * Called when the selection empties and on every return to normal mode.
   */
  @Override
  public void deactivateEditButtons() {
    try {
      if (editActionView != null)
        editActionView.deactivateEditButtons();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("deactivateEditButtons", e);
    }
  }

  /**
   * Shown as a forced dialog through DialogUtil, with WishListFragmentR$8 holding the fragment for
   * its buttons.
   */
  @Override
  public void showMakeShareableConfirmationDialog() {
    try {
      // Button 2 makes the folder shareable (WishListFragmentR$8).
      DialogUtil.showForceDialog(getActivity(), DialogFactory.getDialog(69, new WishListFragmentR$8(this)));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showMakeShareableConfirmationDialog", e);
    }
  }

  /**
   * Appends the folder id to a fixed base address; a null id ends the text with the word null. The
   * catch path returns null instead.
   */
  private String appendShareLink(String folderId) {
    try {
      return "https://secure.shop.example/tr/list?id=" + folderId;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("appendShareLink", e);
      return null;
    }
  }

  /**
   * Only a GONE list is made visible; an INVISIBLE one stays invisible.
   */
  @Override
  public void showProductList() {
    if (mProductListView.getVisibility() == View.GONE)
      mProductListView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProductList() {
    mProductListView.setVisibility(View.GONE);
  }

    static final void addToWishList_aroundBody154(WishListFragmentR view, View clickedView, JoinPoint joinPoint) {}

    /**
     * Public entry with no arguments: the join point and the closure state hold only the fragment.
     */
    @Override
    public void showEmptyList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure229(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showEmptyList_aroundBody226(WishListFragmentR view, JoinPoint joinPoint) {
    }

    // The legacy-module guard of showEmptyList, the same as the one of hideEmptyList below.
    static final void showEmptyList_aroundBody228(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure227(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideEmptyList_aroundBody230(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideEmptyList_aroundBody232(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure231(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same shape as showEmptyList, with its own descriptor and closure.
     */
    @Override
    public void hideEmptyList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure233(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showEmptyFolder_aroundBody234(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showEmptyFolder_aroundBody236(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure235(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for the empty-folder state.
     */
    @Override
    public void showEmptyFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure237(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideEmptyFolder_aroundBody238(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideEmptyFolder_aroundBody240(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure239(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for hiding the empty-folder state.
     */
    @Override
    public void hideEmptyFolder() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure241(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showProductList_aroundBody218(WishListFragmentR view, JoinPoint joinPoint) {
    }

    // The legacy-module guard of showProductList (closure 221 runs it).
    static final void showProductList_aroundBody220(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure219(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideProductList_aroundBody222(WishListFragmentR view, JoinPoint joinPoint) {
    }

    // The legacy-module guard of hideProductList (closure 225 runs it).
    static final void hideProductList_aroundBody224(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure223(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showLinearList_aroundBody242(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showLinearList_aroundBody244(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure243(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for showing the linear list; the swap itself is done by showLinearWishList.
     */
    @Override
    public void showLinearList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure245(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showGridList_aroundBody246(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showGridList_aroundBody248(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure247(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for showing the grid list; the swap itself is done by showGridWishList.
     */
    @Override
    public void showGridList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure249(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showErrorMessage_aroundBody194(WishListFragmentR view, String title, String message, JoinPoint joinPoint) {
    }

    // The legacy-module guard of showErrorMessage (closure 197 runs it).
    static final void showErrorMessage_aroundBody196(WishListFragmentR view, String title, String message, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure195(new Object[]{view, title, message, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setProductCount_aroundBody250(WishListFragmentR view, String count, JoinPoint joinPoint) {
    }

    static final void setProductCount_aroundBody252(WishListFragmentR view, String count, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure251(new Object[]{view, count, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The count text goes into both the join point and the closure state, so both guards see it as
     * the call's argument.
     */
    @Override
    public void setProductCount(String count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, count);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure253(new Object[]{this, count, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showProductCountTextView_aroundBody254(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void showProductCountTextView_aroundBody256(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure255(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for showing the product count label.
     */
    @Override
    public void showProductCountTextView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure257(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void hideProductCountTextView_aroundBody258(WishListFragmentR view, JoinPoint joinPoint) {
    }

    static final void hideProductCountTextView_aroundBody260(WishListFragmentR view, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure259(new Object[]{view, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry for hiding the product count label.
     */
    @Override
    public void hideProductCountTextView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure261(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void updateProductListAdapter_aroundBody262(WishListFragmentR view, ArrayList list, JoinPoint joinPoint) {
    }

    static final void updateProductListAdapter_aroundBody264(WishListFragmentR view, ArrayList list, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure263(new Object[]{view, list, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The list is passed on as the same object into both the join point and the closure state.
     */
    @Override
    public void updateProductListAdapter(ArrayList<ProductModelInterface> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, list);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure265(new Object[]{this, list, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setFolderName_aroundBody266(WishListFragmentR view, String folderName, JoinPoint joinPoint) {
    }

    static final void setFolderName_aroundBody268(WishListFragmentR view, String folderName, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure267(new Object[]{view, folderName, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded entry taking the folder name as its argument; the title shown on screen is set by
     * setFolderNameTitle.
     */
    @Override
    public void setFolderName(String folderName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, folderName);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure269(new Object[]{this, folderName, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void selectFolder_aroundBody270(WishListFragmentR view, ArrayList folderList, int action, String currentFolder,
            List selectedProdsList, JoinPoint joinPoint) {
    }

    static final void selectFolder_aroundBody272(WishListFragmentR view, ArrayList folderList, int action,
            String currentFolder, List selectedProdsList, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure271(new Object[]{view, folderList,
                    Conversions.intObject(action), currentFolder, selectedProdsList, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public overload next to the private selectFolder(int): it takes a folder list, an action,
     * the current folder and a selection, and boxes the action into the join point.
     */
    @Override
    public void selectFolder(ArrayList<String> folderList, int action, String currentFolder,
            List<String> selectedProdsList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this,
                    new Object[]{folderList, Conversions.intObject(action), currentFolder, selectedProdsList});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListFragmentR$AjcClosure273(new Object[]{this, folderList,
                    Conversions.intObject(action), currentFolder, selectedProdsList, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes image resource changes through FullStory so the recorded session sees them.
    public static void setImageResourceForFullStory(ImageButton button, int resId) {
        // ImageButton extends ImageView, so a non-null button always takes the FS call to set the
        // image; showGridWishList and showLinearWishList use this to change the swap icon.
        if (button instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) button, resId);
            return;
        }
        button.setImageResource(resId);
    }

    // Throws any throwable without having to declare it.
    // Accessors the inner classes call (the names javac gives them; see ajc$tjp_69..72).
    static void access$000(WishListFragmentR x0, UpdateFavoriteFolderResponse x1) {
        // access$000 leads to the share step in updateWishListFoldersViewModel.
        x0.updateWishListFoldersViewModel(x1);
    }

    /**
     * access$100 runs updateMoveProducts, the same path as an OK move result.
     */
    static void access$100(WishListFragmentR x0) {
        x0.updateMoveProducts();
    }

    /**
     * access$200 reaches updateItemListView, the only path in this class that adds items to the
     * display list.
     */
    static void access$200(WishListFragmentR x0, FavoriteItemHolder x1, boolean x2, List x3) {
        x0.updateItemListView(x1, x2, x3);
    }

    /**
     * Hands out the Lazy wrapper itself, so the caller decides when the folders view model is
     * created.
     */
    static Lazy access$300(WishListFragmentR x0) {
        return x0.wishListFoldersViewModel;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves unchanged, checked or not;
     * the RuntimeException return type lets callers write throw rethrow(x) and end the method as
     * far as Java's flow checks go.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot use super, so these instance helpers make the parent calls for
     * them: the onAttach, onSaveInstanceState, onActivityCreated and onViewCreated bodies each
     * call theirs first.
     */
    private void superOnAttach(Context context) {
        super.onAttach(context);
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
