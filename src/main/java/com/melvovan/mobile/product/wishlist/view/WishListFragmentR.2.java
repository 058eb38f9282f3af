package com.melvovan.mobile.product.wishlist.view;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Static join point descriptors used by the woven aspect code, and the method that builds them.
public class WishListFragmentR extends BaseWishListFragment {
    /**
     * Each field holds one immutable join point descriptor. The field's index matches the order of
     * assignment in ajc$preClinit, so renumbering or reordering breaks the link between a field
     * and the method signature it describes.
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
    /**
     * These four are package-private rather than private, unlike the fields above. Code elsewhere
     * in the same package can read them, so narrowing their access or renaming them can break
     * those readers.
     */
    static JoinPoint.StaticPart ajc$tjp_69;
    static JoinPoint.StaticPart ajc$tjp_70;
    static JoinPoint.StaticPart ajc$tjp_71;
    static JoinPoint.StaticPart ajc$tjp_72;

    /**
     * This must run before any advised method executes. Until it runs, every ajc$tjp field is
     * null, and the advice would receive no static join point information. It only assigns fields,
     * so running it again would only replace them with equal descriptors.
     */
    private static void ajc$preClinit() {
        // The file name and class passed here become the source location of every descriptor built
        // below. If the class is moved or renamed, both values must change together, or reported
        // locations will point at the wrong file.
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR.class);
        // Every entry has the same shape. The kind is "method-execution". The signature takes a
        // modifier string, the method name, the declaring type, colon-separated parameter types,
        // matching colon-separated parameter names, an empty exception list and the return type.
        // The last number is the source line reported for the join point. The modifier string is
        // read as hexadecimal java.lang.reflect.Modifier bits, so "9" is 0x1 public plus 0x8
        // static, the static factory newInstance.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "boolean", "fromCart", "", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR"), 131);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.content.Context", "context", "", "void"), 140);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "outState", "", "void"), 151);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "savedInstanceState", "", "void"), 157);
        // Parameter types and names are split on ":" and paired by position. Here
        // "android.view.View:android.os.Bundle" pairs with "view:savedInstanceState". Both lists
        // must have the same number of entries, and a name that contains ":" would shift every
        // later pairing.
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 162);
        // The modifier "2" is 0x2, private. The parameter type must be fully qualified, because
        // the string is resolved to a class by name rather than through imports.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateWishListFoldersViewModel", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "updateFavoriteFolderResponse", "", "void"), 240);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateItemListView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder:boolean:java.util.List", "favoriteItemHolder:viewChangeFlag:nextItems", "", "void"), 250);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addProductsToWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.List", "list", "", "void"), 277);
        // The modifier "0" sets no bits, so deleteProductsFromWishList is recorded with
        // package-private access, unlike its private neighbours.
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteProductsFromWishList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.List", "list", "", "void"), 285);
        // A method with no parameters uses empty strings for both the type list and the name list,
        // not null.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateMoveProducts", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 304);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateProductList", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 309);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFolderNameTitle", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.lang.String", "name", "", "void"), 319);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.os.Bundle", "savedInstanceState", "", "void"), 334);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 343);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindViews", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "view", "", "void"), 359);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "", "", "", "void"), 379);
        // The return type is the boxed java.lang.Boolean, not the primitive. Code that matches on
        // this signature sees the boxed type.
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
        // selectFolder appears twice, here as private with (int) and again as public with four
        // parameters. Overloads are told apart only by their parameter type lists, so those lists
        // must stay exact.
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
        // The third parameter type comes from a different package than the wish list types. Each
        // entry names its own package in full, whatever imports the class uses.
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
        // This is the public four-argument overload of selectFolder, declared with both ArrayList
        // and List parameters. The exact declared types are kept, so changing the declared type at
        // the definition requires changing it here too.
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectFolder", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "java.util.ArrayList:int:java.lang.String:java.util.List", "folderList:action:currentFolder:selectedProdsList", "", "void"), 925);
        // "1002" is 0x1000 synthetic plus 0x2 private. This entry describes the lambda body inside
        // bindViews, which is why its line number (374) falls inside bindViews' range instead of
        // following the order of the other entries.
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$bindViews$0", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "android.view.View", "v", "", "void"), 374);
        // "1008" is 0x1000 synthetic plus 0x8 static. The access$NNN methods take the fragment as
        // their first argument, x0, followed by the arguments of the private member they forward
        // to. Here the type list mirrors updateWishListFoldersViewModel.
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR:com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "x0:x1", "", "void"), 86);
        // This accessor takes only the fragment instance. All four accessors report line 86, the
        // class declaration line, rather than a line inside a method body.
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "x0", "", "void"), 86);
        // This accessor mirrors the type list of updateItemListView, boolean included, with the
        // fragment added first as x0.
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR:com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder:boolean:java.util.List", "x0:x1:x2:x3", "", "void"), 86);
        // This accessor returns kotlin.Lazy, so the class depends on the Kotlin standard library
        // being on the classpath when this descriptor is resolved.
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR", "x0", "", "kotlin.Lazy"), 86);
    }
}
