/*
 * Shows a list of MelvoVanMenu entries as rows that display each menu's name and run its action
 * when tapped. Neither getView nor the row click listener does the work itself. Each builds an
 * AspectJ join point and a closure holding its arguments, then hands them to
 * CrashHandleAspect.interceptTryAndCatch. The real work is in getViewBody and onMenuClickBody,
 * which run only when the closure's run method is invoked. Both join point descriptions are set
 * once in the static initializer, so they exist before any row is built.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MelvoVanMenuAdapter extends ArrayAdapter<MelvoVanMenu> {
    private static JoinPoint.StaticPart getViewStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MelvoVanMenuAdapter.java", MelvoVanMenuAdapter.class);
        getViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getView", "com.melvovan.mobile.postpay.legacy.myaccount.MelvoVanMenuAdapter",
                "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"),
                30);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$getView$0",
                "com.melvovan.mobile.postpay.legacy.myaccount.MelvoVanMenuAdapter",
                "com.melvovan.mobile.postpay.legacy.myaccount.MelvoVanMenu:android.view.View", "melvoVanMenu:v", "", "void"), 39);
    }

    public MelvoVanMenuAdapter(Context context, ArrayList<MelvoVanMenu> menus) {
        super(context, R.layout.layout_iherbmenu, menus);
    }

    /**
     * Binds one row. It reuses convertView when the list passes one; otherwise it inflates the
     * same row layout given to the superclass, unattached so the parent list can add it. When the
     * item is null the text is left unchanged, so a recycled row keeps the name from the row it
     * showed before.
     */
    static final View getViewBody(MelvoVanMenuAdapter adapter, int position, View convertView, ViewGroup parent,
            JoinPoint joinPoint) {

        // Get the data item for this position
        final MelvoVanMenu melvoVanMenu = adapter.getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(adapter.getContext()).inflate(R.layout.layout_iherbmenu, parent, false);
        }

        if(melvoVanMenu != null) {
            TextView menuName = convertView.findViewById(R.id.iherbmenu_menu_textview);
            menuName.setText(melvoVanMenu.getMenuName());
        }

        // A new listener is set on every bind, replacing the one a recycled row carried, so a tap
        // acts on the menu of the current position. The lambda captures that menu and sends it
        // through the aspect the same way getView does.
        convertView.setOnClickListener(v -> {
            try {
                JoinPoint clickJoinPoint = Factory.makeJP(onClickStaticPart, null, null, melvoVanMenu, v);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] state = {melvoVanMenu, v, clickJoinPoint};
                aspect.interceptTryAndCatch(new OnClickClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });

        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Runs getViewBody through CrashHandleAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(getViewStaticPart, this, this,
                    new Object[]{Conversions.intObject(position), convertView, parent});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The element order here is fixed by GetViewClosure.run, which unpacks this array by
            // index.
            Object[] state = {this, Conversions.intObject(position), convertView, parent, joinPoint};
            return (View) aspect.interceptTryAndCatch(new GetViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the tapped menu's action; a null menu, which comes from a null list entry, does
     * nothing.
     */
    static final void onMenuClickBody(final MelvoVanMenu melvoVanMenu, final View v, JoinPoint joinPoint) {
        if (melvoVanMenu != null) {
            melvoVanMenu.getMenuActionInterface().execute();
        }
    }

    // Throws the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as unchecked, so a checked exception from the aspect
        // passes through unwrapped. The RuntimeException return type exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
