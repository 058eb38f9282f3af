package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;

import static com.melvovan.stubs.backend.Data.str;

/**
 * The in-app survey, on the PAL checkout and PAL S3 domains (both root + "/pal"):
 *
 *   POST /pal/api/v1/survey/query/status   product PALCheckoutApi.getSurveyStatus -> PAL SurveyPALCheckResponse {data}:
 *                                          data true when the signed-in caller has already taken the app survey (its
 *                                          account.json record has "appSurveyTaken", the date it was taken, or it sent
 *                                          its answers here), false when not (SurveyUtil then offers the survey); 401
 *                                          when nobody is signed in.
 *   GET  /pal/h5/appSurvey/index.html      the survey's H5 page (text/html) that HybridSurveyActivity's engine loads
 *                                          (Paths.getSurveyPageUrl): settings.json "appSurvey" questions, and a script that
 *                                          speaks the app's bridge (window.Android.postMessage, h5engine JsMessageData):
 *                                          addObserver for back, env token and palCheckoutApi, loadFinish once loaded,
 *                                          end after the answers are sent (or on back). The engine keeps the page hidden
 *                                          behind its loading view until loadFinish, so without script nothing of it shows.
 *   POST /pal/api/v1/survey/answer         the page's answers ({question id: answer}, JSON) from a signed-in caller:
 *                                          the survey counts as taken from then on; 401 when nobody is signed in.
 */
final class SurveyEndpoints implements BackendServer.Endpoints {

    private final AccountEndpoints accounts = new AccountEndpoints();

    @Override
    public void register(BackendServer s) {
        s.post("/pal/api/v1/survey/query/status", this::status);
        s.get("/pal/h5/appSurvey/index.html", this::page);
        s.post("/pal/api/v1/survey/answer", this::answer);
    }

    Object status(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Sign in first.");
        }
        JsonObject a = accounts.accountOf(c, u);
        return BackendServer.pal(u.extra.containsKey("appSurveyTaken") || a != null && str(a, "appSurveyTaken") != null);
    }

    Object page(BackendServer.Call c) {
        JsonObject survey = Data.obj(c.server.data().settings, "appSurvey");
        StringBuilder html = BackendServer.Reply.page(str(survey, "title")).append("<p>").append(Data.html(str(survey, "intro")))
                .append("</p><form id=\"survey\" onsubmit=\"return answer(this)\">");
        for (JsonObject q : Data.objects(survey, "questions")) {
            String id = Data.html(str(q, "id"));
            html.append("<h2>").append(Data.html(str(q, "q"))).append("</h2>");
            JsonElement options = q.get("options");
            if (options == null || !options.isJsonArray()) {
                html.append("<input type=\"text\" name=\"").append(id).append("\">");
                continue;
            }
            for (JsonElement o : options.getAsJsonArray()) {
                String v = Data.html(o.getAsString());
                html.append("<input type=\"radio\" name=\"").append(id).append("\" value=\"").append(v).append("\"><label>")
                        .append(v).append("</label>");
            }
        }
        html.append("<button type=\"submit\">").append(Data.html(str(survey, "submit"))).append("</button></form><script>\n")
                .append("var env = {};\n")
                .append("function send(m) { if (window.Android) Android.postMessage(JSON.stringify(m)); }\n")
                .append("function onEnv(name) { return function (d) { env[name] = d && d.value; }; }\n")
                .append("function onBack() { send({type: 'end', attributes: {isBackButton: true}}); }\n")
                .append("function answer(form) {\n")
                .append("  var answers = {};\n")
                .append("  for (var i = 0; i < form.elements.length; i++) { var e = form.elements[i];\n")
                .append("    if (e.name && (e.type != 'radio' || e.checked)) answers[e.name] = e.value; }\n")
                .append("  fetch(env.palCheckoutApi + '/api/v1/survey/answer', {method: 'POST', body: JSON.stringify(answers),\n")
                .append("    headers: {'Authorization': 'Bearer ' + env.token, 'Content-Type': 'application/json'}})\n")
                .append("    .then(function (r) { if (r.ok) send({type: 'end', attributes: answers}); });\n")
                .append("  return false;\n}\n")
                .append("var onEnvToken = onEnv('token'), onEnvApi = onEnv('palCheckoutApi');\n")
                .append("send({type: 'addObserver', attributes: {subject: 'back', observer: 'onBack'}});\n")
                .append("send({type: 'env', attributes: {name: 'token'}, callback: 'onEnvToken'});\n")
                .append("send({type: 'env', attributes: {name: 'palCheckoutApi'}, callback: 'onEnvApi'});\n")
                .append("send({type: 'loadFinish'});\n</script>");
        return BackendServer.Reply.html(html);
    }

    Object answer(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Sign in first.");
        }
        u.extra.put("appSurveyTaken", new JsonPrimitive(LocalDate.now().toString()));
        return BackendServer.pal(true);
    }
}
