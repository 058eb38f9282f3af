// Stand-in for the Qualtrics Digital SDK, which no registry serves. Surveys are never evaluated or shown.
package com.qualtrics.digital;

import android.content.Context;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context) {
    }

    public void registerViewVisit(String viewName) {
    }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
    }

    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }
}
