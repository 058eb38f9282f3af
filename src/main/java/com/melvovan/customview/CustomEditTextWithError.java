package com.melvovan.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom edit text which displays an error message like a label.
 */
public class CustomEditTextWithError extends LinearLayout {

	private Context m_cContext = null;
	
	private TextView m_tvErrorMessage = null;
	
	private EditText m_etEditText = null;
	
	/**
	 * Define there the popup dialog should be closed automatically or not.
	 */
	private boolean m_bToClosePopupDialog = true;
	
	/**
	 * Message of error for validity for the edit text.
	 */
	private String m_sErrorTextForValidity = null;
	
	TextWatcher m_wTextWatcher = null;
	
	/** Scale of the show/hide password icons. */
	private final float SHOW_HIDE_ICON_SCALE = 0.2f;
	
	/**
	 * Constructor
	 * @param context
	 */
	public CustomEditTextWithError(Context context) {
		super(context);
		initComponent(context, null);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 */
	public CustomEditTextWithError(Context context, AttributeSet attrs) {
		super(context, attrs);
		initComponent(context, attrs);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CustomEditTextWithError(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initComponent(context, attrs);
	}

	/**
	 * Initialize the component.
	 * @param context
	 */
	private void initComponent(Context context, AttributeSet attrs) {
		try
		{
			m_cContext = context;
			setOrientation(LinearLayout.VERTICAL);
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.custom_edit_text_with_error, this);
			
			m_tvErrorMessage = (TextView) findViewById(R.id.error_message_text);
			m_etEditText = (EditText) findViewById(R.id.edit_text);
			setEditTextBackground(R.drawable.edittext_white_background);
			
			// Load custom attributes.
			if(attrs != null)
			{
				// Preserve the original typeface.
				Typeface oldTypeface = m_etEditText.getTypeface();
				
				TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithError);
				
				// Only the attributes actually given in XML are visited. Each case matches an
				// attribute index within R.styleable.CustomEditTextWithError, so the numbers must
				// follow that array's order.
				for(int i = 0; i < typedArray.getIndexCount(); i++){
				    int attr = typedArray.getIndex(i);
				    switch (attr)
				    {
				        case 3:
				        	// Set the input type of the text.
				        	m_etEditText.setInputType(typedArray.getInt(attr, 0));
				        	break;
				        case 1:
				        	// Set the hint string.
				        	m_etEditText.setHint(typedArray.getString(attr));
				        	break;
				        case 0:
				        	// Set color of the hint string.
				        	int color = typedArray.getColor(attr, Utils.getColor(m_cContext, R.color.gray2));
				        	m_etEditText.setHintTextColor(color);
				        	break;
				        case 4:
				        	// Set error text for the validity.
				            m_sErrorTextForValidity = typedArray.getString(attr); 
				            break;
				        case 2:
				        	// Set maximum input length.
				        	int length = typedArray.getInt(attr, -1); 
				        	// -1 means the attribute had no usable value, and no length filter is
				        	// installed then. When a filter is installed it replaces every
				        	// existing filter on the field.
				        	if(length != -1)
				        	{
				        		InputFilter.LengthFilter filter = new InputFilter.LengthFilter(length);
				        		m_etEditText.setFilters(new InputFilter[]{filter});
				        	}
				            break;
				        default:
				        	break;
				    }
				}
				
				// Setting the input type can replace the typeface, so the one read before the
				// attribute loop is put back afterwards.
				if(oldTypeface != null)
					m_etEditText.setTypeface(oldTypeface);
				typedArray.recycle();
			}
		}catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("CustomEditTextWithError", "initComponent", ex.getMessage());
		}
	}
	
	/**
	 * Display the error message.
	 */
	public void showErrorMessage()
	{
		// The error is shown only while this view is on screen. Calling it on a hidden view
		// changes neither the label, the background nor the popup flag.
		if(m_tvErrorMessage != null && isShown())
		{
			m_tvErrorMessage.setVisibility(View.VISIBLE);
			setEditTextBackground(R.drawable.edittext_focused_red_background);
			
			// Just display the error message.
			m_bToClosePopupDialog = false;
		}
	}
	
	/**
	 * Hide the error message.
	 */
	public void hideErrorMessage()
	{
		// INVISIBLE rather than GONE keeps the label's space, so the layout does not jump when the
		// error toggles.
		if(m_tvErrorMessage != null && m_tvErrorMessage.getVisibility() != View.INVISIBLE)
		{
			m_tvErrorMessage.setVisibility(View.INVISIBLE);
			setEditTextBackground(R.drawable.edittext_white_background);
			
			// Just hide the error message.
			m_bToClosePopupDialog = true;
		}
	}
	
	/**
	 * Check whether the edit text is valid or not.
	 * @return boolean
	 */
	public boolean isValid()
	{
		// Declare a variable.
		boolean bValid = false;
		
		// Check whether the component is hidden or not.
		if(this.getVisibility() == View.VISIBLE)
		{
			// Check whether we may reach the following scenarios or not.
			if((getEditTextString() == null || getEditTextString().isEmpty()) && !bValid)
			{
				// Set the summary.
				m_tvErrorMessage.setText(m_sErrorTextForValidity);
				
				// The state isn't valid.
				bValid = false;
				showErrorMessage();
			}
			else
			{
				// The state is valid.
				bValid = true;
				hideErrorMessage();
			}
		}
		return bValid;
	}
	
	/**
	 * Set all component in the view to VISIBLE.
	 */
	public void setAllViewsVisible()
	{
		setVisibility(View.VISIBLE);
		
		if(m_tvErrorMessage != null)
			m_tvErrorMessage.setVisibility(View.VISIBLE);
		
		if(m_etEditText != null)
			m_etEditText.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Set edit text background
	 * @param drawableID
	 * 						- Drawable ID.
	 */
	public void setEditTextBackground(int drawableID)
	{
		if(m_etEditText != null)
		{
			// Replacing the background can reset the padding to the drawable's own padding, so the
			// default padding is reapplied after every background change.
			m_etEditText.setBackground(Utils.getDrawable(m_cContext, drawableID));
			setDefaultEditTextPadding();
		}
	}
	
	/**
	 * Set edit text default padding.
	 */
	public void setDefaultEditTextPadding()
	{
		if(m_etEditText != null)
			m_etEditText.setPadding(20, 0, 20, 6);
	}
	
	/**
	 * Returns the TextView to the outside world so they can do anything they like with it.
	 * @return TextView
	 */
	public TextView getErrorTextView() {
		return m_tvErrorMessage;
	}
	
	/**
	 * Returns the EditText to the outside world so they can do anything they like with it.
	 * @return EditText
	 */
	public EditText getEditText() {
		return m_etEditText;
	}
	
	/**
	 * Set the specific edit text to current UI.
	 * @param editText
	 */
	public void setEditText(EditText editText) 
	{
		// Remove the default edit text.
		removeView(m_etEditText);
		
		// Move current specific edit text to current view.
		if(editText.getParent() != null && editText.getParent() instanceof ViewGroup)
			((ViewGroup)editText.getParent()).removeView(editText);
		this.addView(editText);
		
		// Set the specific edit text.
		m_etEditText = editText;
	}
	
	/**
	 * Set the text string.
	 * @param text
	 */
	public void setText(String text)
	{
		if(m_etEditText != null)
			m_etEditText.setText(text);
	}
	
	/**
	 * Set the error text string and display it.
	 * @param text
	 */
	public void setErrorText(String text)
	{
		if(m_tvErrorMessage != null)
		{
			m_tvErrorMessage.setText(text);
			showErrorMessage();
		}
	}
	
	/**
	 * Set the cursor position.
	 * @param index
	 */
	public void setSelection(int index)
	{
		if(m_etEditText != null)
			m_etEditText.setSelection(index);
	}
	
	/**
	 * Set the hint string.
	 * @param hint
	 */
	public void setHint(String hint)
	{
		if(m_etEditText != null)
			m_etEditText.setHint(hint);
	}
	
	/**
	 * Get the entered string.
	 * @return String
	 */
	public String getEditTextString()
	{
		if(m_etEditText != null && m_etEditText.getText() != null)
			return m_etEditText.getText().toString();
		else
			return null;
	}
	
	/**
	 * Get whether need to close the popup dialog.
	 * @return boolean
	 * 					the value to define whether need to close the popup dialog.
	 */
	public boolean getToClosePopupDialog()
	{
		return m_bToClosePopupDialog;
	}
	
	/**
	 * Set whether when focus lost, do we need to close the popup dialog.
	 * @param bToClose
	 * 					the value to define whether we need to close the popup dialog or not.
	 */
	public void setToClosePopupDialog(boolean bToClose)
	{
		m_bToClosePopupDialog = bToClose;
	}
	
	/**
	 * Set the edit text not editable.
	 */
	public void setEditTextNotEditable()
	{
		if(m_etEditText != null)
		{
			// A null key listener blocks typing. Focus is also turned off so the keyboard cannot
			// open for this field.
			m_etEditText.setKeyListener(null);
			m_etEditText.setClickable(false);
			m_etEditText.setCursorVisible(false);
			m_etEditText.setFocusable(false);
			m_etEditText.setFocusableInTouchMode(false);
			setEditTextBackground(R.drawable.edittext_normal_white_background);
			m_etEditText.setTextColor(Utils.getColor(m_cContext, R.color.gray2));
		}
	}
	
	/**
	 * The text control will by default scroll as the text size increases. Set the max number of lines to change the behavior, 
	 * only works with the EditText.
	 * @param maxLines
	 * 					max number of lines that the text control can extend to.
	 */
	public void setMaxLines(final int maxLines)
	{
		
		super.onFinishInflate();
		
		// Check whether there's only one line.
		if(maxLines <= 1) {
			
			// Make the text control always one line only.
			m_etEditText.setSingleLine(true);
			
			// Remove the text watcher.
			getEditText().removeTextChangedListener(m_wTextWatcher);
		}
		else {
			
			// Set the editor to maxlines to allow for multiple lines to be displayed (i.e. not scrollable).
			m_etEditText.setSingleLine(false);
			
			// Define the text watcher, replacing any watcher added for an earlier limit.
			getEditText().removeTextChangedListener(m_wTextWatcher);
				m_wTextWatcher = new TextWatcher() {
					
					/** Text before the latest change. */
					private String text;
					
					 @Override
					 public void onTextChanged(CharSequence s, int start, int before, int count) {
					 }
					
					 @Override
					 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					  // This is a snapshot of the whole text before each edit; afterTextChanged
					  // uses it to undo an edit that goes past the limit.
					  text = s.toString();
					 }
					
					 // If the edit leaves more lines than maxLines, the text captured before the
					 // edit is restored and the cursor goes to the end, so the field never holds
					 // more than maxLines lines. Restoring the text fires this watcher again, but
					 // by then the line count is back within the limit.
					 @Override
					 public void afterTextChanged(Editable s) {
						 
						// Check whether the number of lines is greater than max lines.
						if(getEditText().getLineCount() > maxLines) {
							
							// Reset the text to the original state.
							setText(text);
							
							// Move the cursor position to the end.
							setSelection(getEditText().length());
						}
						
						// Grow the edit text to fit the current number of lines.
						if(getEditText().getLineCount() > 0)
							getEditText().setLines(getEditText().getLineCount());
					 }
					};
		
			getEditText().addTextChangedListener(m_wTextWatcher);
		}
	}
	
	/**
	 * Displays the Show/hide icon with the editext. If RTL, icon is placed left side, else right side.
	 */
	public void setShowHideTextEnabled() {
		
		setShowTextIconInEditText();
		
		// Check whether it's RTL.
		if(!Utils.isRTL(m_cContext)) {
			// Calculate the padding for the edit text.
			m_etEditText.setPadding(m_etEditText.getPaddingLeft(), m_etEditText.getPaddingTop(), m_etEditText.getPaddingRight() + 20, m_etEditText.getPaddingBottom());
		} else {
			// Calculate the padding for the edit text.
			m_etEditText.setPadding(m_etEditText.getPaddingLeft() + 20, m_etEditText.getPaddingTop(), m_etEditText.getPaddingRight() , m_etEditText.getPaddingBottom());
		}
	}
	
	/**
	 * Set new error message for validate.
	 * @param newErrorTextForValidity
	 */
	public void setErrorTextForValidity(String newErrorTextForValidity) {
		m_sErrorTextForValidity = newErrorTextForValidity;
	}
	
	/**
	 * Display show text icon in the edit text and enables the icon to set the hide text icon when the user clicks on the icon.
	 */
	public void setShowTextIconInEditText() {
		
		// Hide the password.
		m_etEditText.setTransformationMethod(new PasswordTransformationMethod());
		
		// Calculate the scaled size for the show text icon.
		Drawable icon = Utils.getDrawable(m_cContext, R.drawable.icon_password_hidden);
		// The icon is scaled by SHOW_HIDE_ICON_SCALE. For example, an 80x60 intrinsic drawable
		// becomes 16x12 px.
		int newIconWidth = (int) (icon.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE);
		int newIconHeight = (int) (icon.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE);
		
		// Set the icon to the text control.
		icon.setBounds(0, 0, newIconWidth, newIconHeight);
		if(!Utils.isRTL(m_cContext))
			m_etEditText.setCompoundDrawables(null, null, icon, null);
		else
			m_etEditText.setCompoundDrawables(icon, null, null, null);
		
		// Display the hide text icon when the user clicks on the icon.
		m_etEditText.setOnTouchListener(new EndDrawableOnTouchListener(m_cContext, m_etEditText) {
			@Override
			public boolean onDrawableTouch(MotionEvent event) {
				// Set hide text icon.
				setHideTextIconInEditText();
				// Returning false leaves the touch to the EditText's normal handling after the
				// icon swaps.
				return false;
			}
		});
		
		// Set the padding.
		m_etEditText.setCompoundDrawablePadding(20);
	}
	
	/**
	 * Display hide text icon in the edit text and enables the icon to set the show text icon when the user clicks the icon.
	 */
	public void setHideTextIconInEditText() {
		
		// Show the password.
		m_etEditText.setTransformationMethod(null);
		
		// Calculate the scaled size for the hide text icon.
		Drawable icon = Utils.getDrawable(m_cContext, R.drawable.icon_password_visible);
		int newIconWidth = (int) (icon.getIntrinsicWidth() * SHOW_HIDE_ICON_SCALE);
		int newIconHeight = (int) (icon.getIntrinsicHeight() * SHOW_HIDE_ICON_SCALE);
		
		// Set the icon to the text control.
		icon.setBounds(0, 0, newIconWidth, newIconHeight);
		if(!Utils.isRTL(m_cContext))
			m_etEditText.setCompoundDrawables(null, null, icon, null);
		else
			m_etEditText.setCompoundDrawables(icon, null, null, null);
		
		// Display the show text icon when the user clicks on the icon.
		m_etEditText.setOnTouchListener(new EndDrawableOnTouchListener(m_cContext, m_etEditText) {
			@Override
			public boolean onDrawableTouch(MotionEvent event) {
				// Set show text icon.
				setShowTextIconInEditText();
				return false;
			}
		});
		
		// Set the padding.
		m_etEditText.setCompoundDrawablePadding(20);
	}
	
	/**
	 * Set the text as Spinner
	 * @param list
	 */
	public void setTextAsSpinner(final JSONArray list){
		if(list == null)
			return;
		
		try
		{
			// Preserve current padding.
			int paddingLeft = m_etEditText.getPaddingLeft();
			int paddingTop = m_etEditText.getPaddingTop();
			int paddingRight = m_etEditText.getPaddingRight();
			// The bottom padding is forced to 20 px to fit the spinner background; the other three
			// sides keep their current values.
			int paddingBottom = 20;
			
			m_etEditText.setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);
			m_etEditText.setCursorVisible(false);
			m_etEditText.setLongClickable(false);
			m_etEditText.setFocusable(false);
			m_etEditText.setFocusableInTouchMode(false);
			m_etEditText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			
			// The current text is matched against each entry's code or name, ignoring case, and
			// replaced by the entry's name, or by its code when the name is empty. With no match
			// the field stays empty.
			String currentText = m_etEditText.getText().toString();
			m_etEditText.setText("");
			
			if(currentText != null && !currentText.isEmpty()) {
				
				for(int i = 0; i < list.length(); i++) {

					// Fetch the spinner json from the list.
					JSONObject spinnerJson = list.getJSONObject(i);
					
					// Fetch the code and name field from current spinner json.
					String code = spinnerJson.optString("code");
					String name = spinnerJson.optString("name");
					
					if(currentText.equalsIgnoreCase(code) || currentText.equalsIgnoreCase(name))
					{
						if(!name.isEmpty())
							m_etEditText.setText(name);
						else
							m_etEditText.setText(code);
						break;
					}
				} 
			}
			
			setMaxLines(2);
			
			m_etEditText.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// Generate a number picker dialog.
					final Dialog dialog = ((BaseActivity) m_cContext).createNumberPickerDialog();
					((TextView)dialog.findViewById(R.id.title)).setText(m_etEditText.getHint());			
					((TextView)dialog.findViewById(R.id.items_lbl)).setVisibility(View.GONE);
					
					final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
				
					// An empty list returns after the dialog has been built but before it is
					// shown, so nothing appears.
					if(list == null || list.length() == 0)
						return;
					
					String[] displayNames = new String[list.length()];
					for (int i = 0; i < list.length(); ++i) 
					{
						try {
							String name = list.getJSONObject(i).optString("name");
							// Names longer than 25 characters are cut to 25 and given "..." for
							// display only; the full name is what gets stored. An entry that fails
							// to parse leaves a null slot in displayNames.
							if(name.length() > 25)
								name = name.substring(0, 25) + "...";
							displayNames[i] =  name;
						} catch (Exception e) {
							Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 1", e.getMessage());
						}
					}
				  
					
					numberPicker.setDisplayedValues(displayNames);
					numberPicker.setMinValue(0);
					numberPicker.setMaxValue(displayNames.length - 1);
					numberPicker.setWrapSelectorWheel(true);
				  
					// The picker starts at the entry whose name equals the field text exactly
					// (case-sensitive), or at the first entry when nothing matches.
					int selectedIndex = -1;
					for (int i = 0; i < list.length(); ++i) 
					{
						try {
							if(m_etEditText.getText().toString().equals(list.getJSONObject(i).optString("name")))
							{
								selectedIndex = i;
								break;
							}
						} catch (Exception e) {
							Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 2", e.getMessage());
						}

					}
					if(selectedIndex != -1)
						numberPicker.setValue(selectedIndex);
					else
						numberPicker.setValue(0);
					  
					// A dialog shown for a finishing activity can throw, so it is shown only while
					// the activity is alive.
					if(!((Activity)m_cContext).isFinishing())
						dialog.show();
					
					// Set on click listener on set button.
					TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
					btn1Tv.setVisibility(View.VISIBLE);
					btn1Tv.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							try{
								// The picker's value is an index into list, because displayNames
								// was built in the same order.
								m_etEditText.setText(list.getJSONObject(numberPicker.getValue()).optString("name"));
							}
							catch(Exception ex)
							{
								Utils.handleException(ex);
								Utils.setLog("CustomEditTextWithError", "setTextAsSpinner, onClick 3", ex.getMessage());
							}
							dialog.dismiss();
						}
					});
				}
			});
		}
		catch(Exception ex)
		{
			Utils.setLog("CustomEditTextWithError", "setTextAsSpinner", ex.getMessage());
		}
	}
	
	/**
	 * Turn a spinner-like field back into a plain edit text.
	 */
	public void setTextAsEditText(){
		// The method returns early when the field is already fully editable, so a plain field
		// keeps its text. Otherwise the text is cleared and the spinner click handler is removed.
		if(m_etEditText == null || (m_etEditText.isCursorVisible() && m_etEditText.isLongClickable() && m_etEditText.isFocusable() && m_etEditText.isFocusableInTouchMode()))
			return;
		
		m_etEditText.setBackgroundResource(R.drawable.edittext_white_background);
		m_etEditText.setCursorVisible(true);
		m_etEditText.setLongClickable(true);
		m_etEditText.setFocusable(true);
		m_etEditText.setFocusableInTouchMode(true);
		
		setDefaultEditTextPadding();
		
		m_etEditText.setText("");
		
		setMaxLines(1);
		
		m_etEditText.setOnClickListener(null);
	}
}
