/*
 * Binds the filter screen of a MessageFilterActivity. Seven radio buttons are looked up, stored in
 * the activity's fields and given click listeners, while the reset and apply views get listeners
 * only. Every listener forwards to the activity's onClick, and the radio-button ones pass the view
 * cast to RadioButton. The binding keeps its own reference to each clickable view so unbind can
 * detach all nine listeners after clearing the activity fields.
 */
package com.melvovan.mobile.postpay.messagecenter.filter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class MessageFilterActivity_ViewBinding implements Unbinder {
    private MessageFilterActivity target;

    /**
     * These nine fields let unbind reach each view and remove its listener; the activity holds no
     * field for the reset or apply views.
     */
    private View allMessagesView;
    private View unreadView;

    private View last30DaysView;
    private View last6MonthsView;

    private View thisYearView;
    private View lastYearView;
    private View olderView;

    private View resetView;
    private View applyView;

    /**
     * Uses the window's decor view as the search root, so it should run after the activity has set
     * its content, or the required lookups throw.
     */
    public MessageFilterActivity_ViewBinding(MessageFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageFilterActivity_ViewBinding(MessageFilterActivity target, View source) {
        this.target = target;

        // One local is reused for each view: it is found, cast and stored in the activity field,
        // kept in the matching binding field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.all_messages_radio_button, "field 'mAllMessageRadioButton' and method 'onClick'");
        // findRequiredView checks only that the view is present; the cast then throws if the view
        // is not a RadioButton.
        target.mAllMessageRadioButton = Utils.castView(view, R.id.all_messages_radio_button, "field 'mAllMessageRadioButton'", RadioButton.class);
        allMessagesView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // again after one is handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a RadioButton before passing it on and
                // throws otherwise; all seven radio buttons share this onClick.
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.unread_radio_button, "field 'mUnreadButton' and method 'onClick'");
        target.mUnreadButton = Utils.castView(view, R.id.unread_radio_button, "field 'mUnreadButton'", RadioButton.class);
        unreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });

        // The date-range buttons repeat the same pattern and differ only by id and field.
        view = Utils.findRequiredView(source, R.id.last_30_days_radio_button, "field 'mLast30DaysRadioButton' and method 'onClick'");
        target.mLast30DaysRadioButton = Utils.castView(view, R.id.last_30_days_radio_button, "field 'mLast30DaysRadioButton'", RadioButton.class);
        last30DaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.last_6_months_radio_button, "field 'mLast6MonthsRadioButton' and method 'onClick'");
        target.mLast6MonthsRadioButton = Utils.castView(view, R.id.last_6_months_radio_button, "field 'mLast6MonthsRadioButton'", RadioButton.class);
        last6MonthsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.this_year_radio_button, "field 'mThisYearRadioButton' and method 'onClick'");
        target.mThisYearRadioButton = Utils.castView(view, R.id.this_year_radio_button, "field 'mThisYearRadioButton'", RadioButton.class);
        thisYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.last_year_radio_button, "field 'mLastYearRadioButton' and method 'onClick'");
        target.mLastYearRadioButton = Utils.castView(view, R.id.last_year_radio_button, "field 'mLastYearRadioButton'", RadioButton.class);
        lastYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.older_radio_button, "field 'mOlderRadioButton' and method 'onClick'");
        target.mOlderRadioButton = Utils.castView(view, R.id.older_radio_button, "field 'mOlderRadioButton'", RadioButton.class);
        olderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });

        // Reset is not stored on the activity; its clicks reach target.onClick as the uncast View.
        view = Utils.findRequiredView(source, R.id.reset_button, "method 'onResetClick'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Apply takes the same route as reset and passes the uncast View.
        view = Utils.findRequiredView(source, R.id.apply_filters_btn, "method 'onApplyClick'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFilterActivity target = this.target;
        // Throws on a second call, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllMessageRadioButton = null;
        target.mUnreadButton = null;
        target.mLast30DaysRadioButton = null;
        target.mLast6MonthsRadioButton = null;
        target.mThisYearRadioButton = null;
        target.mLastYearRadioButton = null;
        target.mOlderRadioButton = null;

        // Each anonymous listener holds the activity, so removing it stops these views from
        // keeping the activity reachable if they outlive it.
        allMessagesView.setOnClickListener(null);
        allMessagesView = null;
        unreadView.setOnClickListener(null);
        unreadView = null;
        last30DaysView.setOnClickListener(null);
        last30DaysView = null;
        last6MonthsView.setOnClickListener(null);
        last6MonthsView = null;
        thisYearView.setOnClickListener(null);
        thisYearView = null;
        lastYearView.setOnClickListener(null);
        lastYearView = null;
        olderView.setOnClickListener(null);
        olderView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
