package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.melvovan.stubs.backend.Data.str;

/**
 * My lists: the signed-in user's saved-product folders (UGC favorites, base /ugc/api), kept in
 * State.User.extra "favoriteFolders" (folder metadata) and State.User.lists "fav:<folderId>" (items
 * {productId, postedDate}); the stub accounts' folders come from data/lists.json once.
 *
 *   GET    /ugc/api/favorite/sort                      Ugc2Api.getLandingPageSortOptions -> [SortItem] (lists.json sorts)
 *   GET    /ugc/api/favorite/item/sort                 Ugc2Api.getSortItems -> [SortItem] (lists.json itemSorts)
 *   GET    /ugc/api/favorite/folderWithDetails         Ugc2Api.getAllFoldersAndItems -> UgcFavoriteFolders {items: [folder with items]}
 *   GET    /ugc/api/favorite                           Ugc2Api.getFolders -> UgcFavoriteFolders (folders; with productId, each
 *          folder's items hold just that product where the folder saves it, which the folder chooser preselects)
 *   GET    /ugc/api/favorite/item/folderInfos          Ugc2Api.getItemFolders -> ItemFoldersResponse {items [{productId,
 *          inWishList, wishListFolders}]}: for each productIds, the folders that hold it
 *   PATCH  /ugc/api/favorite/item                      Ugc2Api.updateFavoriteFolders {productId, favoriteIds}: the product is
 *          then in exactly those folders (none: out of every folder) -> PatchFolderResponse {}
 *   POST   /ugc/api/favorite                           Ugc2Api.createFolder FavoriteFolderRequest {name, description, shareType,
 *          productIds}: a new (not default) folder holding those products -> UgcFavoriteFolder
 *   PATCH  /ugc/api/favorite/{folderId}                Ugc2Api.updateFolder FavoriteFolderRequest: the folder's name, description
 *          and shareType (edit list, make shareable) -> the folder
 *   DELETE /ugc/api/favorite/{folderId}                Ugc2Api.deleteFolder: the folder and its items are gone (the default
 *          folder, which the app offers no delete for, is kept: 400) -> empty body
 *   GET    /ugc/api/favorite/{folderId}                Ugc2Api.getFolderById -> UgcFavoriteFolder
 *   GET    /ugc/api/favorite/v2/{folderId}/items       Ugc2Api.getMyListProductList / sharedFolder -> SharedWishListModel
 *          {reasonCode, content {items [UgcItem]}, totalCount, nextPageToken}: the folder's items matching Phrase (name
 *          or brand, any case), only in stock with GetAvailableProducts, only discounted with GetOnSaleProducts, by sortId,
 *          paged by page (from 0) and limit; a folder the user does not have: reasonCode 2 (FolderNotFound), no items
 *   GET    /ugc/api/favorite/{folderId}/_search        Ugc2Api.searchFolder -> [UgcItem], the same items (sortBy for sortId)
 *   GET    /ugc/api/favorite/_search                   Ugc2Api.searchGlobally (My lists' search box) -> [UgcItem]: every product
 *          saved in any of the user's folders, once, with favorites (the folders holding it), matching as above, by sortBy
 *   POST   /ugc/api/favorite/item/multiMove            Ugc2Api.moveItemsFromMultipleListsToSingleList MoveItemsRequest
 *          {destinationId, selectedItems [{favoriteIds, productId}]}: each product out of its favoriteIds folders, into
 *          the destination -> empty body
 *   POST   /ugc/api/favorite/{folderId}/item/_bulkMove Ugc2Api.moveProductsByFolderId MoveProductRequest {destinationId,
 *          productIds}: the products out of that folder, into the destination -> empty body
 *   PATCH  /ugc/api/favorite/removeItems               Ugc2Api.removeItemsFromLists RemoveItemsRequest {items
 *          [{existedFavoriteIds, productId}]}: each product out of those folders -> empty body
 *   POST   /ugc/api/favorite/item/_bulkAdd             [AddProductToWishlistRequest] into the default folder
 *   POST   /ugc/api/favorite/{folderId}/item/_bulkAdd  [AddProductToWishlistRequest] into that folder; both adds answer
 *          with an empty body (the app counts any body as a failure)
 *          Adding to a full folder (it holds maxItems of its lists.json entry, else maxItemsPerList) answers 400
 *          {message} (FolderLimitErrorResponse), which the product list answers with its folder chooser; moving into a
 *          full folder likewise. The folder lists carry reachMax (with a message) once the user has maxLists folders
 *          (lists.json), and creating another is refused (400 {message}).
 *   DELETE /ugc/api/favorite/{folderId}/item/_bulkDelete [productId] out of that folder
 *
 * The notify-me state of saved products that are out of stock: State.User.extra "stockNotifications", product id -> when it was asked.
 *   GET    /api/Carts/Product/stockNotification       SecureCheckoutWebsiteInterface.getStockNotificationWishlist ?productIds=
 *          -> [NotifyListItem {productId, partNumber, existStockNotification}] for each catalogue product asked
 *   POST   /v1/ec/product/stockNotification           SecureCheckoutApiInterface.postStockNotificationV1 ?productId= (My lists'
 *          Notify me): the product is added -> empty body
 *   DELETE /v1/ec/product/stockNotification           deleteStockNotificationV1 ProductIds {pids}: those are removed -> empty body
 *   POST   /api/Carts/Product/stockNotification       SecureCheckoutWebsiteInterface.postStockNotification ?productId= (the product
 *          page's Notify me): as the POST above
 *   GET    /product/{pid}/notification                CatalogV3Api.getProductStockNotification -> ProductStockNotificationResponse
 *          {backInStock {timeRegistered}} when the user has the product (when it was added), else {}
 *   DELETE /product/{pid}/notification                CatalogV3Api.removeProductStockNotification: the product is removed -> empty body
 *
 *   GET    /recommendations/product-replacement/{productId}  CatalogV3Api.getReplacementProduct ?returnCount=&sourceModule=
 *          (a list's out-of-stock item: its "view similar") -> [SimilarItemModel]: like products of the catalogue
 *
 * The folders' sortId (getLandingPageSortOptions, lists.json "sorts"; also the folder lists' order): 1 name, 2 date
 * saved (the folder's newest save, oldest first), 3 recently added (newest first); a folder with no items comes last.
 * The items' sortId/sortBy (getSortItems, lists.json "itemSorts": ids of Constants.ProductSortExpressions, the app's
 * default being DateDESCName): 3 price high to low, 4 price low to high, 6 name; any other recently added. Items
 * carry productInfo from catalog.json in the caller's currency; 401 without a signed-in user.
 */
