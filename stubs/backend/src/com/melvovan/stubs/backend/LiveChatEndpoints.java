package com.melvovan.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvovan.stubs.backend.Data.str;

/**
 * The customer-service live chat that the account hub's "Chat with us" opens: AdaPreparationFragment asks
 * CssApi for the department, then ChatBotWebActivity loads the chat page that ChatbotUtil builds from
 * Paths.DOMAIN_ADA_GEN_AI_API (the older chat: DOMAIN_ADA_API), both this server's /chat/ (BackendSettings).
 * Departments and their hours: settings.json "help.chat"; contacts: "help.contact".
 *
 *   GET  /live-chat/serving-department?visitLdt   CssApi.getDepartmentSetting (visitLdt: the device's local time,
 *        "yyyy-MM-dd'T'HH:mm:ssZ") -> DepartmentSetting {departmentName, logId}: the first department whose days and
 *        hours, in its zone, hold the visit; none outside them. logId: a fresh number for the visit. 400 for no time.
 *   GET  /live-chat/department-status?departmentName   CssApi.getDepartmentStatus -> DepartmentStatus {name, status}:
 *        "online" within the department's hours now, else "offline"; 404 for an unknown department
 *   GET  /live-chat/chatbot/meta-variables   CssApi.getMetavarialbles -> {name: value}: the signed-in caller's
 *        customer_id and last_order (its newest order's number); {} when nobody is signed in
 *   GET  /chat/?username&name&...   the chat page (text/html, no script): a greeting by name, a question field, Send.
 *   POST /chat/?...   its form (question, and the conversation so far in a hidden field): the conversation with the
 *        answer. A question naming a product: SageChatEndpoints' answer about it; naming an order number of the
 *        signed-in caller (the web session) whose email is username: the order's status and delivery date; else that
 *        it can't tell, with the contacts that have no link.
 */
final class LiveChatEndpoints implements BackendServer.Endpoints {

    private static final DateTimeFormatter VISIT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

    @Override
    public void register(BackendServer s) {
        s.get("/live-chat/serving-department", LiveChatEndpoints::servingDepartment);
        s.get("/live-chat/department-status", LiveChatEndpoints::departmentStatus);
        s.get("/live-chat/chatbot/meta-variables", LiveChatEndpoints::metaVariables);
        s.get("/chat/", LiveChatEndpoints::page);
        s.post("/chat/", LiveChatEndpoints::page);
    }

    private static List<JsonObject> departments(BackendServer.Call c) {
        return Data.objects(Data.obj(Data.obj(c.server.data().settings, "help"), "chat"), "departments");
    }

    /** Whether the department's days and hours, in its zone, hold this moment. */
    private static boolean open(JsonObject department, Instant at) {
        ZonedDateTime local = at.atZone(ZoneId.of(str(department, "zone")));
        LocalTime t = local.toLocalTime();
        return department.getAsJsonArray("days").contains(new JsonPrimitive(local.getDayOfWeek().name()))
                && !t.isBefore(LocalTime.parse(str(department, "opens"))) && t.isBefore(LocalTime.parse(str(department, "closes")));
    }

    static Object servingDepartment(BackendServer.Call c) {
        Instant visit;
        try {
            visit = OffsetDateTime.parse(c.query("visitLdt", ""), VISIT).toInstant();
        } catch (DateTimeParseException e) {
            return BackendServer.Reply.error(400, "visitLdt is no time: " + c.query("visitLdt"));
        }
        JsonObject r = new JsonObject();
        for (JsonObject d : departments(c)) {
            if (!r.has("departmentName") && open(d, visit)) {
                r.addProperty("departmentName", str(d, "name"));
            }
        }
        r.addProperty("logId", String.valueOf(c.server.state().nextId()));
        return r;
    }

    static Object departmentStatus(BackendServer.Call c) {
        for (JsonObject d : departments(c)) {
            if (str(d, "name").equals(c.query("departmentName"))) {
                JsonObject r = new JsonObject();
                r.addProperty("name", str(d, "name"));
                r.addProperty("status", open(d, Instant.now()) ? "online" : "offline");
                return r;
            }
        }
        return BackendServer.Reply.error(404, "no department " + c.query("departmentName"));
    }

    static Object metaVariables(BackendServer.Call c) throws IOException {
        JsonObject r = new JsonObject();
        List<JsonObject> orders = OrderEndpoints.orders(c);
        if (orders != null) {
            r.addProperty("customer_id", c.user().id);
            if (!orders.isEmpty()) {
                r.addProperty("last_order", str(orders.get(0), "orderNumber"));
            }
        }
        return r;
    }

    static Object page(BackendServer.Call c) throws IOException {
        Map<String, String> form = "POST".equals(c.method) ? LoginEndpoints.form(c) : Map.of();
        String name = c.query("name", "");
        String conversation = form.getOrDefault("conversation", "");
        String question = form.getOrDefault("question", "").trim();
        if (!question.isEmpty()) {
            conversation += "You: " + question + "\n" + String.join("\n", answer(c, question)) + "\n";
        }
        StringBuilder html = BackendServer.Reply.page("Chat with us")
                .append("<p>Hello").append(name.isEmpty() ? "" : ", " + Data.html(name)).append("! How can we help?</p>");
        for (String line : conversation.split("\n")) {
            if (!line.isEmpty()) {
                html.append("<p>").append(Data.html(line)).append("</p>");
            }
        }
        html.append("<form method=\"post\"><input type=\"hidden\" name=\"conversation\" value=\"").append(Data.html(conversation))
                .append("\"><input type=\"text\" name=\"question\" placeholder=\"Type your question\"><button type=\"submit\">Send</button></form>");
        return BackendServer.Reply.html(html);
    }

    /** The answer's sentences: about the product, else the order, the question names; else the contacts. */
    private static List<String> answer(BackendServer.Call c, String question) throws IOException {
        String q = question.toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        JsonObject product = SageChatEndpoints.named(c.server.data(), q);
        if (product != null) {
            for (String s : SageChatEndpoints.aboutProduct(product, q)) {
                out.add(s.replace("**", "").replace("\\$", "$"));
            }
            return out;
        }
        State.User u = State.signedIn(c);
        for (JsonObject o : u != null && c.query("username", "").equalsIgnoreCase(u.email) ? OrderEndpoints.orders(c) : List.<JsonObject>of()) {
            if (q.contains(str(o, "orderNumber").toLowerCase(Locale.ROOT))) {
                ZonedDateTime due = OrderEndpoints.due(o, ZoneOffset.UTC);
                out.add("Order " + str(o, "orderNumber") + ": " + str(o, "statusText") + (due == null ? "" : ("Delivered".equals(str(o, "statusText"))
                        ? " on " : ", expected by ") + due.format(OrderEndpoints.SHOWN)) + ".");
                return out;
            }
        }
        out.add("Sorry, I can't tell from that. Our customer service can help:");
        for (JsonObject ch : Data.objects(Data.obj(Data.obj(c.server.data().settings, "help"), "contact"), "channels")) {
            if (str(ch, "link") == null) {
                out.add(str(ch, "name") + ": " + str(ch, "value") + " (" + str(ch, "note") + ")");
            }
        }
        return out;
    }
}
