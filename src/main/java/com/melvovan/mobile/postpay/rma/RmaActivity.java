/*
 * Runs a four-page ViewPager flow for raising issue or return requests against one order. onCreate
 * reads the order number, region, whole-order flag and optional name and address parts from the
 * launching Intent, then attaches the pager, its adapter and a page-change listener. goToType,
 * goToInfo and goToReturn first set current and then scroll the pager, and onKeyDown maps the back
 * key onto them; the page-change listener uses current to find the newly shown fragment and keeps
 * backPressedListener pointed at it. The RmaHandler getters expose the stored order data, the
 * chosen issue type and the answers held by the order-issue or item-issue fragment. Each public
 * entry point keeps its real logic in a static *_aroundBody method, wraps it with a JoinPoint and
 * an argument array for CrashHandleAspect.interceptTryAndCatch, and rethrows whatever escapes
 * unchanged.
 */
package com.melvovan.mobile.postpay.rma;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;
import com.melvovan.mobile.postpay.rma.models.Answer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RmaActivity extends BaseToolBarActivity implements RmaContract.RmaHandler {

    /**
     * Static join point descriptors, one per intercepted method, filled once by ajc$preClinit;
     * each wrapper passes its own descriptor to Factory.makeJP so the aspect can tell which method
     * and arguments it is handling.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    static JoinPoint.StaticPart ajc$tjp_18;
    static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    public static String TAG;

    public final static int RMA_REQUEST = 69;

    /**
     * Issue type chosen through setIssueType, and null until then. While it is null, goToInfo goes
     * to page 2 and getAnswers returns null.
     */
    private Constants.RmaType type = null;

    /**
     * Created in onCreate; it is package-private so the page-change listener can reach it through
     * access$000.
     */
    RmaPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Page index last requested by a goTo method (0 to 3, starting at 0). The page-change listener
     * reads this field, not its position argument, to find the selected fragment.
     */
    protected int current;

    private String orderNumber;
    /**
     * Read from the region extra; a missing or zero value makes onCreate call finish.
     */
    private int region;
    /**
     * Set from the canRmaWholeOrder extra, which defaults to true when absent. If onCreate takes
     * the finish branch, the field keeps Java's default of false, and that is the value the
     * adapter then receives.
     */
    private boolean canCreateWholeRma;
    /**
     * Built from the first and last name extras; null when neither was supplied.
     */
    @Nullable
    String mShippingName;
    /**
     * Newline-joined address lines; null when none of addr1, addr2 or addr3 was supplied.
     */
    @Nullable
    String mShippingAddress;

    /**
     * Fragment of the last selected page that implements BackPressedListener, set by the listener
     * through access$102. It is never cleared, so selecting a page whose fragment does not
     * implement the interface leaves the previous listener in place.
     */
    BackPressedListener backPressedListener;

    /**
     * Page indexes that match the adapter's positions. onKeyDown compares the pager's current item
     * against them, while the goTo methods use the same values as literals.
     */
    protected final int ISSUE_TYPE = 0;
    protected final int ORDER_ISSUE = 1;
    protected final int ITEM_ISSUE = 2;
    protected final int RETURN = 3;

    static {
        // Fills the descriptors during class initialization, so they exist before any instance
        // method can build a join point.
        ajc$preClinit();
        // Holds the simple class name.
        TAG = RmaActivity.class.getSimpleName();
    }

    /**
     * Describes every intercepted method (kind, name, declaring type, parameter types and names,
     * return type) through the AspectJ Factory, so each call only needs Factory.makeJP with its
     * own arguments.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaActivity.java", RmaActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.postpay.rma.RmaActivity", "android.os.Bundle",
                "onSavedInstanceState", "", "void"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "android.view.Menu", "menu", "", "boolean"), 156);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "com.melvovan.mobile.base.legacy.classes.Constants$RmaType"), 245);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showSpinnerDialog", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "java.lang.String:java.util.ArrayList:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner",
                "title:data:spinner", "", "void"), 332);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswers", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "java.util.List"), 387);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderNumber", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "java.lang.String"), 401);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getShippingName", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "java.lang.String"), 408);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getShippingAddress", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "java.lang.String"), 415);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 420);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$showSpinnerDialog$0", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner:java.util.ArrayList:android.widget.NumberPicker:android.app.Dialog:android.view.View",
                "spinner:data:picker:dialog:v", "", "void"), 368);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "com.melvovan.mobile.postpay.rma.RmaActivity", "x0", "",
                "com.melvovan.mobile.postpay.rma.RmaActivity$RmaPagerAdapter"), 37);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$102", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "com.melvovan.mobile.postpay.rma.RmaActivity:com.melvovan.mobile.core.models.legacy.BackPressedListener",
                "x0:x1", "", "com.melvovan.mobile.core.models.legacy.BackPressedListener"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyDown", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 167);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goToInfo", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "", "void"),
                192);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goToType", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "", "void"),
                206);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goToReturn", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "", "void"),
                213);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIssueType", "com.melvovan.mobile.postpay.rma.RmaActivity",
                "com.melvovan.mobile.base.legacy.classes.Constants$RmaType", "type", "", "void"), 220);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIssueType", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "",
                "com.melvovan.mobile.base.legacy.classes.Constants$RmaType"), 226);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRegion", "com.melvovan.mobile.postpay.rma.RmaActivity", "", "", "", "int"),
                232);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResult", "com.melvovan.mobile.postpay.rma.RmaActivity", "boolean",
                "successful", "", "void"), 238);
    }

    // Every method body below runs through CrashHandleAspect via its *_aroundBody counterpart.
    static RmaPagerAdapter access$000(RmaActivity activity) {
        // Static accessor the page-change listener uses to read pagerAdapter. Its join point has a
        // null this and a null target because the method is static.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {activity, point};
            return (RmaPagerAdapter) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure37(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RmaPagerAdapter access$000_aroundBody36(RmaActivity activity, JoinPoint point) {
        // Returns null if called before onCreate has created the adapter.
        return activity.pagerAdapter;
    }

    static BackPressedListener access$102(RmaActivity activity, BackPressedListener listener) {
        // Static setter used by the page-change listener; it returns the stored listener, the way
        // an assignment expression yields its value.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, null, null, activity, listener);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {activity, listener, point};
            return (BackPressedListener) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure39(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final BackPressedListener access$102_aroundBody38(RmaActivity activity,
            BackPressedListener backPressedListener, JoinPoint point) {
        activity.backPressedListener = backPressedListener;
        return backPressedListener;
    }

    static final void onCreate_aroundBody0(RmaActivity activity, Bundle onSavedInstanceState, JoinPoint point) {
        // A static method cannot call super directly, so the base onCreate is reached through the
        // private bridge super$onCreate.
        activity.super$onCreate(onSavedInstanceState);
        activity.setToolBarTitle(activity.getString(R.string.order_issues));
        activity.addViewPagerToMainContent();
        Bundle extras = activity.getIntent().getExtras();
        // A null Bundle, a null order number or a region of 0 (also the default when absent) leads
        // to finish. finish only schedules the end of the activity, so the pager setup below still
        // runs, with orderNumber null and region 0.
        if (extras == null || extras.getString("orderNumber") == null || extras.getInt("region", 0) == 0) {
            activity.finish();
        } else {
            activity.orderNumber = extras.getString("orderNumber");
            activity.region = extras.getInt("region");
            activity.canCreateWholeRma = extras.getBoolean("canRmaWholeOrder", true);

            String firstName = extras.getString("firstName");
            String lastName = extras.getString("lastName");
            // Example: firstName "X" and lastName "Y" give "X Y"; only lastName "Y" gives " Y"
            // with a leading space; neither gives an empty buffer and so null.
            StringBuilder nameBuffer = new StringBuilder();
            if (firstName != null) {
                nameBuffer.append(firstName);
            }
            if (lastName != null) {
                nameBuffer.append(" ");
                nameBuffer.append(lastName);
            }
            activity.mShippingName = (nameBuffer.length() > 0) ? nameBuffer.toString() : null;

            String addr1 = extras.getString("addr1");
            String addr2 = extras.getString("addr2");
            String addr3 = extras.getString("addr3");
            // Address lines are built only when at least one of the three address extras is
            // present; city, regionName and postalCode form one more line, such as "Town, Region
            // 12345".
            if (addr1 != null || addr2 != null || addr3 != null) {
                List<String> addrLines = new ArrayList<>();
                addrLines.add(addr1);
                addrLines.add(addr2);
                addrLines.add(addr3);
                String city = extras.getString("city");
                String regionName = extras.getString("regionName");
                String postalCode = extras.getString("postalCode");
                addrLines.add(String.format("%s, %s %s", city, regionName, postalCode));
                // Removes every empty or null line, so addr1 "1 Main St" with addr2 and addr3
                // absent yields "1 Main St\nTown, Region 12345" after the join.
                addrLines.removeAll(Arrays.asList("", null));
                activity.mShippingAddress = TextUtils.join("\n", addrLines);
            }
        }

        activity.viewPager = activity.findViewById(R.id.vp_rma);

        // Inner-class instance bound to this activity, so getFragItem's stored fragments belong to
        // this pager.
        activity.pagerAdapter = activity.new RmaPagerAdapter(activity.getSupportFragmentManager(),
                activity.canCreateWholeRma);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // With four pages, a limit of 4 keeps every page within range of any current page, so all
        // four fragments get instantiated and getFragItem and getAnswers can find them.
        activity.viewPager.setOffscreenPageLimit(4);
        // Added after the adapter is set, so selection events always have an adapter to query.
        activity.viewPager.addOnPageChangeListener(new RmaActivity$1(activity));
    }

    @Override
    public void onCreate(Bundle onSavedInstanceState) {
        // Framework entry point. It packs this, the Bundle and a JoinPoint into the array that
        // AjcClosure1.run reads by index, so the order here must match that class.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, onSavedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, onSavedInstanceState, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so callers see the original exception
            // type, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    static final boolean onCreateOptionsMenu_aroundBody2(RmaActivity activity, Menu menu, JoinPoint point) {
        // The base result is returned unchanged. The cart and search items are hidden only after
        // super$onCreateOptionsMenu has built the menu, since findItem needs them to exist.
        boolean result = activity.super$onCreateOptionsMenu(menu);
        menu.findItem(R.id.action_cart).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, menu);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, menu, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaActivity$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean onKeyDown_aroundBody4(RmaActivity activity, int keyCode, KeyEvent event, JoinPoint point) {
        // For the back key, the registered fragment is notified first and the pager position then
        // decides the step. From page 3, goToInfo goes to page 1 or 2; from page 1 or 2, goToType
        // goes to page 0; from page 0, the base handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.backPressedListener != null) {
                activity.backPressedListener.onBackPressed();
            }

            if (activity.viewPager.getCurrentItem() == activity.ORDER_ISSUE
                    || activity.viewPager.getCurrentItem() == activity.ITEM_ISSUE) {
                activity.goToType();
            } else if (activity.viewPager.getCurrentItem() == activity.RETURN) {
                activity.goToInfo();
            } else {
                return activity.super$onKeyDown(keyCode, event);
            }

            // Returning true marks the back key as consumed, so the base class does not also act
            // on it.
            return true;
        }

        // Every key other than back goes to the default handling.
        return activity.super$onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Boxes the key code for the join point and for the array AjcClosure5 unpacks, and
            // unboxes the handled flag the aspect returns.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(keyCode), event);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(keyCode), event, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaActivity$AjcClosure5(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void goToInfo_aroundBody6(RmaActivity activity, JoinPoint point) {
        // ORDER_LEVEL goes to page 1; every other value, including a null type, goes to page 2.
        if (activity.getIssueType() == Constants.RmaType.ORDER_LEVEL) {
            activity.current = 1;
        } else {
            activity.current = 2;
        }
        // current is assigned before the scroll because the page-change listener, fired by
        // setCurrentItem, looks up the fragment by current. The true flag requests a smooth
        // scroll.
        activity.viewPager.setCurrentItem(activity.current, true);
    }

    @Override
    public void goToInfo() {
        try {
            // Same wrapping pattern as onCreate, with an argument array of just this and the join
            // point.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void goToType_aroundBody8(RmaActivity activity, JoinPoint point) {
        // Page 0 is the issue-type page; assigning current first keeps the listener's lookup in
        // step with the scroll.
        activity.current = 0;
        activity.viewPager.setCurrentItem(activity.current, true);
    }

    @Override
    public void goToType() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void goToReturn_aroundBody10(RmaActivity activity, JoinPoint point) {
        // Page 3 is the return page, reached only through this method or a direct swipe.
        activity.current = 3;
        activity.viewPager.setCurrentItem(activity.current, true);
    }

    @Override
    public void goToReturn() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setIssueType_aroundBody12(RmaActivity activity, Constants.RmaType type, JoinPoint point) {
        // Stores the choice without moving the pager; goToInfo and getAnswers read it later.
        activity.type = type;
    }

    @Override
    public void setIssueType(Constants.RmaType type) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, type);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, type, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Constants.RmaType getIssueType_aroundBody14(RmaActivity activity, JoinPoint point) {
        // Same field that getType returns.
        return activity.type;
    }

    @Override
    public Constants.RmaType getIssueType() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (Constants.RmaType) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure15(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Constants.RmaType getType_aroundBody20(RmaActivity activity, JoinPoint point) {
        // Returns the same field as getIssueType; unlike the other getters, this method carries no
        // @Override.
        return activity.type;
    }

    public Constants.RmaType getType() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (Constants.RmaType) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure21(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final int getRegion_aroundBody16(RmaActivity activity, JoinPoint point) {
        // Zero only when onCreate took the finish branch; otherwise it is the non-zero region
        // extra.
        return activity.region;
    }

    @Override
    public int getRegion() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new RmaActivity$AjcClosure17(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setResult_aroundBody18(RmaActivity activity, boolean isSuccessful, JoinPoint point) {
        // Builds a fresh Intent that carries only the isSuccessful extra.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isSuccessful", isSuccessful);
        // Always reports RESULT_OK, so callers must read the isSuccessful extra to learn the
        // outcome. This is the two-argument Activity overload, not the boolean setResult above, so
        // the call does not recurse.
        activity.setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void setResult(boolean isSuccessful) {
        try {
            // The flag is boxed once for the join point and once for the array AjcClosure19
            // unboxes.
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(isSuccessful));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.booleanObject(isSuccessful), point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure19(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showSpinnerDialog_aroundBody22(RmaActivity activity, String title, final ArrayList<String> data,
            final CustomFloatingEditTextSpinner spinner, JoinPoint point) {
        // The dialog comes from createNumberPickerDialog and must contain the title, subtitle,
        // numberPicker, btnApply and btnCancel views looked up below.
        final Dialog dialog = activity.createNumberPickerDialog();
        TextView titleTextview = dialog.findViewById(R.id.title);
        titleTextview.setText(title);
        dialog.findViewById(R.id.subtitle).setVisibility(View.GONE);
        final NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        // The picker shows the strings but its values are indexes, from 0 to data.size() - 1,
        // which the click body later uses as an index into data.
        picker.setDisplayedValues(data.toArray(new String[data.size()]));
        picker.setMinValue(0);
        picker.setMaxValue(data.size() - 1);
        // No wrapping, so scrolling stops at the first and last choice.
        picker.setWrapSelectorWheel(false);
        TextView btnSelect = dialog.findViewById(R.id.btnApply);
        btnSelect.setText(activity.getString(R.string.select));
        btnSelect.setVisibility(View.VISIBLE);
        View btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setVisibility(View.VISIBLE);
        spinner.setEditTextNotEditable();
        spinner.setTextColor(R.color.black);
        String spinnerText = spinner.getEditTextString();
        // Preselects the spinner's current text if it matches a choice by equals. Example: data
        // ["A","B","C"] with text "B" selects 1; text "D" or an empty text selects 0.
        if (spinnerText != null && !spinnerText.isEmpty() && data.indexOf(spinnerText) != -1) {
            picker.setValue(data.indexOf(spinnerText));
        } else {
            picker.setValue(0);
        }

        // The click body is static and receives everything it needs as arguments. Its join point
        // has a null this and a null target, and its array starts with the spinner, matching
        // AjcClosure35.
        btnSelect.setOnClickListener(v -> {
            try {
                JoinPoint clickPoint = Factory.makeJP(ajc$tjp_17, null, null,
                        new Object[]{spinner, data, picker, dialog, v});
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {spinner, data, picker, dialog, v, clickPoint};
                aspect.interceptTryAndCatch(new RmaActivity$AjcClosure35(os).linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        });

        // The dialog is shown only when the activity is not finishing and the dialog is not
        // already on screen, so repeated calls do not show it twice.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showSpinnerDialog(String title, ArrayList<String> data, CustomFloatingEditTextSpinner spinner) {
        try {
            // Three arguments plus this are packed for AjcClosure23, in the order title, data,
            // spinner.
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{title, data, spinner});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, title, data, spinner, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure23(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void _lambda$showSpinnerDialog$0_aroundBody34(CustomFloatingEditTextSpinner spinner,
            ArrayList<String> data, NumberPicker picker, Dialog dialog, View v, JoinPoint point) {
        try {
            // Any exception from reading the choice or setting the text goes to Utils.setLog and
            // printStackTrace; the dialog is dismissed either way.
            spinner.setText(data.get(picker.getValue()));
        } catch (Exception e) {
            Utils.setLog("RmaActivity", "selectReason_OnClick 1", e.getMessage());
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    static final List<Answer> getAnswers_aroundBody24(RmaActivity activity, JoinPoint point) {
        // Only the fragment that matches the issue type is asked, either page 1 for order level or
        // page 2 for item level, and it is cast to RmaContract.Rmaable. Any other type, or a null
        // type, returns null.
        if (activity.getIssueType() == Constants.RmaType.ORDER_LEVEL) {
            return ((RmaContract.Rmaable) activity.pagerAdapter.getFragItem(1)).getAnswers();
        } else if (activity.getIssueType() == Constants.RmaType.ITEM_LEVEL) {
            return ((RmaContract.Rmaable) activity.pagerAdapter.getFragItem(2)).getAnswers();
        }
        return null;
    }

    @Override
    public List<Answer> getAnswers() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (List<Answer>) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure25(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String getOrderNumber_aroundBody26(RmaActivity activity, JoinPoint point) {
        // Null only when onCreate took the finish branch.
        return activity.orderNumber;
    }

    @Override
    public String getOrderNumber() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (String) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure27(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String getShippingName_aroundBody28(RmaActivity activity, JoinPoint point) {
        // May be null; see how onCreate builds it from the name extras.
        return activity.mShippingName;
    }

    @Override
    @Nullable
    public String getShippingName() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (String) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure29(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String getShippingAddress_aroundBody30(RmaActivity activity, JoinPoint point) {
        // May be null when no address line extra was supplied.
        return activity.mShippingAddress;
    }

    @Override
    @Nullable
    public String getShippingAddress() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (String) aspect.interceptTryAndCatch(new RmaActivity$AjcClosure31(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onActivityResult_aroundBody32(RmaActivity activity, int requestCode, int resultCode, Intent data,
            JoinPoint point) {
        // The base handling runs first, then every fragment the support FragmentManager holds
        // receives the same result without filtering, so each fragment has to check the request
        // code itself.
        activity.super$onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Both codes are boxed for the join point and the array; AjcClosure33 unboxes them
            // again.
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.interceptTryAndCatch(new RmaActivity$AjcClosure33(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns normally. The RuntimeException return type only lets callers write throw
     * rethrow$(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to the base implementations, because the static *_aroundBody methods cannot
     * call super themselves.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean super$onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fragment pager with four fixed pages. It keeps a reference to each fragment it hands to the
     * ViewPager, so the activity and the listener can reach them through getFragItem.
     */
    class RmaPagerAdapter extends FragmentPagerAdapter {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Page count returned by getCount; never reassigned.
         */
        private int NUM_ITEMS = 4;
        /**
         * Filled by instantiateItem for their positions and null until that page has been
         * instantiated.
         */
        RmaIssueTypeFragment rmaIssueTypeFragment;
        RmaOrderIssueFragment rmaOrderIssueFragment;
        RmaItemIssueFragment rmaItemIssueFragment;
        RmaReturnFragment rmaReturnFragment;
        /**
         * The true default is always overwritten by the constructor.
         */
        private boolean canCreateWholeOrderRMA = true;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("RmaActivity.java", RmaPagerAdapter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItem", "com.melvovan.mobile.postpay.rma.RmaActivity$RmaPagerAdapter",
                    "int", "position", "", "androidx.fragment.app.Fragment"), 267);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "instantiateItem",
                    "com.melvovan.mobile.postpay.rma.RmaActivity$RmaPagerAdapter", "android.view.ViewGroup:int",
                    "container:position", "", "java.lang.Object"), 285);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCount", "com.melvovan.mobile.postpay.rma.RmaActivity$RmaPagerAdapter",
                    "", "", "", "int"), 309);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getFragItem",
                    "com.melvovan.mobile.postpay.rma.RmaActivity$RmaPagerAdapter", "int", "position", "",
                    "androidx.fragment.app.Fragment"), 314);
        }

        RmaPagerAdapter(FragmentManager fm, boolean canCreateWholeOrderRMA) {
            // FragmentPagerAdapter(FragmentManager) needs the activity's support FragmentManager,
            // passed in from onCreate.
            super(fm);
            this.canCreateWholeOrderRMA = canCreateWholeOrderRMA;
        }

        // Page positions: 0 issue type, 1 order issue, 2 item issue, 3 return.
        static final Fragment getItem_aroundBody0(RmaPagerAdapter adapter, int position, JoinPoint point) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position yet; a position outside 0 to 3 yields null.
            switch (position) {
                case 0:
                    return RmaIssueTypeFragment.newInstance(adapter.canCreateWholeOrderRMA);
                case 1:
                    return RmaOrderIssueFragment.newInstance();
                case 2:
                    return RmaItemIssueFragment.newInstance();
                case 3:
                    return RmaReturnFragment.newInstance();
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position));
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, Conversions.intObject(position), point};
                return (Fragment) aspect.interceptTryAndCatch(new RmaActivity$RmaPagerAdapter$AjcClosure1(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        static final Object instantiateItem_aroundBody2(RmaPagerAdapter adapter, ViewGroup container, int position,
                JoinPoint point) {
            // The base call returns either an existing fragment found in the FragmentManager or a
            // new one from getItem. Recording it here rather than in getItem keeps the fields
            // correct even when getItem is skipped because a fragment already exists.
            final Fragment fragment = (Fragment) adapter.super$instantiateItem(container, position);
            // Each cast assumes the page type getItem creates for that position, so the two
            // switches must stay in step.
            switch (position) {
                case 0:
                    adapter.rmaIssueTypeFragment = (RmaIssueTypeFragment) fragment;
                    break;
                case 1:
                    adapter.rmaOrderIssueFragment = (RmaOrderIssueFragment) fragment;
                    break;
                case 2:
                    adapter.rmaItemIssueFragment = (RmaItemIssueFragment) fragment;
                    break;
                case 3:
                    adapter.rmaReturnFragment = (RmaReturnFragment) fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, container, Conversions.intObject(position));
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, container, Conversions.intObject(position), point};
                return aspect.interceptTryAndCatch(new RmaActivity$RmaPagerAdapter$AjcClosure3(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        static final int getCount_aroundBody4(RmaPagerAdapter adapter, JoinPoint point) {
            // Always 4, one page for each fragment field.
            return adapter.NUM_ITEMS;
        }

        @Override
        public int getCount() {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, point};
                return Conversions.intValue(aspect.interceptTryAndCatch(new RmaActivity$RmaPagerAdapter$AjcClosure5(os)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        static final Fragment getFragItem_aroundBody6(RmaPagerAdapter adapter, int position, JoinPoint point) {
            // Returns the reference recorded by instantiateItem; this is null for a page not yet
            // instantiated or a position outside 0 to 3.
            switch (position) {
                case 0:
                    return adapter.rmaIssueTypeFragment;
                case 1:
                    return adapter.rmaOrderIssueFragment;
                case 2:
                    return adapter.rmaItemIssueFragment;
                case 3:
                    return adapter.rmaReturnFragment;
            }
            return null;
        }

        /**
         * Package-private, used by the activity's getAnswers and by the page-change listener.
         */
        Fragment getFragItem(int position) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(position));
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, Conversions.intObject(position), point};
                return (Fragment) aspect.interceptTryAndCatch(new RmaActivity$RmaPagerAdapter$AjcClosure7(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Instance variant of the same rethrow: it throws the given Throwable unchanged, and its
         * return type lets callers write throw.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Bridge to the base instantiateItem for the static instantiateItem_aroundBody2, which
         * cannot use super.
         */
        private Object super$instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
