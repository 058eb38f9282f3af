/*
 * Serves as the base for the app's legacy fragments. It logs a screen-view event when a view is
 * created, sets up schedulers on attach, clears coach marks when the view is destroyed, and
 * forwards loading bars and compare requests to the host BaseActivity. It also starts login-gated
 * wish-list and notify actions whose results come back through BaseFragment$1 and BaseFragment$2.
 * Each intercepted method builds a JoinPoint from a static part made once in ajc$preClinit and
 * packs this, its arguments and the join point into an Object[], which a numbered closure unpacks
 * by index. ApiManager and PreferenceManager come from Koin when an instance is built, and
 * mSelectedProductModel is shared with the wish-list callback.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.content.Context;
import com.melvovan.mobile.track.ScreenViewData;
import com.melvovan.mobile.track.ScreenViewUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.Productable;
import com.melvovan.mobile.base.ui.views.interfaces.BaseView;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.CoachMarkUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Every method body lives in a static *_aroundBody method; the public method only hands it to
 * CrashHandleAspect through the matching AjcClosure class.
 */
public class BaseFragment extends Fragment implements BackPressedListener, BaseView, Productable, TraceFieldInterface {
    /**
     * There is one static part per intercepted method, filled once by ajc$preClinit from the
     * static block. Suffixes do not match closure numbers: ajc$tjp_25 belongs to onStart, whose
     * closure is BaseFragment$AjcClosure51. A new method therefore needs its static part, body,
     * closure and wrapper paired by hand.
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
    private static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;
    private static JoinPoint.StaticPart ajc$tjp_21 = null;
    private static JoinPoint.StaticPart ajc$tjp_22 = null;
    private static JoinPoint.StaticPart ajc$tjp_23 = null;
    private static JoinPoint.StaticPart ajc$tjp_24 = null;
    private static JoinPoint.StaticPart ajc$tjp_25 = null;
    private static JoinPoint.StaticPart ajc$tjp_26 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    public Trace _nr_trace;
    /**
     * Set by addToWishList and addToNotifyList before login starts. BaseFragment$1 clears it after
     * a successful wish-list login, a failed login leaves it set, and BaseFragment$2 does not
     * touch it.
     */
    protected ProductModelInterface mSelectedProductModel;

    /**
     * Looked up in Koin when each instance is constructed, so Koin must be started before any
     * BaseFragment subclass is created, including fragments the system recreates.
     */
    ApiManager mApiManager = KoinJavaComponent.get(ApiManager.class);
    /**
     * Uses the same construction-time Koin lookup as mApiManager; getPreferenceManager returns
     * this instance.
     */
    PreferenceManager mPreferenceManager = KoinJavaComponent.get(PreferenceManager.class);
    /**
     * Both stay null until injectDependencies runs from onAttach, so subclass code that reads them
     * earlier gets null.
     */
    Scheduler subscribeOnScheduler, observeOnScheduler;

