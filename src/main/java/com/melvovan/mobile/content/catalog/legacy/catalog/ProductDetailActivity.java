/*
 * Hosts the product detail screen: onCreate starts performance tracking, adds a footer with
 * wishlist and add-to-cart buttons, opens the product detail fragment, wires the buttons to it and
 * inserts a feedback toast view. Each wrapped method builds a JoinPoint from its static
 * descriptor, packs itself and its arguments into an Object array, wraps the array in its numbered
 * closure and passes it to CrashHandleAspect.interceptTryAndCatch. The closure then calls the
 * static _aroundBodyN method that holds the logic. Back presses and share clicks go to the
 * fragments stored in backPressedListener and mMenuAction. Tracking starts in initOptimizeTrack,
 * ends in onResume and is cleared in onPause.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt;
import com.melvovan.mobile.content.pdp.view.section.AutoshipSaveViewKt;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProductDetailActivity extends BaseToolBarActivity {
    /**
     * Static join point descriptors, each filled once by ajc$preClinit. The numeric suffix does
     * not match the closure number: for example, ajc$tjp_2 belongs to showProductDetailFragment,
     * which uses AjcClosure5.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_15 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_17 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    /**
     * Read by access$000, the static accessor that ProductDetailActivity$1 calls on every click.
     */
    static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    /**
     * Footer inflated from include_price_add_to_cart in onCreate. showProductDetailFragment checks
     * it for null, but showErrorFragment calls setVisibility on it directly, so it must be
     * non-null before an error is shown.
     */
    private View bottomButtonContainer;
    /**
     * Package-private so that access$000 can return it to the add-to-cart listener. It stays null
     * until showProductDetailFragment runs, and isInAutoShipMode returns false while it is null.
     */
    ProductDetailFragmentV3RKt productDetailFragmentV3RKt;
    /**
     * Target of every back press. It points to the product fragment after
     * showProductDetailFragment and to the error fragment after showErrorFragment. onBackPressed
     * calls it without a null check, so a press before onCreate finishes would fail.
     */
    private BackPressedListener backPressedListener;
    private ImageButton wishListButton;
    private TextView addToCartButton;
    /**
     * Receives share clicks. It is set only in showProductDetailFragment and still points to the
     * product fragment after an error fragment replaces it on screen.
     */
    private MenuActionView mMenuAction;

    static {
        // Runs at class initialization so that every descriptor exists before any instance method
        // builds a JoinPoint from one.
        ajc$preClinit();
    }

    // Join point descriptors; every method body below runs through CrashHandleAspect via its closure
    private static void ajc$preClinit() {
        // The factory records the source file name and the declaring class, and every signature
        // below is built from it.
        Factory factory = new Factory("ProductDetailActivity.java", ProductDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "enableToolbarPadding",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "boolean"), 59);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showShareToolbarButton",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "android.view.Menu", "menu",
                "", "void"), 151);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInAutoShipMode",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "boolean"), 160);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 165);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parentBackPressed",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 169);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 174);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 181);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initOptimizeTrack",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 186);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "trackAPISForPerformance",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "java.util.Set"),
                191);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$showShareToolbarButton$0",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "android.view.MenuItem",
                "item", "", "boolean"), 154);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "x0", "",
                "com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt"), 35);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showProductDetailFragment",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 63);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showErrorFragment",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity",
                "com.melvovan.mobile.base.legacy.tasks.BaseCallback$NetworkErrorType", "errorType", "", "void"), 98);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addFeedbackToastView",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 105);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "android.view.MenuItem",
                "item", "", "boolean"), 113);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setInitialStatePanel",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 125);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 130);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "", "", "", "void"), 136);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu",
                "com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity", "android.view.Menu", "menu",
                "", "boolean"), 142);
    }

    /**
     * Returns productDetailFragmentV3RKt for ProductDetailActivity$1, routed through the aspect
     * like the instance methods. Because it is static, the JoinPoint gets null for both this and
     * target, with the activity as its only argument. The cast converts the Object returned by
     * interceptTryAndCatch.
     */
    static ProductDetailFragmentV3RKt access$000(ProductDetailActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, null, null, activity);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {activity, point};
            return (ProductDetailFragmentV3RKt) aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure39(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // A Throwable escaping the aspect is rethrown as is through rethrow$, so checked
            // exceptions pass through although none are declared.
            throw rethrow$(undeclared$);
        }
    }

    static final ProductDetailFragmentV3RKt access$000_aroundBody38(ProductDetailActivity activity, JoinPoint point) {
        return activity.productDetailFragmentV3RKt;
    }

    /**
     * The order matters. The superclass onCreate runs first. initOptimizeTrack records its start
     * time before the fragment exists. The footer is added before showProductDetailFragment
     * because that method looks up the wishlist and add-to-cart buttons inside
     * bottomButtonContainer; in the other order the buttons would stay null and never be wired.
     */
    static final void onCreate_aroundBody0(ProductDetailActivity activity, Bundle savedInstanceState, JoinPoint point) {

        activity.super$onCreate(savedInstanceState);

        activity.initOptimizeTrack();

        // Only new users, as reported by PreferenceManager, have their user type sent to
        // analytics, tagged with the page key s_pdp.
        if (PreferenceManager.getInstance().getIsNewUser()) {
            AnalyticsUtil.getInstance().setUserType(activity, true, "s_pdp");
        }

        activity.bottomButtonContainer = activity.addViewToFooterContainer(R.layout.include_price_add_to_cart);

        activity.showProductDetailFragment();
        // The toast view is added last and looks up head_reminder_ll in whatever layout is present
        // at that point.
        activity.addFeedbackToastView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            // The closure holds this, the Bundle and the JoinPoint, and AjcClosure1 unpacks them
            // in that order, so the array must keep that layout.
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean enableToolbarPadding_aroundBody2(ProductDetailActivity activity, JoinPoint point) {
        // Unconditionally returns false to the base toolbar activity.
        return false;
    }

    @Override
    protected boolean enableToolbarPadding() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // interceptTryAndCatch returns an Object. The closure boxes the boolean and
            // Conversions.booleanValue unboxes it here.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the fragment from the launching Intent. The same instance is stored as
     * productDetailFragmentV3RKt, backPressedListener and mMenuAction, so back presses and share
     * clicks both reach it. After the fragment is opened, the footer and its two buttons are
     * handed to it. Missing views are skipped rather than failing: without a footer no button is
     * looked up, and without a button neither the fragment setter nor the click listener is set
     * for it.
     */
    static final void showProductDetailFragment_aroundBody4(ProductDetailActivity activity, JoinPoint point) {
        activity.productDetailFragmentV3RKt = ProductDetailFragmentV3RKt.Companion.newInstance(activity.getIntent());
        activity.backPressedListener = activity.productDetailFragmentV3RKt;

        activity.mMenuAction = activity.productDetailFragmentV3RKt;
        activity.openFragment(activity.productDetailFragmentV3RKt);
        if (activity.bottomButtonContainer != null && activity.productDetailFragmentV3RKt != null) {
            activity.productDetailFragmentV3RKt.setBottomButtonContainer(activity.bottomButtonContainer);
        }

        if(activity.bottomButtonContainer != null) {
            activity.wishListButton = activity.bottomButtonContainer.findViewById(R.id.wishlist_button);
            activity.addToCartButton = activity.bottomButtonContainer.findViewById(R.id.addToCart_button);
        }

        if(activity.wishListButton != null) {
            if(activity.productDetailFragmentV3RKt != null) {
                activity.productDetailFragmentV3RKt.setAddToWishiListButton(activity.wishListButton);
                // The wishlist button calls the fragment directly through a method reference bound
                // to the fragment instance that exists now.
                activity.wishListButton.setOnClickListener(activity.productDetailFragmentV3RKt::addToWishList_OnClick);
            }
        }

        if(activity.addToCartButton != null) {
            if(activity.productDetailFragmentV3RKt != null) {
                activity.productDetailFragmentV3RKt.setAddToCartButton(activity.addToCartButton);
                // The add-to-cart button gets the debounced ProductDetailActivity$1 instead. It
                // reads the fragment again through access$000 on each click and passes through the
                // aspect.
                activity.addToCartButton.setOnClickListener(new ProductDetailActivity$1(activity));
            }
        }

        if (activity.bottomButtonContainer != null) {
            // The footer is shown only after its buttons are wired. showErrorFragment sets it back
            // to GONE.
            activity.bottomButtonContainer.setVisibility(View.VISIBLE);
        }
    }

    public void showProductDetailFragment() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The error fragment becomes the back-press target, but mMenuAction and
     * productDetailFragmentV3RKt keep pointing to the product fragment.
     */
    static final void showErrorFragment_aroundBody6(ProductDetailActivity activity,
            BaseCallback.NetworkErrorType errorType, JoinPoint point) {
            NetworkErrorFragment fragment = NetworkErrorFragment.Companion.newInstance(errorType);
            activity.backPressedListener = fragment;
            activity.openFragment(fragment);
            activity.bottomButtonContainer.setVisibility(View.GONE);
    }

    public void showErrorFragment(BaseCallback.NetworkErrorType errorType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, errorType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, errorType, point};
            // AjcClosure7 expects the state array as activity, errorType, JoinPoint.
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void addFeedbackToastView() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The feedback toast layout is inflated into head_reminder_ll and attached there. If that
     * container is not in the current layout, nothing happens.
     */
    static final void addFeedbackToastView_aroundBody8(ProductDetailActivity activity, JoinPoint point) {
        ViewGroup thumbReviewFeedback = activity.findViewById(R.id.head_reminder_ll);
        if (thumbReviewFeedback != null) {
            LayoutInflater.from(activity).inflate(R.layout.toast_thumb_review_feedback, thumbReviewFeedback);
        }
    }

    static final boolean onOptionsItemSelected_aroundBody10(ProductDetailActivity activity, MenuItem item,
            JoinPoint point) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // The toolbar home button goes through the wrapped onBackPressed, and therefore to
                // backPressedListener, rather than closing the activity directly. Returning true
                // marks the item as handled.
                activity.onBackPressed();
                return true;
            default:
                // Every other item id is left to the superclass, and its result is returned
                // unchanged.
                return activity.super$onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, item);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, item, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setInitialStatePanel_aroundBody12(ProductDetailActivity activity, JoinPoint point) {
        // The panel choice is left entirely to setPanelDependingOnState.
        activity.setPanelDependingOnState();
    }

    @Override
    protected void setInitialStatePanel() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onStart_aroundBody14(ProductDetailActivity activity, JoinPoint point) {
        // The superclass onStart runs before the survey starts; onStop mirrors this by calling
        // super and then stopping the survey.
        activity.super$onStart();
        activity.startSurvey();
    }

    @Override
    public void onStart() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onStop_aroundBody16(ProductDetailActivity activity, JoinPoint point) {
        activity.super$onStop();
        activity.stopSurvey();
    }

    @Override
    public void onStop() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure17(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The superclass result is kept and returned. The share button and title changes come after
     * super, because showShareToolbarButton looks up action_share in the menu and uses the item
     * without a null check, so the menu must already contain it.
     */
    static final boolean onCreateOptionsMenu_aroundBody18(ProductDetailActivity activity, Menu menu, JoinPoint point) {
        boolean result = activity.super$onCreateOptionsMenu(menu);
        activity.showShareToolbarButton(menu);
        activity.hideToolBarTitle();
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, menu);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, menu, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure19(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void showShareToolbarButton(Menu menu) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, menu);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, menu, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure21(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showShareToolbarButton_aroundBody20(ProductDetailActivity activity, Menu menu, JoinPoint point) {
        // If action_share is missing from the menu, findItem returns null and the next line
        // throws.
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setVisible(true);
        // The listener calls the wrapped lambda method, so each share click also runs through the
        // aspect before reaching _lambda$showShareToolbarButton$0_aroundBody36.
        shareItem.setOnMenuItemClickListener(item -> activity._lambda$showShareToolbarButton$0$ProductDetailActivity(item));
    }

    static final boolean _lambda$showShareToolbarButton$0_aroundBody36(ProductDetailActivity activity, MenuItem item,
            JoinPoint point) {
        // mMenuAction is assigned in showProductDetailFragment and must be set before the share
        // item is clicked. Returning true consumes the click.
        activity.mMenuAction.onShareClick();
        return true;
    }

    private boolean _lambda$showShareToolbarButton$0$ProductDetailActivity(MenuItem item) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, item);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, item, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure37(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean isInAutoShipMode_aroundBody22(ProductDetailActivity activity, JoinPoint point) {
        // Returns false while the fragment has not been created; otherwise the answer comes from
        // AutoshipSaveViewKt for that fragment.
        return activity.productDetailFragmentV3RKt != null
                && AutoshipSaveViewKt.isInAutoShipMode(activity.productDetailFragmentV3RKt);
    }

    public boolean isInAutoShipMode() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure23(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onBackPressed_aroundBody24(ProductDetailActivity activity, JoinPoint point) {
        // The press is delegated entirely to the current listener and the superclass onBackPressed
        // is not called here. The activity's own back handling runs only through
        // parentBackPressed.
        activity.backPressedListener.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure25(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void parentBackPressed_aroundBody26(ProductDetailActivity activity, JoinPoint point) {
        // Reached only through parentBackPressed, which gives the superclass back behaviour to
        // callers outside the static body.
        activity.super$onBackPressed();
    }

    public void parentBackPressed(){
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure27(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs on every resume. It stamps the end of the ProductDetailDisplayFrame track, which
     * initOptimizeTrack started in onCreate, with the current time and a null extra argument.
     */
    static final void onResume_aroundBody28(ProductDetailActivity activity, JoinPoint point) {
        activity.super$onResume();
        // Frame Ticker: PDP Display
        OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis(), null);
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure29(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onPause_aroundBody30(ProductDetailActivity activity, JoinPoint point) {
        activity.super$onPause();
        // After the superclass pause, all tracking data in the OptimizeEventManager singleton is
        // cleared.
        OptimizeEventManager.Companion.getInstance().clearAllTrackData();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure31(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initOptimizeTrack() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure33(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The start time is recorded before the API set is registered. Because this runs from
     * onCreate, both happen before the fragment is created.
     */
    static final void initOptimizeTrack_aroundBody32(ProductDetailActivity activity, JoinPoint point) {
        // Frame Ticker: PDP Display
        OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis());
        // The set is chosen through the wrapped trackAPISForPerformance, so the selection passes
        // through the aspect as well.
        OptimizeEventManager.Companion.getInstance().setProductDetailTrack(activity.trackAPISForPerformance());
    }

    private Set<OptimizeEventManager.TrackAPI> trackAPISForPerformance() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (Set) aspect.interceptTryAndCatch(new ProductDetailActivity$AjcClosure35(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Set trackAPISForPerformance_aroundBody34(ProductDetailActivity activity, JoinPoint point) {
        // The login state picks the set: logged in gives ProductDetailActivity$2 with eight APIs,
        // including customer order history, and logged out gives ProductDetailActivity$3 with
        // seven. A fresh set is built on every call.
        return MelvoVanAccountManager.isLoggedIn() ? new ProductDetailActivity$2(activity)
                : new ProductDetailActivity$3(activity);
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is unchecked after
     * erasure, so any Throwable, including a checked one, is thrown as it is. The throw written at
     * the call site never completes normally; it only tells the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static _aroundBody methods cannot use super, so these private instance bridges call the
     * superclass versions on their behalf.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void super$onStart() {
        super.onStart();
    }

    private void super$onStop() {
        super.onStop();
    }

    private boolean super$onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onPause() {
        super.onPause();
    }
}
