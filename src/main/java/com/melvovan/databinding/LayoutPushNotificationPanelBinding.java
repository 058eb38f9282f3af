/*
 * Binds the layout_push_notification_panel layout. Six of its entries are included layouts wrapped
 * in their own binding classes; the rest are a settings ConstraintLayout and five separator views.
 * bind looks up each view by id in a fixed order. For an included entry it checks the bare View
 * for null and then builds the nested binding from it right away, before moving to the next id.
 * Lines one, four and five use ViewTextToggleButtonBinding, lines two and three use
 * ViewTextToggleButtonType2Binding, and the title uses ViewTextTitleButtonBinding. The first id
 * that cannot be found ends bind with a NullPointerException naming it.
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

public final class LayoutPushNotificationPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is a nested binding, not a View. Reach the included layout's views through its
     * own fields, or its root through getRoot().
     */
    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineFive;

    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineFour;

    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineOne;

    /**
     * Lines two and three use the Type2 binding while lines one, four and five use the plain
     * toggle binding. Changing which layout one of these lines includes means changing both its
     * field type and its bind call.
     */
    @NonNull
    public final ViewTextToggleButtonType2Binding pushNotificationLineThree;

    @NonNull
    public final ViewTextToggleButtonType2Binding pushNotificationLineTwo;

    /**
     * Looked up directly as a ConstraintLayout, with no nested binding wrapped around it.
     */
    @NonNull
    public final ConstraintLayout pushNotificationSettings;

    @NonNull
    public final ViewTextTitleButtonBinding pushNotificationTitle;

    /**
     * separator_0 through separator_4 are five plain views, each required; none is wrapped in a
     * binding.
     */
    @NonNull
    public final View separator0;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    /**
     * Parameters follow field order rather than line numbering (five, four, one, three, two), and
     * the return in bind passes them in that same order. Swapping two same-typed arguments would
     * compile but bind the wrong lines.
     */
    private LayoutPushNotificationPanelBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ViewTextToggleButtonBinding pushNotificationLineFive,
                                               @NonNull ViewTextToggleButtonBinding pushNotificationLineFour,
                                               @NonNull ViewTextToggleButtonBinding pushNotificationLineOne,
                                               @NonNull ViewTextToggleButtonType2Binding pushNotificationLineThree,
                                               @NonNull ViewTextToggleButtonType2Binding pushNotificationLineTwo,
                                               @NonNull ConstraintLayout pushNotificationSettings,
                                               @NonNull ViewTextTitleButtonBinding pushNotificationTitle,
                                               @NonNull View separator0,
                                               @NonNull View separator1,
                                               @NonNull View separator2,
                                               @NonNull View separator3,
                                               @NonNull View separator4) {
        this.rootView = rootView;
        this.pushNotificationLineFive = pushNotificationLineFive;
        this.pushNotificationLineFour = pushNotificationLineFour;
        this.pushNotificationLineOne = pushNotificationLineOne;
        this.pushNotificationLineThree = pushNotificationLineThree;
        this.pushNotificationLineTwo = pushNotificationLineTwo;
        this.pushNotificationSettings = pushNotificationSettings;
        this.pushNotificationTitle = pushNotificationTitle;
        this.separator0 = separator0;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root for bind, not the
        // parent.
        View root = inflater.inflate(R.layout.layout_push_notification_panel, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.push_notification_line_five;
            // Looked up as a plain View because it is handed to a nested bind rather than used by
            // type. The typed binding is built from it on the next line.
            View pushNotificationLineFive = rootView.findViewById(id);
            if (pushNotificationLineFive == null) {
                break missingId;
            }
            // Built only after the null check, so this nested bind never receives null from here.
            // It runs before any later id is checked.
            ViewTextToggleButtonBinding binding_pushNotificationLineFive = ViewTextToggleButtonBinding.bind(pushNotificationLineFive);

            id = R.id.push_notification_line_four;
            View pushNotificationLineFour = rootView.findViewById(id);
            if (pushNotificationLineFour == null) {
                break missingId;
            }
            ViewTextToggleButtonBinding binding_pushNotificationLineFour = ViewTextToggleButtonBinding.bind(pushNotificationLineFour);

            id = R.id.push_notification_line_one;
            View pushNotificationLineOne = rootView.findViewById(id);
            if (pushNotificationLineOne == null) {
                break missingId;
            }
            ViewTextToggleButtonBinding binding_pushNotificationLineOne = ViewTextToggleButtonBinding.bind(pushNotificationLineOne);

            id = R.id.push_notification_line_three;
            View pushNotificationLineThree = rootView.findViewById(id);
            if (pushNotificationLineThree == null) {
                break missingId;
            }
            // Type2 binding for line three, so the included view must match that binding's layout
            // rather than the plain toggle's.
            ViewTextToggleButtonType2Binding binding_pushNotificationLineThree = ViewTextToggleButtonType2Binding.bind(pushNotificationLineThree);

            id = R.id.push_notification_line_two;
            View pushNotificationLineTwo = rootView.findViewById(id);
            if (pushNotificationLineTwo == null) {
                break missingId;
            }
            ViewTextToggleButtonType2Binding binding_pushNotificationLineTwo = ViewTextToggleButtonType2Binding.bind(pushNotificationLineTwo);

            // Unlike the included entries, this view is cast straight to ConstraintLayout. A view
            // of another type with this id throws ClassCastException.
            id = R.id.push_notification_settings;
            ConstraintLayout pushNotificationSettings = rootView.findViewById(id);
            if (pushNotificationSettings == null) {
                break missingId;
            }

            id = R.id.push_notification_title;
            View pushNotificationTitle = rootView.findViewById(id);
            if (pushNotificationTitle == null) {
                break missingId;
            }
            ViewTextTitleButtonBinding binding_pushNotificationTitle = ViewTextTitleButtonBinding.bind(pushNotificationTitle);

            // The separator ids are checked in ascending order after the title. Example: if only
            // separator_3 is absent, all six nested bindings already exist when id becomes
            // R.id.separator_3, and the throw names it.
            id = R.id.separator_0;
            View separator0 = rootView.findViewById(id);
            if (separator0 == null) {
                break missingId;
            }

            id = R.id.separator_1;
            View separator1 = rootView.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator_2;
            View separator2 = rootView.findViewById(id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator_3;
            View separator3 = rootView.findViewById(id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator_4;
            View separator4 = rootView.findViewById(id);
            if (separator4 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutPushNotificationPanelBinding((ConstraintLayout) rootView,
                    binding_pushNotificationLineFive, binding_pushNotificationLineFour,
                    binding_pushNotificationLineOne, binding_pushNotificationLineThree,
                    binding_pushNotificationLineTwo, pushNotificationSettings,
                    binding_pushNotificationTitle, separator0, separator1, separator2, separator3,
                    separator4);
        }
        // getResourceName gives the package:id/entry name of the first missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
