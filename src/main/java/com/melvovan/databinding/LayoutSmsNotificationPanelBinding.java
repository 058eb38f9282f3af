/*
 * Binds the layout_sms_notification_panel layout: two separators, a settings ConstraintLayout and
 * three included layouts. Those are wrapped as ViewEditPreferenceItemBinding,
 * ViewTextToggleButtonType2Binding and ViewTextTitleButtonBinding. bind checks each id in a fixed
 * order, builds a nested binding right after its view passes the null check, and throws naming the
 * first id it cannot find. It shares the separator_0 and separator_2 ids with the push
 * notification panel, but each lookup searches only the subtree of the root it is given.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutSmsNotificationPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only separator_0 and separator_2 are bound; this class has no separator_1 field.
     */
    @NonNull
    public final View separator0;

    @NonNull
    public final View separator2;

    /**
     * A nested binding built from the included view, not a View itself. Its children are reached
     * through its own fields.
     */
    @NonNull
    public final ViewEditPreferenceItemBinding smsNotificationEditArea;

    /**
     * Uses the Type2 toggle binding, the same class as lines two and three of the push
     * notification panel.
     */
    @NonNull
    public final ViewTextToggleButtonType2Binding smsNotificationLineTwo;

    @NonNull
    public final ConstraintLayout smsNotificationSettings;

    @NonNull
    public final ViewTextTitleButtonBinding smsNotificationTitle;

    /**
     * Private, so a binding exists only after bind has found all six views.
     */
    private LayoutSmsNotificationPanelBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View separator0,
                                              @NonNull View separator2,
                                              @NonNull ViewEditPreferenceItemBinding smsNotificationEditArea,
                                              @NonNull ViewTextToggleButtonType2Binding smsNotificationLineTwo,
                                              @NonNull ConstraintLayout smsNotificationSettings,
                                              @NonNull ViewTextTitleButtonBinding smsNotificationTitle) {
        this.rootView = rootView;
        this.separator0 = separator0;
        this.separator2 = separator2;
        this.smsNotificationEditArea = smsNotificationEditArea;
        this.smsNotificationLineTwo = smsNotificationLineTwo;
        this.smsNotificationSettings = smsNotificationSettings;
        this.smsNotificationTitle = smsNotificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root for bind rather than
        // the parent.
        View root = inflater.inflate(R.layout.layout_sms_notification_panel, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmsNotificationPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if sms_notification_edit_area is absent, both separators pass and id
            // becomes R.id.sms_notification_edit_area. No nested binding is built for it or any
            // later entry, and the message names that id.
            id = R.id.separator_0;
            View separator0 = rootView.findViewById(id);
            if (separator0 == null) {
                break missingId;
            }

            id = R.id.separator_2;
            View separator2 = rootView.findViewById(id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.sms_notification_edit_area;
            // Looked up as a plain View and wrapped in its binding only after the null check
            // below.
            View smsNotificationEditArea = rootView.findViewById(id);
            if (smsNotificationEditArea == null) {
                break missingId;
            }
            ViewEditPreferenceItemBinding binding_smsNotificationEditArea = ViewEditPreferenceItemBinding.bind(smsNotificationEditArea);

            id = R.id.sms_notification_line_two;
            View smsNotificationLineTwo = rootView.findViewById(id);
            if (smsNotificationLineTwo == null) {
                break missingId;
            }
            ViewTextToggleButtonType2Binding binding_smsNotificationLineTwo = ViewTextToggleButtonType2Binding.bind(smsNotificationLineTwo);

            id = R.id.sms_notification_settings;
            // Cast straight to ConstraintLayout with no nested binding. A view of another type
            // with this id throws ClassCastException.
            ConstraintLayout smsNotificationSettings = rootView.findViewById(id);
            if (smsNotificationSettings == null) {
                break missingId;
            }

            id = R.id.sms_notification_title;
            View smsNotificationTitle = rootView.findViewById(id);
            if (smsNotificationTitle == null) {
                break missingId;
            }
            ViewTextTitleButtonBinding binding_smsNotificationTitle = ViewTextTitleButtonBinding.bind(smsNotificationTitle);

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutSmsNotificationPanelBinding((ConstraintLayout) rootView, separator0,
                    separator2, binding_smsNotificationEditArea, binding_smsNotificationLineTwo,
                    smsNotificationSettings, binding_smsNotificationTitle);
        }
        // getResourceName turns the id held at the break into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
