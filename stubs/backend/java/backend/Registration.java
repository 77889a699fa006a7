// Stand-in for the app's backend server: patient linking, self-registration, new patients and caregivers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import static backend.Records.a;
import static backend.Records.b;
import static backend.Records.obj;
import static backend.Records.s;

final class Registration {

    private static final String[] SUPPORTS = {"supportsChangeBasicInfo", "supportsChangeDemographics",
            "supportsChangeBillingAddress", "supportsChangeDeliveryAddress", "supportsChangePhone", "supportsChangePlan",
            "supportsChangePrimaryAddress", "supportsChangeAllergies", "supportsChangeConditions", "supportsGetPatientInfo",
            "canShareProfile", "supportsDeliveryOrders", "supportsOnlinePayments", "supportsAppointmentBooking",
            "supportsAddNewRxToCart", "supportsAddNewRxToCartFillLater", "supportsAddTransferRxToCart",
            "supportsPatientConsent", "supportsRequestReports", "supportsGetPatientDocuments"};

    private static final SecureRandom RANDOM = new SecureRandom();

    private Registration() {
    }

    /** The patientRegistration/* endpoints; returns the answer already in the app's shape. */
    static JsonElement handle(Records records, RxRoutes rx, String action, JsonObject body) {
        switch (action) {
            case "lookupRegistrationCode": {
                JsonObject code = code(records, s(body, "registrationCode"));
                String dependentId = s(body, "userAccountDependentId");
                String linkType = s(code, "linkType", "Patient");
                String match = dependentId == null ? (linkType.equals("Patient") ? "FullMatch" : "PartialMatch")
                        : (linkType.equals("Dependent") ? "FullMatch" : "PartialMatch");
                return Shapes.out("StoreLinkResponse", obj("storeId", s(code, "storeId"), "store", rx.store(s(code, "storeId")),
                        "isRegistrationCodeValid", true, "linkType", linkType, "linkTypeMatchResult", match,
                        "securityQuestions", questions(), "supportsCreateDependent", !b(code, "noCreateDependent")));
            }
            case "linkPatient": {
                JsonObject code = code(records, s(body, "registrationCode"));
                JsonObject patient = code.getAsJsonObject("patient").deepCopy();
                checkAnswers(patient, a(body, "securityQuestionAnswers"));
                String dependentId = s(body, "userAccountDependentId");
                if (b(body, "createDependent") && dependentId == null) {
                    dependentId = createDependent(records, patient);
                }
                code.addProperty("used", true);
                return Shapes.out("PatientLink", addPatient(records, patient, s(code, "storeId"),
                        s(body, "linkType", s(code, "linkType", "Patient")), dependentId, "Registered", "RegistrationCode"));
            }
            case "getRegistrationEligibility": {
                storePatient(records, rx, s(body, "storeGuid"), Records.i(body, "rxNum"));
                return Shapes.out("GetRegistrationEligibilityResponse", obj("securityQuestions", questions()));
            }
            case "createPendingRegistration": {
                RxRoutes.Found found = storePatient(records, rx, s(body, "storeGuid"), Records.i(body, "rxNum"));
                JsonObject patient = found.chain.getAsJsonObject("patient");
                checkAnswers(patient, a(body, "securityQuestionAnswers"));
                JsonObject link = addLink(records, s(patient, "patientId"), found.storeId, "Patient",
                        s(body, "userAccountDependentId"), "RegistrationPending", "PatientSelfRegistration", s(patient, "patType", "Human"));
                return Shapes.out("CreatePendingPatLinkRegistrationResponse", obj("patStoreLink", link));
            }
            case "getPendingPatSelfRegistrationVerificationCodeRecipients": {
                JsonObject link = pending(records, rx, s(body, "patientId"));
                JsonArray recipients = new JsonArray();
                for (JsonObject recipient : recipients(pendingChain(records, s(body, "patientId")).getAsJsonObject("patient"))) {
                    recipient.remove("to");
                    recipients.add(recipient);
                }
                return Shapes.out("GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse",
                        obj("patStoreLink", link, "verificationCodeRecipientList", recipients));
            }
            case "sendPendingRegistrationVerification": {
                JsonObject link = pending(records, rx, s(body, "patientId"));
                String chosen = s(body.getAsJsonObject("verificationCodeRecipient"), "uniqueIdentifier", "");
                JsonObject recipient = null;
                for (JsonObject candidate : recipients(pendingChain(records, s(body, "patientId")).getAsJsonObject("patient"))) {
                    if (chosen.equals(s(candidate, "uniqueIdentifier"))) {
                        recipient = candidate;
                    }
                }
                if (recipient == null) {
                    throw new Call.ApiError(400, "InvalidArgument", "the pharmacy has no such contact for this patient");
                }
                // The code goes to the patient's contact; the record is what the recipient reads.
                records.list("sentVerificationCodes").add(obj("patientId", s(body, "patientId"),
                        "uniqueIdentifier", chosen, "to", s(recipient, "to"),
                        "verificationCode", String.format("%06d", RANDOM.nextInt(1_000_000)), "sent", Records.nowUtc()));
                return Shapes.out("SendPendingRegistrationVerificationResponse", obj("patStoreLink", link));
            }
            case "verifyPendingRegistration": {
                JsonObject link = pending(records, rx, s(body, "patientId"));
                List<JsonObject> sent = records.where("sentVerificationCodes", "patientId", s(body, "patientId"));
                if (sent.isEmpty()
                        || !s(sent.get(sent.size() - 1), "verificationCode").equals(s(body, "verificationCode", "").trim())) {
                    throw new Call.ApiError(400, "InvalidArgument", "the verification code is wrong");
                }
                JsonObject chain = pendingChain(records, s(body, "patientId"));
                JsonObject patient = chain.remove("patient").getAsJsonObject();
                records.remove("storeRxChains", chain);
                chain.addProperty("patientId", s(patient, "patientId"));
                records.list("rxChains").add(chain);
                records.list("patients").add(patient);
                link.addProperty("status", "Registered");
                link.addProperty("linkEstablishedDate", Records.now());
                return Shapes.out("VerifyPendingRegistrationResponse", obj("patStoreLink", link));
            }
            default:
                throw Call.notFound("patientRegistration/" + action);
        }
    }