final class ListEndpoints implements BackendServer.Endpoints {

    private volatile JsonObject seeds;

    @Override
    public void register(BackendServer s) {
        s.get("/ugc/api/favorite/sort", c -> sorts(c, "sorts"));
        s.get("/ugc/api/favorite/item/sort", c -> sorts(c, "itemSorts"));
        s.get("/ugc/api/favorite/folderWithDetails", c -> folders(c, true));
        s.get("/ugc/api/favorite", c -> folders(c, false));
        s.get("/ugc/api/favorite/item/folderInfos", this::itemFolders);
        s.patch("/ugc/api/favorite/item", this::setItemFolders);
        s.patch("/ugc/api/favorite/removeItems", this::removeItems);
        s.post("/ugc/api/favorite/item/multiMove", this::multiMove);
        s.post("/ugc/api/favorite/{folderId}/item/_bulkMove", this::bulkMove);
        s.post("/ugc/api/favorite/item/_bulkAdd", c -> add(c, null));
        s.post("/ugc/api/favorite/{folderId}/item/_bulkAdd", c -> add(c, c.param("folderId")));
        s.delete("/ugc/api/favorite/{folderId}/item/_bulkDelete", this::delete);
        s.get("/ugc/api/favorite/v2/{folderId}/items", this::folderItems);
        s.get("/ugc/api/favorite/{folderId}/_search", this::searchFolder);
        s.get("/ugc/api/favorite/_search", this::searchAll);
        s.get("/ugc/api/favorite/{folderId}", this::folder);
        s.post("/ugc/api/favorite", this::createFolder);
        s.patch("/ugc/api/favorite/{folderId}", this::updateFolder);
        s.delete("/ugc/api/favorite/{folderId}", this::deleteFolder);
        s.get("/api/Carts/Product/stockNotification", this::stockNotifications);
        s.post("/v1/ec/product/stockNotification", this::addStockNotification);
        s.delete("/v1/ec/product/stockNotification", this::removeStockNotifications);
        s.post("/api/Carts/Product/stockNotification", this::addStockNotification);
        s.get("/product/{pid}/notification", this::productStockNotification);
        s.delete("/product/{pid}/notification", this::removeProductStockNotification);
        s.get("/recommendations/product-replacement/{productId}", ListEndpoints::replacements);
    }

