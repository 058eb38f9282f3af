/*
 * Builds a vertical layout from custom_text_view_spinner_with_error, holding a TextInputLayout and
 * an EditText that cannot be typed in and that pass clicks to their parent. Styled attributes set
 * the hint color, hint, length limit, input type and the message shown when validation fails.
 * isValid checks for non-empty text and shows or clears that error. On failure it clears
 * m_bToClosePopupDialog, which getToClosePopupDialog exposes and setToClosePopupDialog resets.
 */
package com.melvovan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import com.google.android.material.textfield.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.util.Utils;

/**
 * CustomTextViewSpinnerWithError is custom view consists of TextView needing user to input and validation.
 */
public class CustomTextViewSpinnerWithError extends LinearLayout {

    private Context m_context;
    private TextInputLayout m_tilTextInputLayout = null;
    private EditText m_tvText = null;
    /**
     * Starts true and is set false only by showErrorMessage. hideErrorMessage and a passing
     * isValid never set it back, so only setToClosePopupDialog restores it.
     */
    private boolean m_bToClosePopupDialog = true;
    /**
     * Stays null when the case 4 attribute is absent. showErrorMessage then passes null to
     * setError, which clears an error rather than showing one.
     */
    private String m_sErrorTextForValidity = null;

    /***
     * Constructor
     *
     * @param context
     */
    public CustomTextViewSpinnerWithError(Context context) {
        super(context);
        initComponent(context, null);
    }

    public CustomTextViewSpinnerWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(context, attrs);
    }

    public CustomTextViewSpinnerWithError(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initComponent(context, attrs);
    }

    /***
     * Method to initialize the components
     *
     * @param context
     */
    private void initComponent(Context context, AttributeSet attrs) {
        // Any exception is logged and swallowed, which leaves later steps undone. Several methods
        // below check the fields for null for that case.
        try {
            this.m_context = context;
            this.setOrientation(LinearLayout.VERTICAL);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            // Inflating with this as root attaches the layout's children directly, so the
            // findViewById calls below can reach them.
            inflater.inflate(R.layout.custom_text_view_spinner_with_error, this);
            m_tvText = (EditText) findViewById(R.id.text_view_spinner);
            m_tilTextInputLayout = (TextInputLayout) findViewById(R.id.text_input_layout);
            m_tilTextInputLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    View parentToInvoke = (View) view.getParent();
                    parentToInvoke.performClick();
                }
            });
            Typeface tfTypeface;
            if (attrs != null) {
                // Saved before setInputType in case 3 can replace it (password types switch to
                // monospace) and reapplied after the loop.
                tfTypeface = m_tvText.getTypeface();
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                        R.styleable.CustomEditTextWithError);
                for (int i = 0; i < typedArray.getIndexCount(); ++i) {
                    int attr = typedArray.getIndex(i);
                    switch (attr) {
                        case 0:
                            int hintColor = typedArray.getColor(attr, Utils.getColor(context, R.color.gray2));
                            m_tvText.setHintTextColor(hintColor);
                            break;
                        case 1:
                            m_tilTextInputLayout.setHint(typedArray.getString(attr));
                            break;
                        case 2:
                            // -1 means no length was read. A limit like 8 installs a filter
                            // capping input at 8 characters and replaces any earlier filters.
                            int maxLength = typedArray.getInt(attr, -1);
                            if (maxLength != -1) {
                                m_tvText.setFilters
                                        (
                                                new InputFilter[]
                                                        {new InputFilter.LengthFilter(maxLength)}
                                        );
                            }
                            break;
                        case 3:
                            m_tvText.setInputType(typedArray.getInt(attr, InputType.TYPE_NULL));
                            break;
                        case 4:
                            m_sErrorTextForValidity = typedArray.getString(attr);
                            break;
                    }
                }
                if (tfTypeface != null) {
                    m_tvText.setTypeface(tfTypeface);
                }
                typedArray.recycle();
            }
            // Runs after the attributes, so typing stays disabled whatever input type case 3 set.
            setTextViewNotEditable();

            m_tvText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    View parentToInvoke = (View) view.getParent();
                    parentToInvoke.performClick();
                }
            });
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("CustomTextViewSpinnerWithError", "initComponent", e.getMessage());
        }
    }

    /***
     * Method to set the error message for the TextView
     */
    public void showErrorMessage() {
        m_tvText.setError(m_sErrorTextForValidity);
        m_bToClosePopupDialog = false;
    }

    public void hideErrorMessage() {
        m_tvText.setError(null);
    }

    /**
     * Method to check if the TextView is valid or not
     *
     * @return
     */
    public boolean isValid() {
        // Only null or empty text fails, so a single space counts as valid. For example, "" shows
        // the error and returns false, while "A" clears any error and returns true.
        if (getTextString() == null || getTextString().isEmpty()) {
            showErrorMessage();
            return false;
        } else {
            hideErrorMessage();
        }

        return true;
    }

    /***
     * Set the textview visible
     */
    public void setAllViewsVisible() {
        setVisibility(View.VISIBLE);
        if (m_tvText != null) {
            m_tvText.setVisibility(View.VISIBLE);
        }
    }

    /***
     * Set the textview background
     *
     * @param drawableID
     */
    public void setTextViewBackground(int drawableID) {
        if (m_tvText != null) {
            m_tvText.setBackground(Utils.getDrawable(m_context, drawableID));
        }
    }

    /***
     * Get the textview
     *
     * @return
     */
    public TextView getTextView() {
        return m_tvText;
    }

    /***
     * Set the text to show in the TextView
     *
     * @param text
     */
    public void setText(String text) {
        if (m_tvText != null) {
            m_tvText.setText(text);
        }
    }

    /***
     * Set the text for the error message
     *
     * @param text
     */
    public void setErrorText(String text) {
        m_tvText.setError(text);
    }

    /***
     * Get the text string in the TextView
     *
     * @return
     */
    public String getTextString() {
        // Returns null only when the field is missing. An empty field yields "", which isValid
        // also rejects.
        return (m_tvText != null
                && m_tvText.getText() != null) ? m_tvText.getText().toString() : null;
    }

    /***
     * Get a boolean state to determine if the popup dialog should be close
     *
     * @return
     */
    public boolean getToClosePopupDialog() {
        return m_bToClosePopupDialog;
    }

    /***
     * This method will determine if the popup dialting should be close
     *
     * @param b
     */
    public void setToClosePopupDialog(boolean b) {
        m_bToClosePopupDialog = b;
    }

    /**
     * Set the textview to be non-editable and non-focusable
     */
    public void setTextViewNotEditable() {
        if (m_tvText != null) {
            // A null key listener stops keyboard input. With focus disabled a tap never opens the
            // keyboard, while setClickable keeps click events arriving.
            m_tvText.setKeyListener(null);
            m_tvText.setClickable(true);
            m_tvText.setCursorVisible(false);
            m_tvText.setFocusable(false);
        }
    }

    public void setOnClick(OnClickListener onClickListener) {
        // Replaces the listener set in initComponent that passed text-field clicks to the parent.
        // After this call those clicks reach only the given listener.
        m_tvText.setOnClickListener(onClickListener);
    }

    public void setMaxLines(int i) {
        m_tvText.setMaxLines(i);

        if (i == 1) {
            m_tvText.setSingleLine(true);
        } else if (i > 1) {
            // setSingleLine(false) resets the line limit to unlimited, so the limit is applied
            // again; for example, i = 3 ends with a three-line maximum.
            m_tvText.setSingleLine(false);
            m_tvText.setMaxLines(i);
        }
    }
}
