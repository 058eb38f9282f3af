/*
 * Shows an offline-browsing switch and keeps it in step with the "cachingEnabled" preference:
 * onCreateView inflates the layout, binds the switch, two wrapper views and a size label, and
 * starts the switch from the stored value. Each toggle and each resume then shows the wrapper that
 * matches the switch and writes the switch state back to the preference, and resume also shows the
 * database size taken from the hosting BaseActivity. Every entry point runs in three layers. The
 * instance method builds a JoinPoint and passes it to CrashHandleAspect's
 * interceptTryAndCatchForMyaccountModule, whose closure calls the static ...Wrapped method. That
 * method does the same with interceptTryAndCatchForLegacyModule, whose closure calls the ...Body
 * method, where the real work sits inside its own catch. The view fields are assigned only in
 * initViewBody, so onCreateView must have run before showBody or showCurrentCacheSize can touch
 * them.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.myaccount.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CacheSettingsFragment extends BaseFragment {
    /**
     * Signature descriptions for the seven intercepted methods. Each is built once by
     * initStaticParts and reused by every Factory.makeJP call, so only the per-call JoinPoint is
     * created at run time.
     */
    private static JoinPoint.StaticPart createViewPart;
    private static JoinPoint.StaticPart resumePart;
    private static JoinPoint.StaticPart initViewsPart;
    private static JoinPoint.StaticPart showBodyPart;
    private static JoinPoint.StaticPart showCacheSizePart;
    private static JoinPoint.StaticPart initViewPart;
    /**
     * Describes the switch listener lambda in initViews, with a CompoundButton and a boolean as
     * arguments. onOfflineBrowsingToggled uses it.
     */
    private static JoinPoint.StaticPart togglePart;

    /**
     * Bound from the layout in initViewBody and null before that. initViewsBody sets its starting
     * state, and showBodyBody reads it to choose the visible wrapper.
     */
    SwitchCompat offlineBrowsingBtn;
    /**
     * Bound in initViewBody and given the formatted database size by showCacheSizeBody.
     */
    TextView currentCacheSizeTxt;
    /**
     * After showBodyBody runs, exactly one of these two is VISIBLE and the other is GONE.
     */
    View offWrapper, onWrapper;

    static {
        // Runs at class load, so every static part exists before any instance method passes one to
        // Factory.makeJP.
        initStaticParts();
    }

    // Join point descriptions used by the crash handling aspect.
    private static void initStaticParts() {
        // Each makeSJP below pairs "method-execution" with a signature whose colon-separated
        // parameter types and names must follow the same order as the arguments the matching
        // method later passes to makeJP and packs into its closure state.
        Factory factory = new Factory("CacheSettingsFragment.java", CacheSettingsFragment.class);
        createViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 35);
        resumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "", "", "", "void"), 44);
        initViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initViews", "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "", "", "", "void"), 51);
        showBodyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showBody", "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "", "", "", "void"), 58);
        showCacheSizePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showCurrentCacheSize",
                "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment", "", "", "", "void"), 76);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "android.view.View", "parent", "", "void"), 94);
        togglePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViews$0",
                "com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment",
                "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 52);
    }

    /**
     * Entry point for binding the switch, called only from createViewBody after initView, because
     * the body dereferences offlineBrowsingBtn. It wraps initViewsBody first in the my-account
     * advice and then, through AjcClosure11 and initViewsWrapped, in the legacy advice.
     */
    private void initViews() {
        try {
            // The fragment is passed as both the executing object and the target, and there are no
            // arguments because initViews takes none.
            JoinPoint point = Factory.makeJP(initViewsPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order of the state slots must match the casts in AjcClosure11.run: slot 0 is the
            // fragment and slot 1 the join point.
            Object[] state = {this, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure11(state);
            // Returns the ProceedingJoinPoint the advice receives. Calling proceed on it runs this
            // closure's run.
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                // The link is undone on both the normal path and the throwing path, so no link
                // outlives the call.
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            // Lets any Throwable, checked or not, leave a method that declares none.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for initViews, reached from AjcClosure11. It repeats the link, advise and
     * unlink steps, but with interceptTryAndCatchForLegacyModule, so the body runs inside both
     * advices.
     */
    static final void initViewsWrapped(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure9(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final void initViewsBody(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            // The value defaults to true. With no stored value the switch starts on, and with a
            // stored false it starts off.
            fragment.offlineBrowsingBtn.setChecked(PreferenceManager.getInstance().getBooleanValue("cachingEnabled", true));
            // The listener is attached only after setChecked, so setting the starting value does
            // not run the toggle path. Each later change goes through onOfflineBrowsingToggled.
            fragment.offlineBrowsingBtn.setOnCheckedChangeListener((buttonView, isChecked) ->
                    fragment.onOfflineBrowsingToggled(buttonView, isChecked));
        } catch (Exception ex) {
            // A failure is reported under "initViews" and the method returns normally, which can
            // leave the switch without a listener.
            HandleExceptionUtils.handleException("initViews", ex);
        }
    }

    /**
     * Target of the switch listener. The primitive isChecked is boxed with
     * Conversions.booleanObject, both for the JoinPoint arguments and for state slot 2, because
     * Object arrays cannot hold primitives. AjcClosure27 unboxes it again.
     */
    private void onOfflineBrowsingToggled(CompoundButton buttonView, boolean isChecked) {
        try {
            JoinPoint point = Factory.makeJP(togglePart, this, this, buttonView, Conversions.booleanObject(isChecked));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, buttonView, Conversions.booleanObject(isChecked), point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure27(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for the listener, reached from AjcClosure27. It boxes isChecked again for
     * AjcClosure25 and passes the closure to interceptTryAndCatchForLegacyModule.
     */
    static final void toggleWrapped(CacheSettingsFragment fragment, CompoundButton buttonView, boolean isChecked,
            JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, buttonView, Conversions.booleanObject(isChecked), point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure25(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * buttonView and isChecked are not used here. showBodyBody reads the state back from
     * offlineBrowsingBtn, which already holds the new value when its change listener fires.
     */
    static final void toggleBody(CacheSettingsFragment fragment, CompoundButton buttonView, boolean isChecked,
            JoinPoint point) {
        try {
            fragment.showBody();
        } catch (Exception ex) {
            // Errors are reported under the same lambda name that togglePart gives the join point.
            HandleExceptionUtils.handleException("lambda$initViews$0", ex);
        }
    }

    /**
     * Called from the toggle path and from resumeBody. It wraps showBodyBody in both advices
     * through AjcClosure15 and showBodyWrapped.
     */
    @SuppressWarnings("ConstantConditions")
    public void showBody() {
        try {
            JoinPoint point = Factory.makeJP(showBodyPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure15(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for showBody. It passes AjcClosure13 to interceptTryAndCatchForLegacyModule so
     * showBodyBody runs inside it.
     */
    static final void showBodyWrapped(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure13(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final void showBodyBody(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            // Example: when the switch is checked, offWrapper becomes GONE, onWrapper becomes
            // VISIBLE and true is stored. When it is unchecked, the visibilities flip and false is
            // stored.
            if (fragment.offlineBrowsingBtn.isChecked()) {
                fragment.offWrapper.setVisibility(View.GONE);
                fragment.onWrapper.setVisibility(View.VISIBLE);
            } else {
                fragment.offWrapper.setVisibility(View.VISIBLE);
                fragment.onWrapper.setVisibility(View.GONE);
            }
            // The preference is written on every call, including on resume, so the stored value
            // always matches the switch even when nothing changed.
            PreferenceManager.getInstance().setBooleanValue("cachingEnabled", fragment.offlineBrowsingBtn.isChecked());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("showBody", ex);
        }
    }

    /**
     * Called from resumeBody. It wraps showCacheSizeBody in both advices through AjcClosure19 and
     * showCacheSizeWrapped.
     */
    public void showCurrentCacheSize() {
        try {
            JoinPoint point = Factory.makeJP(showCacheSizePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure19(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for showCurrentCacheSize. It passes AjcClosure17 to
     * interceptTryAndCatchForLegacyModule.
     */
    static final void showCacheSizeWrapped(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure17(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final void showCacheSizeBody(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            // getContext returns null when the fragment is not attached, and the size is then left
            // as it is. A host that is not a BaseActivity throws ClassCastException, which the
            // catch below handles.
            BaseActivity baseActivity = (BaseActivity) fragment.getContext();
            if (baseActivity != null) {
                // Utils.humanReadableByteCount turns the raw size from the activity's database
                // helper into the text shown in currentCacheSizeTxt.
                fragment.currentCacheSizeTxt.setText(Utils.humanReadableByteCount(baseActivity.getDataBaseHelper().getSize()));
            }
        } catch (Exception ex) {
            // The reporting calls have their own try, so a failure while reporting falls back to
            // HandleExceptionUtils instead of leaving this method.
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog("CacheSettingsActivity", "showCurrentCacheSize", ex.toString());
            } catch (Exception handlerEx) {
                HandleExceptionUtils.handleException("showCurrentCacheSize", handlerEx);
            }
        }
    }

    /**
     * Called from createViewBody with the freshly inflated root. It wraps initViewBody in both
     * advices through AjcClosure23 and initViewWrapped.
     */
    private void initView(View root) {
        try {
            // root is the single join point argument, matching the one View parameter named
            // "parent" in initViewPart.
            JoinPoint point = Factory.makeJP(initViewPart, this, this, root);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, root, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure23(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for initView. It keeps root in state slot 1 for AjcClosure21 and passes the
     * closure to interceptTryAndCatchForLegacyModule.
     */
    static final void initViewWrapped(CacheSettingsFragment fragment, View root, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, root, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure21(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final void initViewBody(CacheSettingsFragment fragment, View root, JoinPoint point) {
        try {
            // findViewById returns null when an id is absent from the layout. A missing id leaves
            // that field null, and the later bodies that use it fail inside their own catch
            // blocks.
            fragment.offlineBrowsingBtn = root.findViewById(R.id.offline_browsing_btn);
            fragment.offWrapper = root.findViewById(R.id.off_wrapper);
            fragment.onWrapper = root.findViewById(R.id.on_wrapper);
            fragment.currentCacheSizeTxt = root.findViewById(R.id.current_cache_size_txt);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("initView", ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The three lifecycle arguments go into one Object array, in the order listed in
            // createViewPart's signature.
            JoinPoint point = Factory.makeJP(createViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure3(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                // Whatever the advice returns is taken as the view. If the advice does not
                // proceed, that value is what Android receives.
                result = aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
            // A null result stays null through the cast, so a failed body leaves the fragment
            // without a view.
            return (View) result;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for onCreateView. It keeps all five values in state for AjcClosure1 and returns
     * the legacy advice's result as a View.
     */
    static final View createViewWrapped(CacheSettingsFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, inflater, container, savedInstanceState, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure1(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
            return (View) result;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final View createViewBody(CacheSettingsFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        try {
            // attachToRoot is false because the Fragment framework adds the returned view to the
            // container itself.
            View root = inflater.inflate(R.layout.fragment_cache_settings, container, false);
            // initView must come before initViews, because initViews reads offlineBrowsingBtn,
            // which only initView assigns.
            fragment.initView(root);
            fragment.initViews();
            return root;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreateView", ex);
            // After a failure the method returns null, so the fragment shows no content instead of
            // the exception escaping onCreateView.
            return null;
        }
    }

    /**
     * Lifecycle entry. It wraps resumeBody in both advices through AjcClosure7 and resumeWrapped.
     */
    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(resumePart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure7(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForMyaccountModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Second layer for onResume. It passes AjcClosure5 to interceptTryAndCatchForLegacyModule.
     */
    static final void resumeWrapped(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {fragment, point};
            AroundClosure closure = new CacheSettingsFragment$AjcClosure5(state);
            ProceedingJoinPoint proceeding = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceeding);
                closure.unlink();
                return;
            } catch (Throwable ex) {
                closure.unlink();
                throw ex;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static final void resumeBody(CacheSettingsFragment fragment, JoinPoint point) {
        try {
            // A static method cannot call super.onResume directly, so it goes through
            // superOnResume. It runs before the UI refresh, as the lifecycle expects.
            fragment.superOnResume();
            // Refreshing the wrappers from the switch on each resume also rewrites the preference.
            // The cache size follows, so the size label updates on every return to the screen.
            fragment.showBody();
            fragment.showCurrentCacheSize();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onResume", ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each "throw sneakyThrow(ex)" call, T is inferred as RuntimeException and the
        // unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw, which marks the branch as ending.
        throw (T) thrown;
    }

    /**
     * Gives the static resumeBody a way to reach BaseFragment's onResume, which it cannot call
     * through super.
     */
    private void superOnResume() {
        super.onResume();
    }
}
