/*
 * Turns a pending home-widget action or a shortcut intent into calls on the BaseActivityView it
 * was given, such as opening search, voice recognition or the barcode scanner. Both public methods
 * wrap their static body in CrashHandleAspect the same way. Each builds a JoinPoint from a static
 * part created in the static initializer, packs this, the arguments and the join point into an
 * Object array, and passes a closure that unpacks it. The widget action is read from
 * PreferenceManager and the shortcut from intent extras, and each is cleared after reading so it
 * runs once.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import android.content.Intent;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.WidgetAction;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

public class HomeListenerImpl implements HomeContract.HomeListener {

    private static JoinPoint.StaticPart handleWidgetActionJoinPoint = null;
    private static JoinPoint.StaticPart handleShortcutJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static final String TAG = HomeListenerImpl.class.getSimpleName();

    /**
     * View that receives every action; the constructor stores it without a null check, so a null
     * view fails only when an action needs it.
     */
    BaseActivityView baseActivityView;

    private static void initJoinPoints() {
        // Signatures are given as strings: modifiers, name, declaring type, parameter types and
        // names, exceptions and return type.
        Factory factory = new Factory("HomeListenerImpl.java", HomeListenerImpl.class);
        handleWidgetActionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleWidgetAction",
                "com.melvovan.mobile.content.catalog.legacy.home.HomeListenerImpl", "", "", "", "void"), 35);
        handleShortcutJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleShortcut",
                "com.melvovan.mobile.content.catalog.legacy.home.HomeListenerImpl", "android.content.Intent", "intent", "",
                "void"), 63);
    }

    public HomeListenerImpl(BaseActivityView baseActivityView) {
        this.baseActivityView = baseActivityView;
    }

    // Each wrapper below runs its body through the crash-handling aspect.
    @Override
    public void handleWidgetAction() {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleWidgetActionJoinPoint, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // HomeListenerImplWidgetActionClosure reads the listener at index 0 and the join point
            // at index 1.
            Object[] state = {this, joinPoint};
            aspect.interceptTryAndCatch(new HomeListenerImplWidgetActionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleWidgetActionBody(HomeListenerImpl listener, JoinPoint joinPoint) {
        InstrumentInjector.log_d(TAG, "handleWidgetAction");
        String widgetAction = PreferenceManager.getInstance().getStringValue("widgetAction");
        // A null value means no action is pending, and nothing else happens, including no removal.
        if (widgetAction != null) {
            if (widgetAction.equals(WidgetAction.HOME)) {
            }
            else if (widgetAction.equals(WidgetAction.TEXT_SEARCH)) {
            }
            else if (widgetAction.equals(WidgetAction.VOICE_SEARCH)) {
                listener.baseActivityView.startVoiceRecognitionActivity();
            }
            else if (widgetAction.equals(WidgetAction.SCAN_SEARCH)) {
                listener.baseActivityView.startBarcodeScanner();
            }
            // The key is removed for any non-null value, including ones matching no branch, so a
            // stored action is handled at most once.
            PreferenceManager.getInstance().remove("widgetAction");
        }
    }

    @Override
    public void handleShortcut(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleShortcutJoinPoint, this, this, intent);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // HomeListenerImplShortcutClosure reads the listener, intent and join point at indices
            // 0, 1 and 2.
            Object[] state = {this, intent, joinPoint};
            aspect.interceptTryAndCatch(new HomeListenerImplShortcutClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleShortcutBody(HomeListenerImpl listener, Intent intent, JoinPoint joinPoint) {
        InstrumentInjector.log_d(TAG, "handleShortCut");
        // intent must be non-null; an intent without a true shortcut extra is ignored.
        if(intent.getBooleanExtra("shortcut", false) == false) return;
        InstrumentInjector.log_d(TAG, NonBusinessUtils.intentToString(intent));

        // Clearing the flag on the same Intent makes a second call with that object return at the
        // check above.
        intent.removeExtra("shortcut");

        String shortcutType = intent.getStringExtra("shortcut_type");
        // Switching on a null String throws NullPointerException, hence the guard; an unrecognised
        // type matches no case and does nothing.
        if (shortcutType != null) {
            switch (shortcutType) {
                case "search":
                    InstrumentInjector.log_d(TAG, "opening search view");
                    listener.baseActivityView.showSearchView();
                    break;

                case "scan":
                    listener.baseActivityView.startBarcodeScanner();
                    break;

                case "cart":
                    Timber.d("asdfasdf");
                    break;
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A checked Throwable leaves handleWidgetAction or handleShortcut unwrapped and without a
        // throws clause.
        throw (T) thrown;
    }
}
