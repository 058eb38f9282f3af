package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Social videos, from data/videos.json and catalog.json:
 *
 *   home section "socialVideo"      SocialVideo {title, items [VideoItem {thumbnailUrl, videoDeeplink, videoId,
 *                                   productLabel, productImageUrl, authorTag}]} (HomeEndpoints.content calls socialVideo)
 *   GET  /api/video/nativeplayer    PALApi.getVideoInfo(videoId) -> PalVideoModel {code, msg, data: VideoModel
 *                                   {authorDescription, authorTag, hlsUrl, videoId, videoDeeplink, product:
 *                                   VideoProductModel {productId, productLabel, productPageDeeplink, productImageUrl,
 *                                   primaryPrice, secondaryPrice}}}; an unknown id: code 0, no data
 *   POST /api/video/stats/playback  PALApi.videoPlayback({videoId, deviceId, ...}) -> {code, msg}
 *   GET  /videos/{id}/thumbnail.png the card's picture (the stub's placeholder PNG)
 *   GET  /videos/{id}/index.m3u8    the stream MelvoVanVideoPlayer (ExoPlayer HlsMediaSource) plays: a VOD media
 *                                   playlist of the video's "seconds" in 2 s packed-audio segments
 *   GET  /videos/{id}/{n}.aac       segment n: silent AAC-LC ADTS frames (44.1 kHz mono), made here
 */
final class VideoEndpoints implements BackendServer.Endpoints {

    private static volatile JsonObject videos;

    @Override
    public void register(BackendServer s) {
        s.get("/api/video/nativeplayer", VideoEndpoints::video);
        s.post("/api/video/stats/playback", c -> BackendServer.pal(new JsonObject()));
        s.get("/videos/{id}/thumbnail.png", c -> find(c, c.param("id")) == null ? BackendServer.Reply.error(404, "no such video") : LaunchEndpoints.image(c));
        s.get("/videos/{id}/index.m3u8", VideoEndpoints::playlist);
        s.get("/videos/{id}/{segment}", VideoEndpoints::segment);
    }

    private static final int SEGMENT_SECONDS = 2;
    private static final int SAMPLE_RATE = 44100;

    static JsonObject find(BackendServer.Call c, String id) throws IOException {
        for (JsonObject v : Data.objects(videos(c), "videos")) {
            if (str(v, "videoId").equals(id)) {
                return v;
            }
        }
        return null;
    }

    private static int segments(JsonObject v) {
        return Math.max(1, (int) Math.ceil(Data.num(v, "seconds", SEGMENT_SECONDS) / SEGMENT_SECONDS));
    }

    static Object playlist(BackendServer.Call c) throws IOException {
        JsonObject v = find(c, c.param("id"));
        if (v == null) {
            return BackendServer.Reply.error(404, "no such video");
        }
        double seconds = Data.num(v, "seconds", SEGMENT_SECONDS);
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                .append("#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int n = 0, count = segments(v); n < count; n++) {
            double length = Math.min(SEGMENT_SECONDS, seconds - n * SEGMENT_SECONDS);
            m3u8.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n%d.aac\n", length, n));
        }
        m3u8.append("#EXT-X-ENDLIST\n");
        return BackendServer.Reply.bytes("application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A segment of silence: ADTS headers (AAC-LC, 44.1 kHz, mono) each with one silent raw frame of 1024 samples. */
    static Object segment(BackendServer.Call c) throws IOException {
        JsonObject v = find(c, c.param("id"));
        String name = c.param("segment");
        int n = name.matches("\\d+\\.aac") ? Integer.parseInt(name.substring(0, name.length() - 4)) : -1;
        if (v == null || n < 0 || n >= segments(v)) {
            return BackendServer.Reply.error(404, "no such segment");
        }
        double length = Math.min(SEGMENT_SECONDS, Data.num(v, "seconds", SEGMENT_SECONDS) - n * SEGMENT_SECONDS);
        int frames = (int) Math.ceil(length * SAMPLE_RATE / 1024);
        byte[] silent = {0x00, (byte) 0xc8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
        int frameLength = 7 + silent.length;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int f = 0; f < frames; f++) {
            // syncword, MPEG-4, no CRC; profile LC (1), sampling index 4 (44100), channels 1; frame length; fullness 0x7FF
            out.write(0xFF);
            out.write(0xF1);
            out.write((1 << 6) | (4 << 2));
            out.write((1 << 6) | ((frameLength >> 11) & 0x3));
            out.write((frameLength >> 3) & 0xFF);
            out.write(((frameLength & 0x7) << 5) | 0x1F);
            out.write(0xFC);
            out.write(silent);
        }
        return BackendServer.Reply.bytes("audio/aac", out.toByteArray());
    }

    static JsonObject videos(BackendServer.Call c) throws IOException {
        JsonObject a = videos;
        if (a == null) {
            a = c.server.data().file("videos.json");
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
