package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.models.AddressModel;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class QASAddressVerificationSlideOutActivity extends BaseActivity {

    //region Member variable declarations
    private String m_sSuggestedAddrJson = null;
    private String m_sSelectedAddressJson = null;
    private String m_sEnteredAddrJson = null;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so BaseActivity can already find views from
        // this layout during its own setup.
        setContentView(R.layout.activity_qas_address_verification_slideout);

        super.onCreate(savedInstanceState);

        // Set the subtitle
        ((TextView) findViewById(R.id.qas_subtitle)).setText(getResources().getString(R.string.attention) + " " + getResources().getString(R.string.qas_suggested_address_msg));

        // Extracts the bundle data passed from upper activity
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to show or choose, so the activity closes at once and
        // sets no result.
        if(extras != null){
            m_sSuggestedAddrJson = extras.getString("suggAddrList");
            m_sEnteredAddrJson = extras.getString("enteredAddr");

            // Inits the suggested addresses view
            initSuggestedAddressesList();

            // Inits the entered address view
            initEnteredAddress();
        }
        else
            finish();
    }

    //region Methods

    /**
     * Inits the suggested addresses view
     */
    public void initSuggestedAddressesList(){
        // A null or empty string leaves the list as laid out; a JSON parse error is logged and the
        // list may be left partly filled.
        if(m_sSuggestedAddrJson != null && !m_sSuggestedAddrJson.isEmpty()){
            try {

                // Converts the string passed from upper activity to JSON
                JSONArray suggestedAddress = new JSONArray(m_sSuggestedAddrJson);

                // Gets the container's view
                LinearLayout addrContainer = (LinearLayout) findViewById(R.id.suggested_addresses_list);

                // Empties the container
                addrContainer.removeAllViews();

                // Goes through the array of suggested addresses, creates for each one a view and adds it to the container
                for(int i = 0; i < suggestedAddress.length(); i++){
                    View itemView = createAddressItem(suggestedAddress.getJSONObject(i), addrContainer);
                    addrContainer.addView(itemView);
                }
            }
            catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("SuggestedAddressesSlideOutActivity", "initSuggestedAddressesList", ex.getMessage());
            }
        }
    }

    /**
     * Inits the view for entered address
     */
    public void initEnteredAddress(){
        // Same rule as the suggested list: null or empty input shows no entered address.
        if(m_sEnteredAddrJson != null && !m_sEnteredAddrJson.isEmpty()){
            try {

                // Converts the string passed from upper activity to JSON
                JSONObject enteredAddress = new JSONObject(m_sEnteredAddrJson);

                // Gets the container's view
                LinearLayout addrContainer = (LinearLayout) findViewById(R.id.entered_address);

                // Empties the container
                addrContainer.removeAllViews();

                // Creates the view for the one address and adds it to the container
                View itemView = createAddressItem(enteredAddress, addrContainer);
                addrContainer.addView(itemView);
            }
            catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("SuggestedAddressesSlideOutActivity", "initEnteredAddress", ex.getMessage());
            }
        }
    }

    /**
     * Creates a view for an address
     * @param json address json
     * @param m_addrContainer a pointer to the address container
     * @return the address item view, or null if an argument is null
     */
    public View createAddressItem(JSONObject json, ViewGroup m_addrContainer){

        View item = null;

        if(json != null && m_addrContainer != null) {
            // This View is replaced right away by the inflated layout.
            item = new View(getBaseContext());
            LayoutInflater inflater = LayoutInflater.from(getBaseContext());
            // attachToRoot is false so the caller adds the view itself; the container is passed
            // only for its layout params.
            item = inflater.inflate(R.layout.addr_item_layout, m_addrContainer, false);

            // Creates a model for the address
            AddressModel model = new AddressModel(json);
            // The item is reassigned because populateViewItem returns the view to use, which need
            // not be the inflated one.
            item = model.populateViewItem(item);

            // Configures the radio button
            RadioButton btn = (RadioButton) item.findViewById(R.id.radio_btn);
            btn.setVisibility(View.VISIBLE);

            // Configures some controls and views
            item.findViewById(R.id.default_img).setVisibility(View.GONE);
            item.findViewById(R.id.addr_delete_btn).setVisibility(View.GONE);
            item.findViewById(R.id.addr_default_btn).setVisibility(View.GONE);

            // Assigns the address json to the tag of the view and to the edit button
            item.setTag(json.toString());
            item.findViewById(R.id.addr_modify_btn).setTag(json.toString());
        }

        return item;
    }
    //endregion

    //region Events

    /**
     * Responds to the event that an address in the suggested addresses/entered adddress list is clicked.
     * @param v the address item that was clicked
     */
    public void addrItem_OnClick(View v){
        // Every radio button in both containers is cleared before the clicked one is checked, so
        // both lists act as one single-choice group.
        if(v != null){

            // Gets both lists
            LinearLayout suggestedAddrContainer = (LinearLayout) findViewById(R.id.suggested_addresses_list);
            LinearLayout enteredAddrContainer = (LinearLayout) findViewById(R.id.entered_address);

            // Unchecks all radio buttons from the suggested addresses
            for(int i = 0; i < suggestedAddrContainer.getChildCount(); i++){
                ((RadioButton) suggestedAddrContainer.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
            }

            // Unchecks the radio button from the entered address
            for(int i = 0; i < enteredAddrContainer.getChildCount(); i++){
                ((RadioButton) enteredAddrContainer.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
            }

            // Checks the clicked address
            ((RadioButton) v.findViewById(R.id.radio_btn)).setChecked(true);

            // Assigns the json of the selected address from the tag
            m_sSelectedAddressJson = v.getTag().toString();

            // Continue is shown only once an address is picked.
            findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets called when the edit button is clicked at one of the addresses.
     * @param v the edit button that was clicked
     */
    public void edit_OnClick(View v){

        // As in continue_OnClick, the extras are attached after setResult on the same Intent and
        // before finish.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);

        // Passes (return) back to the previous activity the JSON of the selected address from the edit button's tag
        returnIntent.putExtra("selectedAddr", v.getTag().toString());
        returnIntent.putExtra("toSubmit", false);

        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Gets called when the "continue" button of the activity is clicked. It closes the activity
     * and passes (return) back to the previous activity the JSON of the selected address from the property defined above.
     * @param v the continue button that was clicked
     */
    public void continue_OnClick(View v){
        // The Intent is passed to setResult before its extras are filled; this works because
        // setResult keeps the same Intent object and the extras are read only after finish, so
        // extras must still be added before finish is called.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);

        // Holds null if no address was clicked yet; continue_btn is only made visible in
        // addrItem_OnClick, so in normal use a selection exists here.
        returnIntent.putExtra("selectedAddr", m_sSelectedAddressJson);
        // toSubmit true tells the caller to submit the chosen address, while edit_OnClick sends
        // false so the caller opens it for editing instead.
        returnIntent.putExtra("toSubmit", true);

        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    //endregion
}
