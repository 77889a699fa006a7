// Stand-in for the app's backend server: billing, appointments, consents, reports, documents, bulletins, transfers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Records.a;
import static backend.Records.b;
import static backend.Records.i;
import static backend.Records.n;
import static backend.Records.obj;
import static backend.Records.s;

/**
 * Answers billing, appointment, consent, report, patient-document, bulletin and benefit-provider
 * requests, choosing a handler by the first segment of the call's path. Each handler returns false
 * when the method and path match none of its routes, so the caller can try other routes. State
 * lives in lists kept by Records, which the handlers change in place, so held slots, payments,
 * revoked consents and completed reports persist across calls. Patient ids are checked or linked
 * through RxRoutes. The constructor fills appointment slots from the schedule only when none
 * exist; errors are thrown as Call.ApiError, and documents are answered as one-page PDFs built by
 * pdf.
 */
final class CareRoutes {

    private final Records records;
    private final RxRoutes rx;

    CareRoutes(Records records, RxRoutes rx) {
        this.records = records;
        this.rx = rx;
        openSlots();
    }

    boolean handle(Call call) throws IOException {
        String head = call.path.contains("/") ? call.path.substring(0, call.path.indexOf('/')) : call.path;
        switch (head) {
            case "ar":
                return ar(call);
            case "appointments":
                return appointments(call);
            case "consent":
                return consents(call);
            case "reports":
                return reports(call);
            case "patDocument":
                return documents(call);
            case "bulletins":
                return bulletins(call);
            case "benefitProvider":
                return benefitProvider(call);
            default:
                return false;
        }
    }

    // ---- accounts receivable ----

    private boolean ar(Call call) throws IOException {
        if (call.is("POST", "ar/getPrePayAR")) {
            JsonObject body = call.json();
            List<String> accounts = Records.strings(body, "accountNumberList");
            JsonArray out = new JsonArray();
            for (JsonObject account : records.where("arAccounts", "arType", "PrePay")) {
                if ((s(body, "storeId") == null || s(body, "storeId").equals(s(account, "storeId")))
                        && (accounts.isEmpty() || accounts.contains(s(account, "accountNumber")))) {
                    out.add(Shapes.out("AR", view(account, body)));
                }
            }
            call.json(200, obj("arList", out));
        } else if (call.is("POST", "ar/get")) {
            JsonObject body = call.json();
            call.ok("AR", view(postPay(s(body, "patientId")), body));
        } else if (call.is("POST", "ar/makePayment")) {
            call.ok("MakePaymentResponse", pay(call.json()));
        } else if (call.is("GET", "ar/getDocument")) {
            JsonObject account = postPay(call.need("patientId"));
            String documentId = call.need("documentId");
            for (String list : new String[] {"statementList", "invoiceList", "paymentList"}) {
                for (JsonElement e : a(account, list)) {
                    JsonObject doc = e.getAsJsonObject();
                    if (documentId.equals(s(doc, "documentId"))) {
                        List<String> lines = new ArrayList<>();
                        lines.add("Account " + s(account, "accountNumber"));
                        for (String key : new String[] {"statementDate", "date", "invoiceNumber", "paymentNumber", "total",
                                "balanceBreakdownAmountDue", "totalToPay"}) {
                            if (s(doc, key) != null) {
                                lines.add(key + ": " + s(doc, key));
                            }
                        }
                        call.send(200, "application/pdf", pdf("Billing document " + documentId, lines));
                        return true;
                    }
                }
            }
            throw Call.notFound("document " + documentId);
        } else {
            return false;
        }
        return true;
    }

    private JsonObject postPay(String patientId) {
        rx.link(patientId);
        for (JsonObject account : records.where("arAccounts", "arType", "PostPay")) {
            if (patientId.equals(s(account, "patientId"))) {
                return account;
            }
        }
        throw Call.notFound("billing account of patient " + patientId);
    }

    /** A copy of the account holding the invoices, payments and statements the request asks for. */
    private static JsonObject view(JsonObject account, JsonObject body) {
        JsonObject out = account.deepCopy();
        pick(out, "invoiceList", "invoiceNumber", Records.strings(body, "invoiceNumberList"),
                b(body, "getAllInvoices"), i(body, "maxInvoiceCount"));
        pick(out, "paymentList", "paymentNumber", Records.strings(body, "paymentNumberList"),
                b(body, "getAllPayments"), i(body, "maxPaymentCount"));
        pick(out, "statementList", "statementId", Records.strings(body, "statementIdList"),
                b(body, "getAllStatements"), body.has("maxStatementCount") ? i(body, "maxStatementCount") : 0);
        return out;
    }