    /**
     * [SimilarItemModel]: up to returnCount products like the given one (ProductEndpoints.similar: the other in-stock
     * products of its category, best rated first), with their prices in the caller's currency.
     */
    static Object replacements(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject p = d.product(c.param("productId"));
        JsonArray out = new JsonArray();
        if (p == null) {
            return out;
        }
        String cur = c.locale().currencyCode;
        for (JsonObject o : ProductEndpoints.similar(d, p)) {
            if (out.size() >= c.queryInt("returnCount", 1)) {
                break;
            }
            double list = Data.num(o, "listPrice", 0), price = Data.num(o, "price", list);
            double[] rating = Data.rating(o);
            JsonObject i = new JsonObject();
            i.addProperty("id", (int) Data.num(o, "id", 0));
            i.addProperty("name", str(o, "name"));
            i.addProperty("partNumber", str(o, "partNumber"));
            i.addProperty("brandCode", str(o, "brandCode"));
            for (JsonObject b : d.brands()) {
                if (str(b, "code").equals(str(o, "brandCode"))) {
                    i.addProperty("brandName", str(b, "name"));
                }
            }
            i.addProperty("primaryImageIndex", "0");
            i.addProperty("rating", String.valueOf(rating[0]));
            i.addProperty("ratingCount", String.valueOf((int) rating[1]));
            i.addProperty("listPrice", HomeEndpoints.money(d, cur, list));
            i.addProperty("discountedPrice", HomeEndpoints.money(d, cur, price));
            i.addProperty("discountedPriceAmount", HomeEndpoints.convert(d, cur, price));
            out.add(i);
        }
        return out;
    }

    private JsonObject seeds(BackendServer.Call c) throws IOException {
        JsonObject a = seeds;
        if (a == null) {
            a = c.server.data().file("lists.json");
            seeds = a;
        }
        return a;
    }

    Object sorts(BackendServer.Call c, String which) throws IOException {
        JsonArray a = new JsonArray();
        Data.objects(seeds(c), which).forEach(a::add);
        return a;
    }

    /** The signed-in user's folder metadata (seeded once), or null. */
    private JsonArray folderMeta(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return null;
        }
        synchronized (u) {
            JsonElement have = u.extra.get("favoriteFolders");
            if (have != null) {
                return have.getAsJsonArray();
            }
            JsonArray meta = new JsonArray();
            for (JsonObject s : Data.objects(seeds(c), "lists")) {
                if (!u.id.equals(str(s, "customerId"))) {
                    continue;
                }
                JsonObject f = new JsonObject();
                String id = "f-" + c.server.state().nextId();
                f.addProperty("id", id);
                f.addProperty("name", str(s, "name"));
                f.addProperty("isDefault", Data.bool(s, "isDefault"));
                f.addProperty("shareType", (int) Data.num(s, "shareType", 0));
                f.addProperty("description", str(s, "description"));
                f.addProperty("maxItems", (int) Data.num(s, "maxItems", Data.num(seeds(c), "maxItemsPerList", 0)));
                meta.add(f);
                List<JsonObject> items = Collections.synchronizedList(new ArrayList<>());
                for (JsonObject i : Data.objects(s, "items")) {
                    JsonObject it = new JsonObject();
                    it.addProperty("productId", (int) Data.num(i, "pid", 0));
                    it.addProperty("postedDate", Instant.now().minusSeconds(86400L * (long) Data.num(i, "daysAgo", 0))
                            .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
                    items.add(it);
                }
                u.lists.put("fav:" + id, items);
            }
            if (meta.isEmpty()) {
                JsonObject f = new JsonObject();
                String id = "f-" + c.server.state().nextId();
                f.addProperty("id", id);
                f.addProperty("name", "My favorites");
                f.addProperty("isDefault", true);
                f.addProperty("shareType", 0);
                f.addProperty("maxItems", (int) Data.num(seeds(c), "maxItemsPerList", 0));
                meta.add(f);
                u.lists.put("fav:" + id, Collections.synchronizedList(new ArrayList<>()));
            }
            u.extra.put("favoriteFolders", meta);
            return meta;
        }
    }

    private JsonObject findFolder(JsonArray meta, String id) {
        for (JsonElement e : meta) {
            JsonObject f = e.getAsJsonObject();
            if (id == null ? Data.bool(f, "isDefault") : id.equals(str(f, "id"))) {
                return f;
            }
        }
        return null;
    }

