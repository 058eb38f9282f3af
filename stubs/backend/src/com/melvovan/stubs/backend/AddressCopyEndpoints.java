package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Copying a saved address as the other kind (the card form's "billing address same as shipping"):
 *   POST /api/address/copyAsShippingOrBilling?addressId=   AddressApi.copyAddressShippingOrBilling -> String (the copy's addressId)
 * The caller's address is copied with a new id and the other addressType (Shipping <-> Billing); the copy
 * is the default of its kind when the caller has none of that kind yet. An unknown id is 404.
 * Linking a new card to the shipping address it was added for:
 *   POST /api/creditcards/v3/creditcardshippingaddress   PaymentMethodApiV3.createAssociation(CreditCardShippingAddress) -> 204
 * Both must be the caller's (else 404); the address id is added to the card's shippingAddressIds.
 *   GET  /api/creditcards/v3/creditcardshippingaddress?creditCardId=   getAssociation -> AssociatedShippingAddresses {shippingAddressIds}
 */
final class AddressCopyEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.post("/api/address/copyAsShippingOrBilling", AddressCopyEndpoints::copy);
        s.post("/api/creditcards/v3/creditcardshippingaddress", AddressCopyEndpoints::linkCard);
        s.get("/api/creditcards/v3/creditcardshippingaddress", AddressCopyEndpoints::cardLinks);
    }

    static Object copy(BackendServer.Call c) {
        State.User u = c.user();
        JsonObject from = CheckoutEndpoints.address(u, c.query("addressId"));
        if (from == null) {
            return BackendServer.Reply.error(404, "Address not found");
        }
        JsonObject a = from.deepCopy();
        a.addProperty("addressType", "Billing".equalsIgnoreCase(str(from, "addressType")) ? "Shipping" : "Billing");
        a.addProperty("addressId", String.valueOf(c.server.state().nextId()));
        synchronized (u.addresses) {
            a.addProperty("isDefault", CheckoutEndpoints.addresses(u, str(a, "addressType")).isEmpty());
            u.addresses.add(a);
        }
        return BackendServer.Reply.bytes("application/json; charset=utf-8",
                BackendServer.GSON.toJson(str(a, "addressId")).getBytes(StandardCharsets.UTF_8));
    }

    static Object linkCard(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        State.User u = c.user();
        JsonObject card = CheckoutEndpoints.card(u, str(body, "creditCardId"));
        JsonObject address = CheckoutEndpoints.address(u, str(body, "shippingAddressId"));
        if (card == null || address == null) {
            return BackendServer.Reply.error(404, card == null ? "Card not found" : "Address not found");
        }
        synchronized (u) {
            JsonArray ids = card.has("shippingAddressIds") ? card.getAsJsonArray("shippingAddressIds") : new JsonArray();
            JsonPrimitive id = new JsonPrimitive(str(address, "addressId"));
            if (!ids.contains(id)) {
                ids.add(id);
            }
            card.add("shippingAddressIds", ids);
        }
        return BackendServer.Reply.empty(204);
    }

    static Object cardLinks(BackendServer.Call c) {
        State.User u = c.user();
        JsonObject card = CheckoutEndpoints.card(u, c.query("creditCardId"));
        if (card == null) {
            return BackendServer.Reply.error(404, "Card not found");
        }
        JsonObject o = new JsonObject();
        synchronized (u) {
            o.add("shippingAddressIds", card.has("shippingAddressIds") ? card.getAsJsonArray("shippingAddressIds").deepCopy() : new JsonArray());
        }
        return o;
    }
}
