package com.melvovan.stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

import static com.melvovan.stubs.backend.Data.str;

/**
 * The in-app survey's status check (J28), on the PAL checkout domain (root + "/pal"):
 *
 *   POST /pal/api/v1/survey/query/status   product PALCheckoutApi.getSurveyStatus -> PAL SurveyPALCheckResponse {data}:
 *                                          data true when the signed-in caller has already taken the app survey (its
 *                                          account.json record has "appSurveyTaken", the date it was taken), false when
 *                                          not (SurveyUtil then offers the survey); 401 when nobody is signed in.
 */
final class SurveyEndpoints implements BackendServer.Endpoints {

    private final AccountEndpoints accounts = new AccountEndpoints();

    @Override
    public void register(BackendServer s) {
        s.post("/pal/api/v1/survey/query/status", this::status);
    }

    Object status(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Sign in first.");
        }
        JsonObject a = accounts.accountOf(c, u);
        return BackendServer.pal(a != null && str(a, "appSurveyTaken") != null);
    }
}
