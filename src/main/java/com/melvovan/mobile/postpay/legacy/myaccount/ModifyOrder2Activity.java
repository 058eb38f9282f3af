/*
 * Hosts the order modification screen. onCreate copies the order details from the launching
 * intent's extras into public fields and opens ModifyOrderFragment with those same extras. Three
 * click handlers start the address, shipping method or item editing screens for a result, each
 * passing the order number and the value it edits. When any of those returns RESULT_OK,
 * onActivityResult closes this activity. Every wrapper method only packs its arguments into a
 * closure for CrashHandleAspect.interceptTryAndCatch, and the matching static body, reached
 * through the closure's run, does the work.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ModifyOrder2Activity extends BaseBackArrowToolBarActivity {
    /**
     * Join point descriptions for the five intercepted methods. They are built once in the static
     * initializer before any instance exists, and each wrapper passes its own one to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart modifyShippingAddressStaticPart = null;
    private static JoinPoint.StaticPart modifyShippingMethodStaticPart = null;
    private static JoinPoint.StaticPart modifyOrderItemsStaticPart = null;
    private static JoinPoint.StaticPart onActivityResultStaticPart = null;

    /**
     * Filled from the intent extras in onCreateBody and read by the click bodies to fill outgoing
     * intents; they keep the constructor's defaults when the intent has no extras.
     */
    public String m_sOrderNumber;
    public String m_sStatus;
    public int m_sStatusType;
    public String m_sAddrID;
    public String m_sServiceID;
    public boolean m_bCanModifyItem;

    /**
     * Request codes for the three child screens. onActivityResultBody accepts only these, so any
     * new screen started for a result needs its own code added there as well.
     */
    private final int SHIPPING_ADDRESSES_REQUEST = 1;
    private final int SHIPPING_METHODS_REQUEST = 2;
    private final int MODIFY_ITEMS_REQUEST = 3;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ModifyOrder2Activity.java", ModifyOrder2Activity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 33);
        modifyShippingAddressStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyShippingAddress_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity", "android.view.View", "v", "", "void"),
                54);
        modifyShippingMethodStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyShippingMethod_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity", "android.view.View", "v", "", "void"),
                63);
        modifyOrderItemsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyOrderItems_OnClick",
                "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity", "android.view.View", "v", "", "void"),
                73);
        onActivityResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult",
                "com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrder2Activity", "int:int:android.content.Intent",
                "requestCode:resultCode:data", "", "void"), 88);
    }

    public ModifyOrder2Activity() {
        m_sOrderNumber = null;
        m_sStatus = null;
        m_sStatusType = 0;
        m_sAddrID = null;
        m_sServiceID = null;
        m_bCanModifyItem = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs onCreateBody through CrashHandleAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.interceptTryAndCatch(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * superOnCreate runs first because this body is static and cannot call super.onCreate itself,
     * and Android fails an activity whose onCreate never reaches the superclass's.
     */
    static final void onCreateBody(ModifyOrder2Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        Fragment fragment;

        activity.superOnCreate(savedInstanceState);
        activity.setToolBarTitle(activity.getString(R.string.modify_order));

        final Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // orderNumber has no fallback, so it is null when that extra is absent; the other
            // reads give null, 0 or false explicitly.
            activity.m_sOrderNumber = bundle.getString("orderNumber");
            activity.m_sStatus = bundle.getString("status", null);
            activity.m_sStatusType = bundle.getInt("statusType", 0);
            activity.m_sAddrID = bundle.getString("addrID", null);
            activity.m_sServiceID = bundle.getString("serviceID", null);
            activity.m_bCanModifyItem = bundle.getBoolean("canModifyItem", false);
        }

        fragment = new ModifyOrderFragment();
        // The fragment receives the whole extras bundle, not just the fields read above; that
        // bundle is null when the intent carried no extras.
        fragment.setArguments(activity.getIntent().getExtras());
        activity.fragment = fragment;

        activity.openFragment(fragment, "modifyorder");
    }

    /**
     * Holds the fragment opened in onCreateBody; it is assigned before openFragment runs.
     */
    Fragment fragment;

    public void modifyShippingAddress_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyShippingAddressStaticPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new ModifyShippingAddressClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the address picker with the current address and order number. The new screen slides in
     * from the bottom while this one stays, and its result returns to onActivityResult under
     * SHIPPING_ADDRESSES_REQUEST.
     */
    static final void modifyShippingAddressBody(ModifyOrder2Activity activity, View v, JoinPoint joinPoint) {
        Intent intent;
        intent = new Intent(activity, ShippingAddressesActivity.class);
        intent.putExtra("addrID", activity.m_sAddrID);
        intent.putExtra("orderNumber", activity.m_sOrderNumber);
        activity.startActivityForResult(intent, activity.SHIPPING_ADDRESSES_REQUEST);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void modifyShippingMethod_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyShippingMethodStaticPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new ModifyShippingMethodClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same pattern as the address body, passing the order number and current service
     * ID under SHIPPING_METHODS_REQUEST.
     */
    static final void modifyShippingMethodBody(ModifyOrder2Activity activity, View v, JoinPoint joinPoint) {
        Intent intent;
        intent = new Intent(activity, ShippingMethodsActivity.class);
        intent.putExtra("orderNumber", activity.m_sOrderNumber);
        intent.putExtra("serviceID", activity.m_sServiceID);
        activity.startActivityForResult(intent, activity.SHIPPING_METHODS_REQUEST);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    public void modifyOrderItems_OnClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyOrderItemsStaticPart, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.interceptTryAndCatch(new ModifyOrderItemsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void modifyOrderItemsBody(ModifyOrder2Activity activity, View v, JoinPoint joinPoint) {
        Intent intent;

        // A remote config flag picks the item editor: ModifyOrderItemsActivityKT when
        // isTurnOnOrderModificationKT returns true, otherwise ModifyOrderItemsActivity. Either way
        // only the order number is passed, and the result returns as MODIFY_ITEMS_REQUEST.
        Class<?> clazz = RemoteConfigKt.isTurnOnOrderModificationKT() ? ModifyOrderItemsActivityKT.class :
                ModifyOrderItemsActivity.class;
        intent = new Intent(activity, clazz);
        intent.putExtra("orderNumber", activity.m_sOrderNumber);
        activity.startActivityForResult(intent, activity.MODIFY_ITEMS_REQUEST);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    @Override
    public void onActivityResult(int nRequestCode, int nResultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultStaticPart, this, this,
                    new Object[]{Conversions.intObject(nRequestCode), Conversions.intObject(nResultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Both codes are boxed here and unboxed again by OnActivityResultClosure.run at
            // indices 1 and 2.
            Object[] state = {this, Conversions.intObject(nRequestCode), Conversions.intObject(nResultCode), data,
                    joinPoint};
            aspect.interceptTryAndCatch(new OnActivityResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes this screen only when one of its own three child screens reports RESULT_OK. For
     * example, request code 2 with RESULT_OK finishes the activity and slides it out to the left.
     * A cancelled result or an unknown code leaves the screen open.
     */
    static final void onActivityResultBody(ModifyOrder2Activity activity, int nRequestCode, int nResultCode,
            Intent data, JoinPoint joinPoint) {
        if(nRequestCode == activity.SHIPPING_ADDRESSES_REQUEST || nRequestCode == activity.SHIPPING_METHODS_REQUEST
                || nRequestCode == activity.MODIFY_ITEMS_REQUEST) {
            if(nResultCode == RESULT_OK) {
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    // Throws the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets each wrapper rethrow a checked Throwable from the aspect unchanged; the return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
