/*
 * A vertical layout that shows a read-only text field inside a TextInputLayout and is used like a
 * spinner. The field never takes keyboard input, and clicks on it or on the surrounding input
 * layout are forwarded up the view hierarchy. Layout attributes set the error text, hint, input
 * type, length limit and hint color. isValid treats null or empty text as invalid and shows the
 * stored error text. Showing that error also clears the flag that tells a caller a popup dialog
 * may close, and only setToClosePopupDialog sets that flag back.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

public class CustomTextViewSpinnerWithError extends LinearLayout {

    // *************Members Definition ***********
    private Context mContext = null;
    /**
     * Both child views are set only when the inflater service is available. Otherwise they stay
     * null, and the methods that check for null return without doing anything.
     */
    private TextInputLayout mTextInputLayout = null;
    private EditText mMTvText = null;
    /**
     * Error text shown by showErrorMessage; it stays null unless the errorMessage attribute is
     * set.
     */
    private String mSErrorTextForValidity = null;
    /**
     * Starts true. showErrorMessage sets it false, and neither hideErrorMessage nor isValid sets
     * it back.
     */
    private boolean mBToClosePopupDialog = true;
    // *************End of Members Definition ***********


    // *************Constructors ************************************
    public CustomTextViewSpinnerWithError(Context context) {
        super(context);
        initComponent(context, null);
    }

    public CustomTextViewSpinnerWithError(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initComponent(context, attrs);
    }

    public CustomTextViewSpinnerWithError(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent(context, attrs);
    }
    // *************End of Constructors **************************

    private void initComponent(Context context, AttributeSet attrs) {
        try {
            mContext = context;
            /**
             * Set orientation as vertical by default
             **/
            setOrientation(LinearLayout.VERTICAL);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (mInflater != null) {
                //get the UI components from custom_text_view_spinner_with_error.xml
                mInflater.inflate(R.layout.custom_text_view_spinner_with_error, this);
                mMTvText = findViewById(R.id.text_view_spinner);
                mTextInputLayout = findViewById(R.id.text_input_layout);

                // Forwards a click on the input layout to its parent's performClick instead of
                // handling it here.
                mTextInputLayout.setOnClickListener(v-> {
                    try {
                        ((View)v.getParent()).performClick();
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$initComponent$0",e,"Commons");
                    }
                });


                /**
                 * Update the component settings from the layout attributes
                 **/
                if (attrs != null) {
                    // Captured before the attributes are applied and restored afterwards, because
                    // applying an input type can replace the field's typeface.
                    Typeface originalTypeface = mMTvText.getTypeface();
                    //get the custom settings from the layout attributes
                    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithError);
                    //update components in updateUI
                    final int N = ta.getIndexCount();
                    // getIndexCount covers only attributes present in the XML, so absent
                    // attributes keep the inflated layout's values.
                    for (int i = 0; i < N; ++i) {
                        updateUI(ta.getIndex(i), ta, context);
                    }
                    //keep the original typeface
                    if(originalTypeface != null)
                    {
                        mMTvText.setTypeface(originalTypeface);
                    }
                    ta.recycle();
                }
                //There should be no keyboard for textView
                setTextViewNotEditable();
                // Forwards a click on the field to the view two levels up. setOnClick replaces
                // this listener, which ends the forwarding.
                mMTvText.setOnClickListener(view->{
                    try {
                        ((View)view.getParent().getParent()).performClick();
                    }catch (Exception e){
                        HandleExceptionUtils.handleException("lambda$initComponent$1",e,"Commons");
                    }
                });
            }
        } catch (Exception e) {
            try {
                // If reporting or logging the error throws as well, that second exception goes to
                // HandleExceptionUtils.
                NonBusinessUtils.handleException(e);
                //show error message in logcat
                Utils.setLog("CustomTextViewSpinnerWithError", "initComponent", e.getMessage());
            }catch(Exception ex){
                HandleExceptionUtils.handleException("initComponent",ex,"Commons");
            }
        }
    }

    /**
     * Binds the custom attributes in layout file
     **/
    @SuppressLint("NewApi")
    private void updateUI(int attr, TypedArray ta, Context context) {
        try {
            if (attr == R.styleable.CustomEditTextWithError_errorMessage) {
                mSErrorTextForValidity = ta.getString(attr);
            } else if (attr == R.styleable.CustomEditTextWithError_android_hint) {
                mTextInputLayout.setHint(ta.getString(attr));
            } else if (attr == R.styleable.CustomEditTextWithError_android_inputType) {
                mMTvText.setInputType(ta.getInt(attr, 0));
            } else if (attr == R.styleable.CustomEditTextWithError_android_maxLength) {
                // -1 marks a missing value and leaves the current filters in place. Otherwise all
                // existing input filters are replaced by one length filter, so a maxLength of 20
                // allows at most 20 characters.
                int maxLength = ta.getInt(attr, -1);
                if (maxLength != -1) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    mMTvText.setFilters(FilterArray);
                }
            } else if (attr == R.styleable.CustomEditTextWithError_android_textColorHint) {
                // gray2 is the fallback if the attribute has no value.
                int textColorHint = ta.getColor(attr, NonBusinessUtils.getColor(context, R.color.gray2));
                mMTvText.setHintTextColor(textColorHint);
            }
        }catch(Exception e){
            HandleExceptionUtils.handleException("updateUI",e,"Commons");
        }
    }

    /**
     * Besides showing the stored error text, this clears the close flag, so a caller checking
     * getToClosePopupDialog keeps its dialog open.
     */
    public void showErrorMessage() {
        try {
            mMTvText.setError(mSErrorTextForValidity);
            //Custom Dialog should not be dismiss if there is any error
            mBToClosePopupDialog = false;
        }catch(Exception e){
            HandleExceptionUtils.handleException("showErrorMessage",e,"Commons");
        }
    }

    public void hideErrorMessage() {
        try {
            mMTvText.setError(null);
        }catch(Exception e){
            HandleExceptionUtils.handleException("hideErrorMessage",e,"Commons");
        }
    }

    /**
     * Text made only of spaces counts as valid, since only null and zero length are rejected; a
     * single space passes and hides any shown error.
     */
    public boolean isValid() {
        try {
            if (getTextString()== null || getTextString().isEmpty()) {
                showErrorMessage();
                return false;// this layout is not valid
            }
            //Hide the message-if any-if the layout is valid
            hideErrorMessage();
            //this layout is valid
            return true;
        }catch(Exception e){
            HandleExceptionUtils.handleException("isValid",e,"Commons");
            return false;
        }
    }

    //Sets all view's visibility to Visible
    public void setAllViewsVisible() {
        try {
            this.setVisibility(View.VISIBLE);
            if (mMTvText != null) {
                mMTvText.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            HandleExceptionUtils.handleException("setAllViewsVisible",e,"Commons");
        }
    }

    public void setTextViewBackground(int drawableId)
    {
        try {
            if (mMTvText == null)
                return;
            mMTvText.setBackground(Utils.getDrawable(mContext, drawableId));
        }catch(Exception e){
            HandleExceptionUtils.handleException("setTextViewBackground",e,"Commons");
        }
    }

    /**
     * Returns the inner edit text typed as a TextView; it is null if inflation did not run.
     */
    public TextView getTextView(){
        try {
            return mMTvText;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getTextView",e,"Commons");
            return null;
        }
    }

    public void setText(String text)
    {
        try {
            if (mMTvText == null)
                return;
            mMTvText.setText(text);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setText",e,"Commons");
        }
    }

    /**
     * Unlike showErrorMessage, this sets the given text directly and leaves the close flag
     * unchanged.
     */
    public void setErrorText(String text)
    {
        try {
            mMTvText.setError(text);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setErrorText",e,"Commons");
        }
    }

    public String getTextString() {
        try {
            // Returns null, not an empty string, when the field is missing or has no text.
            return (mMTvText == null || mMTvText.getText() == null) ? null : mMTvText.getText().toString();
        }catch(Exception e){
            HandleExceptionUtils.handleException("getTextString",e,"Commons");
            return null;
        }
    }

    public boolean getToClosePopupDialog(){
        try {
            return mBToClosePopupDialog;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getToClosePopupDialog",e,"Commons");
            return false;
        }
    }

    public void setToClosePopupDialog(boolean bToClosePopup) {
        try {
            mBToClosePopupDialog = bToClosePopup;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setToClosePopupDialog",e,"Commons");
        }
    }

    public void setTextViewNotEditable(){
        try {
            if(mMTvText== null)
                return;
            // Clearing the key listener removes keyboard input. initComponent calls this after
            // applying the attributes, because setInputType installs a key listener that would
            // otherwise make the field editable again.
            mMTvText.setKeyListener(null);
            mMTvText.setClickable(true);
            mMTvText.setCursorVisible(false);
            mMTvText.setFocusable(false);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setTextViewNotEditable",e,"Commons");
        }
    }

    public void setOnClick(OnClickListener onClickListener) {
        try {
            mMTvText.setOnClickListener(onClickListener);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setOnClick",e,"Commons");
        }
    }

    /**
     * setMaxLines runs first for every value. For more than one line, single-line mode is turned
     * off and the limit is applied again, because turning single-line mode off resets the line
     * limit. For zero or a negative count only the first call runs, and single-line mode is left
     * as it was.
     */
    public void setMaxLines(int numberOfLines){
        try {
            mMTvText.setMaxLines(numberOfLines);
            if(numberOfLines == 1)
                mMTvText.setSingleLine(true);
            else if(numberOfLines > 1) {
                mMTvText.setSingleLine(false);
                mMTvText.setMaxLines(numberOfLines);
            }

        }catch(Exception e){
            HandleExceptionUtils.handleException("setMaxLines",e,"Commons");
        }
    }


}
