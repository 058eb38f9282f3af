package com.melvovan.models.regional;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A class to represent regional structure.
 * Contains list of countries, selected country, languages, currencies
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"locale",
})

public class LocaleContainerModel {

    // Wraps the locale object under a single "locale" key; when it is null the key is left out of
    // the JSON entirely because of NON_NULL inclusion.
    @JsonProperty("locale")
    private LocaleModel locale;

    @JsonProperty("locale")
    public LocaleModel getLocale() {
        return locale;
    }

    @JsonProperty("locale")
    public void setLocale(LocaleModel locale) {
        this.locale = locale;
    }

}
