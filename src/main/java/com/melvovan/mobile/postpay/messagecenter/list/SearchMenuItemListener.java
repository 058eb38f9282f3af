/*
 * Reacts to the search menu item expanding and collapsing on MessagesListActivity, switching the
 * screen into and out of its edit-mode look. Both callbacks take the same route as the pager
 * listener: wrap the item in a join point built from a static part prepared at class load, pack
 * listener, item and join point into a closure, and let CrashHandleAspect.interceptTryAndCatch run
 * it, unboxing the boolean that comes back. Expanding applies fixed edit-mode colors and back
 * icons and hides the floating action menu; collapsing restores theme colors only when the current
 * fragment is in edit mode, then shows the menu again.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.content.res.Resources;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.DrawableUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SearchMenuItemListener implements MenuItemCompat.OnActionExpandListener {

    // Join point metadata for the callbacks routed through CrashHandleAspect
    private static JoinPoint.StaticPart onMenuItemActionExpandPart = null;
    private static JoinPoint.StaticPart onMenuItemActionCollapsePart = null;

    /**
     * The activity whose toolbar, window and views both bodies change.
     */
    final MessagesListActivity activity;

    static {
        initJoinPoints();
    }

    /**
     * One static part per callback, both declared as taking a MenuItem named item and returning
     * boolean.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessagesListActivity.java", SearchMenuItemListener.class);
        onMenuItemActionExpandPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMenuItemActionExpand",
                "com.melvovan.mobile.postpay.messagecenter.list.SearchMenuItemListener", "android.view.MenuItem", "item",
                "", "boolean"), 143);
        onMenuItemActionCollapsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMenuItemActionCollapse",
                "com.melvovan.mobile.postpay.messagecenter.list.SearchMenuItemListener", "android.view.MenuItem", "item",
                "", "boolean"), 160);
    }

    SearchMenuItemListener(MessagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        try {
            // The item is the join point's single argument and is stored again at index 1 of the
            // closure state.
            JoinPoint point = Factory.makeJP(onMenuItemActionExpandPart, this, this, item);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, item, point};
            // The body's boolean arrives boxed from OnMenuItemActionExpandClosure.run and is
            // unboxed here, so the menu receives whatever value the aspect hands back.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new OnMenuItemActionExpandClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean onMenuItemActionExpandBody(SearchMenuItemListener listener, MenuItem item, JoinPoint point) {
        MessagesListActivity activity = listener.activity;
        // Fixed edit-mode toolbar color, with the white back icon used both as navigation icon and
        // as collapse icon.
        activity.getToolBar().setBackgroundColor(ContextCompat.getColor(activity, R.color.edit_mode_toolbar));
        activity.getToolBar().setNavigationIcon(R.drawable.icon_back_white);
        activity.getToolBar().setCollapseIcon(R.drawable.icon_back_white);
        // A status bar color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so the flags change before the color is set.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.edit_mode_statusbar));
        // The true flag pairs with the false passed on collapse; the remaining calls switch the
        // activity to its edit-mode views and close, then hide, the floating action menu.
        activity.onActionViewExpanded(true);
        activity.changeEditModeView();
        activity.closeFabMenu();
        activity.hideFloatingActionMenu();

        // Returning true lets the menu item expand; false would keep it collapsed.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        try {
            JoinPoint point = Factory.makeJP(onMenuItemActionCollapsePart, this, this, item);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, item, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new OnMenuItemActionCollapseClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached only through OnMenuItemActionCollapseClosure.run, with the listener argument
     * standing in for this.
     */
    static final boolean onMenuItemActionCollapseBody(SearchMenuItemListener listener, MenuItem item, JoinPoint point) {
        MessagesListActivity activity = listener.activity;
        // Toolbar and status bar are restored only when the fragment on the current pager page
        // reports edit mode; the adapter must hold a BaseMessagesFragment at that position for the
        // cast to succeed.
        if (((BaseMessagesFragment) activity.pagerAdapter.getFragItem(activity.mViewPager.getCurrentItem())).getEditMode()) {
            Toolbar toolbar = activity.getToolBar();
            Resources.Theme theme = toolbar.getContext().getTheme();
            // Colors and the back icon come from theme attributes rather than fixed resources, so
            // collapsing returns to whatever the toolbar's theme defines.
            int color1 = ColorUtilsKt.attrColor(theme, R.attr.colorPrimary);
            toolbar.setBackgroundColor(color1);
            int color = ColorUtilsKt.attrColor(theme, R.attr.colorPrimaryDark);
            Window window = activity.getWindow();
            window.setStatusBarColor(color);

            int drawableRes = DrawableUtilsKt.attrDrawable(theme, R.attr.iconBack);
            toolbar.setCollapseIcon(drawableRes);
            toolbar.setNavigationIcon(drawableRes);
        }

        // Repeats the flag change made on expand so a status bar color stays drawable in both
        // modes.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // False mirrors the true given on expand; switching to view mode and showing the floating
        // action menu happen whether or not edit mode was on.
        activity.onActionViewExpanded(false);

        activity.changeViewModeView();
        activity.showFloatingActionMenu();

        // Returning true lets the action view collapse.
        return true;
    }

    /**
     * Lets checked throwables from the interception leave methods without a throws clause; T is
     * inferred as RuntimeException and the erased cast keeps the original type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