    /** patient/createOrUpdate: changes to a linked patient, or a new patient and its link. */
    static JsonObject createOrUpdate(Records records, RxRoutes rx, JsonObject body) {
        String action = s(body, "action", "UpdatePatient");
        JsonObject patient;
        JsonObject link;
        if (action.equals("UpdatePatient")) {
            patient = rx.patient(s(body, "patientId"));
            link = rx.link(s(body, "patientId"));
        } else {
            String storeId = s(body, "storeId");
            rx.store(storeId);
            patient = obj("patientId", records.newId("pat-"), "patientType", "Patient");
            JsonObject adt = body.has("patient") && body.get("patient").isJsonObject() ? body.getAsJsonObject("patient") : new JsonObject();
            if (s(adt, "firstName", "").isEmpty() || s(adt, "lastName", "").isEmpty() || s(adt, "birthDate", "").isEmpty()) {
                throw new Call.ApiError(400, "DataValidationError", "first name, last name and birth date are required");
            }
            records.list("patients").add(patient);
            link = addLink(records, s(patient, "patientId"), storeId, "Patient", s(body, "userAccountDependentId"),
                    "AdtSubmitted", "NewPatient", s(adt, "patType", "Human"));
        }
        apply(patient, body);
        String reference = records.newId("ADT-");
        records.list("adtRequests").add(obj("referenceNumber", reference, "action", action,
                "patientId", s(patient, "patientId"), "request", body));
        return obj("referenceNumber", reference, "patStoreLink", link, "patientLink", link);
    }

    static String calculateStore(Records records, JsonObject body) {
        String city = null;
        for (JsonElement e : a(body, "addresses")) {
            city = s(e.getAsJsonObject(), "city", city);
        }
        JsonObject fallback = null;
        for (JsonElement e : records.list("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (!b(store, "supportsNewPatientRegistration")) {
                continue;
            }
            if (fallback == null) {
                fallback = store;
            }
            if (city != null && city.trim().equalsIgnoreCase(s(store, "city"))) {
                return s(store, "storeId");
            }
        }
        if (fallback == null) {
            throw new Call.ApiError(400, "DataValidationError", "no store takes new patients");
        }
        return s(fallback, "storeId");
    }

