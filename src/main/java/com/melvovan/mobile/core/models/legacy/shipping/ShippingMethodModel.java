/*
 * Holds one shipping option that Jackson builds from JSON, that moves between Android components
 * as a Parcelable, and that fills a list row view with its own data. populateViewItem drives the
 * binding: it tags the row, then fills the title, the HTML description, the date range and the DDP
 * cost block, and finally applies the available or unavailable state. The Parcel constructor and
 * writeToParcel have to walk the fields in the same fixed order. Every accessor and helper catches
 * its exceptions, reports them to HandleExceptionUtils and falls back to null, false or no change.
 */
package com.melvovan.mobile.core.models.legacy.shipping;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL leaves null fields out when the model is serialized. The primitive isDDP can never be
 * null, so it is always written, and the shippingErrors list starts non-null. Jackson places
 * shippingErrors, which is not in the order list, after all listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "serviceID",
        "name",
        "imgUrl",
        "imgUrlNew",
        "price",
        "isAvailable",
        "desc",
        "fromDate",
        "toDate",
        "fromDateFormatted",
        "toDateFormatted",
        "unavailNotes",
        "dutyTaxFees",
        "prepaidShippingCost",
        "isDDP"
})
public class ShippingMethodModel implements Parcelable {

    // Rebuilds instances from a Parcel through the protected constructor below. If the read fails,
    // the error is reported and the caller gets null rather than an exception, so anything that
    // unparcels this model should expect a null entry.
    public static final Creator<ShippingMethodModel> CREATOR = new Creator<ShippingMethodModel>() {
        @Override
        public ShippingMethodModel createFromParcel(Parcel in) {
            try {
                return new ShippingMethodModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel",e,"com.melvovan.mobile.core.models.legacy.shipping");
                return null;
            }
        }

        @Override
        public ShippingMethodModel[] newArray(int size) {
            try {
                return new ShippingMethodModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray",e,"com.melvovan.mobile.core.models.legacy.shipping");
                return null;
            }
        }
    };

    // Each field maps one JSON key. Most values stay as the raw server strings, prices and dates
    // included, and the view shows them without parsing.
    @JsonProperty("serviceID")
    private String serviceID;
    @JsonProperty("name")
    private String name;
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("imgUrlNew")
    private String imgUrlNew;
    @JsonProperty("price")
    private String price;
    // A boxed Boolean, so it can be true, false or absent. populateViewItem treats an absent value
    // the same as false.
    @JsonProperty("isAvailable")
    private Boolean isAvailable;
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("fromDate")
    private String fromDate;
    @JsonProperty("toDate")
    private String toDate;
    @JsonProperty("fromDateFormatted")
    private String fromDateFormatted;
    @JsonProperty("toDateFormatted")
    private String toDateFormatted;
    @JsonProperty("unavailNotes")
    private ShippingMethodUnavailable unavailNotes;
    @JsonProperty("dutyTaxFees")
    private String dutyTaxFees;
    @JsonProperty("prepaidShippingCost")
    private String prepaidShippingCost;
    @JsonProperty("isDDP")
    private boolean isDDP;
    // Starts as an empty list, so the Parcel constructor has a non-null list to read into and JSON
    // without this key yields an empty list rather than null.
    @JsonProperty("shippingErrors")
    private List<String> shippingErrors = new ArrayList<String>();

    // Collects JSON keys that have no field of their own, through the any-setter below.
    // writeToParcel does not write this map, so it is empty on a copy rebuilt from a Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Used by Jackson, which fills the fields through the annotated setters after construction.
    public ShippingMethodModel() {
    }

    // Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
    // a field on one side without the other shifts every later read onto the wrong value.
    protected ShippingMethodModel(Parcel in) {
        serviceID = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        imgUrlNew = in.readString();
        price = in.readString();
        // 2 marks a null isAvailable
        byte tmpIsAvailable = in.readByte();
        // Byte 1 gives true and byte 0 gives false, so the null, false and true states all survive
        // the round trip.
        isAvailable = tmpIsAvailable == 2 ? null : tmpIsAvailable != 0;
        desc = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        fromDateFormatted = in.readString();
        toDateFormatted = in.readString();
        // readValue pairs with writeValue, which records the value's type and handles null. The
        // class loader of ShippingMethodUnavailable is passed so that type can be resolved when it
        // is read back.
        unavailNotes = (ShippingMethodUnavailable) in.readValue(ShippingMethodUnavailable.class.getClassLoader());
        dutyTaxFees = in.readString();
        prepaidShippingCost = in.readString();
        isDDP = in.readByte() != 0;
        // Appends into the list that the field initializer already created, rather than replacing
        // the field.
        in.readStringList(shippingErrors);
    }

