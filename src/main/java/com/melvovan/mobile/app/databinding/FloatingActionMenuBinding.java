/*
 * Binds the floating_action_menu layout, whose root is a FloatingActionMenu holding filter and
 * sort buttons, to typed fields. Callers either inflate, which builds the view tree and hands its
 * root to bind, or call bind on an existing tree. bind looks up each required child by id, and the
 * constructor only stores the results. Every public method wraps its body so that any exception
 * goes to HandleExceptionUtils.handleException with the method name and package, and if that
 * returns, the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FloatingActionMenuBinding implements ViewBinding {
    @NonNull
    private final FloatingActionMenu rootView;

    @NonNull
    public final FloatingActionButton filterFloatingActionButton;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child, so this field and getRoot give back one view.
     */
    @NonNull
    public final FloatingActionMenu menuFloatingActionMenu;

    @NonNull
    public final FloatingActionButton sortFloatingActionButton;

    private FloatingActionMenuBinding(@NonNull FloatingActionMenu rootView,
            @NonNull FloatingActionButton filterFloatingActionButton,
            @NonNull FloatingActionMenu menuFloatingActionMenu,
            @NonNull FloatingActionButton sortFloatingActionButton) {
        this.rootView = rootView;
        this.filterFloatingActionButton = filterFloatingActionButton;
        this.menuFloatingActionMenu = menuFloatingActionMenu;
        this.sortFloatingActionButton = sortFloatingActionButton;
    }

    @Override
    @NonNull
    public FloatingActionMenu getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    /**
     * The layout is inflated without attaching and is added to parent afterwards only when
     * attachToParent is true, so a true flag needs a non-null parent; parent still supplies layout
     * params when the flag is false.
     */
    @NonNull
    public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.floating_action_menu, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FloatingActionMenuBinding bind(@NonNull View rootView) {
        try {
            // id holds the view currently looked up, so a missing one can be reported by name.
            int id;
            missingId:
            {
                id = R.id.filter_floating_action_button;
                FloatingActionButton filterFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
                if (filterFloatingActionButton == null) {
                    break missingId;
                }

                FloatingActionMenu menuFloatingActionMenu = (FloatingActionMenu) rootView;

                id = R.id.sort_floating_action_button;
                FloatingActionButton sortFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
                if (sortFloatingActionButton == null) {
                    break missingId;
                }

                return new FloatingActionMenuBinding((FloatingActionMenu) rootView, filterFloatingActionButton, menuFloatingActionMenu, sortFloatingActionButton);
            }
            // Only a break reaches here, and id then holds the first lookup that came back null.
            // For example, if the filter button was found but the sort button was not, id is
            // R.id.sort_floating_action_button, which getResourceName turns into its
            // package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // This catches the exception thrown just above as well as a ClassCastException from a
            // root that is not a FloatingActionMenu, so bind reports failures through the handler
            // instead of throwing to the caller.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }
}
