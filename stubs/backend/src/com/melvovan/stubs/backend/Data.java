package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stub back-end's data, read once from stubs/backend/data: catalog.json (categories, brands,
 * products with prices, stock and reviews, promotions), regional.json (countries, languages,
 * currencies, redirects, payment and shipping methods), settings.json (deeplink config, CMS texts).
 *
 * Where the files are: the dataDir given to start(), else the system property
 * "stubs.backend.data" or the environment variable STUBS_BACKEND_DATA, else "stubs/backend/data"
 * under the working directory or one of its parents, else the class path resource
 * "/stubs/backend/data/".
 */
public final class Data {

    public final JsonObject catalog;
    public final JsonObject regional;
    public final JsonObject settings;
    public final String source;

    private Data(JsonObject catalog, JsonObject regional, JsonObject settings, String source) {
        this.catalog = catalog;
        this.regional = regional;
        this.settings = settings;
        this.source = source;
    }

    static Data load(Path dataDir) throws IOException {
        Path dir = dataDir != null ? dataDir : findDir();
        if (dir != null) {
            return new Data(read(dir.resolve("catalog.json")), read(dir.resolve("regional.json")),
                    read(dir.resolve("settings.json")), dir.toAbsolutePath().toString());
        }
        return new Data(resource("catalog.json"), resource("regional.json"), resource("settings.json"),
                "classpath:/stubs/backend/data/");
    }

    private static Path findDir() {
        String configured = System.getProperty("stubs.backend.data", System.getenv("STUBS_BACKEND_DATA"));
        if (configured != null && !configured.isBlank()) {
            return Path.of(configured);
        }
        Path p = Path.of("").toAbsolutePath();
        while (p != null) {
            Path candidate = p.resolve("stubs/backend/data");
            if (Files.isRegularFile(candidate.resolve("catalog.json"))) {
                return candidate;
            }
            p = p.getParent();
        }
        return null;
    }

    /** Another data file of the stub, read from the same place as catalog.json; an empty object if there is none. */
    JsonObject file(String name) throws IOException {
        if (source.startsWith("classpath:")) {
            try (InputStream in = Data.class.getResourceAsStream("/stubs/backend/data/" + name)) {
                return in == null ? new JsonObject()
                        : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        Path file = Path.of(source, name);
        return Files.isRegularFile(file) ? read(file) : new JsonObject();
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject resource(String name) throws IOException {
        try (InputStream in = Data.class.getResourceAsStream("/stubs/backend/data/" + name)) {
            if (in == null) {
                throw new IOException("stub back-end data not found: set -Dstubs.backend.data=<dir> (missing " + name + ")");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- helpers over the JSON

    public static List<JsonObject> objects(JsonObject parent, String member) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = parent == null ? null : parent.get(member);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    public static String str(JsonObject o, String member) {
        JsonElement e = o == null ? null : o.get(member);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static double num(JsonObject o, String member, double fallback) {
        JsonElement e = o == null ? null : o.get(member);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    public static boolean bool(JsonObject o, String member) {
        JsonElement e = o == null ? null : o.get(member);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static JsonObject obj(JsonObject o, String member) {
        JsonElement e = o == null ? null : o.get(member);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    // catalogue

    public List<JsonObject> categories() {
        return objects(catalog, "categories");
    }

    public List<JsonObject> brands() {
        return objects(catalog, "brands");
    }

    public List<JsonObject> products() {
        return objects(catalog, "products");
    }

    public List<JsonObject> promotions() {
        return objects(catalog, "promotions");
    }

    public JsonObject product(String idOrPartNumber) {
        for (JsonObject p : products()) {
            if (idOrPartNumber != null && (idOrPartNumber.equals(str(p, "id")) || idOrPartNumber.equalsIgnoreCase(str(p, "partNumber")))) {
                return p;
            }
        }
        return null;
    }

    public JsonObject promotion(String code) {
        for (JsonObject p : promotions()) {
            if (code != null && code.equalsIgnoreCase(str(p, "code"))) {
                return p;
            }
        }
        return null;
    }

    /** Average rating and count, computed from a product's reviews in the data. */
    public static double[] rating(JsonObject product) {
        List<JsonObject> reviews = objects(product, "reviews");
        double sum = 0;
        for (JsonObject r : reviews) {
            sum += num(r, "rating", 0);
        }
        return new double[]{reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0, reviews.size()};
    }

    // regions

    public List<JsonObject> countries() {
        return objects(regional, "countries");
    }

    public List<JsonObject> languages() {
        return objects(regional, "languages");
    }

    public List<JsonObject> currencies() {
        return objects(regional, "currencies");
    }

    public JsonObject countryRedirects() {
        JsonObject o = obj(regional, "countryRedirects");
        return o == null ? new JsonObject() : o;
    }

    public JsonObject country(String code) {
        return byCode(countries(), code);
    }

    public JsonObject language(String code) {
        return byCode(languages(), code);
    }

    public JsonObject currency(String code) {
        return byCode(currencies(), code);
    }

    /** The country itself, the one it redirects to, or null. */
    public JsonObject resolveCountry(String code) {
        JsonObject c = country(code);
        if (c == null && code != null) {
            String target = str(countryRedirects(), code.toUpperCase(Locale.ROOT));
            c = country(target);
        }
        return c;
    }

    private static JsonObject byCode(List<JsonObject> items, String code) {
        if (code == null) {
            return null;
        }
        for (JsonObject o : items) {
            if (code.equalsIgnoreCase(str(o, "cclCode"))) {
                return o;
            }
        }
        return null;
    }

    /** Text escaped for an HTML page (element text and attribute values). */
    public static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A display name that may be a string or a map by language tag (falling back to en-US). */
    public static String displayName(JsonObject o, String languageCode) {
        JsonElement e = o.get("displayName");
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject names = e.getAsJsonObject();
        if (languageCode != null && names.has(languageCode)) {
            return names.get(languageCode).getAsString();
        }
        return names.has("en-US") ? names.get("en-US").getAsString() : null;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
