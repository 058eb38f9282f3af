/*
 * Shows, on a closable screen, the general and then the shipping country descriptions passed as
 * intent extras, rendered as HTML with tappable links.
 */
package com.melvovan.activities.cart;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;

public class CartCountryMessageActivity extends BaseActivity {
    private TextView mCountryGeneralDescriptionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_country_message);

        mCountryGeneralDescriptionTextView = (TextView) findViewById(R.id.description);
        String countryGeneralDescription = getIntent().getStringExtra("CountryGeneralDescription");
        StringBuilder stringBuilder = new StringBuilder();
        // A missing or empty extra is skipped. With both absent, the text view gets empty text.
        if(countryGeneralDescription != null && !countryGeneralDescription.isEmpty()) {
           stringBuilder.append(countryGeneralDescription);
        }

        String countryShippingDescription = getIntent().getStringExtra("CountryShippingDescription");
        if(countryShippingDescription != null && !countryShippingDescription.isEmpty()) {
            stringBuilder.append(countryShippingDescription);
        }

        mCountryGeneralDescriptionTextView.setText(Html.fromHtml(stringBuilder.toString()));
        // LinkMovementMethod makes the anchors in the HTML respond to taps.
        mCountryGeneralDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void close_OnClick(View v) {
        finish();
    }
}