    private static void pick(JsonObject account, String list, String key, List<String> ids, boolean all, int max) {
        JsonArray picked = new JsonArray();
        for (JsonElement e : a(account, list)) {
            boolean wanted = ids.isEmpty() ? all || picked.size() < max : ids.contains(s(e.getAsJsonObject(), key));
            if (wanted) {
                picked.add(e);
            }
        }
        account.add(list, picked);
    }

    private JsonObject pay(JsonObject body) {
        JsonObject account = null;
        for (JsonElement e : records.list("arAccounts")) {
            if (s(e.getAsJsonObject(), "accountNumber", "").equals(s(body, "accountNumber"))) {
                account = e.getAsJsonObject();
            }
        }
        if (account == null) {
            throw Call.notFound("account " + s(body, "accountNumber"));
        }
        JsonObject card = records.find("paymentCards", "paymentCardId", s(body, "paymentCardId"));
        if (card == null) {
            throw Call.notFound("payment card " + s(body, "paymentCardId"));
        }
        BigDecimal amount = n(body, "amount");
        List<String> wanted = Records.strings(body, "invoiceNumberList");
        List<JsonObject> invoices = new ArrayList<>();
        BigDecimal open = BigDecimal.ZERO;
        for (JsonElement e : a(account, "invoiceList")) {
            JsonObject invoice = e.getAsJsonObject();
            if ((wanted.isEmpty() || wanted.contains(s(invoice, "invoiceNumber"))) && n(invoice, "totalToPay").signum() > 0) {
                invoices.add(invoice);
                open = open.add(n(invoice, "totalToPay"));
            }
        }
        if (amount.signum() == 0) {
            // no amount given: the card is charged what the invoices (or the account) owe
            amount = wanted.isEmpty() ? n(account, "currentBalance") : open;
        }
        if (amount.signum() <= 0 || amount.compareTo(wanted.isEmpty() ? n(account, "currentBalance") : open) > 0) {
            throw new Call.ApiError(400, "InvalidArgument", "the amount must be more than 0 and at most the amount owed");
        }
        String number = "P" + records.newNumber();
        JsonArray allocations = new JsonArray();
        BigDecimal left = amount;
        for (JsonObject invoice : invoices) {
            if (left.signum() == 0) {
                break;
            }
            BigDecimal part = left.min(n(invoice, "totalToPay"));
            left = left.subtract(part);
            invoice.addProperty("totalPaid", n(invoice, "totalPaid").add(part));
            invoice.addProperty("totalToPay", n(invoice, "totalToPay").subtract(part));
            if (n(invoice, "totalToPay").signum() == 0) {
                invoice.addProperty("invoiceStatus", "Paid");
                invoice.addProperty("invoiceStatusText", "Paid");
            }
            a(invoice, "paymentList").add(obj("amount", part, "paymentNumber", number, "isPaymentInProgress", false));
            allocations.add(obj("amount", part, "invoiceNumber", s(invoice, "invoiceNumber")));
        }
        a(account, "paymentList").asList().add(0, obj("paymentNumber", number, "date", Records.now(), "transactionDate", Records.now(),
                "paymentType", "Payment", "paymentTypeText", "Payment", "paymentMethod", "ElectronicPayment",
                "paymentMethodText", s(card, "cardTypeText", "Card") + " " + s(card, "maskedCardNumber", ""), "paymentCard", card,
                "paymentStatus", "Paid", "paymentStatusText", "Paid", "subtotal", amount, "total", amount,
                "totalUnallocated", left, "taxes", new JsonArray(), "invoiceList", allocations, "documentId", "doc-" + number));
        account.addProperty("currentBalance", n(account, "currentBalance").subtract(amount));
        account.addProperty("currentAmountDue", n(account, "currentAmountDue").subtract(amount).max(BigDecimal.ZERO));
        return obj("amount", amount, "paymentNumber", number);
    }

    // ---- appointments ----

