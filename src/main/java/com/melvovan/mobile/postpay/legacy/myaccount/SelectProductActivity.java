/*
 * Lets the user pick a product from an order's product list and hands the pick back to the calling
 * screen as an activity result. onCreate reads the preselected name, pid, index and multi-select
 * flag from the intent extras and, when an order number is present, enqueues a request for that
 * order's products. Row taps in product_OnClick record the chosen name, pid and quantity, and
 * continue_OnClick returns them. Every entry point and package-level access$ method builds a join
 * point and runs its static _aroundBody method inside a closure passed to
 * CrashHandleAspect.interceptTryAndCatch, so the real logic lives only in those bodies.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter;
import com.melvovan.mobile.core.models.legacy.ProductOrderIssuesModel;
import com.melvovan.mobile.core.models.legacy.SelectedProductModel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

public class SelectProductActivity extends BaseActivity {
    /**
     * Static join-point descriptions, one per intercepted method, filled once by ajc$preClinit;
     * each makeJP call below reads one of them, so they must be set before any wrapper runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    static JoinPoint.StaticPart ajc$tjp_10 = null;
    static JoinPoint.StaticPart ajc$tjp_11 = null;
    static JoinPoint.StaticPart ajc$tjp_12 = null;
    static JoinPoint.StaticPart ajc$tjp_13 = null;
    static JoinPoint.StaticPart ajc$tjp_14 = null;
    static JoinPoint.StaticPart ajc$tjp_15 = null;
    static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    static JoinPoint.StaticPart ajc$tjp_5 = null;
    static JoinPoint.StaticPart ajc$tjp_6 = null;
    static JoinPoint.StaticPart ajc$tjp_7 = null;
    static JoinPoint.StaticPart ajc$tjp_8 = null;
    static JoinPoint.StaticPart ajc$tjp_9 = null;

    /**
     * Copied from the "index" extra (0 when absent) and returned unchanged under the same key in
     * the result.
     */
    private int mIndex;
    /**
     * Looked up only when an order number is supplied; product_OnClick walks its children, so that
     * path needs it set.
     */
    ListView mListview = null;
    /**
     * Set from outside this class through access$102; product_OnClick tells it which product name
     * is checked.
     */
    ProductSelectAdapter mAdapter = null;
    /**
     * Starts from the "prodName" extra and is overwritten by each row tap; continue_OnClick does
     * nothing while this or mSelectedProductPid is null.
     */
    String mSelectedProductName;

    /**
     * Read and written in this class only through access$000 and access$002.
     */
    int mProductCount;
    /**
     * Starts from the "pid" extra and is replaced by the tapped row's prod_id tag.
     */
    String mSelectedProductPid;
    /**
     * Set only by product_OnClick from the row's quantity text, so the result carries null here
     * when the user continues with the preselected product.
     */
    String mSelectedProductQty;

    /**
     * From the "selectedPids" extra; exposed through access$300 and not read anywhere else in this
     * class.
     */
    String[] mAlreadySelectedPids;
    /**
     * From the "multipleSelection" extra (false when absent); when true, continue_OnClick puts the
     * whole mSelectedProducts list into the result.
     */
    boolean   mMultiSelection;
    /**
     * One entry per fetched product, in list order, rebuilt by initializeSelectedProducts;
     * product_OnClick reaches an entry through the row's index tag.
     */
    private ArrayList<SelectedProductModel> mSelectedProducts;

    static {
        // Runs when the class loads, before any method can build a join point from the static
        // parts.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeMethodSig lists modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type; several parameters are joined with
        // ":", so the access$ setters name the activity x0 and the new value x1.
        Factory factory = new Factory("SelectProductActivity.java", SelectProductActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "callGetRmaProductListApi",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "java.lang.String", "orderNumber",
                "", "void"), 71);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$400",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "", "boolean"), 31);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$500",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "", "android.widget.ListView"),
                31);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$600",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "", "java.lang.String"), 31);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "", "int"), 31);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$602",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:java.lang.String", "x0:x1", "",
                "java.lang.String"), 31);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$702",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:java.lang.String", "x0:x1", "",
                "java.lang.String"), 31);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$802",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:java.lang.String", "x0:x1", "",
                "java.lang.String"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initializeSelectedProducts",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "java.util.ArrayList", "products",
                "", "void"), 128);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "product_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "android.view.View", "v", "", "void"),
                137);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "continue_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "android.view.View", "v", "", "void"),
                170);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$002",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:int", "x0:x1", "", "int"), 31);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "",
                "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter"), 31);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:java.util.ArrayList", "x0:x1", "",
                "void"), 31);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$102",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity:com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter",
                "x0:x1", "", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter"), 31);
        // "[Ljava.lang.String;" is the JVM type name for String[], the type of
        // mAlreadySelectedPids.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$300",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity", "x0", "", "[Ljava.lang.String;"), 31);
    }

    // Accessors, each routed through the crash-handling aspect.
    static int access$000(SelectProductActivity activity) {
        // The activity goes into args ahead of the join point, in the order
        // SelectProductActivity$AjcClosure27.run casts state; reordering either side breaks those
        // casts.
        try {
            // This and target are null because the accessor is static; the activity travels as the
            // join point's argument instead.
            JoinPoint point = Factory.makeJP(ajc$tjp_13, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            // The aspect hands back an Object, so the count is unboxed here before returning.
            return Conversions.intValue(aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure27(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            // Whatever the aspect lets escape, checked or not, leaves this method unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Body the closure runs: a plain read of the field, with no side effects.
     */
    static final int access$000_aroundBody26(SelectProductActivity activity, JoinPoint point) {
        return activity.mProductCount;
    }

    static int access$002(SelectProductActivity activity, int productCount) {
        try {
            // The int is boxed both for the join point's argument list and for the closure's state
            // array.
            JoinPoint point = Factory.makeJP(ajc$tjp_5, null, null, activity, Conversions.intObject(productCount));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, Conversions.intObject(productCount), point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure11(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final int access$002_aroundBody10(SelectProductActivity activity, int mProductCount, JoinPoint point) {
        // Stores the count and returns the same value, as an assignment expression would.
        activity.mProductCount = mProductCount;
        return mProductCount;
    }

    static ProductSelectAdapter access$100(SelectProductActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            return (ProductSelectAdapter) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure13(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ProductSelectAdapter access$100_aroundBody12(SelectProductActivity activity, JoinPoint point) {
        // Returns the adapter reference, which is null until access$102 stores one.
        return activity.mAdapter;
    }

    static ProductSelectAdapter access$102(SelectProductActivity activity, ProductSelectAdapter adapter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, null, null, activity, adapter);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, adapter, point};
            return (ProductSelectAdapter) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure17(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ProductSelectAdapter access$102_aroundBody16(SelectProductActivity activity,
            ProductSelectAdapter mAdapter, JoinPoint point) {
        // Stores the adapter and returns it, so the caller can use the store as an expression.
        activity.mAdapter = mAdapter;
        return mAdapter;
    }

    static void access$200(SelectProductActivity activity, ArrayList products) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, null, null, activity, products);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, products, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure15(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void access$200_aroundBody14(SelectProductActivity activity, ArrayList products, JoinPoint point) {
        // Delegates to the instance method, which builds its own join point, so this path passes
        // through the aspect twice: once for access$200 and once for initializeSelectedProducts.
        activity.initializeSelectedProducts(products);
    }

    static String[] access$300(SelectProductActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            return (String[]) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure19(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String[] access$300_aroundBody18(SelectProductActivity activity, JoinPoint point) {
        // Returns the array reference itself, so a caller that changes elements also changes the
        // activity's copy.
        return activity.mAlreadySelectedPids;
    }

    static boolean access$400(SelectProductActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure21(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean access$400_aroundBody20(SelectProductActivity activity, JoinPoint point) {
        // Reads the flag taken from the "multipleSelection" extra in onCreate.
        return activity.mMultiSelection;
    }

    static ListView access$500(SelectProductActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            return (ListView) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure23(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ListView access$500_aroundBody22(SelectProductActivity activity, JoinPoint point) {
        // Returns the list view, which is null unless onCreate received an order number.
        return activity.mListview;
    }

    static String access$600(SelectProductActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, point};
            return (String) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure25(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String access$600_aroundBody24(SelectProductActivity activity, JoinPoint point) {
        // Returns the current name, whether it came from the extras or from the last row tap.
        return activity.mSelectedProductName;
    }

    static String access$602(SelectProductActivity activity, String productName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, null, null, activity, productName);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, productName, point};
            return (String) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure29(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String access$602_aroundBody28(SelectProductActivity activity, String mSelectedProductName,
            JoinPoint point) {
        // Overwrites the name that continue_OnClick sends back, and returns it.
        activity.mSelectedProductName = mSelectedProductName;
        return mSelectedProductName;
    }

    static String access$702(SelectProductActivity activity, String productPid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, null, null, activity, productPid);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, productPid, point};
            return (String) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure31(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String access$702_aroundBody30(SelectProductActivity activity, String mSelectedProductPid,
            JoinPoint point) {
        // Overwrites the pid that continue_OnClick sends back, and returns it.
        activity.mSelectedProductPid = mSelectedProductPid;
        return mSelectedProductPid;
    }

    static String access$802(SelectProductActivity activity, String productQty) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, null, null, activity, productQty);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {activity, productQty, point};
            return (String) aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure33(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String access$802_aroundBody32(SelectProductActivity activity, String mSelectedProductQty,
            JoinPoint point) {
        // Overwrites the quantity that continue_OnClick sends back, and returns it.
        activity.mSelectedProductQty = mSelectedProductQty;
        return mSelectedProductQty;
    }

    static final void onCreate_aroundBody0(SelectProductActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // The base onCreate must run first, as Android requires, and the layout must be set before
        // findViewById below can find the list.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_select_product);
        // With no extras every field keeps its default: no preselection, index 0, single selection
        // and no list request.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // Missing keys give null for the strings and the array, false for the flag and 0 for
            // the index.
            activity.mSelectedProductName = extras.getString("prodName", null);
            activity.mSelectedProductPid = extras.getString("pid", null);
            activity.mAlreadySelectedPids = extras.getStringArray("selectedPids");
            activity.mMultiSelection      = extras.getBoolean("multipleSelection", false);
            activity.mIndex = extras.getInt("index", 0);

            // Without an order number the list view is never looked up and nothing is fetched.
            String orderNumber = extras.getString("orderNumber", null);
            if(orderNumber != null) {
                // The list view is assigned before the request is enqueued, so it is already set
                // when the callback runs.
                activity.mListview = (ListView) activity.findViewById(R.id.product_order_issues_list);
                activity.callGetRmaProductListApi(orderNumber);
            }
        }
    }

    /**
     * Lifecycle entry point: packs this, the bundle and the join point for
     * SelectProductActivity$AjcClosure1; instance wrappers pass this as both this and target,
     * unlike the static accessors.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Private entry point, called only from onCreate's body; the wrapper follows the same packing
     * order as onCreate.
     */
    private void callGetRmaProductListApi(String orderNumber) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, orderNumber);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, orderNumber, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void callGetRmaProductListApi_aroundBody2(SelectProductActivity activity, String orderNumber,
            JoinPoint point) {
        // ApiService is fetched from Koin on every call rather than held in a field.
        ApiService apiService = KoinJavaComponent.inject(ApiService.class).getValue();
        // enqueue returns at once; the order's products arrive later through
        // SelectProductActivity$1, not within this method.
        apiService.getOrdersOrderApi().getOrderProductList(orderNumber)
                .enqueue(new SelectProductActivity$1(activity, activity));
    }

    /**
     * Package-visible so that access$200 can reach it; the raw ArrayList is passed into the
     * closure state unchanged.
     */
    final void initializeSelectedProducts(ArrayList<ProductOrderIssuesModel> products) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, products);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, products, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initializeSelectedProducts_aroundBody4(SelectProductActivity activity, ArrayList products,
            JoinPoint point) {
        // A fresh list replaces any earlier one, so a second call starts over instead of
        // appending; an empty product list leaves it empty.
        activity.mSelectedProducts = new ArrayList<>();
        // Each model keeps only name and pid; for products A (pid 1) and B (pid 2) the list
        // becomes two entries in that order, so entry i matches fetched product i.
        for(ProductOrderIssuesModel product : (ArrayList<ProductOrderIssuesModel>) products)
            activity.mSelectedProducts.add(new SelectedProductModel(product.getProdName(), product.getPid()));
    }

    static final void product_OnClick_aroundBody6(SelectProductActivity activity, View v, JoinPoint point) {
        // getChildCount counts only the row views the ListView currently holds, so every attached
        // row's radio is cleared before the tapped one is checked.
        for(int i = 0; i < activity.mListview.getChildCount(); i++) {
            RadioButton radio =  (RadioButton) activity.mListview.getChildAt(i).findViewById(R.id.traditional_view_checkbox);
            radio.setChecked(false);
        }
        // The row's index tag must be an Integer within the range of mSelectedProducts; it picks
        // the model whose selected flag is updated.
        int index = (Integer) v.getTag(R.id.index);

        RadioButton radio =  (RadioButton) v.findViewById(R.id.traditional_view_checkbox);
        radio.setChecked(true);

        // The checkbox toggles apart from the radio: tapping a checked row unchecks it and marks
        // its entry unselected, yet that row still becomes the chosen product below. For example,
        // tapping row 2 twice leaves entry 2 unselected while name, pid and quantity still come
        // from row 2.
        if(((CheckBox) v.findViewById(R.id.checkbox)).isChecked()) {
            ((CheckBox) v.findViewById(R.id.checkbox)).setChecked(false);
            activity.mSelectedProducts.get(index).setSelected(false);
        }
        else {
            ((CheckBox) v.findViewById(R.id.checkbox)).setChecked(true);
            activity.mSelectedProducts.get(index).setSelected(true);
        }

        // Name, quantity and pid are read from the row's views and tags, not from
        // mSelectedProducts, so they reflect whatever was bound to that row.
        TextView productName =  (TextView)v.findViewById(R.id.prod_name);
        activity.mSelectedProductName = productName.getText().toString();
        // The adapter is told the checked item by name, not by position.
        activity.mAdapter.setCheckedItem(activity.mSelectedProductName);

        TextView productQty =  (TextView)v.findViewById(R.id.prod_qty);
        activity.mSelectedProductQty = productQty.getText().toString();

        // The prod_id tag is turned into text with toString, so any tag type ends up as a string
        // pid.
        activity.mSelectedProductPid = v.getTag(R.id.prod_id).toString();
        // Continue is shown only after a tap and is never hidden again in this class.
        activity.findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
    }

    /**
     * Public, void and taking a View: the signature Android needs for a click handler named in a
     * layout.
     */
    public void product_OnClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void continue_OnClick_aroundBody8(SelectProductActivity activity, View v, JoinPoint point) {
        // Both name and pid must be non-null, otherwise the click is ignored. Because both can
        // come from the extras alone, continuing without a tap returns them with the received
        // index and a null quantity.
        if(activity.mSelectedProductName != null && activity.mSelectedProductPid != null) {
            Intent intent = new Intent();
            intent.putExtra("prodName", activity.mSelectedProductName);
            intent.putExtra("pid", activity.mSelectedProductPid);
            intent.putExtra("index", activity.mIndex);
            intent.putExtra("qty", activity.mSelectedProductQty);

            // Only in multi-select mode does the result carry the list, with each entry's selected
            // flag as toggled by product_OnClick.
            if(activity.mMultiSelection)
                intent.putExtra("selectedProducts", activity.mSelectedProducts);

            // The result is set before finish so the caller gets RESULT_OK with these extras;
            // overridePendingTransition right after finish sets the exit animation.
            activity.setResult(RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Click entry point for the continue button; it packs this, the view and the join point in the
     * order SelectProductActivity$AjcClosure9.run expects.
     */
    public void continue_OnClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new SelectProductActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // The static body cannot make a super call on the activity, so this instance method makes
        // the base onCreate call on its behalf.
        super.onCreate(savedInstanceState);
    }
}
