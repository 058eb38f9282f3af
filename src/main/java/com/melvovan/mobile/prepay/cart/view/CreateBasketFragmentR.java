/*
 * Shows a list of products, taken either from a product-code string or from a wishlist folder, and
 * sends the listed products to the cart. onCreateView reads the codes from the fragment arguments
 * and lets query parameters in the activity's intent data override them. onViewCreated registers
 * CreateBasketFragmentR$1 on the favorites result and then starts one of two requests: the basket
 * request, answered by CreateBasketFragmentR$2, or the folder request, whose result comes back
 * through that observer. That observer fills the list through access$000 and
 * setProductListAdapter, and addToCart_OnClick later reads the same adapter. Each entry method
 * builds an AspectJ join point and passes a closure to CrashHandleAspect, and the logic lives in
 * the matching static Body method.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.views.customview.legacy.ProductListAdapter;
import com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.service.prepay.model.Module;
import com.melvovan.mobile.prepay.cart.fragments.CreateBasket.BaseCreateBasketFragment;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

public class CreateBasketFragmentR extends BaseCreateBasketFragment {

    /**
     * The same key is used for the argument bundle, the intent URI query parameter and the basket
     * request map.
     */
    public static final String PCODES = "pcodes";
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    static JoinPoint.StaticPart ajc$tjp_6 = null;
    static JoinPoint.StaticPart ajc$tjp_7 = null;
    static JoinPoint.StaticPart ajc$tjp_8 = null;

    /**
     * The raw product-code string sent as the pcodes value in getBasket. When it is non-null, it
     * takes priority over folderId.
     */
    public String pCode;
    /**
     * Set from the id query parameter of the intent data; the folder request is only made when
     * pCode is null.
     */
    public String folderId;

    /**
     * Bound in onCreateViewBody; setProductListAdapterBody adds the header, footer and adapter to
     * it.
     */
    ListView m_lvProdList;
    /**
     * Stays null until the first setProductListAdapterBody call, and that null check makes the
     * list build only once. addToCartOnClickBody reads products from it.
     */
    private ProductListAdapter m_adapter = null;
    /**
     * Koin resolves the view model lazily, on the first getValue call.
     */
    private final Lazy<WishListViewModel> wishListViewModel = KoinJavaComponent.inject(WishListViewModel.class);
    /**
     * Reset in onViewCreatedBody from the is_from_deeplink argument; access$100 and access$102
     * read and write it.
     */
    Boolean isFromDeeplink = false;

    static {
        // Runs once when the class is initialized, so every static part exists before any
        // intercepted method builds a join point from it.
        ajc$preClinit();
    }

    // Join point descriptors for every method routed through the crash handling aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateBasketFragmentR.java", CreateBasketFragmentR.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "android.content.Intent", "i", "", "androidx.fragment.app.Fragment"), 77);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 87);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 124);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getBasket", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR", "",
                "", "", "void"), 182);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setProductListAdapter",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "int:java.util.ArrayList:boolean:java.lang.String", "headerLayout:productList:showQuantity:headerText",
                "", "void"), 240);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToCart_OnClick",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR", "android.view.View", "v", "", "void"), 264);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR:int:java.util.ArrayList:boolean:java.lang.String",
                "x0:x1:x2:x3:x4", "", "void"), 62);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR", "x0", "", "java.lang.Boolean"), 62);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$102", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR:java.lang.Boolean", "x0:x1", "",
                "java.lang.Boolean"), 62);
    }

    /**
     * Static entry that CreateBasketFragmentR$1 uses to fill the list. The int and boolean are
     * boxed with Conversions because both the join point arguments and the closure state are
     * Object arrays.
     */
    static void access$000(CreateBasketFragmentR fragment, int headerLayout, ArrayList<ProductModelInterface> productList,
            boolean showQuantity, String headerText) {
        try {
            // This and target are null because the method is static; the fragment travels as the
            // first argument instead.
            JoinPoint point = Factory.makeJP(ajc$tjp_6, null, null,
                    new Object[]{fragment, Conversions.intObject(headerLayout), productList,
                            Conversions.booleanObject(showQuantity), headerText});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {fragment, Conversions.intObject(headerLayout), productList,
                    Conversions.booleanObject(showQuantity), headerText, point};
            // The body runs only if the aspect proceeds through
            // CreateBasketFragmentR$AjcClosure13.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure13(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void access$000Body(CreateBasketFragmentR fragment, int headerLayout,
            ArrayList<ProductModelInterface> productList, boolean showQuantity, String headerText, JoinPoint point) {
        // setProductListAdapter is itself intercepted, so this path passes through
        // CrashHandleAspect twice.
        fragment.setProductListAdapter(headerLayout, productList, showQuantity, headerText);
    }

    static Boolean access$100(CreateBasketFragmentR fragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, null, null, fragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {fragment, point};
            // The cast assumes the aspect hands back the Boolean that the closure returns.
            return (Boolean) aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure15(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Boolean access$100Body(CreateBasketFragmentR fragment, JoinPoint point) {
        // Returns the field as it stands. That is false until onViewCreatedBody runs, and after
        // that it is whatever the arguments gave.
        return fragment.isFromDeeplink;
    }

    static Boolean access$102(CreateBasketFragmentR fragment, Boolean isFromDeeplink) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, null, null, fragment, isFromDeeplink);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {fragment, isFromDeeplink, point};
            return (Boolean) aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure17(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Boolean access$102Body(CreateBasketFragmentR fragment, Boolean isFromDeeplink, JoinPoint point) {
        // Assigns and returns the new value, matching the result of an assignment expression; a
        // null Boolean is stored as given.
        fragment.isFromDeeplink = isFromDeeplink;
        return isFromDeeplink;
    }

    /**
     * Factory entry point; the Fragment it returns comes out of the aspect call.
     */
    public static Fragment newInstance(Intent i) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, i);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {i, point};
            return (Fragment) aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure1(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Fragment newInstanceBody(Intent i, JoinPoint point) {
        Fragment create_basket = new CreateBasketFragmentR();
        // The intent extras become the arguments. If the intent has no extras, the arguments are
        // null, and onCreateViewBody then leaves pCode null.
        create_basket.setArguments(i.getExtras());
        return create_basket;
    }

    static final View onCreateViewBody(CreateBasketFragmentR fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_create_basket, container, false);
        fragment.m_lvProdList = view.findViewById(R.id.listProducts);
        fragment.m_lvProdList.setNestedScrollingEnabled(true);

        Bundle bundle = fragment.getArguments();
        // Cleared first, so a code from an earlier view creation does not survive when the current
        // arguments lack the key.
        fragment.pCode = null;
        if (bundle != null) {
            fragment.pCode = bundle.getString(PCODES, null);
        }
        // Without an activity there is no intent to read, so only the argument code applies and
        // the finish check below is skipped.
        if (fragment.getActivity() == null) {
            return view;
        }

        Uri uri = null;
        if (fragment.getActivity().getIntent() != null) {
            uri = fragment.getActivity().getIntent().getData();
        }

        // Intent data overrides the arguments even for absent parameters. For example, arguments
        // with pcodes X and data with only id 7 give pCode null and folderId 7, so the folder path
        // is taken.
        if (uri != null) {
            fragment.pCode = uri.getQueryParameter(PCODES);
            fragment.folderId = uri.getQueryParameter("id");
        }

        // With neither a code nor a folder, the hosting activity is finished, although the
        // inflated view is still returned.
        if (fragment.pCode == null && fragment.folderId == null) {
            fragment.getActivity().finish();
        }


        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The three arguments go into one Object array, and the closure's state adds the
            // fragment in front and the join point at the end.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The favorites observer is tied to this fragment's view lifecycle and is registered before the
     * folder request starts.
     */
    static final void onViewCreatedBody(CreateBasketFragmentR fragment, View view, Bundle savedInstanceState,
            JoinPoint point) {
        // A static body cannot call super, so it goes through the instance helper
        // super$onViewCreated before any observer is registered.
        fragment.super$onViewCreated(view, savedInstanceState);
        fragment.wishListViewModel.getValue().getFavoriteItems()
                .observe(fragment.getViewLifecycleOwner(), new CreateBasketFragmentR$1(fragment, fragment.getBaseActivity()));

        // Exactly one request starts: pCode wins over folderId, and with both null neither request
        // is made.
        if(fragment.pCode!=null){
            fragment.getBasket();
        }else if(fragment.folderId!=null){
            fragment.wishListViewModel.getValue().getFavoriteItemsById(fragment.folderId,1,1,100);
        }
        // Read after the requests start; a missing arguments bundle or a missing key both give
        // false.
        fragment.isFromDeeplink = fragment.getArguments() != null
                && fragment.getArguments().getBoolean("is_from_deeplink", false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, view, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, savedInstanceState, point};
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called from onViewCreatedBody, and only when pCode is non-null.
     */
    private void getBasket(){
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void getBasketBody(CreateBasketFragmentR fragment, JoinPoint point) {
        Map<String, String> mapData = new HashMap<>();
        // The request map holds a single entry, the pcodes key with the raw code string.
        mapData.put(PCODES, fragment.pCode);

        // Both the anonymous token and the authorization header are sent. The response arrives
        // asynchronously in CreateBasketFragmentR$2, tied to the base activity.
        fragment.getApiManager().getSecureCheckoutApi().getCreateBasket(
                MelvoVanAccountManager.getAnonymousToken(),
                MelvoVanAccountManager.getAuthorizationHeader(),
                mapData)
                .enqueue(new CreateBasketFragmentR$2(fragment, fragment.getBaseActivity()));
    }

    /**
     * Intercepted like the other entry points; arguments are boxed for the join point and for the
     * closure state.
     */
    final void setProductListAdapter(int headerLayout, ArrayList<ProductModelInterface> productList, boolean showQuantity, String headerText) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
                    new Object[]{Conversions.intObject(headerLayout), productList,
                            Conversions.booleanObject(showQuantity), headerText});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(headerLayout), productList,
                    Conversions.booleanObject(showQuantity), headerText, point};
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setProductListAdapterBody(CreateBasketFragmentR fragment, int headerLayout,
            ArrayList<ProductModelInterface> productList, boolean showQuantity, String headerText, JoinPoint point) {
        // Only the first call builds the list. Later calls, with any list or header, leave the
        // existing header, footer and adapter as they are.
        if (fragment.m_adapter == null) {
            // The header layout's root must be a LinearLayout, or this cast fails.
            LinearLayout header = (LinearLayout) View.inflate(fragment.getContext(), headerLayout, null);
            fragment.m_lvProdList.addHeaderView(header);
            // A null or empty header text keeps whatever text the header layout already defines.
            if (!StringUtil.isNullOrEmpty(headerText)) {
                TextView txtName = header.findViewById(R.id.shared_list_name);
                txtName.setText(headerText);
            }

            LinearLayout footer = (LinearLayout) View.inflate(fragment.getContext(), R.layout.create_basket_footer, null);
            // The header and footer are added before setAdapter, which older Android versions
            // require for ListView.
            fragment.m_lvProdList.addFooterView(footer);

            // The adapter is given the caller's list itself, along with the flag that controls
            // whether quantities are shown.
            fragment.m_adapter = new ProductListAdapter(fragment.getContext(), R.layout.product_create_basket_list_item, productList, showQuantity);
            fragment.m_lvProdList.setAdapter(fragment.m_adapter);
        }
    }

    static final void addToCartOnClickBody(CreateBasketFragmentR fragment, View view, JoinPoint point) {
        // Reads the products from the adapter built in setProductListAdapterBody.
        List<ProductModelInterface> productList = fragment.m_adapter.getProdList();
        ArrayList<ProductModelInterface> onlyAvailableProd = new ArrayList<>();
        ProductModelInterface product;

        // Every product is copied into a new ProductModel with the same id, part number, name,
        // discounted price and image, plus a normalised quantity.
        for (int i = 0; i < productList.size(); i++) {
            product = productList.get(i);
            int quantity;
            try {
                // A quantity string of 3 gives 3. A null or non-numeric string throws, is recorded
                // with NewRelic, and falls back to 1.
                quantity = Integer.parseInt(product.getQuantity());
            } catch (Exception e) {
                NewRelic.recordHandledException(e);
                quantity = 1;
            }

            onlyAvailableProd.add(new ProductModel(
                    product.getPid(),
                    product.getPartNumber(),
                    product.getProdName(),
                    product.getDiscountedPrice(),
                    product.getImgUrl(),
                    String.valueOf(quantity)
            ));
        }

        // The whole copied list goes to CartManager in one call, tagged with the SharedCart
        // module.
        CartManager.addToCartRequestList(fragment.getBaseActivity(), onlyAvailableProd, Module.SharedCart);
    }

    @Override
    public void addToCart_OnClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            // Clicks reach addToCartOnClickBody only through CreateBasketFragmentR$AjcClosure11
            // and the aspect.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged, so the callers' throw statements never
        // wrap it.
        throw (T) thrown;
    }

    /**
     * Instance bridge that lets the static onViewCreatedBody reach the superclass implementation.
     */
    private void super$onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