    /** Opens the slots of "appointmentSchedule" (store, service types, days ahead, times) when none are listed. */
    private void openSlots() {
        if (records.list("appointmentSlots").size() > 0) {
            return;
        }
        for (JsonElement e : records.list("appointmentSchedule")) {
            JsonObject plan = e.getAsJsonObject();
            int minutes = plan.has("minutes") ? i(plan, "minutes") : 30;
            for (int d = 1; d <= Math.max(1, i(plan, "days")); d++) {
                LocalDate day = LocalDate.now().plusDays(d);
                for (String time : Records.strings(plan, "times")) {
                    LocalDateTime start = day.atTime(LocalTime.parse(time));
                    String id = "slot-" + s(plan, "storeId") + "-" + start.toString().replaceAll("\\D", "");
                    records.list("appointmentSlots").add(obj("appointmentSlotId", id, "storeId", s(plan, "storeId"),
                            "serviceTypes", a(plan, "serviceTypes"), "startDate", Records.at(start),
                            "endDate", Records.at(start.plusMinutes(minutes))));
                }
            }
        }
    }

    private boolean appointments(Call call) throws IOException {
        if (call.is("GET", "appointments/getAvailableServiceTypes")) {
            call.ok("AppointmentServiceTypeListResponse", obj("appointmentServiceTypeList",
                    Records.array(records.where("appointmentServiceTypes", "storeId", rx.store(call.need("storeId")).get("storeId").getAsString()))));
            return true;
        }
        if (!call.method.equals("POST")) {
            return false;
        }
        JsonObject body = call.json();
        switch (call.path) {
            case "appointments/getAvailableSlots": {
                JsonArray out = new JsonArray();
                String type = s(body, "appointmentServiceType");
                for (String storeId : Records.strings(body, "storeIdList")) {
                    JsonObject store = rx.store(storeId);
                    JsonObject service = service(storeId, type);
                    JsonArray slots = new JsonArray();
                    for (JsonObject slot : records.where("appointmentSlots", "storeId", storeId)) {
                        boolean offered = type == null || Records.strings(slot, "serviceTypes").contains(type);
                        boolean inRange = within(s(slot, "startDate"), s(body, "fromDateTime"), s(body, "toDateTime"));
                        String holder = holder(slot);
                        if (offered && inRange && (holder == null || holder.equals("me"))) {
                            slots.add(obj("appointmentSlotId", s(slot, "appointmentSlotId"), "startDate", s(slot, "startDate"),
                                    "endDate", s(slot, "endDate"), "isReservedByUser", "me".equals(holder),
                                    "reservationExpiryDate", "me".equals(holder) ? s(slot, "heldUntil") : null));
                        }
                    }
                    out.add(obj("appointmentServiceType", type, "appointmentServiceTypeText", s(service, "serviceTypeText", type),
                            "isStoreOffline", b(store, "isOffline"), "storeId", storeId, "appointmentSlots", slots,
                            "appointmentServiceSubTypes", a(service, "appointmentServiceSubTypeList"),
                            "appointmentMethods", a(service, "appointmentMethods")));
                }
                call.ok("AppointmentSlotWrapper", obj("slotsByStore", out));
                return true;
            }
            case "appointments/holdSlot": {
                JsonObject slot = slot(s(body, "appointmentSlotId"));
                String holder = holder(slot);
                if (holder != null && !holder.equals("me")) {
                    throw new Call.ApiError(400, "AppointmentSlotReservedByAnotherUser", "this time was just taken");
                }
                for (JsonObject held : records.where("appointments", "status", "Reserved")) {
                    records.remove("appointments", held);
                    JsonObject other = records.find("appointmentSlots", "appointmentSlotId", s(held, "appointmentSlotId"));
                    if (other != null) {
                        other.remove("heldBy");
                    }
                }
                String until = Records.at(LocalDateTime.now().plusMinutes(10));
                slot.addProperty("heldBy", "me");
                slot.addProperty("heldUntil", until);
                String type = Records.strings(slot, "serviceTypes").isEmpty() ? "" : Records.strings(slot, "serviceTypes").get(0);
                JsonObject appointment = obj("appointmentId", records.newId("appt-"), "appointmentSlotId", s(slot, "appointmentSlotId"),
                        "storeId", s(slot, "storeId"), "startDate", s(slot, "startDate"), "endDate", s(slot, "endDate"),
                        "reservationExpiryDate", until, "status", "Reserved", "statusText", "Reserved",
                        "appointmentServiceType", type, "appointmentServiceTypeText", s(service(s(slot, "storeId"), type), "serviceTypeText", type),
                        "languageCode", "en", "canCancelAppointment", false);
                records.list("appointments").add(appointment);
                call.ok("AppointmentHoldSlotResponse", obj("appointment", appointment));
                return true;
            }
            case "appointments/book": {
                JsonObject slot = slot(s(body, "appointmentSlotId"));
                JsonObject patient = rx.patient(s(body, "patientId"));
                JsonObject appointment = null;
                for (JsonObject held : records.where("appointments", "appointmentSlotId", s(slot, "appointmentSlotId"))) {
                    if ("Reserved".equals(s(held, "status"))) {
                        appointment = held;
                    }
                }
                if (appointment == null || !"me".equals(holder(slot))) {
                    throw new Call.ApiError(400, "AppointmentSlotNotFound", "hold the time before booking it");
                }
                JsonObject service = service(s(slot, "storeId"), s(body, "appointmentServiceType"));
                String method = s(body, "appointmentMethod", "InPerson");
                JsonObject subType = null;
                for (JsonElement e : a(service, "appointmentServiceSubTypeList")) {
                    if (s(e.getAsJsonObject(), "serviceSubTypeId", "").equals(s(body, "appointmentServiceSubTypeId"))) {
                        subType = e.getAsJsonObject();
                    }
                }
                String methodText = method;
                for (JsonElement e : a(service, "appointmentMethods")) {
                    if (method.equals(s(e.getAsJsonObject(), "appointmentMethod"))) {
                        methodText = s(e.getAsJsonObject(), "appointmentMethodText", method);
                    }
                }
                slot.addProperty("heldBy", "booked");
                String id = s(appointment, "appointmentId");
                Records.copy(obj("patientId", s(body, "patientId"), "patient", patient, "status", "Scheduled", "statusText", "Scheduled",
                        "appointmentMethod", method, "appointmentMethodText", methodText, "appointmentServiceSubType", subType,
                        "appointmentServiceType", s(body, "appointmentServiceType"),
                        "appointmentServiceTypeText", s(service, "serviceTypeText", s(body, "appointmentServiceType")),
                        "bookingReferenceNumber", "BK" + records.newNumber(), "canCancelAppointment", true,
                        "comment", s(body, "comment"), "contactPhoneNumber", s(body, "contactPhoneNumber"),
                        "virtualMeetingId", method.equals("Virtual") ? id : "",
                        "virtualMeetingUrl", method.equals("Virtual") ? call.baseUrl + "pages/visit/" + id : "",
                        "virtualMeetingTestUrl", method.equals("Virtual") ? call.baseUrl + "pages/visit/test" : ""),
                        appointment, "patientId", "patient", "status", "statusText", "appointmentMethod", "appointmentMethodText",
                        "appointmentServiceSubType", "appointmentServiceType", "appointmentServiceTypeText", "bookingReferenceNumber",
                        "canCancelAppointment", "comment", "contactPhoneNumber", "virtualMeetingId", "virtualMeetingUrl",
                        "virtualMeetingTestUrl");
                appointment.addProperty("reservationExpiryDate", "");
                call.ok("AppointmentBookResponse", obj("appointment", appointment));
                return true;
            }
            case "appointments/list": {
                List<String> ids = Records.strings(body, "appointmentIdList");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject appointment : records.where("appointments", "patientId", rx.patientId(s(body, "patientId")))) {
                    if (ids.isEmpty() || ids.contains(s(appointment, "appointmentId"))) {
                        if (!appointment.has("patient")) {
                            appointment.add("patient", rx.patient(s(appointment, "patientId")));
                        }
                        out.add(appointment);
                    }
                }
                out.sort(Comparator.comparing(o -> s(o, "startDate", "")));
                call.ok("AppointmentListResponse", obj("appointmentList", Records.array(out)));
                return true;
            }
            case "appointments/cancel": {
                JsonObject appointment = records.find("appointments", "appointmentId", s(body, "appointmentId"));
                if (appointment == null || !s(appointment, "patientId", "").equals(s(body, "patientId"))) {
                    throw new Call.ApiError(404, "AppointmentNotFound", "no such appointment");
                }
                if (!b(appointment, "canCancelAppointment")) {
                    throw new Call.ApiError(400, "InvalidArgument", "this appointment can no longer be cancelled");
                }
                appointment.addProperty("status", "Cancelled");
                appointment.addProperty("statusText", "Cancelled");
                appointment.addProperty("canCancelAppointment", false);
                JsonObject slot = records.find("appointmentSlots", "appointmentSlotId", s(appointment, "appointmentSlotId"));
                if (slot != null) {
                    slot.remove("heldBy");
                }
                call.ok("Appointment", appointment);
                return true;
            }
            default:
                return false;
        }
    }

    private JsonObject service(String storeId, String type) {
        for (JsonObject service : records.where("appointmentServiceTypes", "storeId", storeId)) {
            if (type == null || type.equals(s(service, "serviceType"))) {
                return service;
            }
        }
        return new JsonObject();
    }

    private JsonObject slot(String id) {
        JsonObject slot = records.find("appointmentSlots", "appointmentSlotId", id);
        if (slot == null) {
            throw new Call.ApiError(404, "AppointmentSlotNotFound", "no such appointment time");
        }
        return slot;
    }

    /** "me" (held or booked by this account), another holder's name, or null when free. */
    private static String holder(JsonObject slot) {
        String holder = s(slot, "heldBy");
        if ("me".equals(holder) && s(slot, "heldUntil", "").compareTo(Records.now()) < 0) {
            slot.remove("heldBy");
            return null;
        }
        return holder;
    }

    private static boolean within(String date, String from, String to) {
        String d = date == null ? "" : date.substring(0, Math.min(16, date.length()));
        return (from == null || from.isEmpty() || d.compareTo(from.substring(0, Math.min(16, from.length()))) >= 0)
                && (to == null || to.isEmpty() || d.compareTo(to.substring(0, Math.min(16, to.length()))) <= 0);
    }

    // ---- consents ----

    private boolean consents(Call call) throws IOException {
        if (call.is("GET", "consent/getDocument")) {
            JsonObject consent = consent(call.need("patientId"), call.need("patConsentId"));
            JsonObject schema = consent.getAsJsonObject("patConsentSchema");
            StringBuilder detail = new StringBuilder(s(schema, "description", s(consent, "title", "")));
            for (JsonElement e : a(consent, "parameterList")) {
                detail.append("\n").append(s(e.getAsJsonObject(), "parameterName")).append(": ")
                        .append(s(e.getAsJsonObject(), "parameterValue"));
            }
            call.ok("PatientConsentDocument", obj("type", s(consent, "consentType"), "title", s(consent, "title", s(schema, "title")),
                    "status", 200, "detail", detail.toString(), "instance", s(consent, "patConsentId")));
            return true;
        }
        if (!call.method.equals("POST")) {
            return false;
        }
        JsonObject body = call.json();
        switch (call.path) {
            case "consent/list": {
                List<String> ids = Records.strings(body, "patConsentIdList");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject consent : records.where("consents", "patientId", rx.patientId(s(body, "patientId")))) {
                    if (ids.isEmpty() ? b(body, "getAllPatConsents") || out.size() < Math.max(1, i(body, "maxPatConsentCount"))
                            : ids.contains(s(consent, "patConsentId"))) {
                        out.add(consent);
                    }
                }
                call.ok("GetPatientConsentResponse", obj("patConsentList", Records.array(out)));
                return true;
            }
            case "consent/revoke": {
                JsonObject consent = consent(s(body, "patientId"), s(body, "patConsentId"));
                if (!b(consent, "canRevoke")) {
                    throw new Call.ApiError(400, "InvalidArgument", "this consent cannot be revoked");
                }
                consent.addProperty("status", "Revoked");
                consent.addProperty("dateRevokedUtc", Records.nowUtc());
                consent.addProperty("canRevoke", false);
                consent.addProperty("canReinstate", true);
                call.ok();
                return true;
            }
            case "consent/reinstate": {
                JsonObject consent = consent(s(body, "patientId"), s(body, "patConsentId"));
                if (!b(consent, "canReinstate")) {
                    throw new Call.ApiError(400, "InvalidArgument", "this consent cannot be reinstated");
                }
                consent.addProperty("status", "Completed");
                consent.remove("dateRevokedUtc");
                consent.addProperty("canRevoke", true);
                consent.addProperty("canReinstate", false);
                call.ok("ReinstatePatientConsentResponse", obj("patConsentId", s(consent, "patConsentId")));
                return true;
            }
            case "consent/perform": {
                String patientId = rx.patientId(s(body, "patientId"));
                JsonObject consent;
                if (s(body, "patConsentId") != null) {
                    consent = consent(patientId, s(body, "patConsentId"));
                } else {
                    JsonObject schema = records.find("consentSchemas", "id", s(body, "patConsentSchemaId"));
                    if (schema == null) {
                        throw Call.notFound("consent form " + s(body, "patConsentSchemaId"));
                    }
                    consent = obj("patientId", patientId, "patConsentId", records.newId("consent-"), "patConsentSchema", schema,
                            "version", String.valueOf(i(schema, "minVersion")), "consentType", s(schema, "consentType", "Privacy"),
                            "title", s(schema, "title"), "dateRequestedUtc", Records.nowUtc(), "hasDocument", true);
                    records.list("consents").add(consent);
                }
                JsonArray parameters = a(body, "parameterList");
                for (JsonElement e : a(consent.getAsJsonObject("patConsentSchema"), "parameterSchemaList")) {
                    JsonObject p = e.getAsJsonObject();
                    if (b(p, "isRequired") && value(parameters, s(p, "parameterName")).isEmpty()) {
                        throw new Call.ApiError(400, "DataValidationError", s(p, "parameterNameText", s(p, "parameterName")) + " is required");
                    }
                }
                consent.add("parameterList", parameters);
                consent.addProperty("status", "Completed");
                consent.addProperty("datePerformedUtc", Records.nowUtc());
                consent.addProperty("canRevoke", true);
                consent.addProperty("canReinstate", false);
                call.ok();
                return true;
            }
            default:
                return false;
        }
    }

    private JsonObject consent(String patientId, String consentId) {
        for (JsonObject consent : records.where("consents", "patientId", rx.patientId(patientId))) {
            if (s(consent, "patConsentId", "").equals(consentId)) {
                return consent;
            }
        }
        throw Call.notFound("consent " + consentId);
    }

    private static String value(JsonArray parameters, String name) {
        for (JsonElement e : parameters) {
            if (s(e.getAsJsonObject(), "parameterName", "").equals(name)) {
                return s(e.getAsJsonObject(), "parameterValue", "");
            }
        }
        return "";
    }

    // ---- reports and patient documents ----

    private boolean reports(Call call) throws IOException {
        if (call.is("GET", "reports/getReportSchema")) {
            rx.patientId(call.need("patientId"));
            call.ok("ReportSchemaList", obj("reportSchemas", records.list("reportSchemas")));
        } else if (call.is("GET", "reports/list")) {
            List<JsonObject> out = records.where("reports", "patientId", rx.patientId(call.need("patientId")));
            for (JsonObject report : out) {
                report.addProperty("url", call.apiBase() + "reports/getDocument?patientId=" + s(report, "patientId")
                        + "&reportId=" + s(report, "reportId"));
                if ("Submitted".equals(s(report, "reportStatus"))) {
                    report.addProperty("reportStatus", "Completed");
                    report.addProperty("reportStatusText", "Ready");
                    report.addProperty("dateCompleted", Records.now());
                    report.addProperty("hasContent", true);
                }
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "dateRequested", "")).reversed());
            call.ok("ReportList", obj("patReportList", Records.array(out)));
        } else if (call.is("POST", "reports/create")) {
            JsonObject body = call.json();
            String patientId = rx.patientId(s(body, "patientId"));
            JsonObject schema = records.find("reportSchemas", "reportType", s(body, "reportType"));
            if (schema == null) {
                throw new Call.ApiError(400, "InvalidArgument", "unknown report type " + s(body, "reportType"));
            }
            JsonArray parameters = a(body, "parameters");
            for (JsonElement e : a(schema, "parameters")) {
                JsonObject p = e.getAsJsonObject();
                if (b(p, "isRequired") && value(parameters, s(p, "parameterName")).isEmpty()) {
                    throw new Call.ApiError(400, "DataValidationError", s(p, "parameterNameText", s(p, "parameterName")) + " is required");
                }
            }
            String reportId = records.newId("rep-");
            records.list("reports").add(obj("patientId", patientId, "reportId", reportId, "reportType", s(schema, "reportType"),
                    "reportName", s(schema, "reportName"), "reportDescription", s(schema, "reportDescription"),
                    "reportMinVersion", i(schema, "minVersion"), "reportStatus", "Submitted", "reportStatusText", "In progress",
                    "dateRequested", Records.now(), "hasContent", false, "parameters", parameters,
                    "schemaParameters", a(schema, "parameters"),
                    "url", call.apiBase() + "reports/getDocument?patientId=" + patientId + "&reportId=" + reportId));
            call.ok("CreateReportResponse", obj("reportId", reportId));
        } else if (call.is("POST", "reports/delete")) {
            records.remove("reports", report(call.need("patientId"), call.need("reportId")));
            call.ok();
        } else if (call.path.equals("reports/getDocument")) {
            JsonObject report = report(call.need("patientId"), call.need("reportId"));
            if (!b(report, "hasContent")) {
                throw new Call.ApiError(404, "NotFound", "the report is not ready yet");
            }
            List<String> lines = new ArrayList<>();
            lines.add(s(report, "reportDescription", ""));
            JsonObject patient = records.find("patients", "patientId", s(report, "patientId"));
            lines.add("Patient: " + s(patient, "firstName", "") + " " + s(patient, "lastName", ""));
            for (JsonElement e : a(report, "parameters")) {
                lines.add(s(e.getAsJsonObject(), "parameterName") + ": " + s(e.getAsJsonObject(), "parameterValue"));
            }
            for (JsonObject chain : records.where("rxChains", "patientId", s(report, "patientId"))) {
                for (JsonElement e : a(chain, "rxList")) {
                    lines.add("Rx " + s(e.getAsJsonObject(), "displayRxNum", "") + "  " + s(e.getAsJsonObject(), "drugLine1", "")
                            + "  filled " + s(e.getAsJsonObject(), "fillDate", ""));
                }
            }
            call.send(200, "application/pdf", pdf(s(report, "reportName", "Report"), lines));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject report(String patientId, String reportId) {
        for (JsonObject report : records.where("reports", "patientId", rx.patientId(patientId))) {
            if (s(report, "reportId", "").equals(reportId)) {
                return report;
            }
        }
        throw Call.notFound("report " + reportId);
    }

    private boolean documents(Call call) throws IOException {
        if (call.is("POST", "patDocument/list")) {
            JsonObject body = call.json();
            List<String> ids = Records.strings(body, "patDocumentIdList");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject doc : records.where("patDocuments", "patientId", rx.patientId(s(body, "patientId")))) {
                if (ids.isEmpty() ? b(body, "getAllPatDocuments") || out.size() < Math.max(1, i(body, "maxPatDocumentCount"))
                        : ids.contains(s(doc, "patDocumentId"))) {
                    out.add(doc);
                }
            }
            call.ok("GetPatientDocumentResponse", obj("patDocumentList", Records.array(out)));
            return true;
        }
        if (call.is("GET", "patDocument/getDocument")) {
            String id = call.need("patDocumentId");
            for (JsonObject doc : records.where("patDocuments", "patientId", rx.patientId(call.need("patientId")))) {
                if (s(doc, "patDocumentId", "").equals(id)) {
                    call.send(200, "application/pdf", pdf(s(doc, "title", "Document"), Records.strings(doc, "content")));
                    return true;
                }
            }
            throw Call.notFound("document " + id);
        }
        return false;
    }

    // ---- pharmacy bulletins ----

    private boolean bulletins(Call call) throws IOException {
        if (call.is("GET", "bulletins/list")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bulletin : records.where("patBulletins", "patientId", rx.patientId(call.need("patientId")))) {
                if (s(bulletin, "dateDismissed", "").isEmpty()) {
                    out.add(bulletin);
                }
            }
            call.ok("BulletinList", obj("bulletinList", Records.array(out)));
            return true;
        }
        if (call.is("POST", "bulletins/dismiss")) {
            for (JsonObject bulletin : records.where("patBulletins", "patientId", rx.patientId(call.need("patientId")))) {
                if (s(bulletin, "bulletinId", "").equals(call.need("bulletinId"))) {
                    bulletin.addProperty("dateDismissed", Records.now());
                    call.ok();
                    return true;
                }
            }
            throw Call.notFound("bulletin " + call.q("bulletinId"));
        }
        return false;
    }

    // ---- benefit provider sign-in for transfers ----

    private boolean benefitProvider(Call call) throws IOException {
        if (call.is("POST", "benefitProvider/createBenefitProviderLoginSession")) {
            JsonObject body = call.json();
            String name = s(body, "benefitProviderName", s(body, "providerName"));
            JsonObject provider = records.find("benefitProviders", "providerName", name);
            if (provider == null) {
                throw Call.notFound("benefit provider " + name);
            }
            String sessionId = records.newId("bp-");
            records.list("benefitSessions").add(obj("sessionId", sessionId, "patientId", rx.patientId(s(body, "patientId")),
                    "providerName", name, "redirectUrl", s(body, "redirectUrl", s(body, "redirectUri")), "status", "Created"));
            call.ok("CreateBenefitProviderSessionResponse", obj("sessionId", sessionId,
                    "authenticationScheme", s(provider, "authenticationScheme")));
        } else if (call.is("POST", "benefitProvider/validateBenefitProviderLoginSession")) {
            JsonObject session = benefitSession(s(call.json(), "sessionId"));
            JsonObject provider = records.find("benefitProviders", "providerName", s(session, "providerName"));
            session.addProperty("status", "Validated");
            call.ok("ValidateBenefitProviderSessionResponse", obj("authenticationScheme", s(provider, "authenticationScheme"),
                    "redirectUrl", call.baseUrl + "BenefitProvider/Start/" + s(session, "sessionId")));
        } else if (call.is("GET", "benefitProvider/getSuggestedRxTransferList")) {
            JsonObject session = benefitSession(call.need("sessionId"));
            if (!"Authenticated".equals(s(session, "status"))) {
                throw new Call.ApiError(400, "InvalidArgument", "the benefit provider sign-in is not complete");
            }
            // The provider's claims for the signed-in patient, one suggestion per pharmacy that filled them.
            Map<String, JsonObject> byPharmacy = new LinkedHashMap<>();
            for (JsonObject claim : records.where("benefitClaims", "patientId", s(session, "patientId"))) {
                if (!s(claim, "providerName").equalsIgnoreCase(s(session, "providerName"))) {
                    continue;
                }
                JsonObject pharmacy = byPharmacy.computeIfAbsent(s(claim, "pharmacyName"), name -> obj("patientId", s(session, "patientId"),
                        "transferFromStoreName", name, "transferFromStorePhoneNumber", s(claim, "pharmacyPhoneNumber"),
                        "transferFromStoreFaxNumber", s(claim, "pharmacyFaxNumber"), "transferFromRxList", new JsonArray()));
                a(pharmacy, "transferFromRxList").add(obj("transferAllRxs", false, "rxNum", s(claim, "rxNum"),
                        "drugName", s(claim, "drugName"), "transferFromRxAction", "OnFile"));
            }
            call.ok("GetSuggestedRxTransferListResponse", obj("suggestedRxTransferList", Records.array(byPharmacy.values())));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject benefitSession(String id) {
        JsonObject session = records.find("benefitSessions", "sessionId", id);
        if (session == null) {
            throw Call.notFound("benefit provider session " + id);
        }
        return session;
    }

    /** The benefit provider's sign-in page that the app opens in the browser. */
    boolean page(Call call) throws IOException {
        if (!call.path.startsWith("BenefitProvider/Start/")) {
            return false;
        }
        JsonObject session = benefitSession(call.path.substring("BenefitProvider/Start/".length()));
        if (call.method.equals("POST")) {
            session.addProperty("status", "Authenticated");
            String target = s(session, "redirectUrl", "");
            call.redirect(target + (target.contains("?") ? "&" : "?") + "sessionId=" + s(session, "sessionId"));
        } else {
            call.html(200, SignIn.page("Share your prescriptions", "<p>Allow the pharmacy to read your prescription history from "
                    + SignIn.escape(s(session, "providerName", "")) + ".</p><form method=\"post\">"
                    + "<button id=\"submit\" type=\"submit\">Allow</button></form>"));
        }
        return true;
    }

    /** A one-page PDF holding a title and lines of text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td (").append(pdfText(title)).append(") Tj /F1 11 Tf");
        for (String line : lines) {
            text.append(" 0 -18 Td (").append(pdfText(line)).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (k + 1) + " 0 obj\n" + objects[k] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        return (s == null ? "" : s).replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