    @JsonProperty("serviceID")
    public String getServiceID() {
        try {
            return serviceID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServiceID",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("serviceID")
    public void setServiceID(String serviceID) {
        try {
            this.serviceID = serviceID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServiceID",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("imgUrl")
    public String getImgUrl() {
        try {
            return imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrl",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("imgUrlNew")
    public String getImgUrlNew() {
        try {
            return imgUrlNew;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrlNew",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("imgUrlNew")
    public void setImgUrlNew(String imgUrlNew) {
        try {
            this.imgUrlNew = imgUrlNew;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrlNew",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("price")
    public String getPrice() {
        try {
            return price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Can return null when the JSON had no isAvailable key. Callers that need a yes or no should
    // compare with Boolean.TRUE, as populateViewItem does.
    @JsonProperty("isAvailable")
    public Boolean getIsAvailable() {
        try {
            return isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAvailable",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("isAvailable")
    public void setIsAvailable(Boolean isAvailable) {
        try {
            this.isAvailable = isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAvailable",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("desc")
    public String getDesc() {
        try {
            return desc;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDesc",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        try {
            this.desc = desc;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDesc",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("fromDate")
    public String getFromDate() {
        try {
            return fromDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFromDate",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("fromDate")
    public void setFromDate(String fromDate) {
        try {
            this.fromDate = fromDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFromDate",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("toDate")
    public String getToDate() {
        try {
            return toDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToDate",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("toDate")
    public void setToDate(String toDate) {
        try {
            this.toDate = toDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToDate",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("fromDateFormatted")
    public String getFromDateFormatted() {
        try {
            return fromDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFromDateFormatted",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("fromDateFormatted")
    public void setFromDateFormatted(String fromDateFormatted) {
        try {
            this.fromDateFormatted = fromDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFromDateFormatted",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("toDateFormatted")
    public String getToDateFormatted() {
        try {
            return toDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToDateFormatted",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("toDateFormatted")
    public void setToDateFormatted(String toDateFormatted) {
        try {
            this.toDateFormatted = toDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToDateFormatted",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("unavailNotes")
    public ShippingMethodUnavailable getUnavailNotes() {
        try {
            return unavailNotes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUnavailNotes",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("unavailNotes")
    public void setUnavailNotes(ShippingMethodUnavailable unavailNotes) {
        try {
            this.unavailNotes = unavailNotes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUnavailNotes",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("dutyTaxFees")
    public void setDutyTaxFees(String dutyTaxFees) {
        try {
            this.dutyTaxFees = dutyTaxFees;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDutyTaxFees",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("dutyTaxFees")
    public String getDutyTaxFees() {
        try {
            return dutyTaxFees;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDutyTaxFees",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("prepaidShippingCost")
    public void setPrepaidShippingCost(String prepaidShippingCost) {
        try {
            this.prepaidShippingCost = prepaidShippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrepaidShippingCost",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonProperty("prepaidShippingCost")
    public String getPrepaidShippingCost() {
        try {
            return prepaidShippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrepaidShippingCost",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("isDDP")
    public void setIsDDP(boolean isDDP) {
        try {
            this.isDDP = isDDP;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDDP",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Defaults to false both when the key is missing and when the catch path runs. In updateDDP,
    // false hides the duty and tax block.
    @JsonProperty("isDDP")
    public boolean getIsDDP() {
        try {
            return isDDP;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDDP",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return false;
        }
    }

    // Returns the model's own list, not a copy, so changes made by a caller show up in later
    // parcelling and serialization.
    @JsonProperty("shippingErrors")
    public List<String> getShippingErrors() {
        try {
            return shippingErrors;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShippingErrors",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    @JsonProperty("shippingErrors")
    public void setShippingErrors(List<String> shippingErrors) {
        try {
            this.shippingErrors = shippingErrors;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShippingErrors",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Jackson writes every entry of this map back out as a top-level key next to the declared
    // properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties",e,"com.melvovan.mobile.core.models.legacy.shipping");
            return null;
        }
    }

    // A repeated unknown key overwrites its earlier value, because this is a plain Map put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }


    // Fills a row that the caller has already inflated and returns it. The tag lets click handlers
    // find the option's serviceID. The helper calls run first and the availability state last, so
    // the unavailable branch can override the title that updateShip set.
    public View populateViewItem(final FragmentActivity context, View view) {
        try {
            String shipId = this.getServiceID();
            view.setTag(shipId);
            TextView textViewShipDesc = view.findViewById(R.id.ship_desc);
            TextView textViewShipArray = view.findViewById(R.id.est_dates);
            String shipTitle = this.getName();
            this.getPrice();
            // Each helper catches its own failures, so a problem in one section, such as the
            // description, does not stop the title, dates or DDP block from being filled.
            updateShip(shipTitle, view, context);
            updateDesc(textViewShipDesc,this.getDesc(), context);
            updateDate(this.getFromDate(), view,textViewShipArray);
            updateDDP(view);

            // Only an explicit true counts as available; both false and null take the unavailable
            // branch. Only available rows get the serviceID tag on the radio button and full
            // opacity.
            if (Boolean.TRUE.equals(this.getIsAvailable())) {
                view.setClickable(true);
                view.findViewById(R.id.radio_btn).setTag(shipId);
                view.findViewById(R.id.shipping_info_container).setAlpha(1.0f);
            } else {
                // When unavailNotes is null, this line is the only change made. The opacity and
                // the notes container keep whatever state the view already had.
                view.setClickable(false);
                if (this.getUnavailNotes() != null) {
                    String unavailableMessage = this.getUnavailNotes().getMessage();
                    TextView unavailableMessageView = (TextView) view.findViewById(R.id.unavailable_message);
                    unavailableMessageView.setText(unavailableMessage);

                    if (this.getUnavailNotes().getReasons() != null) {
                        final List<String> unavailableReasons = this.getUnavailNotes().getReasons();
                        LinearLayout unavailableReasonsContainerView = view.findViewById(R.id.unavailable_reasons_container);
                        // Clears reasons added by an earlier bind of the same view, so a reused
                        // row does not pile up duplicate bullets.
                        unavailableReasonsContainerView.removeAllViews();

                        for (int i = 0; i < unavailableReasons.size(); i++) {
                            String reason = unavailableReasons.get(i);
                            SpannableString reasonSpannable = new SpannableString(reason);

                            // The BulletSpan argument is the gap width in pixels between the
                            // bullet and the text. The span covers the whole reason string, so
                            // each reason renders as one bulleted paragraph.
                            int bulletSize = 15;
                            reasonSpannable.setSpan(new BulletSpan(bulletSize),
                                    0, reasonSpannable.length(), 0);

                            LayoutInflater inflater = context.getLayoutInflater();
                            // Inflates with attachToRoot set to false, so the new TextView gets
                            // layout params from the container without being attached. The addView
                            // call below then attaches it exactly once.
                            TextView textView = (TextView) inflater
                                    .inflate(R.layout.message_shipping_method_unavailable_reason,
                                            unavailableReasonsContainerView, false);
                            textView.setText(reasonSpannable);

                            unavailableReasonsContainerView.addView(textView);
                        }
                        // The reasons container is only made visible when a reasons list exists.
                        // Otherwise only the message and the notes container appear.
                        unavailableReasonsContainerView.setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.unavailable_notes_container).setVisibility(View.VISIBLE);
                    // Dims the shipping details to a quarter opacity while the notes container
                    // above them stays fully visible.
                    view.findViewById(R.id.shipping_info_container).setAlpha(0.25f);

                    ((TextView) view.findViewById(R.id.ship_title)).setText(shipTitle);
                }
            }

        } catch (Exception e) {
            // Failures are reported and logged, and then the partly filled view is still returned
            // below. Null is returned only when the reporting itself throws.
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog("ShippingMethodModel","populateViewItem",e.getMessage());
            } catch (Exception e2) {
                HandleExceptionUtils.handleException("populateViewItem",e2,"com.melvovan.mobile.core.models.legacy.shipping");
                return null;
            }
        }
        return view;
    }

    // Sets the row title. The shipTitle argument and the prepaid cost together decide whether the
    // plain name or a two-colour string is shown.
    private void updateShip(String shipTitle, View view, FragmentActivity context) {
        try {
            // Example: with title "Standard" (8 characters) and cost "$5", the text is "Standard -
            // $5". The colour span runs from index 8+3=11 to 13, so only "$5" is red. A null title
            // would make the title length call throw, and the catch would leave the old title in
            // place.
            if (this.getPrepaidShippingCost() != null && !this.getPrepaidShippingCost().isEmpty()) {
                String price = shipTitle + " - " + this.getPrepaidShippingCost();
                Spannable spanTxt = new SpannableString(price);
                // colour only the prepaid cost after the " - " separator
                spanTxt.setSpan(new ForegroundColorSpan((NonBusinessUtils.getColor(context,R.color.red))),
                        shipTitle.length()+3 , spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView)view.findViewById(R.id.ship_title)).setText(spanTxt);
            } else {
                ((TextView) view.findViewById(R.id.ship_title)).setText(shipTitle);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateShip",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Shows price and dutyTaxFees in their own text views inside the DDP container when isDDP is
    // true, and hides the container otherwise. Because both paths set visibility, a reused row
    // never keeps a stale DDP block.
    private void updateDDP(View view) {
        try {
            if(this.getIsDDP()){
                view.findViewById(R.id.ddp_container_layout).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.shipping_cost_textview)).setText(this.getPrice());
                ((TextView)view.findViewById(R.id.dutie_taxes_cost_textview)).setText(this.getDutyTaxFees());
            }else{
                view.findViewById(R.id.ddp_container_layout).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateDDP",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Shows "from - to" only when both raw dates are non-empty. Example: fromDate "A" and toDate
    // "B" give "A - B". If either is missing, nothing is touched, so the visibility stays as the
    // inflated layout or an earlier bind left it. The dates come from the getters, not from the
    // shipDate parameter.
    private void updateDate(String shipDate, View view, TextView textViewShipArray) {
        try {
            if (this.getFromDate() != null && !this.getFromDate().isEmpty() && this.getToDate() != null && !this.getToDate().isEmpty()) {
                textViewShipArray.setVisibility(View.VISIBLE);
                textViewShipArray.setText(this.getFromDate() + " - " + this.getToDate());
                view.findViewById(R.id.est_delivery_range).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateDate",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Only a non-empty description is rendered; otherwise the text view keeps its earlier content
    // and visibility. The text comes from getDesc(), not from the desc parameter.
    private void updateDesc(TextView textViewShipDesc, String desc, FragmentActivity context) {
        try {
            if (this.getDesc() != null && !this.getDesc().isEmpty()) {
                String description = this.getDesc();
                setTextViewHTML(textViewShipDesc, description, context);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("updateDesc",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Replaces one URLSpan with a ClickableSpan over the same range and with the same flags. A tap
    // then opens the activity's out-of-app navigation dialog instead of the default URL handling.
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final Context context) {
        try {
            // Start, end and flags are read before the URLSpan is removed, because a removed span
            // no longer has a position in the builder.
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Depends on the context implementing BaseActivityInterface. Any other context
                    // throws ClassCastException on the tap, which is caught and reported, so the
                    // link does nothing.
                    try {
                        ((BaseActivityInterface) context).showCustomNavigateOutOfAppDialog(span.getURL());
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onClick",e,"com.melvovan.mobile.core.models.legacy.shipping");
                    }
                }
            };
            strBuilder.setSpan(clickableSpan, start, end, flags);
            strBuilder.removeSpan(span);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("makeLinkClickable",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Converts HTML to spans with Html.fromHtml, rewires every link through makeLinkClickable, and
    // then styles and shows the text view.
    private void setTextViewHTML(TextView text, String html, Context context) {
        try {
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

            // getSpans returns an array snapshot, so swapping spans inside the loop does not
            // disturb the iteration.
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span, context);
            }
            text.setText(strBuilder);
            text.setLinksClickable(true);
            // LinkMovementMethod is what passes touch events to ClickableSpans. Without it, the
            // rewired links would display but never fire.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setLinkTextColor(NonBusinessUtils.getColor(context,R.color.primary_green));
            text.setBackground(Utils.getDrawable(context ,R.drawable.transparent_rectangle));
            text.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTextViewHTML",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Returns 0 because none of the parcelled fields are file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in the order the Parcel constructor reads them. If a write throws partway, the
    // error is reported and the parcel is left partly written.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(serviceID);
            dest.writeString(name);
            dest.writeString(imgUrl);
            dest.writeString(imgUrlNew);
            dest.writeString(price);
            // Writes byte 2 for a missing isAvailable and 1 or 0 for true or false. This matches
            // the decoding in the Parcel constructor.
            if (isAvailable == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isAvailable ? 1 : 0));
            }
            dest.writeString(desc);
            dest.writeString(fromDate);
            dest.writeString(toDate);
            dest.writeString(fromDateFormatted);
            dest.writeString(toDateFormatted);
            // writeValue is used instead of a typed write so that a null unavailNotes can still be
            // written. readValue on the reading side restores it.
            dest.writeValue(unavailNotes);
            dest.writeString(dutyTaxFees);
            dest.writeString(prepaidShippingCost);
            // isDDP is a primitive, so it only needs the values 1 and 0, unlike the three-state
            // byte used for isAvailable.
            dest.writeByte((byte) (isDDP ? 1 : 0));
            // Written last to match the final readStringList in the constructor.
            dest.writeStringList(shippingErrors);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel",e,"com.melvovan.mobile.core.models.legacy.shipping");
        }
    }
}
