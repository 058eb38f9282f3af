package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.net.Uri;

import timber.log.Timber;

/**
 * Iterable helpers: in-app message types, locations and conditions, the force-update version
 * condition, and the Iterable deep link and user kept for the session.
 */
public class IterableUtil {

    public enum IN_APP_TYPE {
        CONDITIONAL("conditional");

        private final String type;

        IN_APP_TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** Screens an in-app message can be placed on (payload location). */
    public enum Location {
        SHOP("shop");

        private final String type;

        Location(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum ConditionName {
        FORCE_UPDATE_ANDROID("force_update_android");

        private final String type;

        ConditionName(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    private static Uri deepLinkUri;
    private static String userId;
    private static String email;

    /** Keeps the signed-in user Iterable messages are fetched and tracked for. */
    public static void initIterable(Context context, String sessionID, String emailAddress) {
        userId = sessionID;
        email = emailAddress;
        Timber.d("iterable user set");
    }

    /** An Iterable tracked link: its host is an Iterable links domain. */
    public static boolean isIterableLink(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        return uri.getHost().toLowerCase().contains("iterable");
    }

    public static void setDeepLinkUri(Uri uri) {
        deepLinkUri = uri;
    }

    public static Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    /**
     * Compares the app's version code with the condition's value using the condition type
     * (lt, lte, gt, gte, eq, ne); an unknown type or an unreadable value does not match.
     */
    public static boolean evaluate(String type, int appVersion, String value) {
        if (type == null || value == null) {
            return false;
        }
        int c;
        try {
            c = Integer.compare(appVersion, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
        switch (type.toLowerCase()) {
            case "lt":
                return c < 0;
            case "lte":
                return c <= 0;
            case "gt":
                return c > 0;
            case "gte":
                return c >= 0;
            case "eq":
                return c == 0;
            case "ne":
                return c != 0;
            default:
                return false;
        }
    }
}
