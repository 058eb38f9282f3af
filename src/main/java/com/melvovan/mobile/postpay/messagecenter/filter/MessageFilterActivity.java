/*
 * Shows seven message filter choices as radio buttons and returns the chosen one to the screen
 * that opened it. onCreate inflates the layout, binds the buttons in initView and then checks the
 * button matching the incoming "filterType" extra. Every button click goes to onClick, which
 * records the chosen code in mSelectedFilter. Reset puts the selection back to all messages, and
 * apply sends mSelectedFilter back as a "filterType" extra with RESULT_OK and closes the screen.
 */
package com.melvovan.mobile.postpay.messagecenter.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

/**
 * Filter options for message list
 */
public class MessageFilterActivity extends BaseActivity implements View.OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = "MsgFilterActivity";

    /**
     * Codes 0 to 6 are the values carried in the "filterType" extra, both in the incoming intent
     * and in the result.
     */
    public static final int ALL_MESSAGE = 0;
    public static final int UNREAD = 1;
    public static final int LAST_30_DAYS = 2;
    public static final int LAST_6_MONTHS = 3;
    public static final int THIS_YEAR = 4;
    public static final int LAST_YEAR = 5;
    public static final int OLDER = 6;

    /**
     * These are null until initView binds them, so onCreate must call initView before the switch
     * that checks one of them.
     */
    RadioButton mAllMessageRadioButton, mUnreadButton, mLast30DaysRadioButton, mLast6MonthsRadioButton,
            mThisYearRadioButton, mLastYearRadioButton, mOlderRadioButton;

    /**
     * Stays ALL_MESSAGE when the caller sends no "filterType" extra.
     */
    private int mSelectedFilter = ALL_MESSAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_filter);
        // initView has to run after setContentView because findViewById only finds views in the
        // layout that has been inflated.
        initView();

        if(getIntent() != null) {

            // An intent without the extra yields ALL_MESSAGE, so the all messages button is
            // checked by default.
            mSelectedFilter = getIntent().getIntExtra("filterType", ALL_MESSAGE);
            switch (mSelectedFilter) {
                case ALL_MESSAGE:
                    mAllMessageRadioButton.setChecked(true);
                    break;
                case UNREAD:
                    mUnreadButton.setChecked(true);
                    break;
                case LAST_30_DAYS:
                    mLast30DaysRadioButton.setChecked(true);
                    break;
                case LAST_6_MONTHS:
                    mLast6MonthsRadioButton.setChecked(true);
                    break;
                case THIS_YEAR:
                    mThisYearRadioButton.setChecked(true);
                    break;
                case LAST_YEAR:
                    mLastYearRadioButton.setChecked(true);
                    break;
                case OLDER:
                    mOlderRadioButton.setChecked(true);
                    break;
                // Any code outside 0 to 6 checks the all messages button.
                default:
                    mAllMessageRadioButton.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Only radio buttons are checked here; the reset and apply views skip this step and are
        // handled by id in the switch below.
        if(view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }

        switch (view.getId()) {
            case R.id.all_messages_radio_button :
                mSelectedFilter = ALL_MESSAGE;
                break;
            case R.id.unread_radio_button:
                mSelectedFilter = UNREAD;
                break;
            case R.id.last_30_days_radio_button:
                mSelectedFilter = LAST_30_DAYS;
                break;
            case R.id.last_6_months_radio_button:
                mSelectedFilter = LAST_6_MONTHS;
                break;
            case R.id.this_year_radio_button:
                mSelectedFilter = THIS_YEAR;
                break;
            case R.id.last_year_radio_button:
                mSelectedFilter = LAST_YEAR;
                break;
            case R.id.older_radio_button:
                mSelectedFilter = OLDER;
                break;
            // Apply returns whatever was picked last, for example tapping the this year button and
            // then apply gives the caller RESULT_OK with filterType 4.
            case R.id.apply_filters_btn:
                Intent intent = new Intent();
                intent.putExtra("filterType", mSelectedFilter);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Reset changes only the local selection and leaves the screen open, so the caller
            // gets the reset value only after apply is pressed.
            case R.id.reset_button:
                mAllMessageRadioButton.setChecked(true);
                mSelectedFilter = ALL_MESSAGE;
                break;
        }
    }

    /**
     * Registers this activity as the click listener for the seven radio buttons and for the reset
     * and apply views; those last two are looked up only to attach the listener and are not kept
     * in fields.
     */
    private void initView() {
        mAllMessageRadioButton = (RadioButton)findViewById(R.id.all_messages_radio_button);
        mUnreadButton = (RadioButton)findViewById(R.id.unread_radio_button);
        mLast30DaysRadioButton = (RadioButton)findViewById(R.id.last_30_days_radio_button);
        mLast6MonthsRadioButton = (RadioButton)findViewById(R.id.last_6_months_radio_button);
        mThisYearRadioButton = (RadioButton)findViewById(R.id.this_year_radio_button);
        mLastYearRadioButton = (RadioButton)findViewById(R.id.last_year_radio_button);
        mOlderRadioButton = (RadioButton)findViewById(R.id.older_radio_button);

        mAllMessageRadioButton.setOnClickListener(this);
        mUnreadButton.setOnClickListener(this);
        mLast30DaysRadioButton.setOnClickListener(this);
        mLast6MonthsRadioButton.setOnClickListener(this);
        mThisYearRadioButton.setOnClickListener(this);
        mLastYearRadioButton.setOnClickListener(this);
        mOlderRadioButton.setOnClickListener(this);

        findViewById(R.id.reset_button).setOnClickListener(this);
        findViewById(R.id.apply_filters_btn).setOnClickListener(this);
    }
}
