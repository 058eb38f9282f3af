/*
 * Binds the push-notification panel layout: a ConstraintLayout root holding a title row, five
 * toggle rows, five separator views and a settings container. Rows and title are themselves bound
 * through nested binding classes, so each field for them holds a binding object whose inner views
 * callers reach in turn. bind finds every child by id in a fixed order, hands each row or title
 * view to its nested bind as soon as it is found, and builds the holder only after all twelve
 * lookups succeed. Any exception in a method is reported to HandleExceptionUtils with the method
 * name and "MyAccount", and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * {@link ViewBinding} for {@code layout_push_notification_panel.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutPushNotificationPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child: bind stores the root itself here, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout layoutPushNotificationPanel;

    /**
     * Holds the nested binding built from the child with id push_notification_line_five rather
     * than that View.
     */
    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineFive;

    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineFour;

    @NonNull
    public final ViewTextToggleButtonBinding pushNotificationLineOne;

    /**
     * Lines two and three use the type-2 binding class while one, four and five use the other, so
     * changing a row's type means changing both the field and its bind call.
     */
    @NonNull
    public final ViewTextToggleButtonType2Binding pushNotificationLineThree;

    @NonNull
    public final ViewTextToggleButtonType2Binding pushNotificationLineTwo;

    /**
     * Separators are kept as plain Views, so any view class under these ids passes bind.
     */
    @NonNull
    public final View pushNotificationSeparator0;

    @NonNull
    public final View pushNotificationSeparator1;

    @NonNull
    public final View pushNotificationSeparator2;

    @NonNull
    public final View pushNotificationSeparator3;

    @NonNull
    public final View pushNotificationSeparator4;

    /**
     * A ConstraintLayout child distinct from the root; bind's assignment casts whatever view
     * carries this id to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout pushNotificationSettings;

    @NonNull
    public final ViewTextTitleButtonBinding pushNotificationTitle;

    private LayoutPushNotificationPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutPushNotificationPanel,
            @NonNull ViewTextToggleButtonBinding pushNotificationLineFive,
            @NonNull ViewTextToggleButtonBinding pushNotificationLineFour,
            @NonNull ViewTextToggleButtonBinding pushNotificationLineOne,
            @NonNull ViewTextToggleButtonType2Binding pushNotificationLineThree,
            @NonNull ViewTextToggleButtonType2Binding pushNotificationLineTwo,
            @NonNull View pushNotificationSeparator0, @NonNull View pushNotificationSeparator1,
            @NonNull View pushNotificationSeparator2, @NonNull View pushNotificationSeparator3,
            @NonNull View pushNotificationSeparator4,
            @NonNull ConstraintLayout pushNotificationSettings,
            @NonNull ViewTextTitleButtonBinding pushNotificationTitle) {
        this.rootView = rootView;
        this.layoutPushNotificationPanel = layoutPushNotificationPanel;
        this.pushNotificationLineFive = pushNotificationLineFive;
        this.pushNotificationLineFour = pushNotificationLineFour;
        this.pushNotificationLineOne = pushNotificationLineOne;
        this.pushNotificationLineThree = pushNotificationLineThree;
        this.pushNotificationLineTwo = pushNotificationLineTwo;
        this.pushNotificationSeparator0 = pushNotificationSeparator0;
        this.pushNotificationSeparator1 = pushNotificationSeparator1;
        this.pushNotificationSeparator2 = pushNotificationSeparator2;
        this.pushNotificationSeparator3 = pushNotificationSeparator3;
        this.pushNotificationSeparator4 = pushNotificationSeparator4;
        this.pushNotificationSettings = pushNotificationSettings;
        this.pushNotificationTitle = pushNotificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attaching.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Only layout params come from parent here; attaching is done by the addView below,
            // which throws on a null parent and so yields null.
            View root = inflater.inflate(R.layout.layout_push_notification_panel, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPushNotificationPanelBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            // Lookup order is line five, four, one, three, two, separators 0 to 4, settings, then
            // title; the first absent child stops the block with id still set to it.
            missingId: {
                // The root cast happens before any lookup, so a root that is not a
                // ConstraintLayout throws ClassCastException, no missing-id message is built and
                // bind returns null.
                ConstraintLayout layoutPushNotificationPanel = (ConstraintLayout) rootView;

                id = R.id.push_notification_line_five;
                View pushNotificationLineFive = ViewBindings.findChildViewById(rootView, id);
                // Declared before the null check but assigned only after it; the constructor call
                // is reachable only when every check passed, so each binding variable is assigned
                // there.
                ViewTextToggleButtonBinding pushNotificationLineFiveBinding;
                if (pushNotificationLineFive == null) {
                    break missingId;
                }
                // The nested bind runs only on a view that was found, and its result is stored as
                // it comes back.
                pushNotificationLineFiveBinding = ViewTextToggleButtonBinding.bind(pushNotificationLineFive);

                id = R.id.push_notification_line_four;
                View pushNotificationLineFour = ViewBindings.findChildViewById(rootView, id);
                ViewTextToggleButtonBinding pushNotificationLineFourBinding;
                if (pushNotificationLineFour == null) {
                    break missingId;
                }
                pushNotificationLineFourBinding = ViewTextToggleButtonBinding.bind(pushNotificationLineFour);

                id = R.id.push_notification_line_one;
                View pushNotificationLineOne = ViewBindings.findChildViewById(rootView, id);
                ViewTextToggleButtonBinding pushNotificationLineOneBinding;
                if (pushNotificationLineOne == null) {
                    break missingId;
                }
                pushNotificationLineOneBinding = ViewTextToggleButtonBinding.bind(pushNotificationLineOne);

                id = R.id.push_notification_line_three;
                View pushNotificationLineThree = ViewBindings.findChildViewById(rootView, id);
                ViewTextToggleButtonType2Binding pushNotificationLineThreeBinding;
                if (pushNotificationLineThree == null) {
                    break missingId;
                }
                // Uses the type-2 bind, matching the field type of pushNotificationLineThree.
                pushNotificationLineThreeBinding = ViewTextToggleButtonType2Binding.bind(pushNotificationLineThree);

                id = R.id.push_notification_line_two;
                View pushNotificationLineTwo = ViewBindings.findChildViewById(rootView, id);
                ViewTextToggleButtonType2Binding pushNotificationLineTwoBinding;
                if (pushNotificationLineTwo == null) {
                    break missingId;
                }
                pushNotificationLineTwoBinding = ViewTextToggleButtonType2Binding.bind(pushNotificationLineTwo);

                id = R.id.push_notification_separator_0;
                View pushNotificationSeparator0 = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSeparator0 == null) {
                    break missingId;
                }

                id = R.id.push_notification_separator_1;
                View pushNotificationSeparator1 = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSeparator1 == null) {
                    break missingId;
                }

                id = R.id.push_notification_separator_2;
                View pushNotificationSeparator2 = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSeparator2 == null) {
                    break missingId;
                }

                id = R.id.push_notification_separator_3;
                View pushNotificationSeparator3 = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSeparator3 == null) {
                    break missingId;
                }

                id = R.id.push_notification_separator_4;
                View pushNotificationSeparator4 = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSeparator4 == null) {
                    break missingId;
                }

                id = R.id.push_notification_settings;
                // The ConstraintLayout cast happens at this assignment, so another view class
                // under this id throws ClassCastException.
                ConstraintLayout pushNotificationSettings = ViewBindings.findChildViewById(rootView, id);
                if (pushNotificationSettings == null) {
                    break missingId;
                }

                id = R.id.push_notification_title;
                View pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
                ViewTextTitleButtonBinding pushNotificationTitleBinding;
                if (pushNotificationTitle == null) {
                    break missingId;
                }
                // The title is bound last, after the settings lookup, so a missing title is
                // reported only when every other child exists.
                pushNotificationTitleBinding = ViewTextTitleButtonBinding.bind(pushNotificationTitle);

                // rootView fills both the root and the layoutPushNotificationPanel slot, each cast
                // to ConstraintLayout.
                return new LayoutPushNotificationPanelBinding((ConstraintLayout) rootView,
                        layoutPushNotificationPanel, pushNotificationLineFiveBinding,
                        pushNotificationLineFourBinding, pushNotificationLineOneBinding,
                        pushNotificationLineThreeBinding, pushNotificationLineTwoBinding,
                        pushNotificationSeparator0, pushNotificationSeparator1,
                        pushNotificationSeparator2, pushNotificationSeparator3,
                        pushNotificationSeparator4, pushNotificationSettings,
                        pushNotificationTitleBinding);
            }
            // If push_notification_line_four is missing, line five has already been bound, id
            // still equals line four's id and the message ends in id/push_notification_line_four.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so it reaches the catch below and is reported under "bind"
            // rather than escaping to the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