    static JsonObject grantCaregiver(Records records, RxRoutes rx, JsonObject body) {
        JsonObject link = rx.link(s(body, "patientId"));
        JsonObject caregiver = records.find("caregivers", "shortToken", s(body, "caregiverShortToken", "").trim());
        if (caregiver == null) {
            throw new Call.ApiError(404, "NotFound", "no account has this sharing code");
        }
        if (!b(body, "validateOnly")) {
            // The caregiver's account gets its own link to the patient, which the profile's details list.
            JsonObject access = link.deepCopy();
            access.addProperty("patientId", records.newId("pat-"));
            access.addProperty("linkType", "Caregiver");
            access.addProperty("caregiverOfPatientId", s(link, "patientId"));
            access.add("userAccountDependentId", JsonNull.INSTANCE);
            access.addProperty("caregiverFirstName", s(caregiver, "firstName"));
            access.addProperty("caregiverLastName", s(caregiver, "lastName"));
            access.addProperty("canRevokeProfile", true);
            access.addProperty("canShareProfile", false);
            records.list("patientLinks").add(access);
            link = access;
        }
        return obj("caregiverFirstName", s(caregiver, "firstName"), "caregiverLastName", s(caregiver, "lastName"),
                "patStoreLink", link);
    }

    // ---- helpers ----

    private static JsonObject code(Records records, String value) {
        JsonObject code = records.find("registrationCodes", "registrationCode", value == null ? null : value.trim());
        if (code == null) {
            throw new Call.ApiError(400, "InvalidRegistrationCode", "the registration code is not valid");
        }
        if (b(code, "used") || b(code, "expired")) {
            throw new Call.ApiError(400, "ExpiredRegistrationCode", "the registration code has expired");
        }
        return code;
    }

    private static JsonArray questions() {
        JsonArray out = new JsonArray();
        out.add(obj("question", "LastName", "type", "text", "minLength", 1, "maxLength", 50));
        out.add(obj("question", "BirthDate", "type", "date", "minLength", 10, "maxLength", 10));
        return out;
    }