    /** productInfo of a saved product (ProductInfo fields the list screens read). */
    private static JsonObject productInfo(BackendServer.Call c, JsonObject p) {
        Data d = c.server.data();
        String cur = c.locale().currencyCode;
        double list = Data.num(p, "listPrice", 0), price = Data.num(p, "price", list);
        double[] rating = Data.rating(p);
        JsonObject brand = null;
        for (JsonObject b : d.brands()) {
            if (String.valueOf(str(b, "code")).equals(str(p, "brandCode"))) {
                brand = b;
            }
        }
        boolean inStock = Data.num(p, "stock", 0) > 0;
        JsonObject i = new JsonObject();
        i.addProperty("productId", (int) Data.num(p, "id", 0));
        i.addProperty("partNumber", str(p, "partNumber"));
        i.addProperty("displayName", str(p, "name"));
        i.addProperty("brandCode", str(p, "brandCode"));
        i.addProperty("brandName", brand == null ? null : str(brand, "name"));
        i.addProperty("productImageUrl", c.base() + str(p, "image"));
        i.addProperty("listPrice", HomeEndpoints.convert(d, cur, list));
        i.addProperty("listPriceLocalized", HomeEndpoints.money(d, cur, list));
        i.addProperty("discountPrice", HomeEndpoints.convert(d, cur, price));
        i.addProperty("discountPriceLocalized", HomeEndpoints.money(d, cur, price));
        i.addProperty("averageRating", rating[0]);
        i.addProperty("numOfRates", (int) rating[1]);
        i.addProperty("shippingWeight", Data.num(p, "weightLb", 0));
        i.addProperty("inStockQuantity", (int) Data.num(p, "stock", 0));
        i.addProperty("isAvailable", inStock);
        i.addProperty("stockStatus", inStock ? 0 : 3);
        i.addProperty("isDiscontinued", false);
        return i;
    }

