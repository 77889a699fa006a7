// Stand-in for the app's backend server: prescriptions, patients, links, registration, stores and payment cards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Records.a;
import static backend.Records.b;
import static backend.Records.i;
import static backend.Records.obj;
import static backend.Records.s;

final class RxRoutes {

    /** A prescription fill found in the records, with its chain and patient. */
    static final class Found {
        final JsonObject rx;
        final JsonObject chain;
        final String patientId;
        final String storeId;

        Found(JsonObject rx, JsonObject chain, String patientId, String storeId) {
            this.rx = rx;
            this.chain = chain;
            this.patientId = patientId;
            this.storeId = storeId;
        }
    }

    private final Records records;

    RxRoutes(Records records) {
        this.records = records;
    }

    boolean handle(Call call) throws IOException {
        String id;
        if (call.is("GET", "rx/dispenseList")) {
            String patientId = patientId(call.need("patientId"));
            List<JsonObject> fills = new ArrayList<>();
            for (JsonObject chain : records.where("rxChains", "patientId", patientId)) {
                a(chain, "rxList").forEach(e -> fills.add(e.getAsJsonObject()));
            }
            fills.sort(Comparator.comparing((JsonObject r) -> s(r, "fillDate", "")).reversed());
            call.ok("RxList", obj("rxList", Records.array(fills), "patientId", patientId));
        } else if (call.is("GET", "rx/profile")) {
            List<JsonObject> chains = new ArrayList<>();
            for (JsonObject chain : records.where("rxChains", "patientId", patientId(call.need("patientId")))) {
                chains.add(withSuggestedRefill(chain));
            }
            call.ok("RxProfile", obj("rxChainList", Records.array(chains)));
        } else if (call.is("GET", "rx/detail")) {
            JsonObject chain = chain(call.need("patientId"), Integer.parseInt(call.need("origRxNum")));
            call.ok("RxDetail", obj("rxChain", chain));
        } else if (call.is("GET", "rx/get")) {
            call.ok("GetRxResponse", obj("rx", patientRx(call.need("patientId"), Integer.parseInt(call.need("rxNum"))).rx));
        } else if (call.is("GET", "rx/patientEducation")) {
            call.ok("RxEducation", education(patientRx(call.need("patientId"), Integer.parseInt(call.need("rxNum")))));
        } else if (call.is("POST", "rx/updateAttribute")) {
            JsonObject body = call.json();
            JsonObject chain = chain(s(body, "patientId"), i(body, "origRxNum"));
            setAttribute(chain, s(body, "attributeType"), s(body, "attributeValue"));
            for (JsonElement rx : a(chain, "rxList")) {
                setAttribute(rx.getAsJsonObject(), s(body, "attributeType"), s(body, "attributeValue"));
            }
            call.ok();
        } else if (call.is("POST", "rx/markRxWorkflowAsCompleted")) {
            JsonObject body = call.json();
            Found found = patientRx(s(body, "patientId"), i(body, "rxNum"));
            JsonObject workflow = null;
            for (JsonElement e : a(found.rx, "workflows")) {
                if (s(e.getAsJsonObject(), "rxWorkflowId", "").equals(s(body, "rxWorkflowId"))) {
                    workflow = e.getAsJsonObject();
                }
            }
            if (workflow == null) {
                throw Call.notFound("workflow " + s(body, "rxWorkflowId"));
            }
            boolean done = b(body, "isCompleted");
            workflow.addProperty("currentRxWorkflowState", done ? "Completed" : "InProgress");
            workflow.addProperty("currentRxWorkflowStateText", done ? "Completed" : "In progress");
            workflow.addProperty("isInProgress", !done);
            call.ok();
        } else if (call.is("POST", "rx/lookupBarcode")) {
            Found found = lookup(s(call.json(), "rxBarcode"));
            call.ok("LookupRxBarcodeResponse", obj("rxNum", i(found.rx, "rxNum"), "storeId", found.storeId));
        } else if (call.is("POST", "rx/getAnonymous")) {
            call.ok("AnonymousRx", anonymous(call.json()));
        } else if (call.is("GET", "patient/info")) {
            call.ok("Patient", patient(call.need("patientId")));
        } else if (call.is("GET", "patient/links")) {
            // A caregiver's link to one of the account's patients is listed only when asked for.
            boolean caregivers = "true".equalsIgnoreCase(call.q("includeCaregivers"));
            List<JsonObject> links = new ArrayList<>();
            for (JsonElement e : records.list("patientLinks")) {
                if (caregivers || s(e.getAsJsonObject(), "caregiverOfPatientId") == null) {
                    links.add(e.getAsJsonObject());
                }
            }
            call.ok("PatientLinkList", obj("patStoreLinkList", Records.array(links)));
        } else if ((id = call.below("PATCH", "patient/links")) != null) {
            Records.patch(link(id), call.jsonArray());
            call.ok();
        } else if (call.is("POST", "patient/unlink")) {
            JsonObject link = link(call.need("patientId"));
            records.remove("patientLinks", link);
            call.ok();
        } else if (call.is("POST", "patient/updateNotification")) {
            JsonObject body = call.json();
            JsonObject link = link(s(body, "patientId"));
            JsonObject notification = null;
            for (JsonElement e : a(link, "notifications")) {
                if (s(e.getAsJsonObject(), "messageType", "").equalsIgnoreCase(s(body, "messageType"))) {
                    notification = e.getAsJsonObject();
                }
            }
            if (notification == null) {
                notification = obj("messageType", s(body, "messageType"), "messageTypeText", s(body, "messageType"));
                a(link, "notifications").add(notification);
            }
            notification.addProperty("enabled", b(body, "enabled"));
            call.ok();
        } else if (call.is("POST", "patient/createOrUpdate")) {
            call.ok("PatientUpdateResponse", Registration.createOrUpdate(records, this, call.json()));
        } else if (call.is("POST", "patient/createOrUpdate/calculateStore")) {
            call.ok("PatientCalculateStoreResponse", obj("storeId", Registration.calculateStore(records, call.json())));
        } else if (call.is("POST", "patient/caregiverGrant")) {
            call.ok("CaregiverGrantResponse", Registration.grantCaregiver(records, this, call.json()));
        } else if (call.is("POST", "patient/caregiverRevoke")) {
            JsonObject link = link(s(call.json(), "patientId"));
            if (s(link, "caregiverOfPatientId") != null) {
                records.remove("patientLinks", link);
            }
            call.ok();
        } else if (call.path.startsWith("patientRegistration/") && call.method.equals("POST")) {
            call.json(200, Registration.handle(records, this, call.path.substring(20), call.json()));
        } else if (call.is("GET", "images/drug")) {
            call.send(200, "image/png", drugImage(call.need("lookupKey")));
        } else if (call.is("GET", "store/get")) {
            call.ok("Store", store(call.need("storeId")));
        } else if (call.is("GET", "store/list")) {
            List<String> ids = call.qs("storeId");
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : records.list("stores")) {
                if (ids.isEmpty() || ids.contains(s(e.getAsJsonObject(), "storeId"))) {
                    stores.add(e.getAsJsonObject());
                }
            }
            call.ok("GetStoreListResponse", obj("storeList", Records.array(stores)));
        } else if (call.is("GET", "store/search")) {
            String q = call.q("q") == null ? "" : call.q("q").trim().toLowerCase();
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : records.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                String text = String.join(" ", s(st, "name", ""), s(st, "address1", ""), s(st, "city", ""),
                        s(st, "prov", ""), s(st, "postal", ""), s(st, "storeId", "")).toLowerCase();
                if (text.contains(q) || text.replace(" ", "").contains(q.replace(" ", ""))) {
                    stores.add(st);
                }
            }
            call.ok("GetStoreListResponse", obj("storeList", Records.array(stores)));
        } else if (call.is("GET", "store/locationList")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : records.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                out.add(obj("storeId", s(st, "storeId"), "latitude", st.get("latitude"), "longitude", st.get("longitude")));
            }
            call.ok("GetStoreLocationListResponse", obj("storeLocationList", out));
        } else {
            return payment(call);
        }
        return true;
    }

    // ---- payment cards, card capture and card presence sessions ----

    private boolean payment(Call call) throws IOException {
        String id;
        if (call.is("GET", "payment/getPaymentCards")) {
            List<String> ids = call.qs("paymentCardIdList");
            List<JsonObject> cards = new ArrayList<>();
            for (JsonElement e : records.list("paymentCards")) {
                JsonObject card = e.getAsJsonObject();
                if (ids.isEmpty() || ids.contains(s(card, "paymentCardId"))) {
                    card.addProperty("isExpired", expired(s(card, "expirationDate")));
                    cards.add(card);
                }
            }
            cards.sort(Comparator.comparingInt(c -> i(c, "sortOrder")));
            call.ok("GetPaymentCardsResponse", obj("paymentCardList", Records.array(cards)));
        } else if ((id = call.below("PATCH", "payment/paymentCard")) != null) {
            JsonObject card = card(id);
            Records.patch(card, call.jsonArray());
            if (b(card, "useForExpressCheckout")) {
                for (JsonElement e : records.list("paymentCards")) {
                    if (e != card) {
                        e.getAsJsonObject().addProperty("useForExpressCheckout", false);
                    }
                }
            }
            call.ok();
        } else if (call.is("POST", "payment/deleteCard")) {
            records.remove("paymentCards", card(call.need("paymentCardId")));
            call.ok();
        } else if (call.is("POST", "payment/createCaptureSession")) {
            String sessionId = records.newId("capture-");
            records.list("captureSessions").add(obj("sessionId", sessionId, "status", "Open",
                    "showRememberCardCheckbox", b(call.json(), "showRememberCardCheckbox")));
            call.ok("CreatePaymentCaptureSessionResponse", obj("sessionId", sessionId,
                    "captureUrl", call.baseUrl + "pages/payment/capture?sessionId=" + sessionId));
        } else if (call.is("POST", "payment/cancelCaptureSession")) {
            session("captureSessions", call.need("captureSessionId")).addProperty("status", "Cancelled");
            call.ok();
        } else if (call.is("POST", "payment/createValidateCardSession")) {
            JsonObject body = call.json();
            JsonObject order = records.find("orders", "orderId", s(body, "orderId"));
            if (order == null) {
                throw Call.notFound("order " + s(body, "orderId"));
            }
            String sessionId = records.newId("validate-");
            JsonObject session = obj("sessionId", sessionId, "status", "Open", "orderId", s(body, "orderId"),
                    "paymentCardId", s(order, "paymentCardId"), "onSuccessUrl", s(body, "onSuccessUrl"),
                    "onFailureUrl", s(body, "onFailureUrl"));
            records.list("validateSessions").add(session);
            call.ok("CreateValidateCardSessionResponse", obj("sessionId", sessionId,
                    "url", call.baseUrl + "pages/payment/validate?sessionId=" + sessionId));
        } else if (call.is("POST", "payment/completeValidateCardSession")) {
            JsonObject body = call.json();
            JsonArray sessions = records.list("validateSessions");
            String sessionId = s(body, "sessionId", "");
            if (sessionId.isEmpty() && sessions.size() > 0) {
                sessionId = s(sessions.get(sessions.size() - 1).getAsJsonObject(), "sessionId");
            }
            JsonObject session = session("validateSessions", sessionId);
            boolean success = "Verified".equals(s(session, "status")) && s(body, "status", "success").equalsIgnoreCase("success");
            if (success) {
                verified(session);
            }
            call.ok("CompleteValidateCardSessionResponse", obj("isSuccessful", success,
                    "redirectUrl", success ? s(session, "onSuccessUrl") : s(session, "onFailureUrl")));
        } else {
            return false;
        }
        return true;
    }

    /** The hosted card pages the app opens in a WebView: card capture and CVV check. */
    boolean page(Call call) throws IOException {
        if (call.path.equals("pages/payment/capture")) {
            JsonObject session = session("captureSessions", call.need("sessionId"));
            if (call.method.equals("POST")) {
                Map<String, List<String>> form = call.form();
                String number = first(form, "cardNumber").replaceAll("\\D", "");
                String expiry = first(form, "expiry").trim();
                if (!luhn(number) || !expiry.matches("\\d{2}/\\d{2}")) {
                    call.html(200, capturePage(session, "Check the card number and expiry date (MM/YY)."));
                    return true;
                }
                YearMonth month = YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)));
                String cardId = records.newId("card-");
                String type = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : number.startsWith("3") ? "Amex" : "Other";
                records.list("paymentCards").add(obj("paymentCardId", cardId, "sortOrder", records.list("paymentCards").size() + 1,
                        "cardholderName", first(form, "cardholderName"), "cardType", type, "cardTypeText", type,
                        "maskedCardNumber", "**** **** **** " + number.substring(number.length() - 4),
                        "expirationDate", month.atEndOfMonth() + "T00:00:00", "currency", "CAD",
                        "isExpired", month.isBefore(YearMonth.now()), "useForExpressCheckout", false, "presenceVerified", false));
                session.addProperty("status", "Completed");
                session.addProperty("paymentCardId", cardId);
                call.html(200, SignIn.page("Card saved", "<p>Your card was saved.</p><script>"
                        + "if (window.AndroidWebViewJsInterface) AndroidWebViewJsInterface.postMessage('onPaymentCardAdded', '" + cardId + "');"
                        + "</script>"));
            } else {
                call.html(200, capturePage(session, null));
            }
            return true;
        }
        if (call.path.equals("pages/payment/validate")) {
            JsonObject session = session("validateSessions", call.need("sessionId"));
            if (call.method.equals("POST")) {
                boolean ok = first(call.form(), "cvv").matches("\\d{3,4}");
                session.addProperty("status", ok ? "Verified" : "Failed");
                if (ok) {
                    verified(session);
                }
                String target = s(session, ok ? "onSuccessUrl" : "onFailureUrl", "");
                call.redirect(target + (target.contains("?") ? "&" : "?") + "status=" + (ok ? "success" : "failure")
                        + "&sessionId=" + s(session, "sessionId") + "&uniqueIdentifier=" + s(session, "sessionId"));
            } else {
                call.html(200, SignIn.page("Confirm your card", "<form method=\"post\">"
                        + "<label>Security code (CVV) <input id=\"cvv\" name=\"cvv\" inputmode=\"numeric\"></label>"
                        + "<button id=\"submit\" type=\"submit\">Confirm</button></form>"));
            }
            return true;
        }
        return false;
    }

    /** Records the card of a checked session as present for its order. */
    private void verified(JsonObject session) {
        JsonObject order = records.find("orders", "orderId", s(session, "orderId"));
        if (order != null) {
            order.addProperty("cardPresenceVerification", "Verified");
        }
        JsonObject card = records.find("paymentCards", "paymentCardId", s(session, "paymentCardId"));
        if (card != null) {
            card.addProperty("presenceVerified", true);
        }
    }

    private static String capturePage(JsonObject session, String error) {
        return SignIn.page("Add a card", (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/pages/payment/capture?sessionId=" + s(session, "sessionId") + "\">"
                + "<label>Name on card <input id=\"cardholderName\" name=\"cardholderName\"></label>"
                + "<label>Card number <input id=\"cardNumber\" name=\"cardNumber\" inputmode=\"numeric\"></label>"
                + "<label>Expiry (MM/YY) <input id=\"expiry\" name=\"expiry\"></label>"
                + "<button id=\"submit\" type=\"submit\">Save card</button></form>");
    }

    // ---- lookups shared with the other route sets ----

    /** The patient id when the account may see that patient (a link exists), else NotFound. */
    String patientId(String patientId) {
        link(patientId);
        return patientId;
    }

    JsonObject link(String patientId) {
        JsonObject link = records.find("patientLinks", "patientId", patientId);
        if (link == null) {
            throw Call.notFound("patient " + patientId);
        }
        return link;
    }

    JsonObject patient(String patientId) {
        link(patientId);
        JsonObject patient = records.find("patients", "patientId", patientId);
        if (patient == null) {
            throw Call.notFound("patient " + patientId);
        }
        return patient;
    }

    JsonObject store(String storeId) {
        JsonObject store = records.find("stores", "storeId", storeId);
        if (store == null) {
            throw Call.notFound("store " + storeId);
        }
        return store;
    }

    JsonObject chain(String patientId, int origRxNum) {
        for (JsonObject chain : records.where("rxChains", "patientId", patientId(patientId))) {
            if (i(chain, "origRxNum") == origRxNum) {
                return chain;
            }
        }
        throw Call.notFound("prescription " + origRxNum);
    }

    Found patientRx(String patientId, int rxNum) {
        for (JsonObject chain : records.where("rxChains", "patientId", patientId(patientId))) {
            for (JsonElement e : a(chain, "rxList")) {
                if (i(e.getAsJsonObject(), "rxNum") == rxNum) {
                    return new Found(e.getAsJsonObject(), chain, patientId, s(chain, "storeId"));
                }
            }
        }
        throw Call.notFound("prescription " + rxNum);
    }

    /** A fill by store and Rx number, over the account's prescriptions and the store-only ones. */
    Found storeRx(String storeId, int rxNum) {
        for (String list : new String[] {"rxChains", "storeRxChains"}) {
            for (JsonElement c : records.list(list)) {
                JsonObject chain = c.getAsJsonObject();
                if (!s(chain, "storeId", "").equals(storeId)) {
                    continue;
                }
                for (JsonElement e : a(chain, "rxList")) {
                    if (i(e.getAsJsonObject(), "rxNum") == rxNum) {
                        return new Found(e.getAsJsonObject(), chain, s(chain, "patientId"), storeId);
                    }
                }
            }
        }
        throw new Call.ApiError(404, "NotFound", "no prescription " + rxNum + " at store " + storeId);
    }

    private Found byBarcode(String barcode) {
        for (String list : new String[] {"rxChains", "storeRxChains"}) {
            for (JsonElement c : records.list(list)) {
                for (JsonElement e : a(c.getAsJsonObject(), "rxList")) {
                    if (barcode != null && barcode.trim().equals(s(e.getAsJsonObject(), "barcode"))) {
                        JsonObject chain = c.getAsJsonObject();
                        return new Found(e.getAsJsonObject(), chain, s(chain, "patientId"), s(chain, "storeId"));
                    }
                }
            }
        }
        throw new Call.ApiError(404, "NotFound", "the barcode is not a known prescription");
    }

    /**
     * A scanned code: a label's barcode, or, on older labels, only the Rx number, which finds the
     * account's own fill of that number (its pharmacy is then asked for by number).
     */
    private Found lookup(String barcode) {
        if (barcode != null && barcode.trim().matches("\\d{1,9}")) {
            int rxNum = Integer.parseInt(barcode.trim());
            for (JsonElement link : records.list("patientLinks")) {
                for (JsonObject chain : records.where("rxChains", "patientId", s(link.getAsJsonObject(), "patientId"))) {
                    for (JsonElement e : a(chain, "rxList")) {
                        if (i(e.getAsJsonObject(), "rxNum") == rxNum) {
                            return new Found(e.getAsJsonObject(), chain, s(chain, "patientId"), s(chain, "storeId"));
                        }
                    }
                }
            }
        }
        return byBarcode(barcode);
    }

    private JsonObject anonymous(JsonObject body) {
        String barcode = s(body, "rxBarcode");
        Found found = barcode != null && !barcode.isEmpty() ? byBarcode(barcode) : storeRx(s(body, "storeId"), i(body, "rxNum"));
        JsonObject owner = s(found.chain, "patientId") != null
                ? records.find("patients", "patientId", found.patientId) : found.chain.getAsJsonObject("patient");
        boolean tokenOk = s(body, "rxSecurityToken") != null && s(body, "rxSecurityToken").equals(s(found.rx, "securityToken"));
        boolean personOk = owner != null && s(owner, "lastName", "").equalsIgnoreCase(s(body, "patLastName", "").trim())
                && s(owner, "birthDate", "").startsWith(s(body, "patBirthDate", "-").length() >= 10
                        ? s(body, "patBirthDate").substring(0, 10) : "-");
        boolean own = found.patientId != null && records.find("patientLinks", "patientId", found.patientId) != null;
        if (!(barcode != null && !barcode.isEmpty()) && !tokenOk && !personOk && !own) {
            throw new Call.ApiError(404, "NotFound", "no prescription matches these details");
        }
        return obj("store", store(found.storeId), "rx", found.rx);
    }

    static boolean refillable(JsonObject rx) {
        return s(rx, "refillability", "").startsWith("Ok");
    }

    /**
     * A copy of the chain whose most recent fill is suggested for refill when it can be refilled,
     * the chain is active and the patient has not excluded it from the suggestions.
     */
    private static JsonObject withSuggestedRefill(JsonObject chain) {
        JsonObject copy = chain.deepCopy();
        boolean excluded = false;
        for (JsonElement e : a(copy, "rxAttributeList")) {
            excluded |= s(e.getAsJsonObject(), "attributeType", "").equals("ExcludeRxFromSuggestedRefills")
                    && Boolean.parseBoolean(s(e.getAsJsonObject(), "attributeValue", "false"));
        }
        for (JsonElement e : a(copy, "rxList")) {
            JsonObject rx = e.getAsJsonObject();
            if (!rx.has("isSuggestedRefill")) {
                rx.addProperty("isSuggestedRefill", !excluded && !b(copy, "isInactive") && b(rx, "isRefillable")
                        && i(rx, "rxNum") == i(copy, "mostRecentRxNum"));
            }
        }
        return copy;
    }

    private static void setAttribute(JsonObject target, String type, String value) {
        JsonArray list = a(target, "rxAttributeList");
        for (JsonElement e : list) {
            if (s(e.getAsJsonObject(), "attributeType", "").equals(type)) {
                list.remove(e);
                break;
            }
        }
        if (value != null && !value.isEmpty()) {
            list.add(obj("attributeType", type, "attributeValue", value, "attributeValueRegex", ""));
        }
    }

    private static JsonObject education(Found found) {
        JsonObject drug = found.rx.has("drg") && found.rx.get("drg").isJsonObject() ? found.rx.getAsJsonObject("drg") : new JsonObject();
        JsonArray sections = new JsonArray();
        sections.add(obj("styleType", "Header", "text", s(drug, "brandName", s(found.rx, "drugLine1", ""))));
        sections.add(obj("styleType", "Regular", "text", s(drug, "description", "")));
        sections.add(obj("styleType", "Header", "text", "How to take it"));
        sections.add(obj("styleType", "Regular", "text", s(found.rx, "sigExpansionPatientLanguage", "As directed.")));
        for (String comment : Records.strings(found.rx, "commentsForPatient")) {
            sections.add(obj("styleType", "BulletPointItem", "text", comment));
        }
        return obj("sections", sections, "copyrightText", "Drug information for patients.", "labelName", s(found.rx, "drugLine1", ""),
                "tallman", s(drug, "genericName", "").toUpperCase(), "therapeuticAdvisorType", "None",
                "therapeuticAdvisorTypeText", "", "tradeName", s(drug, "brandName", ""), "patientId", found.patientId,
                "rxNum", i(found.rx, "rxNum"));
    }

    private static byte[] drugImage(String lookupKey) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(Color.HSBtoRGB((lookupKey.hashCode() & 0xff) / 255f, 0.6f, 0.9f)));
        g.fillRoundRect(16, 32, 64, 32, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject card(String id) {
        JsonObject card = records.find("paymentCards", "paymentCardId", id);
        if (card == null) {
            throw Call.notFound("payment card " + id);
        }
        return card;
    }

    private JsonObject session(String list, String id) {
        JsonObject session = records.find(list, "sessionId", id);
        if (session == null) {
            throw Call.notFound("session " + id);
        }
        return session;
    }

    private static boolean expired(String expirationDate) {
        return expirationDate != null && expirationDate.length() >= 10
                && LocalDate.parse(expirationDate.substring(0, 10)).isBefore(LocalDate.now());
    }

    private static boolean luhn(String number) {
        if (number.length() < 12 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int k = 0; k < number.length(); k++) {
            int digit = number.charAt(number.length() - 1 - k) - '0';
            if (k % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static String first(Map<String, List<String>> form, String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }
}
