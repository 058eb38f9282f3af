package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Social videos (J23), from data/videos.json and catalog.json:
 *
 *   home section "socialVideo"      SocialVideo {title, items [VideoItem {thumbnailUrl, videoDeeplink, videoId,
 *                                   productLabel, productImageUrl, authorTag}]} (HomeEndpoints.content calls socialVideo)
 *   GET  /api/video/nativeplayer    PALApi.getVideoInfo(videoId) -> PalVideoModel {code, msg, data: VideoModel
 *                                   {authorDescription, authorTag, hlsUrl, videoId, videoDeeplink, product:
 *                                   VideoProductModel {productId, productLabel, productPageDeeplink, productImageUrl,
 *                                   primaryPrice, secondaryPrice}}}; an unknown id: code 0, no data
 *   POST /api/video/stats/playback  PALApi.videoPlayback({videoId, deviceId, ...}) -> {code, msg}
 */
final class VideoEndpoints implements BackendServer.Endpoints {

    private static volatile JsonObject videos;

    @Override
    public void register(BackendServer s) {
        s.get("/api/video/nativeplayer", VideoEndpoints::video);
        s.post("/api/video/stats/playback", c -> BackendServer.pal(new JsonObject()));
    }

    static JsonObject videos(BackendServer.Call c) throws IOException {
        JsonObject a = videos;
        if (a == null) {
            String source = c.server.data().source;
            String text = null;
            if (source.startsWith("classpath:")) {
                try (InputStream in = VideoEndpoints.class.getResourceAsStream("/stubs/backend/data/videos.json")) {
                    text = in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } else {
                Path file = Path.of(source).resolve("videos.json");
                text = Files.isRegularFile(file) ? Files.readString(file, StandardCharsets.UTF_8) : null;
            }
            a = text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            videos = a;
        }
        return a;
    }

    /** The home section's content: one item per video, labelled with its product. */
    static JsonObject socialVideo(BackendServer.Call c, JsonObject section) {
        JsonObject all;
        try {
            all = videos(c);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        JsonArray items = new JsonArray();
        for (JsonObject v : Data.objects(all, "videos")) {
            JsonObject p = c.server.data().product(str(v, "productId"));
            JsonObject o = new JsonObject();
            o.addProperty("videoId", str(v, "videoId"));
            o.addProperty("thumbnailUrl", c.base() + "/videos/" + str(v, "videoId") + "/thumbnail.png");
            o.addProperty("videoDeeplink", ContentEndpoints.WEB + "/video?videoId=" + str(v, "videoId"));
            o.addProperty("authorTag", str(v, "authorTag"));
            if (p != null) {
                o.addProperty("productLabel", str(p, "name"));
                o.addProperty("productImageUrl", c.base() + str(p, "image"));
            }
            items.add(o);
        }
        if (items.isEmpty()) {
            return null;
        }
        JsonObject o = new JsonObject();
        String title = str(section, "title");
        o.addProperty("title", title == null ? str(all, "title") : title);
        o.add("items", items);
        return o;
    }

    static Object video(BackendServer.Call c) throws IOException {
        String id = c.query("videoId");
        for (JsonObject v : Data.objects(videos(c), "videos")) {
            if (!str(v, "videoId").equals(id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("videoId", id);
            o.addProperty("authorTag", str(v, "authorTag"));
            o.addProperty("authorDescription", str(v, "authorDescription"));
            o.addProperty("hlsUrl", c.base() + str(v, "hls"));
            o.addProperty("videoDeeplink", ContentEndpoints.WEB + "/video?videoId=" + id);
            JsonObject p = c.server.data().product(str(v, "productId"));
            if (p != null) {
                JsonObject card = HomeEndpoints.card(c, p, c.locale(), "");
                JsonObject product = new JsonObject();
                product.addProperty("productId", str(p, "id"));
                product.addProperty("productLabel", str(p, "name"));
                product.add("productPageDeeplink", card.get("productPageDeeplink"));
                product.add("productImageUrl", card.get("productImageUrl"));
                product.add("primaryPrice", card.get("primaryPrice"));
                if (card.has("secondaryPrice")) {
                    product.add("secondaryPrice", card.get("secondaryPrice"));
                    product.addProperty("primaryPriceIsStrike", false);
                }
                o.add("product", product);
            }
            return BackendServer.pal(o);
        }
        JsonObject none = new JsonObject();
        none.addProperty("code", 0);
        none.addProperty("msg", "video " + id + " not found");
        return none;
    }
}