    private static void checkAnswers(JsonObject patient, JsonArray answers) {
        int right = 0;
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            String given = s(answer, "answer", "").trim();
            String expected;
            switch (s(answer, "question", "")) {
                case "LastName":
                    expected = s(patient, "lastName", "");
                    break;
                case "BirthDate":
                    expected = s(patient, "birthDate", "");
                    given = given.length() >= 10 ? given.substring(0, 10) : given;
                    expected = expected.length() >= 10 ? expected.substring(0, 10) : expected;
                    break;
                case "FirstName":
                    expected = s(patient, "firstName", "");
                    break;
                case "PostalCode":
                    expected = s(patient, "postalCode", "").replace(" ", "");
                    given = given.replace(" ", "");
                    break;
                default:
                    continue;
            }
            if (!expected.equalsIgnoreCase(given)) {
                throw new Call.ApiError(400, "DataValidationError", "the answers do not match the pharmacy's records");
            }
            right++;
        }
        if (right == 0) {
            throw new Call.ApiError(400, "DataValidationError", "the security questions were not answered");
        }
    }

    private static RxRoutes.Found storePatient(Records records, RxRoutes rx, String storeId, int rxNum) {
        RxRoutes.Found found = rx.storeRx(storeId, rxNum);
        if (!found.chain.has("patient")) {
            throw new Call.ApiError(400, "InvalidArgument", "this prescription's patient is already linked");
        }
        if (!rx.store(storeId).get("supportsPatientSelfRegistration").getAsBoolean()) {
            throw new Call.ApiError(400, "InvalidArgument", "this store does not take registrations in the app");
        }
        return found;
    }

    private static JsonObject pending(Records records, RxRoutes rx, String patientId) {
        JsonObject link = rx.link(patientId);
        if (!"RegistrationPending".equals(s(link, "status"))) {
            throw new Call.ApiError(400, "InvalidArgument", "no registration is pending for this patient");
        }
        return link;
    }

    private static JsonObject pendingChain(Records records, String patientId) {
        for (JsonElement e : records.list("storeRxChains")) {
            JsonObject chain = e.getAsJsonObject();
            if (chain.has("patient") && patientId.equals(s(chain.getAsJsonObject("patient"), "patientId"))) {
                return chain;
            }
        }
        throw Call.notFound("pending registration " + patientId);
    }

    private static JsonObject addPatient(Records records, JsonObject patient, String storeId, String linkType,
            String dependentId, String status, String method) {
        if (records.find("patients", "patientId", s(patient, "patientId")) == null) {
            records.list("patients").add(patient);
        }
        return addLink(records, s(patient, "patientId"), storeId, linkType, dependentId, status, method, s(patient, "patType", "Human"));
    }

    private static JsonObject addLink(Records records, String patientId, String storeId, String linkType,
            String dependentId, String status, String method, String patType) {
        JsonObject link = records.find("patientLinks", "patientId", patientId);
        if (link != null) {
            throw new Call.ApiError(400, "InvalidArgument", "this patient is already linked to the account");
        }
        link = obj("patientId", patientId, "storeId", storeId, "status", status, "linkType", linkType,
                "userAccountDependentId", dependentId, "linkProposedDate", Records.now(),
                "linkEstablishedDate", status.equals("Registered") ? Records.now() : null, "registrationMethod", method,
                "patType", patType, "groupItemSort", records.list("patientLinks").size() + 1, "notifications", new JsonArray());
        for (String flag : SUPPORTS) {
            link.addProperty(flag, true);
        }
        records.list("patientLinks").add(link);
        return link;
    }

    private static String createDependent(Records records, JsonObject patient) {
        int number = records.newNumber();
        String id = "dep-" + number;
        boolean animal = "Animal".equalsIgnoreCase(s(patient, "patType"));
        records.list("dependents").add(obj("id", id, "firstName", s(patient, "firstName"), "lastName", s(patient, "lastName"),
                "nickName", s(patient, "firstName"), "dateOfBirth", s(patient, "birthDate"), "barcode", "D" + number + "00",
                "shortToken", "DP" + number, "shortTokenSuffix", String.valueOf(number % 100),
                "dependentType", animal ? "Animal" : "Human", "animalType", animal ? s(patient, "animalType", "Dog") : "",
                "sortOrder", records.list("dependents").size() + 1));
        return id;
    }

    /** Applies the Adt* parts of a createOrUpdate request to a patient record. */
    private static void apply(JsonObject patient, JsonObject body) {
        JsonObject adt = body.has("patient") && body.get("patient").isJsonObject() ? body.getAsJsonObject("patient") : null;
        if (adt != null) {
            for (String key : new String[] {"firstName", "lastName", "birthDate", "email", "sex"}) {
                if (b(adt, key + "Specified") || (!patient.has(key) && adt.has(key))) {
                    patient.add(key, adt.get(key));
                }
            }
        }
        JsonArray alternates = new JsonArray();
        boolean addressesGiven = false;
        for (JsonElement e : a(body, "addresses")) {
            JsonObject address = e.getAsJsonObject();
            addressesGiven = true;
            if (b(address, "useForPrimary")) {
                patient.add("address1", address.get("address1"));
                patient.add("address2", address.get("address2"));
                patient.add("city", address.get("city"));
                patient.add("prov", address.get("prov"));
                patient.add("postalCode", address.get("postalCode"));
                patient.add("country", address.get("country"));
            }
            if (b(address, "useForDelivery") || b(address, "useForBilling")) {
                alternates.add(obj("location", b(address, "useForDelivery") ? "Delivery" : "Billing",
                        "address1", s(address, "address1"), "address2", s(address, "address2"), "city", s(address, "city"),
                        "province", s(address, "prov"), "postalCode", s(address, "postalCode"), "country", s(address, "country"),
                        "phone", s(address, "phone"), "phoneExtension", s(address, "phoneExtension"),
                        "useForDelivery", b(address, "useForDelivery"), "useForBilling", b(address, "useForBilling")));
            }
        }
        if (addressesGiven) {
            patient.add("alternateAddresses", alternates);
        }
        entries(patient, "allergies", a(body, "allergies"), "patAlgId", "isNoKnownAllergy", b(body, "replaceAllExistingAdtPatAlg"));
        entries(patient, "conditions", a(body, "conditions"), "patCndId", "isNoKnownCondition", b(body, "replaceAllExistingAdtPatCnd"));
        JsonArray phones = b(body, "replaceAllExistingPhoneNumbers") ? new JsonArray() : a(patient, "phoneNumbers");
        for (JsonElement e : a(body, "phoneNumbers")) {
            JsonObject change = e.getAsJsonObject();
            JsonObject phone = byId(phones, s(change, "patPhoneId"));
            if ("Delete".equalsIgnoreCase(s(change, "action"))) {
                phones.remove(phone);
                continue;
            }
            if (phone == null) {
                phone = obj("id", "ph-" + (phones.size() + 1) + "-" + Math.abs(change.hashCode() % 1000));
                phones.add(phone);
            }
            for (String key : new String[] {"description", "descriptionHint", "phoneType", "phone", "extension"}) {
                if (change.has(key) && !change.get(key).isJsonNull()) {
                    phone.add(key, change.get(key));
                }
            }
            phone.addProperty("phoneTypeText", s(phone, "phoneType", ""));
        }
        patient.add("phoneNumbers", phones);
        for (JsonElement e : a(body, "plans")) {
            JsonObject change = e.getAsJsonObject();
            JsonArray plans = a(patient, "plans");
            JsonObject plan = byId(plans, s(change, "patPlnId"));
            if ("Delete".equalsIgnoreCase(s(change, "action"))) {
                plans.remove(plan);
                continue;
            }
            if (plan == null) {
                plan = obj("id", "plan-" + (plans.size() + 1), "seq", plans.size() + 1);
                plans.add(plan);
            }
            plan.addProperty("cardNumber", s(change, "clientId", s(plan, "cardNumber", "")));
            plan.addProperty("description", s(change, "planDescription", s(plan, "description", "")));
            plan.addProperty("isProvincialPlan", b(change, "isProvincialPlan"));
            plan.addProperty("prov", s(change, "provincialPlanProv", ""));
            plan.addProperty("relationshipCode", s(change, "relationship", ""));
        }
    }

    private static void entries(JsonObject patient, String key, JsonArray changes, String idKey, String noneKey, boolean replace) {
        JsonArray list = replace ? new JsonArray() : a(patient, key);
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            JsonObject entry = byId(list, s(change, idKey));
            if ("Delete".equalsIgnoreCase(s(change, "action"))) {
                list.remove(entry);
                continue;
            }
            if (entry == null) {
                entry = obj("id", key.substring(0, 3) + "-" + (list.size() + 1), "code", "", "codeType", "Text", "codeTypeText", "Text");
                list.add(entry);
            }
            entry.addProperty("text", s(change, "description", s(entry, "text", "")));
            entry.addProperty(noneKey, b(change, noneKey));
        }
        patient.add(key, list);
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (id != null && id.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Where the pharmacy can send a patient a code: its email and each of its phones, with the real address in "to". */
    private static List<JsonObject> recipients(JsonObject patient) {
        List<JsonObject> recipients = new ArrayList<>();
        if (s(patient, "email") != null) {
            recipients.add(obj("email", mask(s(patient, "email")), "isMasked", true, "notificationTransportType", "Email",
                    "notificationTransportTypeText", "Email", "phoneNumber", "", "uniqueIdentifier", "email", "to", s(patient, "email")));
        }
        for (JsonElement e : a(patient, "phoneNumbers")) {
            String phone = s(e.getAsJsonObject(), "phone", "");
            recipients.add(obj("email", "", "isMasked", true, "notificationTransportType", "Sms",
                    "notificationTransportTypeText", "Text message", "uniqueIdentifier", "sms-" + s(e.getAsJsonObject(), "id"),
                    "phoneNumber", "***-***-" + phone.substring(Math.max(0, phone.length() - 4)), "to", phone));
        }
        return recipients;
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }
}