    static {
        // Runs before any instance exists, so every wrapper's ajc$tjp_* field is non-null when its
        // makeJP call reads it.
        ajc$preClinit();
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public BaseFragment() {
    }

    private static void ajc$preClinit() {
        // Each makeSJP below describes one method execution: its name, declaring type,
        // colon-separated parameter types and names, and return type. The types must line up with
        // the arguments the matching wrapper passes to makeJP. For onViewCreated that is
        // android.view.View:android.os.Bundle with names view:savedInstanceState, matching
        // makeJP(ajc$tjp_1, this, this, view, savedInstanceState).
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "android.content.Context", "context", "", "void"), 90);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 98);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "",
                "", "", "void"), 172);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackArrowPressed",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "", "", "", "void"), 178);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAvailable", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "",
                "", "", "boolean"), 183);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishActivity", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "", "", "", "void"), 189);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showLoadingBar", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "", "", "", "void"), 198);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showGrayOverlayDialog",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "", "", "", "void"), 205);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dismissLoadingBar", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "", "", "", "void"), 210);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showApiErrorDialog",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "retrofit2.Call:retrofit2.Callback",
                "call:callback", "", "void"), 216);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showGenericErrorDialog",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "java.lang.String", "messageBody", "", "void"),
                222);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showGenericErrorDialog",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "java.lang.String:boolean",
                "messageBody:toFinishActivity", "", "void"), 228);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "injectDependencies",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "com.melvovan.app.application.MelvoVanApplication",
                "application", "", "void"), 117);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showSpinnerDialog", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "java.lang.String:java.util.ArrayList:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner",
                "title:data:spinner", "", "void"), 234);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToWishList", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "com.melvovan.mobile.core.models.legacy.ProductModelInterface", "productModelInterface", "", "void"), 242);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToNotifyList", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "com.melvovan.mobile.core.models.legacy.ProductModelInterface", "productModelInterface", "", "void"), 285);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToCompare", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "java.lang.String", "pid", "", "void"), 358);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "checkLoginStatus", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "com.melvovan.mobile.base.ui.views.interfaces.LoginCallback", "loginCallback", "", "void"), 365);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "", "",
                "", "void"), 0);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "", "",
                "", "void"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "bindView", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "android.view.View", "view", "", "void"), 124);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroyView", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "",
                "", "", "void"), 129);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivity", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "android.content.Intent", "intent", "", "void"), 136);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityForResult",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "android.content.Intent:int", "intent:action",
                "", "void"), 146);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApiManager", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "",
                "", "", "com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager"), 155);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBaseActivity", "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment",
                "", "", "", "com.melvovan.mobile.base.legacy.base.BaseActivity"), 160);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreferenceManager",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment", "", "", "",
                "com.melvovan.mobile.base.legacy.classes.PreferenceManager"), 165);
    }

    static final void onStart_aroundBody50(BaseFragment fragment, JoinPoint point) {
        // A static body cannot call super, so it goes through the private bridge super$onStart
        // declared below.
        fragment.super$onStart();
    }

    @Override
    public void onStart() {
        try {
            // Passes this as both the executing object and the target, with no arguments because
            // onStart takes none.
            JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            // The closure's array order {this, point} is what BaseFragment$AjcClosure51 reads
            // back, so the two must change together.
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure51(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Whatever interceptTryAndCatch lets out, checked or unchecked, is thrown unchanged
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    static final void onStop_aroundBody52(BaseFragment fragment, JoinPoint point) {
        // Uses the same bridge pattern as onStart; the superclass onStop is reached only through
        // super$onStop.
        fragment.super$onStop();
    }

    @Override
    public void onStop() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure53(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onAttach_aroundBody0(BaseFragment fragment, Context context, JoinPoint point) {
        // The superclass onAttach runs first and injectDependencies follows, so the schedulers are
        // in place on every attach, before the view lifecycle begins.
        fragment.super$onAttach(context);
        // injectDependencies is itself an intercepted method, so it builds its own join point and
        // closure inside this one.
        fragment.injectDependencies(MelvoVanApplication.get(fragment.getContext()));
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, context, point};
            // The array order {this, context, point} matches the indexes BaseFragment$AjcClosure1
            // unpacks.
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onViewCreated_aroundBody2(BaseFragment fragment, View view, Bundle savedInstanceState,
            JoinPoint point) {
        // The superclass call comes first, then one screen-view event is logged per onViewCreated
        // call, so a view rebuilt after a back-stack return logs again.
        fragment.super$onViewCreated(view, savedInstanceState);
        Bundle params = new Bundle();
        // Reports the simple name of the runtime class, so a subclass named CartFragment sends
        // screen_name "CartFragment", not "BaseFragment".
        params.putString("screen_name", fragment.getClass().getSimpleName());
        params.putBoolean("new_user", MelvoVanAccountManager.isNewUser());
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SCREEN_VIEW).withBundle(params).build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, savedInstanceState, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The melvovanApplication parameter is not read. Both schedulers come from the Koin-provided
     * ApiManager, which supplies the IO scheduler for subscribing and the main-thread scheduler
     * for observing.
     */
    static final void injectDependencies_aroundBody4(BaseFragment fragment, MelvoVanApplication melvovanApplication,
            JoinPoint point) {
        // Reads the Koin-provided mApiManager, so this fails if that field lookup did. onAttach
        // calls it after every attach, replacing any earlier values.
        fragment.subscribeOnScheduler = fragment.mApiManager.getIoThread();
        fragment.observeOnScheduler = fragment.mApiManager.getMainThread();
    }

    public void injectDependencies(MelvoVanApplication melvovanApplication) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, melvovanApplication);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, melvovanApplication, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Empty, so calling bindView on the base class does nothing beyond the interception round
     * trip; its behavior comes only from overriding.
     */
    static final void bindView_aroundBody6(BaseFragment fragment, View view, JoinPoint point) {
    }

    protected void bindView(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onDestroyView_aroundBody8(BaseFragment fragment, JoinPoint point) {
        // The superclass onDestroyView runs first. Then CoachMarkUtil.getInstance().clear() runs
        // on every view destruction, not only for screens that showed coach marks.
        fragment.super$onDestroyView();
        CoachMarkUtil.getInstance().clear();
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void startActivity_aroundBody10(BaseFragment fragment, Intent intent, JoinPoint point) {
        // Starts the intent from the host activity instead of Fragment.startActivity, and only
        // while the fragment is added and has a non-null activity. When detached, the intent is
        // dropped without an error.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.getActivity().startActivity(intent);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, intent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, intent, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void startActivityForResult_aroundBody12(BaseFragment fragment, Intent intent, int requestCode,
            JoinPoint point) {
        // Unlike startActivity, this keeps the fragment's own startActivityForResult through
        // super$startActivityForResult, so the result is delivered to this fragment's
        // onActivityResult. When the fragment is not added, the request is silently skipped.
        if (fragment.isAdded()) {
            fragment.super$startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // requestCode is boxed with Conversions.intObject for both the join point and the
            // state array. BaseFragment$AjcClosure13 unboxes it with intValue, so a code such as
            // 42 arrives as 42.
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, intent, Conversions.intObject(requestCode));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, intent, Conversions.intObject(requestCode), point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final ApiManager getApiManager_aroundBody14(BaseFragment fragment, JoinPoint point) {
        return fragment.mApiManager;
    }

    public ApiManager getApiManager() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            // The closure's result travels back as an Object through interceptTryAndCatch and is
            // cast here, so a null from it reaches the caller as null.
            return (ApiManager) aspect.interceptTryAndCatch(new BaseFragment$AjcClosure15(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final BaseActivity getBaseActivity_aroundBody16(BaseFragment fragment, JoinPoint point) {
        // getContext() is the host's context, so this returns null before attach, after detach, or
        // when the host is not a BaseActivity. showLoadingBar, dismissLoadingBar and addToCompare
        // call methods on the result directly, so they need an attached fragment hosted by a
        // BaseActivity.
        return fragment.getContext() != null && fragment.getContext() instanceof BaseActivity
                ? (BaseActivity) fragment.getContext() : null;
    }

    public BaseActivity getBaseActivity() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            return (BaseActivity) aspect.interceptTryAndCatch(new BaseFragment$AjcClosure17(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final PreferenceManager getPreferenceManager_aroundBody18(BaseFragment fragment, JoinPoint point) {
        // Returns the PreferenceManager looked up in Koin at construction.
        return fragment.mPreferenceManager;
    }

    public PreferenceManager getPreferenceManager() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            return (PreferenceManager) aspect.interceptTryAndCatch(new BaseFragment$AjcClosure19(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Defines a contract only; behavior for every method comes from implementers.
     */
    public interface BaseActionable {
        void showToastMessage(String message);

        void showSnackBar(String message);

        void share(String shareMessage, String subject, boolean isLink);

        void showFloatingActionMenu();

        void hideFloatingActionMenu();

        void hideMenuItem(int id);

        void showMenuItem(int id);

        void hideToolBar();

        void showToolBar();

        void addFragment(Fragment fragment, String tag);

        void openFragment(Fragment fragment, String tag);
    }

    /**
     * Empty: the base class takes no action on back press, so any back handling comes from
     * subclass overrides.
     */
    static final void onBackPressed_aroundBody20(BaseFragment fragment, JoinPoint point) {
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Empty like onBackPressed; nothing happens unless a subclass overrides it.
     */
    static final void onBackArrowPressed_aroundBody22(BaseFragment fragment, JoinPoint point) {
    }

    @Override
    public void onBackArrowPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean isAvailable_aroundBody24(BaseFragment fragment, JoinPoint point) {
        // True only while the fragment is added to its activity, so it is false before attach and
        // after removal.
        return fragment.isAdded();
    }

    @Override
    public boolean isAvailable() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            // The boxed Boolean from BaseFragment$AjcClosure25 is unboxed with
            // Conversions.booleanValue, which turns a null result into false.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new BaseFragment$AjcClosure25(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void finishActivity_aroundBody26(BaseFragment fragment, JoinPoint point) {
        // There is no isAdded check here. The host activity is finished whenever getActivity() is
        // non-null, and the call does nothing without one.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void finishActivity() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure27(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showLoadingBar_aroundBody28(BaseFragment fragment, JoinPoint point) {
        // Delegates to the host BaseActivity, so it needs an attached fragment with such a host.
        fragment.getBaseActivity().showLoadingBar();
    }

    @Override
    public void showLoadingBar() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure29(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Empty in the base class; only an override gives it behavior.
     */
    static final void showGrayOverlayDialog_aroundBody30(BaseFragment fragment, JoinPoint point) {
    }

    @Override
    public void showGrayOverlayDialog() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure31(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void dismissLoadingBar_aroundBody32(BaseFragment fragment, JoinPoint point) {
        // Mirrors showLoadingBar, with the same need for an attached BaseActivity host.
        fragment.getBaseActivity().dismissLoadingBar();
    }

    @Override
    public void dismissLoadingBar() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure33(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showApiErrorDialog_aroundBody34(BaseFragment fragment, Call call, Callback callback,
            JoinPoint point) {
        // Always throws, so any subclass that can reach this call must override it. The throw
        // happens inside the closure, so whether the caller sees it depends on how
        // CrashHandleAspect.interceptTryAndCatch handles it.
        throw new RuntimeException("Child fragment needs to override showApiErrorDialog(Call, Callback).");
    }

    @Override
    public void showApiErrorDialog(Call call, Callback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, call, callback);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, callback, point};
            // The array order {this, call, callback, point} is the one BaseFragment$AjcClosure35
            // reads back.
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure35(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showGenericErrorDialog_aroundBody36(BaseFragment fragment, String messageBody,
            JoinPoint point) {
        // Follows the same contract as showApiErrorDialog: the one-argument overload must be
        // overridden, or this throw reaches the aspect.
        throw new RuntimeException("Child fragment needs to override showGenericErrorDialog(String).");
    }

    @Override
    public void showGenericErrorDialog(String messageBody) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, messageBody);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, messageBody, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure37(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showGenericErrorDialog_aroundBody38(BaseFragment fragment, String messageBody,
            boolean toFinishActivity, JoinPoint point) {
        // The two-argument overload is separate from the one-argument one, so overriding only one
        // leaves the other throwing.
        throw new RuntimeException("Child fragment needs to override showGenericErrorDialog(String, boolean).");
    }

    @Override
    public void showGenericErrorDialog(String messageBody, boolean toFinishActivity) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, messageBody,
                    Conversions.booleanObject(toFinishActivity));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // toFinishActivity is boxed for the array and unboxed by BaseFragment$AjcClosure39
            // with Conversions.booleanValue.
            Object[] args = {this, messageBody, Conversions.booleanObject(toFinishActivity), point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure39(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showSpinnerDialog_aroundBody40(BaseFragment fragment, String title, ArrayList data,
            CustomFloatingEditTextSpinner customFloatingEditTextSpinner, JoinPoint point) {
        // Throws unless overridden, like the dialog methods above.
        throw new RuntimeException("Child fragment needs to override showSpinnerDialog(String, String[], CustomFloatingEditTextSpinner).");
    }

    @Override
    public void showSpinnerDialog(String title, ArrayList<String> data,
                                  CustomFloatingEditTextSpinner customFloatingEditTextSpinner) {
        try {
            // Three arguments exceed the fixed-arity makeJP overloads used elsewhere in this
            // class, so they go in an Object[].
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this,
                    new Object[]{title, data, customFloatingEditTextSpinner});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, title, data, customFloatingEditTextSpinner, point};
            // BaseFragment$AjcClosure41 unpacks title, data and spinner at indexes 1 to 3, with
            // the join point at index 4.
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure41(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void addToWishList_aroundBody42(BaseFragment fragment, ProductModelInterface productModelInterface,
            JoinPoint point) {
        // A null product is ignored: no selection is stored, no analytics event is logged and no
        // login flow starts.
        if (productModelInterface == null) {
            return;
        }

        // Stored before login starts, so BaseFragment$1 can clear it after passing the product on.
        fragment.mSelectedProductModel = productModelInterface;
        // A product with no quantity gets "1" through setQty. The field and the argument are the
        // same object, so the callback later passes that product with qty "1" to
        // addToWishListRequest.
        if (productModelInterface.getQuantity() == null) {
            fragment.mSelectedProductModel.setQty("1");
        }
        // The login-landing event is logged only for a logged-out user, with a bundle from
        // AnalyticsBundleFactory.getRedirectToLoginPage("add_to_wishlist"). The secure action
        // below starts either way.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("add_to_wishlist"))
                    .build());
        }

        // The callback BaseFragment$1 captures this fragment and the same product object that was
        // just stored.
        LoginUtil.launchSecureAction(fragment.getActivity(), new BaseFragment$1(fragment, productModelInterface));
    }

    @Override
    public void addToWishList(ProductModelInterface productModelInterface) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, productModelInterface);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, productModelInterface, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure43(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void addToNotifyList_aroundBody44(BaseFragment fragment, ProductModelInterface productModelInterface,
            JoinPoint point) {
        if (productModelInterface == null) {
            return;
        }

        // Unlike addToWishList, this sets no default quantity and logs no analytics event, and
        // BaseFragment$2 does not clear the stored selection.
        fragment.mSelectedProductModel = productModelInterface;
        LoginUtil.launchSecureAction(fragment.getActivity(), new BaseFragment$2(fragment, productModelInterface));
    }

    @Override
    public void addToNotifyList(ProductModelInterface productModelInterface) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, productModelInterface);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, productModelInterface, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure45(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void addToCompare_aroundBody46(BaseFragment fragment, String pid, JoinPoint point) {
        // Only a pid for which StringUtil.isNullOrEmpty is false reaches the host's
        // addToCompareBase, and that call needs a BaseActivity host.
        if (!StringUtil.isNullOrEmpty(pid))
            fragment.getBaseActivity().addToCompareBase(pid);
    }

    @Override
    public void addToCompare(String pid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, pid);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, pid, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure47(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void checkLoginStatus_aroundBody48(BaseFragment fragment, LoginCallback loginCallback,
            JoinPoint point) {
        // A detached fragment returns without starting login, so loginCallback is not invoked from
        // here in that case.
        if (!fragment.isAdded()) {
            return;
        }
        // requireActivity throws IllegalStateException when there is no activity, which is why the
        // isAdded check above runs first.
        LoginUtil.launchSecureAction(fragment.requireActivity(), loginCallback);
    }

    protected void checkLoginStatus(LoginCallback loginCallback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, loginCallback);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, loginCallback, point};
            aspect.interceptTryAndCatch(new BaseFragment$AjcClosure49(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked throwables from the aspect without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the unchecked cast is erased,
        // so the original throwable leaves unchanged. The RuntimeException return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private void super$onStart() {
        // Private bridges like this one let the static *_aroundBody methods reach superclass
        // implementations, which they cannot call with super.
        super.onStart();
    }

    /** New Relic hands the fragment its trace through this; the trace is kept in _nr_trace. */
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    private void super$onStop() {
        // This bridge is used by onStop_aroundBody52.
        super.onStop();
    }

    /**
     * The screen-view tracking data of this fragment, looked up by its class name; null when the
     * tracking config has no entry for it. Screens override this to adjust the data.
     */
    public ScreenViewData getScreenViewData() {
        // Not routed through CrashHandleAspect, so exceptions from ScreenViewUtils reach the
        // caller directly. The key is the runtime simple name, for example "CartFragment" for a
        // subclass of that name, and the second argument is passed as null.
        return ScreenViewUtils.Companion.getScreenViewData(getClass().getSimpleName(), null);
    }

    /**
     * The screen name tracking reports for this fragment; null unless a screen overrides it.
     */
    public String getScreenName() {
        // Also not intercepted; the base value is null.
        return null;
    }

    private void super$onAttach(Context context) {
        // This bridge is used by onAttach_aroundBody0 before injectDependencies runs.
        super.onAttach(context);
    }

    private void super$onViewCreated(View view, Bundle savedInstanceState) {
        // This bridge is used by onViewCreated_aroundBody2 before the screen-view event is logged.
        super.onViewCreated(view, savedInstanceState);
    }

    private void super$onDestroyView() {
        // This bridge is used by onDestroyView_aroundBody8 before the coach marks are cleared.
        super.onDestroyView();
    }

    private void super$startActivityForResult(Intent intent, int requestCode) {
        // Reached only from startActivityForResult_aroundBody12, and only when isAdded() is true.
        super.startActivityForResult(intent, requestCode);
    }
}
