package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static com.melvovan.stubs.backend.Data.str;

/**
 * The product page's shopping assistant (Sage Bot chat drawer), an AG-UI agent:
 *
 *   POST /gen-ai/invocations  chatbot ChatApi.run (AgUiChatSource), body AgUiRunRequest
 *        {threadId, runId, messages: [{id, role, content}], context: [{description, value}], forwardedProps}
 *        -> text/event-stream of AG-UI frames ("data: {json}" + blank line): RUN_STARTED,
 *           TEXT_MESSAGE_START, TEXT_MESSAGE_CONTENT {messageId, delta} (one per sentence),
 *           TEXT_MESSAGE_END, RUN_FINISHED
 *   GET  /api/pdp?productId  PALApi.getProductDetailMeta -> PalResponse<ProductMetaData {overview, description,
 *        seededQuestions}>: the product's description and its customer questions (the drawer's seeded questions)
 *
 * The answer is computed from the catalogue: the product the host names in the context (a value
 * that is a product id or part number), else the products whose name or brand the question names.
 * For one product: name, size, price, description, rating and, when the question matches one of
 * its customer questions, that question's best answer. For none: the best-rated products whose
 * name or description shares a word with the question, else the best-rated products.
 */
final class SageChatEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.post("/gen-ai/invocations", SageChatEndpoints::run);
        s.get("/api/pdp", SageChatEndpoints::meta);
    }

    /** ProductMetaData {overview, description, seededQuestions}: the catalogue description and the product's customer questions. */
    static Object meta(BackendServer.Call c) {
        JsonObject p = c.server.data().product(c.query("productId"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("productId"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("overview", str(p, "description"));
        m.addProperty("description", str(p, "description"));
        com.google.gson.JsonArray questions = new com.google.gson.JsonArray();
        for (JsonObject q : Data.objects(p, "questions")) {
            questions.add(str(q, "text"));
        }
        m.add("seededQuestions", questions);
        return BackendServer.pal(m);
    }

    static Object run(BackendServer.Call c) throws Exception {
        JsonObject req = c.jsonObject();
        String threadId = str(req, "threadId");
        String runId = str(req, "runId");
        String question = "";
        for (JsonObject m : Data.objects(req, "messages")) {
            if ("user".equals(str(m, "role"))) {
                question = str(m, "content");
            }
        }
        Data d = c.server.data();
        JsonObject product = null;
        for (JsonObject e : Data.objects(req, "context")) {
            if (product == null) {
                product = d.product(str(e, "value"));
            }
        }
        String q = question == null ? "" : question.toLowerCase(Locale.ROOT);
        if (product == null) {
            product = named(d, q);
        }
        List<String> sentences = product != null ? aboutProduct(product, q) : suggestions(d, q);

        String messageId = UUID.randomUUID().toString();
        StringBuilder sse = new StringBuilder();
        frame(sse, event("RUN_STARTED", "threadId", threadId, "runId", runId));
        frame(sse, event("TEXT_MESSAGE_START", "messageId", messageId, "role", "assistant"));
        for (int i = 0; i < sentences.size(); i++) {
            frame(sse, event("TEXT_MESSAGE_CONTENT", "messageId", messageId, "delta", (i == 0 ? "" : " ") + sentences.get(i)));
        }
        frame(sse, event("TEXT_MESSAGE_END", "messageId", messageId));
        frame(sse, event("RUN_FINISHED", "threadId", threadId, "runId", runId));
        return new BackendServer.Reply(200, "text/event-stream; charset=utf-8", sse.toString().getBytes(StandardCharsets.UTF_8))
                .header("Cache-Control", "no-cache");
    }

    /** The first product whose name (up to its first comma) or part number the lower-case question names, or null. */
    static JsonObject named(Data d, String q) {
        for (JsonObject p : d.products()) {
            String name = str(p, "name").toLowerCase(Locale.ROOT);
            if (q.contains(name.split(",")[0]) || (str(p, "partNumber") != null && q.contains(str(p, "partNumber").toLowerCase(Locale.ROOT)))) {
                return p;
            }
        }
        return null;
    }

    /** Name, size, price, description, rating, and the best answer to a matching customer question (markdown: a price's $ is escaped, as the app's renderer reads $..$ as math). */
    static List<String> aboutProduct(JsonObject p, String q) {
        List<String> out = new ArrayList<>();
        out.add("**" + str(p, "name") + "**" + (str(p, "size") == null || str(p, "name").contains(str(p, "size")) ? "" : " (" + str(p, "size") + ")")
                + " costs \\$" + money(Data.num(p, "price", 0))
                + (Data.num(p, "listPrice", 0) > Data.num(p, "price", 0) ? ", down from \\$" + money(Data.num(p, "listPrice", 0)) : "") + ".");
        if (str(p, "description") != null) {
            out.add(str(p, "description"));
        }
        double[] rating = Data.rating(p);
        if (rating[1] > 0) {
            out.add("Customers rate it " + rating[0] + " of 5 in " + (int) rating[1] + " reviews.");
        }
        out.add(Data.num(p, "stock", 0) > 0 ? "It is in stock." : "It is out of stock right now.");
        JsonObject best = null;
        int bestShared = 1;
        for (JsonObject question : Data.objects(p, "questions")) {
            int shared = shared(q, str(question, "text"));
            if (shared > bestShared && !Data.objects(question, "answers").isEmpty()) {
                best = question;
                bestShared = shared;
            }
        }
        if (best != null) {
            JsonObject answer = Data.objects(best, "answers").get(0);
            for (JsonObject a : Data.objects(best, "answers")) {
                if (Data.bool(a, "best")) {
                    answer = a;
                }
            }
            out.add("A customer asked \"" + str(best, "text") + "\" and " + str(answer, "author") + " answered: " + str(answer, "text"));
        }
        return out;
    }

    /** Up to three best-rated products sharing a word with the question, else the three best-rated. */
    private static List<String> suggestions(Data d, String q) {
        List<JsonObject> all = new ArrayList<>(d.products());
        all.sort(Comparator.comparingDouble((JsonObject o) -> -Data.rating(o)[0]));
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject p : all) {
            if (picks.size() < 3 && shared(q, str(p, "name") + " " + str(p, "description")) > 0) {
                picks.add(p);
            }
        }
        List<String> out = new ArrayList<>();
        out.add((picks.isEmpty() ? "Here are our best-rated products:" : "These products match your question:") + "\n");
        for (JsonObject p : picks.isEmpty() ? all.subList(0, Math.min(3, all.size())) : picks) {
            out.add("- **" + str(p, "name") + "**, $" + money(Data.num(p, "price", 0)) + ": " + str(p, "description") + "\n");
        }
        return out;
    }

    /** Words of four or more letters that both texts contain. */
    private static int shared(String q, String text) {
        if (text == null) {
            return 0;
        }
        int n = 0;
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (w.length() >= 4 && q.matches("(?s).*\\b" + w + "\\b.*")) {
                n++;
            }
        }
        return n;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static JsonObject event(String type, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            o.addProperty(fields[i], fields[i + 1]);
        }
        return o;
    }

    private static void frame(StringBuilder sse, JsonElement e) {
        sse.append("data: ").append(BackendServer.GSON.toJson(e)).append("\n\n");
    }
}