    private JsonObject folderJson(BackendServer.Call c, JsonObject meta, boolean withItems, int sortId) {
        List<JsonObject> items = c.user().lists.getOrDefault("fav:" + str(meta, "id"), List.of());
        List<JsonObject> copy;
        synchronized (items) {
            copy = new ArrayList<>(items);
        }
        JsonObject f = meta.deepCopy();
        f.addProperty("itemCount", copy.size());
        if (withItems) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : copy) {
                JsonObject p = c.server.data().product(String.valueOf(it.get("productId").getAsInt()));
                if (p == null) {
                    continue;
                }
                JsonObject i = new JsonObject();
                i.addProperty("productId", it.get("productId").getAsInt());
                i.addProperty("postedDate", str(it, "postedDate"));
                i.addProperty("outOfStockNotification", notifying(c.user()).has(it.get("productId").getAsString()));
                i.add("productInfo", productInfo(c, p));
                out.add(i);
            }
            sort(out, sortId);
            JsonArray arr = new JsonArray();
            out.forEach(arr::add);
            f.add("items", arr);
        }
        return f;
    }

    /** The items' sort id of recently added (Constants.ProductSortExpressions.DateDESCName). */
    private static final int RECENT = 8;

    /** Items (UgcItem) by an item sort id: 3 price high to low, 4 price low to high, 6 name, else recently added. */
    private static void sort(List<JsonObject> out, int sortId) {
        java.util.Comparator<JsonObject> price = java.util.Comparator.comparingDouble(i -> Data.num(i.getAsJsonObject("productInfo"), "discountPrice", 0));
        if (sortId == 3 || sortId == 4) {
            out.sort(sortId == 3 ? price.reversed() : price);
        } else if (sortId == 6) {
            out.sort((a, b) -> str(a.getAsJsonObject("productInfo"), "displayName").compareTo(str(b.getAsJsonObject("productInfo"), "displayName")));
        } else {
            out.sort((a, b) -> str(b, "postedDate").compareTo(str(a, "postedDate")));
        }
    }

    /** Folders by a folder sort id: 1 name, 2 newest save oldest first, else newest save first; folders without items last. */
    private static void sortFolders(List<JsonObject> folders, int sortId) {
        java.util.function.Function<JsonObject, String> saved = f -> {
            String newest = "";
            for (JsonElement i : f.getAsJsonArray("items")) {
                newest = str(i.getAsJsonObject(), "postedDate").compareTo(newest) > 0 ? str(i.getAsJsonObject(), "postedDate") : newest;
            }
            return newest;
        };
        if (sortId == 1) {
            folders.sort((a, b) -> str(a, "name").compareToIgnoreCase(str(b, "name")));
        } else {
            folders.sort((a, b) -> {
                String x = saved.apply(a), y = saved.apply(b);
                return x.isEmpty() || y.isEmpty() ? Boolean.compare(x.isEmpty(), y.isEmpty()) : sortId == 2 ? x.compareTo(y) : y.compareTo(x);
            });
        }
    }

    /** The message of a user who has the most folders (maxLists), or null while there is room for another. */
    private String listCap(BackendServer.Call c, JsonArray meta) throws IOException {
        int max = (int) Data.num(seeds(c), "maxLists", 0);
        return meta.size() < max ? null : "You have reached the maximum of " + max + " lists.";
    }

    Object folders(BackendServer.Call c, boolean withItems) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        List<JsonObject> folders = new ArrayList<>();
        int pid = c.queryInt("productId", -1);
        for (JsonElement e : meta) {
            JsonObject f = folderJson(c, e.getAsJsonObject(), true, RECENT);
            folders.add(f);
        }
        sortFolders(folders, c.queryInt("sortId", 3));
        JsonArray items = new JsonArray();
        for (JsonObject f : folders) {
            if (!withItems) {
                f.remove("items");
            }
            if (!withItems && pid > 0) {
                JsonArray held = new JsonArray();
                if (holds(c, f, pid)) {
                    JsonObject it = new JsonObject();
                    it.addProperty("productId", pid);
                    held.add(it);
                }
                f.add("items", held);
            }
            items.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        String cap = listCap(c, meta);
        o.addProperty("reachMax", cap != null);
        o.addProperty("message", cap);
        return o;
    }

    Object folder(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        return f == null ? BackendServer.Reply.error(404, "List not found") : folderJson(c, f, true, RECENT);
    }

    /** The items (UgcItem) that match Phrase (name or brand) and the two filters, in their order. */
    private List<JsonObject> matching(BackendServer.Call c, JsonArray items) {
        String phrase = c.query("Phrase", "").trim().toLowerCase(java.util.Locale.ROOT);
        boolean available = "true".equalsIgnoreCase(c.query("GetAvailableProducts", "false"));
        boolean onSale = "true".equalsIgnoreCase(c.query("GetOnSaleProducts", "false"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("productInfo");
            String text = (str(info, "displayName") + " " + str(info, "brandName")).toLowerCase(java.util.Locale.ROOT);
            if (text.contains(phrase) && (!available || Data.bool(info, "isAvailable"))
                    && (!onSale || Data.num(info, "discountPrice", 0) < Data.num(info, "listPrice", 0))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonArray page(BackendServer.Call c, List<JsonObject> found) {
        int page = Math.max(0, c.queryInt("page", 0));
        int limit = Math.max(1, c.queryInt("limit", 200));
        JsonArray items = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            items.add(found.get(i));
        }
        return items;
    }

    Object folderItems(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        JsonObject o = new JsonObject();
        if (f == null) {
            o.addProperty("reasonCode", 2);
            o.addProperty("totalCount", 0);
            return o;
        }
        List<JsonObject> found = matching(c, folderJson(c, f, true, c.queryInt("sortId", RECENT)).getAsJsonArray("items"));
        JsonObject content = new JsonObject();
        content.add("items", page(c, found));
        o.add("content", content);
        o.addProperty("totalCount", found.size());
        int next = Math.max(0, c.queryInt("page", 0)) + 1;
        if (next * Math.max(1, c.queryInt("limit", 200)) < found.size()) {
            o.addProperty("nextPageToken", String.valueOf(next));
        }
        return o;
    }

    Object searchFolder(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        return f == null ? BackendServer.Reply.error(404, "List not found") : page(c, matching(c, folderJson(c, f, true, c.queryInt("sortBy", RECENT)).getAsJsonArray("items")));
    }

    /** Every saved product once (most recently saved date), favorites the folders holding it; matching, by sortBy. */
    Object searchAll(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        java.util.Map<Integer, JsonObject> saved = new java.util.LinkedHashMap<>();
        for (JsonElement e : meta) {
            JsonObject in = folderJson(c, e.getAsJsonObject(), true, RECENT);
            for (JsonElement i : in.remove("items").getAsJsonArray()) {
                JsonObject it = saved.computeIfAbsent(i.getAsJsonObject().get("productId").getAsInt(), k -> i.getAsJsonObject());
                if (str(i.getAsJsonObject(), "postedDate").compareTo(str(it, "postedDate")) > 0) {
                    it.addProperty("postedDate", str(i.getAsJsonObject(), "postedDate"));
                }
                if (!it.has("favorites")) {
                    it.add("favorites", new JsonArray());
                }
                it.getAsJsonArray("favorites").add(in);
            }
        }
        List<JsonObject> all = new ArrayList<>(saved.values());
        sort(all, c.queryInt("sortBy", RECENT));
        JsonArray arr = new JsonArray(), found = new JsonArray();
        all.forEach(arr::add);
        matching(c, arr).forEach(found::add);
        return found;
    }

    Object add(BackendServer.Call c, String folderId) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, folderId);
        if (f == null) {
            return BackendServer.Reply.error(404, "List not found");
        }
        List<JsonObject> items = c.user().lists.computeIfAbsent("fav:" + str(f, "id"), k -> Collections.synchronizedList(new ArrayList<>()));
        JsonElement body = c.json();
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                int pid = e.isJsonObject() ? (int) Data.num(e.getAsJsonObject(), "productId", 0) : e.getAsInt();
                if (c.server.data().product(String.valueOf(pid)) == null) {
                    return BackendServer.Reply.error(400, "Unknown product " + pid);
                }
                synchronized (items) {
                    items.removeIf(it -> it.get("productId").getAsInt() == pid);
                    if (items.size() >= Data.num(f, "maxItems", 0)) {
                        return full(f);
                    }
                    items.add(savedNow(pid));
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    /** A folder item of pid saved now. */
    private static JsonObject savedNow(int pid) {
        JsonObject it = new JsonObject();
        it.addProperty("productId", pid);
        it.addProperty("postedDate", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        return it;
    }

    private static BackendServer.Reply full(JsonObject f) {
        return BackendServer.Reply.error(400, "The list \"" + str(f, "name") + "\" is full (at most " + (int) Data.num(f, "maxItems", 0) + ").");
    }

    private boolean holds(BackendServer.Call c, JsonObject f, int pid) {
        List<JsonObject> items = c.user().lists.getOrDefault("fav:" + str(f, "id"), List.of());
        synchronized (items) {
            return items.stream().anyMatch(it -> it.get("productId").getAsInt() == pid);
        }
    }

    Object itemFolders(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonArray items = new JsonArray();
        for (String p : c.queryAll("productIds")) {
            int pid = Integer.parseInt(p.trim());
            JsonArray in = new JsonArray();
            for (JsonElement e : meta) {
                if (holds(c, e.getAsJsonObject(), pid)) {
                    in.add(folderJson(c, e.getAsJsonObject(), false, RECENT));
                }
            }
            JsonObject i = new JsonObject();
            i.addProperty("productId", pid);
            i.addProperty("inWishList", !in.isEmpty());
            i.add("wishListFolders", in);
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    /** Puts the product in exactly the folders named (adding where it is not yet, if the folder has room), out of the rest. */
    Object setItemFolders(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject body = c.jsonObject();
        int pid = (int) Data.num(body, "productId", 0);
        if (c.server.data().product(String.valueOf(pid)) == null) {
            return BackendServer.Reply.error(400, "Unknown product " + pid);
        }
        List<String> ids = new ArrayList<>();
        if (body.has("favoriteIds") && body.get("favoriteIds").isJsonArray()) {
            body.getAsJsonArray("favoriteIds").forEach(e -> ids.add(e.getAsString()));
        }
        for (String id : ids) {
            JsonObject f = findFolder(meta, id);
            if (f == null) {
                return BackendServer.Reply.error(404, "List not found");
            }
            if (!holds(c, f, pid) && c.user().lists.getOrDefault("fav:" + id, List.of()).size() >= Data.num(f, "maxItems", 0)) {
                return full(f);
            }
        }
        for (JsonElement e : meta) {
            String id = str(e.getAsJsonObject(), "id");
            List<JsonObject> items = c.user().lists.computeIfAbsent("fav:" + id, k -> Collections.synchronizedList(new ArrayList<>()));
            synchronized (items) {
                if (!ids.contains(id)) {
                    items.removeIf(it -> it.get("productId").getAsInt() == pid);
                } else if (items.stream().noneMatch(it -> it.get("productId").getAsInt() == pid)) {
                    items.add(savedNow(pid));
                }
            }
        }
        return new JsonObject();
    }

    /** MoveItemsRequest: each selected product out of the folders it came from (favoriteIds), into destinationId. */
    Object multiMove(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject body = c.jsonObject();
        java.util.Map<Integer, List<String>> from = new java.util.LinkedHashMap<>();
        for (JsonObject i : Data.objects(body, "selectedItems")) {
            List<String> ids = new ArrayList<>();
            if (i.has("favoriteIds") && i.get("favoriteIds").isJsonArray()) {
                i.getAsJsonArray("favoriteIds").forEach(e -> ids.add(e.getAsString()));
            }
            from.put(Integer.parseInt(str(i, "productId")), ids);
        }
        return move(c, meta, str(body, "destinationId"), from);
    }

    /** MoveProductRequest: the products out of the path's folder, into destinationId. */
    Object bulkMove(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject body = c.jsonObject();
        java.util.Map<Integer, List<String>> from = new java.util.LinkedHashMap<>();
        if (body.has("productIds") && body.get("productIds").isJsonArray()) {
            body.getAsJsonArray("productIds").forEach(e -> from.put(e.getAsInt(), List.of(c.param("folderId"))));
        }
        return move(c, meta, str(body, "destinationId"), from);
    }

    /** Each product out of its folders (from), into the destination where it is not yet, if the destination has room for them all. */
    private Object move(BackendServer.Call c, JsonArray meta, String destId, java.util.Map<Integer, List<String>> from) {
        JsonObject dest = findFolder(meta, destId == null ? "" : destId);
        if (dest == null) {
            return BackendServer.Reply.error(404, "List not found");
        }
        long adding = 0;
        for (java.util.Map.Entry<Integer, List<String>> e : from.entrySet()) {
            if (c.server.data().product(String.valueOf(e.getKey())) == null) {
                return BackendServer.Reply.error(400, "Unknown product " + e.getKey());
            }
            for (String id : e.getValue()) {
                if (findFolder(meta, id) == null) {
                    return BackendServer.Reply.error(404, "List not found");
                }
            }
            adding += holds(c, dest, e.getKey()) ? 0 : 1;
        }
        List<JsonObject> into = c.user().lists.computeIfAbsent("fav:" + destId, k -> Collections.synchronizedList(new ArrayList<>()));
        if (adding > 0 && into.size() + adding > Data.num(dest, "maxItems", 0)) {
            return full(dest);
        }
        for (java.util.Map.Entry<Integer, List<String>> e : from.entrySet()) {
            int pid = e.getKey();
            for (String id : e.getValue()) {
                if (!id.equals(destId)) {
                    removeFrom(c, id, pid);
                }
            }
            synchronized (into) {
                if (into.stream().noneMatch(it -> it.get("productId").getAsInt() == pid)) {
                    into.add(savedNow(pid));
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    /** The product out of the user's folder of that id. */
    private static void removeFrom(BackendServer.Call c, String folderId, int pid) {
        List<JsonObject> items = c.user().lists.getOrDefault("fav:" + folderId, new ArrayList<>());
        synchronized (items) {
            items.removeIf(it -> it.get("productId").getAsInt() == pid);
        }
    }

    /** RemoveItemsRequest: each product out of the folders named with it (existedFavoriteIds). */
    Object removeItems(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        for (JsonObject i : Data.objects(c.jsonObject(), "items")) {
            int pid = Integer.parseInt(str(i, "productId"));
            if (i.has("existedFavoriteIds") && i.get("existedFavoriteIds").isJsonArray()) {
                for (JsonElement e : i.getAsJsonArray("existedFavoriteIds")) {
                    removeFrom(c, e.getAsString(), pid);
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    Object delete(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        if (f == null) {
            return BackendServer.Reply.error(404, "List not found");
        }
        List<Integer> pids = new ArrayList<>();
        JsonElement body = c.json();
        if (body.isJsonArray()) {
            body.getAsJsonArray().forEach(e -> pids.add(e.getAsInt()));
        }
        List<JsonObject> items = c.user().lists.getOrDefault("fav:" + str(f, "id"), new ArrayList<>());
        synchronized (items) {
            items.removeIf(it -> pids.contains(it.get("productId").getAsInt()));
        }
        return folderJson(c, f, false, RECENT);
    }

    /** A new folder (FavoriteFolderRequest), not the default one, holding the request's known productIds. */
    Object createFolder(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        String cap = listCap(c, meta);
        if (cap != null) {
            return BackendServer.Reply.error(400, cap);
        }
        JsonObject body = c.jsonObject();
        JsonObject f = new JsonObject();
        String id = "f-" + c.server.state().nextId();
        f.addProperty("id", id);
        f.addProperty("name", str(body, "name"));
        f.addProperty("isDefault", false);
        f.addProperty("shareType", (int) Data.num(body, "shareType", 0));
        f.addProperty("description", str(body, "description"));
        f.addProperty("maxItems", (int) Data.num(seeds(c), "maxItemsPerList", 0));
        List<JsonObject> items = Collections.synchronizedList(new ArrayList<>());
        if (body.has("productIds") && body.get("productIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("productIds")) {
                if (c.server.data().product(e.getAsString()) != null && items.size() < Data.num(f, "maxItems", 0)) {
                    items.add(savedNow(e.getAsInt()));
                }
            }
        }
        State.User u = c.user();
        synchronized (u) {
            u.lists.put("fav:" + id, items);
            meta.add(f);
        }
        return folderJson(c, f, false, RECENT);
    }

    /** Edit list / make shareable: the request's name, description and shareType replace the folder's. */
    Object updateFolder(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        if (f == null) {
            return BackendServer.Reply.error(404, "List not found");
        }
        JsonObject body = c.jsonObject();
        synchronized (c.user()) {
            for (String k : new String[] {"name", "description", "shareType"}) {
                if (body.has(k)) {
                    f.add(k, body.get(k));
                }
            }
        }
        return folderJson(c, f, false, RECENT);
    }

    Object deleteFolder(BackendServer.Call c) throws IOException {
        JsonArray meta = folderMeta(c);
        if (meta == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject f = findFolder(meta, c.param("folderId"));
        if (f == null) {
            return BackendServer.Reply.error(404, "List not found");
        }
        if (Data.bool(f, "isDefault")) {
            return BackendServer.Reply.error(400, "The default list cannot be deleted.");
        }
        State.User u = c.user();
        synchronized (u) {
            meta.remove(f);
            u.lists.remove("fav:" + str(f, "id"));
        }
        return BackendServer.Reply.empty(200);
    }

    /** The products the user is to be told of when back in stock (extra "stockNotifications": product id -> ISO time asked). */
    private static JsonObject notifying(State.User u) {
        synchronized (u) {
            return u.extra.computeIfAbsent("stockNotifications", k -> new JsonObject()).getAsJsonObject();
        }
    }

    Object stockNotifications(BackendServer.Call c) {
        JsonObject have = notifying(c.user());
        JsonArray out = new JsonArray();
        for (String id : c.queryAll("productIds")) {
            JsonObject p = c.server.data().product(id);
            if (p == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.get("id").getAsInt());
            o.addProperty("partNumber", str(p, "partNumber"));
            synchronized (c.user()) {
                o.addProperty("existStockNotification", have.has(p.get("id").getAsString()));
            }
            out.add(o);
        }
        return out;
    }

    Object addStockNotification(BackendServer.Call c) {
        JsonObject p = c.server.data().product(c.query("productId", ""));
        if (p == null) {
            return BackendServer.Reply.error(404, "Product not found");
        }
        JsonObject have = notifying(c.user());
        synchronized (c.user()) {
            if (!have.has(p.get("id").getAsString())) {
                have.addProperty(p.get("id").getAsString(), Instant.now().toString());
            }
        }
        return BackendServer.Reply.empty(200);
    }

    Object productStockNotification(BackendServer.Call c) {
        JsonObject p = c.server.data().product(c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "Product not found");
        }
        JsonObject o = new JsonObject();
        synchronized (c.user()) {
            if (notifying(c.user()).has(p.get("id").getAsString())) {
                JsonObject back = new JsonObject();
                back.addProperty("timeRegistered", str(notifying(c.user()), p.get("id").getAsString()));
                o.add("backInStock", back);
            }
        }
        return o;
    }

    Object removeProductStockNotification(BackendServer.Call c) {
        JsonObject p = c.server.data().product(c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "Product not found");
        }
        JsonObject have = notifying(c.user());
        synchronized (c.user()) {
            have.remove(p.get("id").getAsString());
        }
        return BackendServer.Reply.empty(200);
    }

    Object removeStockNotifications(BackendServer.Call c) throws IOException {
        JsonObject have = notifying(c.user());
        JsonElement pids = c.jsonObject().get("pids");
        synchronized (c.user()) {
            if (pids != null && pids.isJsonArray()) {
                pids.getAsJsonArray().forEach(pid -> have.remove(pid.getAsString()));
            }
        }
        return BackendServer.Reply.empty(200);
    }
}
