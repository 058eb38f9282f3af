/*
 * Jackson data holder for a return label: a bar code, a shipping label and a tracking number,
 * mapped to the capitalised JSON keys BarCode, ShippingLabel and TrackingNumber. When written out,
 * null fields are left out and the present ones come in that order. The no-arg constructor and
 * setters serve Jackson when reading, while the three-argument constructor builds one in code.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BarCode",
    "ShippingLabel",
    "TrackingNumber"
})
public class RmaLabelModel {

    // The field and its getter and setter carry the same property name, so Jackson treats them as
    // one JSON key, and renaming means changing all three annotations together.
    @JsonProperty("BarCode")
    private String barCode;
    @JsonProperty("ShippingLabel")
    private String shippingLabel;
    @JsonProperty("TrackingNumber")
    private String trackingNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public RmaLabelModel() {
    }

    // Arguments follow the JSON output order: bar code, shipping label, tracking number. Any of
    // them may be null, and a null one is then omitted on serialisation.
    public RmaLabelModel(String barCode, String shippingLabel, String trackingNumber) {
        this.barCode = barCode;
        this.shippingLabel = shippingLabel;
        this.trackingNumber = trackingNumber;
    }

    /**
     * 
     * @return
     *     The barCode
     */
    @JsonProperty("BarCode")
    public String getBarCode() {
        return barCode;
    }

    /**
     * 
     * @param barCode
     *     The BarCode
     */
    @JsonProperty("BarCode")
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * 
     * @return
     *     The shippingLabel
     */
    @JsonProperty("ShippingLabel")
    public String getShippingLabel() {
        return shippingLabel;
    }

    /**
     * 
     * @param shippingLabel
     *     The ShippingLabel
     */
    @JsonProperty("ShippingLabel")
    public void setShippingLabel(String shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    /**
     * 
     * @return
     *     The trackingNumber
     */
    @JsonProperty("TrackingNumber")
    public String getTrackingNumber() {
        return trackingNumber;
    }

    /**
     * 
     * @param trackingNumber
     *     The TrackingNumber
     */
    @JsonProperty("TrackingNumber")
    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

}
