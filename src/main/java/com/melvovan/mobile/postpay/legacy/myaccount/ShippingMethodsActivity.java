/*
 * Lets the user choose one shipping method for an order, then either sends the change to the
 * server or hands the choice back to the caller. onCreate reads the order number, current service
 * ID, zip code and an optional method list from the intent extras. With a list it builds the rows
 * at once; otherwise callGetShipMethodsByOrder requests them. Row and radio clicks keep a single
 * checked row, store its tag in m_sSelectedServiceID and show the save button; save opens a dialog
 * whose second button calls applyChanges. Apart from the rethrow$ and super$ helpers, each method
 * builds an AspectJ join point and runs its static *_aroundBody through CrashHandleAspect using a
 * matching closure class.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.CheckOutUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

public class ShippingMethodsActivity extends BaseActivity {
    /**
     * Join point static parts, one per intercepted method, all set in ajc$preClinit; ajc$tjp_11
     * and ajc$tjp_12 belong to the two access methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    static JoinPoint.StaticPart ajc$tjp_11 = null;
    static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    /**
     * Container that holds one row per shipping method; set in onCreate and cleared before rows
     * are rebuilt.
     */
    LinearLayout m_llShipMethWrap = null;
    /**
     * Service ID of the row the user picked, as a string taken from the radio button tag; it
     * starts as the intent's serviceID.
     */
    String  m_sSelectedServiceID = null;
    /**
     * Service ID the order had when the screen opened; applyChanges compares against it to skip an
     * unneeded request.
     */
    private String  m_sOrderServiceID = null;
    private String  m_sOrderNumber = null;
    /**
     * Optional zip code; when present, getQueryOptions adds it to the query.
     */
    private String m_sZipCode = null;
    /**
     * Method list passed in the intent; when it is null, the list is fetched from the server
     * instead.
     */
    private List<ShippingMethodModel> m_shipMethodList = null;

    static {
        ajc$preClinit();
    }

    // Join point signatures used by the crash handling aspect
    private static void ajc$preClinit() {
        // Each makeSJP call records a method-execution signature for this class, and every later
        // makeJP call shares these static parts.
        Factory factory = new Factory("ShippingMethodsActivity.java", ShippingMethodsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 52);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "void"), 124);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callPutShipMethodByOrder",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "void"), 324);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "x0", "",
                "android.widget.LinearLayout"), 38);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "x0", "", "java.lang.String"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "void"), 130);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "radio_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "android.view.View", "v", "",
                "void"), 136);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "android.view.View", "v", "",
                "void"), 150);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyChanges",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "void"), 174);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addShipMethodToList",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "android.view.View", "v", "",
                "void"), 218);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "row_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "android.view.View", "v", "",
                "void"), 236);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getQueryOptions",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "java.util.Map"), 257);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callGetShipMethodsByOrder",
                "com.melvovan.mobile.postpay.legacy.myaccount.ShippingMethodsActivity", "", "", "", "void"), 281);
    }

    /**
     * Package-level read of m_llShipMethWrap, itself routed through CrashHandleAspect; the join
     * point has no this or target because the method is static.
     */
    static LinearLayout access$000(ShippingMethodsActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {activity, point};
            return (LinearLayout) aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure23(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final LinearLayout access$000_aroundBody22(ShippingMethodsActivity activity, JoinPoint point) {
        return activity.m_llShipMethWrap;
    }

    /**
     * Package-level read of m_sSelectedServiceID through the same aspect path; it returns null
     * when nothing was passed or picked.
     */
    static String access$100(ShippingMethodsActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {activity, point};
            return (String) aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure25(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String access$100_aroundBody24(ShippingMethodsActivity activity, JoinPoint point) {
        return activity.m_sSelectedServiceID;
    }

    /**
     * Runs the superclass onCreate through super$onCreate, because a static method cannot use
     * super, then sets the screen up from the intent.
     */
    static final void onCreate_aroundBody0(ShippingMethodsActivity activity, Bundle savedInstanceState,
            JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_shipping_methods);
        // Cached here so later steps can add, clear and scan rows without looking the view up
        // again.
        activity.m_llShipMethWrap = (LinearLayout) activity.findViewById(R.id.ship_method_wrap);
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // Get shipping method ID
            activity.m_sOrderNumber = bundle.getString("orderNumber");
            // Both fields start with the same value, so applyChanges sees no change until the user
            // picks another row; a missing key gives null.
            activity.m_sSelectedServiceID = activity.m_sOrderServiceID =  bundle.getString("serviceID", null);
            activity.m_sZipCode = bundle.getString("zipCode", null);
            // Get shipping methods
            activity.m_shipMethodList = bundle.getParcelableArrayList("shippingMethodList");
            // A supplied list triggers the dialog shown through DialogUtil.showForceDialog, whose
            // first button, via ShippingMethodsActivity$1, just dismisses it.
            if (activity.m_shipMethodList != null) {
                DialogUtil.showForceDialog(activity,
                        DialogFactory.getDialog(40, new ShippingMethodsActivity$1(activity))
                );
            }
            // With no current service, or the value "0", the save button is hidden until a row is
            // clicked; radio and row clicks reveal it again.
            if (activity.m_sSelectedServiceID == null || activity.m_sSelectedServiceID.equals("0")) {
                View save_btn = activity.findViewById(R.id.save_btn);
                save_btn.setVisibility(View.GONE);
            }
        }
        // Without a list, including when the intent has no extras at all, the rows are requested
        // from the server.
        if (activity.m_shipMethodList == null) {
            activity.callGetShipMethodsByOrder();
        } else {
            try {
                // Existing rows are removed first, so the list is never doubled.
                activity.m_llShipMethWrap.removeAllViews();
                // A null selection becomes -1 and "12" becomes 12; a non-numeric ID throws
                // NumberFormatException, which the catch below logs, and the container is left
                // empty.
                int selectedServiceID = activity.m_sSelectedServiceID == null ? -1
                        : Integer.parseInt(activity.m_sSelectedServiceID);
                CheckOutUtil.createShippingMethodsList(activity, activity.m_llShipMethWrap,
                        activity.m_shipMethodList, selectedServiceID);
            } catch (Exception e) {
                NonBusinessUtils.handleException(e);
                Utils.setLog("ShippingMethodsActivity",
                        "onCreate",
                        e.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point records this activity and the Bundle; the closure array must keep the
            // order AjcClosure1 reads.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onDestroy_aroundBody2(ShippingMethodsActivity activity, JoinPoint point) {
        activity.super$onDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onBackPressed_aroundBody4(ShippingMethodsActivity activity, JoinPoint point) {
        // The superclass call runs first, then the exit animation replaces the default transition.
        activity.super$onBackPressed();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void radio_OnClick_aroundBody6(ShippingMethodsActivity activity, View v, JoinPoint point) {
        // Clicks are ignored without an order number, so the selection cannot change and the save
        // button stays as it was.
        if (activity.m_sOrderNumber != null) {
            // Looks the container up again instead of using m_llShipMethWrap; every child must
            // contain a view with id radio_btn for the loop below.
            LinearLayout llShipMethWrap = (LinearLayout) activity.findViewById(R.id.ship_method_wrap);
            // Unchecks every row first, so only the clicked row's radio ends up checked.
            for (int i = 0; i < llShipMethWrap.getChildCount(); i++) {
                View cBox = llShipMethWrap.getChildAt(i);
                RadioButton radioBtn = (RadioButton) cBox.findViewById(R.id.radio_btn);
                radioBtn.setChecked(false);
            }
            RadioButton rdbtn = (RadioButton) v.findViewById(R.id.radio_btn);
            rdbtn.setChecked(true);
            // The tag on the clicked radio is the service ID; for example, a tag of 7 stores "7".
            activity.m_sSelectedServiceID = v.findViewById(R.id.radio_btn).getTag()
                    .toString();
            activity.findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
        }
    }

    /*******************************************************************************
     * Radio button onclick action
     ******************************************************************************/
    public void radio_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void save_OnClick_aroundBody8(ShippingMethodsActivity activity, View v, JoinPoint point) {
        // Opens a dialog whose second button, handled by ShippingMethodsActivity$2, dismisses it
        // and calls applyChanges, so this click alone saves nothing.
        DialogUtil.showForceDialog(activity,
                DialogFactory.getDialog(30, new ShippingMethodsActivity$2(activity)));
    }

    /*******************************************************************************
     * Save button onclick action
     *
     * @param v
     ******************************************************************************/
    public void save_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void applyChanges_aroundBody10(ShippingMethodsActivity activity, JoinPoint point) {
        // The caller is identified by a substring match on its class name; getCallingActivity is
        // non-null only when this screen was started for a result.
        if ((activity.m_sSelectedServiceID != null) && (activity.getCallingActivity() != null) &&
                (activity.getCallingActivity().getClassName()
                        .contains(ModifyOrder2Activity.class.getSimpleName()))) {

            // Only call the service if the user selected another delivery option
            if (!activity.m_sSelectedServiceID.equals(activity.m_sOrderServiceID)) {
                // Sends the modify request; the callback ShippingMethodsActivity$4 handles its
                // response, so this branch neither finishes nor shows a toast itself.
                try {
                    activity.callPutShipMethodByOrder();
                } catch (Exception e) {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog("ShippingMethodsActivity",
                            "Save_OnClick",
                            e.getMessage());
                }

            } else {
                // Unchanged selection: for example, original "3" and selected "3" skip the
                // request, report RESULT_OK with an empty intent and close with a success toast.
                activity.setResult(RESULT_OK, new Intent());
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
                activity.super$showToastMessage(activity.getString(R.string.saved_successively));
            }
            // else if came from myaccount>shipping address
        } else if ((activity.m_sSelectedServiceID != null) && (activity.getCallingActivity() != null)
                && (activity.getCallingActivity()
                .getClassName()
                .contains(ShippingAddressesActivity.class.getSimpleName()))) {
            // Returns the selected ID under the extra key "result" for the caller to use; no
            // server call is made on this path.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", activity.m_sSelectedServiceID);
            activity.setResult(RESULT_OK, returnIntent);
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Reached when nothing is selected or the caller is neither screen; the alert asks the
            // user to select an item.
            activity.alert(activity.getResources().getString(R.string.alert),
                    activity.getResources().getString(R.string.select_item),
                    false);
        }
    }

    /**
     * Called by ShippingMethodsActivity$2 from the dialog's second button; the body runs through
     * CrashHandleAspect via AjcClosure11.
     */
    public void applyChanges() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void addShipMethodToList_aroundBody12(ShippingMethodsActivity activity, View root,
            JoinPoint point) {
        // Set the fading animation for list items
        Animation animFade = activity.getAnimationFromResourceId(R.anim.fade_in);
        // Both the animation and the row must be non-null to animate; clearAnimation stops any
        // earlier animation before the fade restarts.
        if (animFade != null && root != null) {
            animFade.reset();
            root.clearAnimation();
            root.startAnimation(animFade);
        }
        // dismissGrayOverlayDialog is called on every added row, not only the first.
        activity.dismissGrayOverlayDialog();
        // Rows are appended in call order, so the list follows the order of these calls.
        activity.m_llShipMethWrap.addView(root);
    }

    /*******************************************************************************
     * Add a shipping method row to the list
     *
     * @param root
     * 	shipping method row
     ******************************************************************************/
    public void addShipMethodToList(View root) {
        try {
            // The row view is passed both as the join point argument and as closure slot 1.
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, root);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, root, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /*******************************************************************************
     * Row click listener
     *
     * @param v
     ******************************************************************************/
    public void row_OnClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same single-selection logic as radio_OnClick, but it uses the cached container. Both reveal
     * the save button hidden in onCreate.
     */
    static final void row_OnClick_aroundBody14(ShippingMethodsActivity activity, View v, JoinPoint point) {
        if (v == null) return;
        if(activity.m_sOrderNumber != null) {
            // Every row in the cached container must hold a radio_btn view; unchecking all of them
            // first keeps a single selection.
            for (int i = 0; i < activity.m_llShipMethWrap.getChildCount(); i++) {
                View cBox = activity.m_llShipMethWrap.getChildAt(i);
                RadioButton radioBtn = (RadioButton) cBox.findViewById(R.id.radio_btn);
                radioBtn.setChecked(false);
            }
            RadioButton rdbtn = (RadioButton) v.findViewById(R.id.radio_btn);
            rdbtn.setChecked(true);
            // Reads the tag from the radio just found, so the stored ID always matches the button
            // that was checked.
            activity.m_sSelectedServiceID = rdbtn.getTag().toString();
            activity.findViewById(R.id.save_btn).setVisibility(View.VISIBLE);
        }

    }

    /*******************************************************************************
     * Create service call option Object
     *
     * @return QueryParams
     ******************************************************************************/
    private Map<String, String> getQueryOptions() {
        try {
            // The aspect's result is cast to Map; callGetShipMethodsByOrder still checks it for
            // null and empty.
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (Map) aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure17(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Map<String, String> getQueryOptions_aroundBody16(ShippingMethodsActivity activity,
            JoinPoint point) {
        // A fresh map on each call; its keys are "on" for the order number and "z" for the zip
        // code.
        Map<String, String> qParams = new HashMap<>();
        try {
            // no zip code set, so send the order number only
            if (activity.m_sZipCode == null) {
                qParams.put("on", activity.m_sOrderNumber);
            } else {
                // zip code is sent UTF-8-encoded
                qParams.put("z", URLEncoder.encode(activity.m_sZipCode, "UTF-8"));
                // The order number follows the encoded zip; for example, zip "AB1 2CD" is sent as
                // "AB1+2CD", since URLEncoder turns spaces into plus signs.
                qParams.put("on", activity.m_sOrderNumber);
            }
        } catch (Exception e) {
            // URLEncoder.encode declares UnsupportedEncodingException; if it throws, neither key
            // has been added and callGetShipMethodsByOrder sends no request.
            NonBusinessUtils.handleException(e);
            Utils.setLog("ShippingMethodsActivity",
                    "getQueryOptions", e.getMessage());
        }
        return qParams;
    }

    static final void callGetShipMethodsByOrder_aroundBody18(ShippingMethodsActivity activity, JoinPoint point) {
        activity.getApiManager().getSecureMyAccountApi();
        // Goes through the getQueryOptions wrapper, so the map is also built under
        // CrashHandleAspect.
        Map<String, String> qParams = activity.getQueryOptions();
        // A null or empty map stops here, with no request sent and no rows added.
        if (qParams != null && qParams.size() > 0) {
            // ApiService is resolved from Koin at call time; ShippingMethodsActivity$3, which
            // receives this activity twice, handles the response.
            ApiService myAccApi = KoinJavaComponent.<ApiService>inject(ApiService.class).getValue();
            myAccApi.getOrdersOrderApi().getShipMethodsByOrder(qParams)
                    .enqueue(new ShippingMethodsActivity$3(activity, activity));
        }
    }

    /*******************************************************************************
     * Shipping Method Service call OrderNumber WebClient
     ******************************************************************************/
    public void callGetShipMethodsByOrder() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Only the activity and join point are stored, since the body reads all request data
            // from fields.
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure19(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void callPutShipMethodByOrder_aroundBody20(ShippingMethodsActivity activity, JoinPoint point) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric order number or
        // service ID before any request is made; for example, order "1001" and service "5" become
        // 1001 and 5, with 0 and null for the last two fields.
        ModifyOrderModel modifyOrder = new ModifyOrderModel(Integer.valueOf(activity.m_sOrderNumber),
                Integer.valueOf(activity.m_sSelectedServiceID), Integer.valueOf(0), null);

        ApiService myAccApi = KoinJavaComponent.<ApiService>inject(ApiService.class).getValue();
        // The outcome of the modify request is left to ShippingMethodsActivity$4.
        myAccApi.getOrdersOrderApi().modifyOrderShipping(modifyOrder)
                .enqueue(new ShippingMethodsActivity$4(activity, activity));
    }

    /**
     * * Modify shipping method by order
     ******************************************************************************/
    public void callPutShipMethodByOrder() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ShippingMethodsActivity$AjcClosure21(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as an unchecked T, so checked exceptions from the aspect pass
     * through the wrappers without throws clauses; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers let the static *_aroundBody methods reach superclass implementations,
     * which static code cannot call with super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    /**
     * applyChanges uses this to show the success toast through the superclass method.
     */
    private void super$showToastMessage(String message) {
        super.showToastMessage(message);
    }
}
