/*
 * Settings screen fragment that shows a list of menu entries: language and currency, communication
 * preferences, cache settings, and cookie preferences when the account manager allows it. Eight
 * methods are thin wrappers. Each one builds an AspectJ join point from a static part and passes a
 * closure to CrashHandleAspect.interceptTryAndCatch. The closure then calls the matching *Body
 * method, which holds the real logic. onCreateView inflates the layout, builds the list through
 * generateList and four add steps in a fixed order, and binds the list to the ListView through
 * MelvoVanMenuAdapter.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.myaccount.regional.RegionalActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingsFragment extends BaseFragment {
    /**
     * Static join point descriptions, one per wrapped method, filled by initJoinPoints from the
     * static block. Every wrapper reads one on each call, so they must be set before any wrapper
     * runs.
     */
    private static JoinPoint.StaticPart newInstanceStaticPart = null;
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;
    private static JoinPoint.StaticPart generateListStaticPart = null;
    private static JoinPoint.StaticPart addLanguageCurrencyStaticPart = null;
    private static JoinPoint.StaticPart addNotificationStaticPart = null;
    private static JoinPoint.StaticPart addCacheSettingsStaticPart = null;
    private static JoinPoint.StaticPart addCookieConsentStaticPart = null;
    /**
     * Used by openRegionalSettings, which the language and currency entry's lambda calls when the
     * entry is used.
     */
    private static JoinPoint.StaticPart openRegionalSettingsStaticPart = null;

    /**
     * Assigned in onCreateViewBody; it stays null until the view has been created.
     */
    ListView mListView;

    static {
        // Runs once when the class loads, before newInstance or any instance method can need the
        // static parts.
        initJoinPoints();
    }

    // Join point metadata handed to the crash handling aspect.
    private static void initJoinPoints() {
        // The factory records the source file name and this class as the declaring context for
        // each static part built below.
        Factory factory = new Factory("SettingsFragment.java", SettingsFragment.class);
        newInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment",
                "", "", "", "androidx.fragment.app.Fragment"), 35);
        onCreateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 45);
        generateListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateList", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment",
                "", "", "", "java.util.ArrayList"), 57);
        addLanguageCurrencyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addLanguageCurrency",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment", "java.util.List", "list", "", "void"), 67);
        addNotificationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addNotification",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment", "java.util.List", "list", "", "void"), 83);
        addCacheSettingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addCacheSettings",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment", "java.util.List", "list", "", "void"), 99);
        addCookieConsentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addCookieConsent",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment", "java.util.List", "list", "", "void"),
                117);
        openRegionalSettingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$addLanguageCurrency$0",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsFragment", "", "", "", "void"), 69);
    }

    /**
     * Creates the fragment through the crash handling aspect. As a static method it has no
     * instance, so the join point gets null for both this and target.
     */
    public static Fragment newInstance() {
        try {
            JoinPoint point = Factory.makeJP(newInstanceStaticPart, null, null);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {point};
            // Cast back from Object: the closure's run returns the fragment made by
            // newInstanceBody.
            return (Fragment) aspect.interceptTryAndCatch(new SettingsFragment$NewInstanceClosure(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Catching Throwable and passing it to rethrow lets a checked exception leave a method
            // whose signature declares none, with its original type kept.
            throw rethrow(throwable);
        }
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null for
     * later readers.
     */
    static final Fragment newInstanceBody(JoinPoint point) {
        Fragment f = new SettingsFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Framework entry point for the view. It packs this, the three framework arguments and the
     * join point into the state array, in the order OnCreateViewClosure unpacks them, then returns
     * the view the aspect hands back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The join point also carries the three arguments, so the aspect can inspect them.
            JoinPoint point = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new SettingsFragment$OnCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the real view setup and is reached through OnCreateViewClosure.
     */
    final View onCreateViewBody(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
            JoinPoint point) {
        // The base class view setup runs first; the view it returns is not used, and this layout
        // is inflated instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_information, container, false);

        mListView = (ListView) v.findViewById(R.id.listview);
        // The menu list is rebuilt each time the view is created, so the entries reflect
        // conditions such as the cookie flag at that moment.
        MelvoVanMenuAdapter adapter = new MelvoVanMenuAdapter(getContext(), generateList());

        mListView.setAdapter(adapter);

        return v;
    }

    /**
     * Builds the menu list through the aspect; the closure's Object result is cast back to an
     * ArrayList.
     */
    private ArrayList<MelvoVanMenu> generateList(){
        try {
            JoinPoint point = Factory.makeJP(generateListStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return (ArrayList<MelvoVanMenu>) aspect.interceptTryAndCatch(new SettingsFragment$GenerateListClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the four add steps in this order, which fixes the order of entries in the list; each
     * step only appends. Example: with the cookie flag off the list has three entries (language
     * and currency, communication preferences, cache settings), and with it on, cookie preferences
     * becomes the fourth.
     */
    static final ArrayList<MelvoVanMenu> generateListBody(SettingsFragment fragment, JoinPoint point) {
        ArrayList<MelvoVanMenu> menuList = new ArrayList<MelvoVanMenu>();
        fragment.addLanguageCurrency(menuList);
        fragment.addNotification(menuList);
        fragment.addCacheSettings(menuList);
        fragment.addCookieConsent(menuList);
        return menuList;
    }

    /**
     * Wrapper for the language and currency entry. The same list goes both into the join point
     * arguments and into the closure state.
     */
    private void addLanguageCurrency(List<MelvoVanMenu> menuList) {
        try {
            JoinPoint point = Factory.makeJP(addLanguageCurrencyStaticPart, this, this, menuList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slot order must match the casts in AddLanguageCurrencyClosure: fragment, list,
            // join point.
            Object[] state = {this, menuList, point};
            aspect.interceptTryAndCatch(new SettingsFragment$AddLanguageCurrencyClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the other entries, this one's action is a lambda. At tap time it calls
     * openRegionalSettings, so the regional screen opens through its own aspect-wrapped path.
     */
    static final void addLanguageCurrencyBody(SettingsFragment fragment, List<MelvoVanMenu> menuList, JoinPoint point) {
        menuList.add(new MelvoVanMenu(fragment.getString(R.string.language_currency), () -> {
            fragment.openRegionalSettings();
        }));
    }

    /**
     * Wrapper reached from the language and currency entry's lambda.
     */
    private void openRegionalSettings() {
        try {
            JoinPoint point = Factory.makeJP(openRegionalSettingsStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            aspect.interceptTryAndCatch(new SettingsFragment$OpenRegionalClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A context is needed to build the intent, so a detached fragment does nothing. The transition
     * is overridden only if the activity is still present after startActivity.
     */
    static final void openRegionalBody(SettingsFragment fragment, JoinPoint point) {
        if (fragment.getContext() != null) {
            Intent intent = RegionalActivity.newIntent(fragment.getContext());
            fragment.startActivity(intent);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Wrapper for the communication preferences entry; the state order matches
     * AddNotificationClosure.
     */
    private void addNotification(List<MelvoVanMenu> menuList) {
        try {
            JoinPoint point = Factory.makeJP(addNotificationStaticPart, this, this, menuList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, menuList, point};
            aspect.interceptTryAndCatch(new SettingsFragment$AddNotificationClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The entry's action holds this fragment and resolves the activity only when it is executed.
     */
    static final void addNotificationBody(SettingsFragment fragment, List<MelvoVanMenu> menuList, JoinPoint point) {
        menuList.add(new MelvoVanMenu(fragment.getString(R.string.communication_preferences),
                new SettingsFragment$NotificationAction(fragment)));
    }

    /**
     * Wrapper for the cache settings entry; the state order matches AddCacheSettingsClosure.
     */
    private void addCacheSettings(List<MelvoVanMenu> menuList) {
        try {
            JoinPoint point = Factory.makeJP(addCacheSettingsStaticPart, this, this, menuList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, menuList, point};
            aspect.interceptTryAndCatch(new SettingsFragment$AddCacheSettingsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The label is read from resources now, while the action looks up the activity later, at tap
     * time.
     */
    static final void addCacheSettingsBody(SettingsFragment fragment, List<MelvoVanMenu> menuList, JoinPoint point) {
        menuList.add(new MelvoVanMenu(fragment.getString(R.string.cache_settings),
                new SettingsFragment$CacheSettingsAction(fragment)));
    }

    /**
     * Wrapper for the cookie preferences entry; the state order matches AddCookieConsentClosure.
     */
    private void addCookieConsent(List<MelvoVanMenu> menuList) {
        try {
            JoinPoint point = Factory.makeJP(addCookieConsentStaticPart, this, this, menuList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, menuList, point};
            aspect.interceptTryAndCatch(new SettingsFragment$AddCookieConsentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cookie entry is conditional. When getShouldShowCookieConsentSetting returns false,
     * nothing is appended and the list keeps only the three earlier entries.
     */
    static final void addCookieConsentBody(SettingsFragment fragment, List<MelvoVanMenu> menuList, JoinPoint point) {
        if (MelvoVanAccountManager.getShouldShowCookieConsentSetting()) {
            menuList.add(new MelvoVanMenu(fragment.getString(R.string.cookie_preferences),
                    new SettingsFragment$CookieConsentAction(fragment)));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call site, so no throws clause is needed. The
        // erased cast cannot fail, and the declared return type lets callers write throw
        // rethrow(...) to end the method.
        throw (T) thrown;
    }
}
