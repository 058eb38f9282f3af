/*
 * Settings screen that sets the toolbar title, opens SettingsFragment under the tag "settings",
 * and hides the search button after the inherited options menu has been created. Both overridden
 * lifecycle methods pack their arguments into a closure and hand it to CrashHandleAspect, and the
 * static aroundBody methods hold the real logic.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;
import android.view.Menu;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SettingsActivity extends BaseToolBarActivity
{
    /**
     * Join point descriptions for onCreate and onCreateOptionsMenu, set once by ajc$preClinit from
     * the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static
    {
        ajc$preClinit();
    }

    // join point descriptions used by the crash handling aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("SettingsActivity.java", SettingsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.melvovan.mobile.postpay.legacy.myaccount.SettingsActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 18);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu",
                "com.melvovan.mobile.postpay.legacy.myaccount.SettingsActivity", "android.view.Menu", "menu", "",
                "boolean"), 26);
    }

    /**
     * The superclass onCreate runs before the title and fragment calls, which are inherited from
     * BaseToolBarActivity.
     */
    static final void onCreate_aroundBody0(SettingsActivity activity, Bundle savedInstanceState, JoinPoint point)
    {
        activity.super$onCreate(savedInstanceState);

        activity.setToolBarTitle(activity.getString(R.string.settings));
        activity.openFragment(SettingsFragment.newInstance(), "settings");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new SettingsActivity$OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The super result is returned unchanged, so hiding the search button does not change whether
     * the menu is shown.
     */
    static final boolean onCreateOptionsMenu_aroundBody2(SettingsActivity activity, Menu menu, JoinPoint point)
    {
        boolean result = activity.super$onCreateOptionsMenu(menu);
        activity.hideSearchButton();
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, menu);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, menu, point};
            // The closure boxes the boolean with Conversions.booleanObject, and booleanValue
            // unboxes it here.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new SettingsActivity$OnCreateOptionsMenuClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Never returns normally; the return type only lets callers place the call after throw.
        throw (T) thrown;
    }

    /**
     * These accessors let the static bodies reach superclass methods on the activity, which a
     * static method cannot do with super.
     */
    private void super$onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    private boolean super$onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }
}
