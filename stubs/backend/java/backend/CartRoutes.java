// Stand-in for the app's backend server: the cart, checkout, orders and delivery orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static backend.Records.a;
import static backend.Records.b;
import static backend.Records.i;
import static backend.Records.obj;
import static backend.Records.s;

/**
 * Orders live in the "orders" list: those with orderStatus "InCart" form the cart (one per store),
 * checkout turns one into a submitted order ("Pending") that the order list returns.
 */
final class CartRoutes {

    private static final String IN_CART = "InCart";

    private final Records records;
    private final RxRoutes rx;

    CartRoutes(Records records, RxRoutes rx) {
        this.records = records;
        this.rx = rx;
    }

    boolean handle(Call call) throws IOException {
        String id;
        if (call.is("GET", "cart/list")) {
            call.ok("GetOrderListResponse", obj("orderList", Records.array(orders(true))));
        } else if (call.is("POST", "cart/addRefill")) {
            call.ok("AddRefillToCartResponse", addRefill(call.json()));
        } else if (call.is("POST", "cart/addNewRx")) {
            call.ok("AddNewRxToCartResponse", addNewRx(call.json(), call.apiBase()));
        } else if (call.is("POST", "cart/addTransferRx")) {
            JsonObject body = call.json();
            if (s(body, "transferFromStoreName", "").isEmpty() || s(body, "transferFromStorePhoneNumber", "").isEmpty()) {
                throw new Call.ApiError(400, "DataValidationError", "the pharmacy name and phone number are required");
            }
            JsonObject link = rx.link(s(body, "patientId"));
            JsonObject item = item(cart(s(link, "storeId")), s(body, "patientId"), "TransferRx",
                    "Transfer from " + s(body, "transferFromStoreName"), s(body, "comment"));
            Records.copy(body, item, "transferFromStoreName", "transferFromStorePhoneNumber", "transferFromFaxNumber", "transferFromRxList");
            call.ok("AddTransferRxResponse", obj("orderId", s(item, "orderId"), "orderItemId", s(item, "orderItemId"),
                    "orderSubmitted", "false"));
        } else if (call.is("POST", "cart/uploadItemFile")) {
            JsonObject file = file(call.need("orderId"), call.need("orderItemId"), call.need("orderItemFileId"));
            if (call.body.length == 0) {
                throw new Call.ApiError(400, "DataValidationError", "the file is empty");
            }
            String sha = sha256(call.body);
            String announced = s(file, "shA256", "").trim();
            if (!announced.isEmpty() && !announced.equalsIgnoreCase(sha) && !announced.equals(hex(call.body))) {
                throw new Call.ApiError(400, "DataValidationError", "the file checksum differs from the one announced");
            }
            file.addProperty("contentUploaded", true);
            file.addProperty("fileSize", call.body.length);
            records.list("uploadedFiles").add(obj("fileId", s(file, "id"), "contentMimeType", s(file, "contentMimeType"),
                    "content", Base64.getEncoder().encodeToString(call.body)));
            call.json(200, obj("id", s(file, "id"), "contentUploaded", true));
        } else if (call.is("GET", "cart/itemFile")) {
            JsonObject upload = records.find("uploadedFiles", "fileId", call.need("id"));
            if (upload == null) {
                throw Call.notFound("file " + call.q("id"));
            }
            call.send(200, s(upload, "contentMimeType", "application/octet-stream"), Base64.getDecoder().decode(s(upload, "content")));
        } else if (call.is("GET", "cart/getSuggestedReadyDates")) {
            JsonObject order = order(call.need("orderId"));
            call.ok("GetSuggestedReadyDatesResponse", obj("readyDates",
                    readyDates(rx.store(s(order, "storeId")), call.q("deliveryRouteType"))));
        } else if (call.is("POST", "cart/edit")) {
            editCart(call.json());
            call.ok();
        } else if (call.is("POST", "cart/editItem")) {
            JsonObject body = call.json();
            JsonObject item = item(order(s(body, "orderId")), s(body, "orderItemId"));
            if (body.has("comment")) {
                item.add("comment", body.get("comment"));
            }
            if (b(body, "isCounselingSpecified")) {
                Records.copy(body, item, "counselingRequested", "counselingPhoneNumber", "counselingComment");
            }
            call.ok();
        } else if (call.is("POST", "cart/deleteItem")) {
            JsonObject order = order(call.need("orderId"));
            JsonObject item = item(order, call.need("orderItemId"));
            a(order, "items").remove(item);
            if (a(order, "items").size() == 0) {
                records.remove("orders", order);
            }
            call.ok();
        } else if (call.is("POST", "cart/checkout")) {
            checkout(order(s(call.json(), "orderId")));
            call.ok();
        } else if (call.is("GET", "order/list")) {
            call.ok("GetOrderListResponse", obj("orderList", Records.array(orders(false))));
        } else if ((id = call.below("GET", "order")) != null) {
            call.ok("Order", order(id));
        } else if (call.is("POST", "deliveryOrder/list")) {
            JsonObject body = call.json();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : records.where("deliveryOrders", "storeId", s(body, "storeId"))) {
                if (b(body, "getAllDeliveryOrders") || out.size() < Math.max(1, i(body, "maxDeliveryOrderCount"))) {
                    out.add(d);
                }
            }
            call.ok("GetDeliveryOrdersResponse", obj("deliveryOrderList", Records.array(out)));
        } else {
            return false;
        }
        return true;
    }

    private List<JsonObject> orders(boolean inCart) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (IN_CART.equals(s(order, "orderStatus")) == inCart) {
                out.add(order);
            }
        }
        return out;
    }

    private JsonObject order(String orderId) {
        JsonObject order = records.find("orders", "orderId", orderId);
        if (order == null) {
            throw Call.notFound("order " + orderId);
        }
        return order;
    }

    private static JsonObject item(JsonObject order, String orderItemId) {
        for (JsonElement e : a(order, "items")) {
            if (s(e.getAsJsonObject(), "orderItemId", "").equals(orderItemId)) {
                return e.getAsJsonObject();
            }
        }
        throw Call.notFound("order item " + orderItemId);
    }

    /** The store's open cart order, created when there is none. */
    private JsonObject cart(String storeId) {
        for (JsonObject order : orders(true)) {
            if (storeId.equals(s(order, "storeId"))) {
                return order;
            }
        }
        JsonObject store = rx.store(storeId);
        JsonArray routes = routeTypes(store);
        int minutes = prepMinutes(store);
        String earliest = Records.at(LocalDateTime.now().plusMinutes(minutes).truncatedTo(ChronoUnit.MINUTES));
        JsonArray available = new JsonArray();
        for (JsonElement r : routes) {
            JsonObject route = r.getAsJsonObject();
            available.add(obj("routeType", s(route, "routeType"), "routeTypeText", s(route, "routeTypeText"),
                    "earliestReadyDateType", "Relative", "earliestReadyDateRelativeMinutesFromNow", minutes,
                    "earliestReadyDateAbsoluteDate", earliest));
        }
        JsonObject first = routes.get(0).getAsJsonObject();
        JsonObject order = obj("orderId", records.newId("ord-"), "storeId", storeId, "items", new JsonArray(),
                "orderStatus", IN_CART, "orderStatusText", "In cart", "isValid", true,
                "availableDeliveryRouteTypes", routes, "availableDeliveryRoutes", available,
                "deliveryRouteType", s(first, "routeType"), "deliveryRouteTypeText", s(first, "routeTypeText"),
                "readyDateType", "Relative", "readyDateRelativeMinutesFromNow", minutes, "readyDateAbsoluteDate", earliest,
                "earliestReadyDateType", "Relative", "earliestReadyDateRelativeMinutesFromNow", minutes,
                "earliestReadyDateAbsoluteDate", earliest, "paymentType", "PharmacyDefaultPayment",
                "paymentTypeText", "Pay at the pharmacy", "cardPresenceVerification", "NotRequired");
        records.list("orders").add(order);
        return order;
    }

    private JsonObject item(JsonObject order, String patientId, String type, String description, String comment) {
        JsonObject first = a(order, "availableDeliveryRouteTypes").get(0).getAsJsonObject();
        JsonObject item = obj("orderItemId", records.newId("item-"), "orderId", s(order, "orderId"), "patientId", patientId,
                "storeId", s(order, "storeId"), "comment", comment, "dateAdded", Records.now(), "description", description,
                "itemType", type, "isValid", true, "status", IN_CART, "counselingRequested", "Unknown",
                "defaultDeliveryRouteType", s(first, "routeType"), "defaultDeliveryRouteTypeText", s(first, "routeTypeText"),
                "availableDeliveryRouteTypes", a(order, "availableDeliveryRouteTypes").deepCopy(),
                "earliestReadyDateType", s(order, "earliestReadyDateType"),
                "earliestReadyDateRelativeMinutesFromNow", i(order, "earliestReadyDateRelativeMinutesFromNow"),
                "earliestReadyDateAbsoluteDate", s(order, "earliestReadyDateAbsoluteDate"), "files", new JsonArray());
        a(order, "items").add(item);
        return item;
    }

    private JsonObject addRefill(JsonObject body) {
        String storeId = s(body, "storeId");
        String patientId = s(body, "patientId");
        boolean linked = patientId != null && records.find("patientLinks", "patientId", patientId) != null;
        RxRoutes.Found found = linked ? rx.patientRx(patientId, i(body, "rxNum")) : rx.storeRx(storeId, i(body, "rxNum"));
        if (!linked && !s(found.rx, "securityToken", "").equals(s(body, "securityToken"))) {
            throw new Call.ApiError(404, "NotFound", "no prescription matches these details");
        }
        if (!RxRoutes.refillable(found.rx)) {
            throw new Call.ApiError(400, "DataValidationError", s(found.rx, "refillabilityText", "This prescription cannot be refilled."));
        }
        for (JsonObject order : orders(true)) {
            for (JsonElement e : a(order, "items")) {
                if (i(e.getAsJsonObject(), "rxNum") == i(found.rx, "rxNum") && found.storeId.equals(s(order, "storeId"))) {
                    throw new Call.ApiError(400, "DataValidationError", "This prescription is already in the cart.");
                }
            }
        }
        JsonObject item = item(cart(found.storeId), linked ? patientId : null, "RefillRx", s(found.rx, "drugLine1", ""), s(body, "comment"));
        item.addProperty("rxNum", i(found.rx, "rxNum"));
        item.addProperty("origRxNum", i(found.rx, "origRxNum"));
        item.addProperty("refillability", s(found.rx, "refillability"));
        item.addProperty("rxSecurityToken", s(found.rx, "securityToken"));
        return obj("orderId", s(item, "orderId"), "orderItemId", s(item, "orderItemId"));
    }

    private JsonObject addNewRx(JsonObject body, String apiBase) {
        String patientId = s(body, "patientId");
        JsonObject link = rx.link(patientId);
        if (!b(link, "supportsAddNewRxToCart")) {
            throw new Call.ApiError(400, "InvalidArgument", "this pharmacy does not take new prescriptions in the app");
        }
        JsonObject item = item(cart(s(link, "storeId")), patientId, "NewRx", s(body, "description", "New prescription"), s(body, "comment"));
        JsonObject newRx = body.has("newRx") && body.get("newRx").isJsonObject() ? body.getAsJsonObject("newRx") : new JsonObject();
        item.addProperty("newRxAction", s(newRx, "newRxAction", "FillNow"));
        JsonArray out = new JsonArray();
        for (JsonElement e : a(body, "files")) {
            JsonObject input = e.getAsJsonObject();
            String fileId = records.newId("file-");
            String url = apiBase + "cart/itemFile?id=" + fileId;
            a(item, "files").add(obj("id", fileId, "contentMimeType", s(input, "contentMimeType"), "contentUploaded", false,
                    "fileSize", i(input, "fileSize"), "shA256", s(input, "sha256"), "url", url));
            out.add(obj("id", fileId, "contentMimeType", s(input, "contentMimeType"), "fileSize", i(input, "fileSize"),
                    "sha256", s(input, "sha256"), "contentUploaded", false, "url", url));
        }
        return obj("orderId", s(item, "orderId"), "orderItemId", s(item, "orderItemId"), "files", out);
    }

    private JsonObject file(String orderId, String itemId, String fileId) {
        for (JsonElement e : a(item(order(orderId), itemId), "files")) {
            if (s(e.getAsJsonObject(), "id", "").equals(fileId)) {
                return e.getAsJsonObject();
            }
        }
        throw Call.notFound("file " + fileId);
    }

    private void editCart(JsonObject body) {
        JsonObject order = order(s(body, "orderId"));
        if (!IN_CART.equals(s(order, "orderStatus"))) {
            throw new Call.ApiError(400, "InvalidArgument", "the order was already submitted");
        }
        String route = s(body, "deliveryRouteType");
        if (route != null) {
            JsonObject known = null;
            for (JsonElement e : a(order, "availableDeliveryRouteTypes")) {
                if (route.equalsIgnoreCase(s(e.getAsJsonObject(), "routeType"))) {
                    known = e.getAsJsonObject();
                }
            }
            if (known == null) {
                throw new Call.ApiError(400, "DataValidationError", "this store does not offer " + route);
            }
            order.addProperty("deliveryRouteType", s(known, "routeType"));
            order.addProperty("deliveryRouteTypeText", s(known, "routeTypeText"));
        }
        if (s(body, "refillReadyDateType") != null) {
            order.addProperty("readyDateType", s(body, "refillReadyDateType"));
            order.add("readyDateAbsoluteDate", body.get("refillReadyDateAbsoluteDateTime"));
            order.addProperty("readyDateRelativeMinutesFromNow", i(body, "refillReadyDateRelativeMinutesFromNow"));
        }
        if (body.has("comment")) {
            order.add("comment", body.get("comment"));
        }
        if (b(body, "isDeliverToSpecified")) {
            order.addProperty("isDeliverToSpecified", true);
            Records.copy(body, order, "deliverToPatientId", "deliverToCompanyName", "deliverToCustomAddress", "deliverToAddress1",
                    "deliverToAddress2", "deliverToCity", "deliverToProv", "deliverToPostalCode", "deliverToCountry",
                    "deliverToPhoneNumber", "deliverToComment", "useDeliverToCustomAddressInFuture");
        }
        if (b(body, "isPaymentSpecified") || s(body, "paymentType") != null) {
            String cardId = s(body, "paymentCardId", null);
            JsonObject card = cardId == null ? null : records.find("paymentCards", "paymentCardId", cardId);
            if (cardId != null && card == null) {
                throw Call.notFound("payment card " + cardId);
            }
            order.addProperty("isPaymentSpecified", true);
            Records.copy(body, order, "paymentType", "paymentCardId", "autoPaymentMaxAmount");
            String type = s(body, "paymentType", "");
            order.addProperty("paymentTypeText", type.equals("AutoPayment") ? "Pay with a card" : "Pay at the pharmacy");
            order.addProperty("cardPresenceVerification", card == null || b(card, "presenceVerified") ? "NotRequired" : "Required");
        }
    }

    private void checkout(JsonObject order) {
        if (!IN_CART.equals(s(order, "orderStatus"))) {
            throw new Call.ApiError(400, "InvalidArgument", "the order was already submitted");
        }
        if (a(order, "items").size() == 0) {
            throw new Call.ApiError(400, "DataValidationError", "the cart is empty");
        }
        String route = s(order, "deliveryRouteType", "Pickup");
        if (!route.equals("Pickup") && !b(order, "isDeliverToSpecified")) {
            throw new Call.ApiError(400, "DataValidationError", "a delivery address is required");
        }
        order.addProperty("orderStatus", "Pending");
        order.addProperty("orderStatusText", "Submitted");
        order.addProperty("orderDateTime", Records.now());
        order.addProperty("storeOrderReference", "R" + records.newNumber());
        int workflowId = records.newNumber();
        for (JsonElement e : a(order, "items")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("status", "Submitted");
            if (!"RefillRx".equals(s(item, "itemType")) || s(item, "patientId") == null) {
                continue;
            }
            RxRoutes.Found found = rx.patientRx(s(item, "patientId"), i(item, "rxNum"));
            found.rx.addProperty("refillability", "RefillAlreadyPending");
            found.rx.addProperty("isRefillable", false);
            found.rx.addProperty("refillabilityText", "A refill is already in progress");
            a(found.rx, "workflows").add(obj("sortOrder", a(found.rx, "workflows").size() + 1, "dueDate", s(order, "readyDateAbsoluteDate"),
                    "currentRxWorkflowState", "Submitted", "currentRxWorkflowStateText", "Submitted",
                    "deliveryRouteType", route, "deliveryRouteTypeText", s(order, "deliveryRouteTypeText"),
                    "orderId", Long.parseLong(s(order, "orderId").replaceAll("\\D", "")), "orderItemId", s(item, "orderItemId"),
                    "rxWorkflowId", workflowId++, "isInProgress", true, "canPatientMarkAsCompleted", false));
        }
        if (!route.equals("Pickup")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : a(order, "items")) {
                JsonObject item = e.getAsJsonObject();
                items.add(obj("description", s(item, "description"), "patientId", s(item, "patientId"),
                        "rxNum", i(item, "rxNum"), "sortOrder", items.size() + 1));
            }
            records.list("deliveryOrders").asList().add(0, obj("storeId", s(order, "storeId"), "deliveryOrderNumber", "D" + records.newNumber(),
                    "dateCreated", Records.now(), "deliveryRouteType", route, "deliveryRouteTypeText", s(order, "deliveryRouteTypeText"),
                    "address1", s(order, "deliverToAddress1"), "address2", s(order, "deliverToAddress2"),
                    "city", s(order, "deliverToCity"), "prov", s(order, "deliverToProv"), "postal", s(order, "deliverToPostalCode"),
                    "country", s(order, "deliverToCountry"), "phone", s(order, "deliverToPhoneNumber"),
                    "companyName", s(order, "deliverToCompanyName"), "deliveryComment", s(order, "deliverToComment"),
                    "status", "Pending", "statusText", "Preparing", "items", items));
        }
    }

    // ---- ready dates from the store's hours ----

    private static JsonArray readyDates(JsonObject store, String route) {
        int prep = prepMinutes(store) * ("Pickup".equalsIgnoreCase(route) || route == null ? 1 : 2);
        LocalDateTime earliest = LocalDateTime.now().plusMinutes(prep);
        JsonArray dates = new JsonArray();
        for (int d = 0; d < 7 && dates.size() < 4; d++) {
            LocalDate day = LocalDate.now().plusDays(d);
            JsonObject hours = hoursFor(store, day);
            if (hours == null || "Closed".equalsIgnoreCase(s(hours, "operatingHoursType"))) {
                continue;
            }
            boolean allDay = "Open24hours".equalsIgnoreCase(s(hours, "operatingHoursType"));
            LocalTime open = allDay ? LocalTime.MIN : LocalTime.parse(s(hours, "openingTime", "09:00"));
            LocalTime close = allDay ? LocalTime.of(23, 0) : LocalTime.parse(s(hours, "closingTime", "18:00"));
            JsonArray times = new JsonArray();
            if (d == 0 && !earliest.toLocalTime().isBefore(open) && earliest.toLocalTime().isBefore(close)
                    && earliest.toLocalDate().equals(day)) {
                times.add(obj("dateType", "Relative", "relativeTimeMinutesFromNow", prep, "absoluteTime", ""));
            }
            for (LocalTime t = open.plusHours(1).truncatedTo(ChronoUnit.HOURS); !t.isAfter(close.minusHours(1)); t = t.plusHours(1)) {
                if (day.atTime(t).isAfter(earliest)) {
                    times.add(obj("dateType", "Absolute", "relativeTimeMinutesFromNow", 0, "absoluteTime", t.format(DateTimeFormatter.ISO_LOCAL_TIME)));
                }
                if (t.getHour() == 23) {
                    break;
                }
            }
            if (times.size() > 0) {
                dates.add(obj("date", Records.at(day.atStartOfDay()), "times", times));
            }
        }
        return dates;
    }

    private static JsonObject hoursFor(JsonObject store, LocalDate day) {
        JsonObject weekly = null;
        String name = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonElement e : a(store, "pharmacyHoursOfOperation")) {
            JsonObject h = e.getAsJsonObject();
            if ("Custom".equalsIgnoreCase(s(h, "operatingDayType")) && s(h, "operatingDate", "").startsWith(day.toString())) {
                return h;
            }
            if (name.equalsIgnoreCase(s(h, "operatingDayType"))) {
                weekly = h;
            }
        }
        return weekly;
    }

    private static JsonArray routeTypes(JsonObject store) {
        JsonArray out = new JsonArray();
        List<String> types = Records.strings(store, "deliveryRouteTypes");
        if (types.isEmpty()) {
            types = List.of("Pickup");
        }
        for (String type : types) {
            String text = type.equals("StoreDelivery") ? "Delivery from the pharmacy"
                    : type.equals("MailOrderCourier") ? "Courier" : "Pick up at the pharmacy";
            out.add(obj("routeType", type, "routeTypeText", text));
        }
        return out;
    }

    private static int prepMinutes(JsonObject store) {
        return store.has("prepMinutes") ? i(store, "prepMinutes") : 60;
    }

    private static String sha256(byte[] bytes) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
