package com.zendevia.common.locale;

import java.util.Locale;

/**
 * Source of the Locale the SDK formats and lays out its texts with.
 */
public interface LocaleProvider {
    Locale getLocale();
}
