// Stand-in for the app's backend server: the account API (user, dependents, notifications, bulletins).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import static backend.Records.b;
import static backend.Records.obj;
import static backend.Records.s;

final class AccountRoutes {

    private final Records records;
    private final SignIn signIn;

    AccountRoutes(Records records, SignIn signIn) {
        this.records = records;
        this.signIn = signIn;
    }

    boolean handle(Call call) throws IOException {
        JsonObject account = records.object("account");
        String id;
        if (call.is("GET", "user/info")) {
            call.ok("User", account);
        } else if (call.is("PATCH", "user/info")) {
            patchProfile(account, call.jsonArray(), "nickname");
            call.ok();
        } else if (call.is("GET", "preferences")) {
            call.ok("Preferences", obj("preferencesList", records.list("preferences")));
        } else if (call.is("POST", "preferences")) {
            setPreference(call.json());
            call.ok();
        } else if (call.is("GET", "notifications/getPreferenceSchema")) {
            call.ok("NotificationPreferencesResponse", obj("notificationPreferences", records.list("preferenceSchema")));
        } else if (call.is("POST", "info/client")) {
            records.list("clientInfo").add(obj("received", Records.nowUtc(), "bytes", call.body.length,
                    "authorization", call.header("Authorization") != null));
            call.ok();
        } else if (call.is("GET", "dependents")) {
            call.ok("DependentList", obj("dependentsList", records.list("dependents")));
        } else if (call.is("POST", "dependents")) {
            call.ok("Dependent", createDependent(call.json()));
        } else if ((id = call.below("GET", "dependents")) != null) {
            call.ok("Dependent", dependent(id));
        } else if ((id = call.below("PATCH", "dependents")) != null) {
            patchProfile(dependent(id), call.jsonArray(), "nickName");
            call.ok();
        } else if ((id = call.below("DELETE", "dependents")) != null) {
            JsonObject dependent = dependent(id);
            records.remove("dependents", dependent);
            for (JsonObject link : records.where("patientLinks", "userAccountDependentId", id)) {
                records.remove("patientLinks", link);
            }
            call.ok();
        } else if (call.is("GET", "bulletins/list")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : records.list("userBulletins")) {
                if (!e.getAsJsonObject().has("dismissalType")) {
                    out.add(Shapes.out("IdentityUserBulletin", e));
                }
            }
            call.json(200, out);
        } else if (call.is("POST", "bulletins/dismiss")) {
            JsonObject body = call.json();
            JsonObject bulletin = records.find("userBulletins", "bulletinId", s(body, "bulletinId"));
            if (bulletin == null) {
                throw Call.notFound("bulletin");
            }
            bulletin.addProperty("dismissalType", s(body, "dismissalType", "Dismissed"));
            call.ok();
        } else if (call.is("POST", "notifications/push/addDevice")) {
            JsonObject device = call.json();
            JsonObject known = records.find("pushDevices", "pushNotificationDeviceToken", s(device, "pushNotificationDeviceToken"));
            if (known != null) {
                records.remove("pushDevices", known);
            }
            device.addProperty("user", signIn.user(call.token).get("username").getAsString());
            records.list("pushDevices").add(device);
            call.ok();
        } else if (call.is("POST", "notifications/push/removeDevice")) {
            JsonObject known = records.find("pushDevices", "pushNotificationDeviceToken", s(call.json(), "pushNotificationDeviceToken"));
            if (known != null) {
                records.remove("pushDevices", known);
            }
            call.ok();
        } else {
            return contacts(call);
        }
        return true;
    }

    /** The notification emails and SMS numbers: list, add, confirm with the code sent, delete, resend. */
    private boolean contacts(Call call) throws IOException {
        String[] parts = call.path.split("/");
        if (parts.length != 3 || !parts[0].equals("notifications") || !(parts[1].equals("email") || parts[1].equals("sms"))) {
            return false;
        }
        boolean email = parts[1].equals("email");
        String list = email ? "notificationEmails" : "notificationSms";
        String type = email ? "NotificationEmail" : "NotificationSms";
        String valueKey = email ? "email" : "phoneNumber";
        String confirmedKey = email ? "emailConfirmed" : "phoneNumberConfirmed";
        String action = call.method + " " + parts[2];
        switch (action) {
            case "GET list": {
                JsonArray items = new JsonArray();
                records.list(list).forEach(e -> items.add(Shapes.out(type, e)));
                call.json(200, obj("items", items));
                return true;
            }
            case "POST add": {
                String value = s(call.json(), valueKey, "").trim();
                if (value.isEmpty() || (email ? !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : value.replaceAll("\\D", "").length() < 10)) {
                    throw new Call.ApiError(400, "DataValidationError", "invalid " + valueKey);
                }
                if (records.find(list, valueKey, value) != null) {
                    throw new Call.ApiError(400, "DataValidationError", valueKey + " is already registered");
                }
                JsonObject item = obj("id", records.newId(email ? "email-" : "sms-"), valueKey, value, confirmedKey, false,
                        "verificationCode", s(records.object("settings"), "verificationCode", "123456"), "sentCount", 1);
                records.list(list).add(item);
                call.ok(type, item);
                return true;
            }
            case "POST confirm": {
                JsonObject body = call.json();
                JsonObject item = contact(list, s(body, "id"));
                if (!s(item, "verificationCode", "").equals(s(body, "verificationCode", "").trim())) {
                    throw new Call.ApiError(400, "InvalidArgument", "the verification code is wrong");
                }
                item.addProperty(confirmedKey, true);
                call.ok();
                return true;
            }
            case "POST delete":
                records.remove(list, contact(list, call.need("id")));
                call.ok();
                return true;
            case "POST resendConfirmation": {
                JsonObject item = contact(list, call.need("id"));
                if (b(item, confirmedKey)) {
                    throw new Call.ApiError(400, "InvalidArgument", valueKey + " is already confirmed");
                }
                item.addProperty("sentCount", Records.i(item, "sentCount") + 1);
                call.ok();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The two-step verification page: for the signed-in user it offers a security key, carrying the
     * WebAuthn creation options its script hands to the app; the script posts the app's registration
     * back, and the key is kept once its client data answers the challenge.
     */
    void twoFactorPage(Call call) throws IOException {
        JsonObject user = signIn.user(signIn.bearer(call));
        if (user == null) {
            call.html(401, SignIn.page("Two-step verification", "<p class=\"error\">Sign in first.</p>"));
            return;
        }
        JsonObject account = records.object("account");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        if (call.method.equals("POST")) {
            JsonObject credential = call.json().getAsJsonObject("attestationResponse");
            String clientData = new String(Base64.getUrlDecoder().decode(
                    s(credential.getAsJsonObject("response"), "clientDataJson", "")), StandardCharsets.UTF_8);
            JsonObject client = JsonParser.parseString(clientData).getAsJsonObject();
            if (!s(client, "challenge", "").equals(s(account, "twoFactorChallenge"))) {
                throw Call.invalid("the security key did not answer this page's challenge");
            }
            account.remove("twoFactorChallenge");
            JsonObject key = obj("id", s(credential, "id"), "user", s(user, "username"), "origin", s(client, "origin"),
                    "registered", Records.nowUtc());
            records.list("securityKeys").add(key);
            call.json(200, key);
            return;
        }
        byte[] challenge = new byte[32];
        new SecureRandom().nextBytes(challenge);
        account.addProperty("twoFactorChallenge", b64.encodeToString(challenge));
        String host = URI.create(call.baseUrl).getHost();
        JsonObject options = obj("status", "ok", "challenge", s(account, "twoFactorChallenge"),
                "rp", obj("id", host, "name", "Pharmacy account"),
                "user", obj("id", b64.encodeToString(s(account, "userAccountGuid", "").getBytes(StandardCharsets.UTF_8)),
                        "name", s(user, "username"), "displayName", s(account, "firstName") + " " + s(account, "lastName")),
                "timeout", 60000, "attestation", "none");
        JsonArray params = new JsonArray();
        params.add(obj("type", "public-key", "alg", -7));
        options.add("pubKeyCredParams", params);
        JsonObject request = obj("callbackId", records.newId("webauthn-"), "options", options);
        call.html(200, SignIn.page("Two-step verification", "<p>Add a security key to your account.</p>"
                + "<script id=\"webauthn-options\" type=\"application/json\">" + request + "</script>"
                + "<button id=\"add-key\" onclick=\"AndroidWebViewJsInterface.webAuthnCreateCredentials('register',"
                + " document.getElementById('webauthn-options').textContent)\">Add a security key</button>"));
    }

    private JsonObject contact(String list, String id) {
        JsonObject item = records.find(list, "id", id);
        if (item == null) {
            throw Call.notFound("notification contact " + id);
        }
        return item;
    }

    private void setPreference(JsonObject body) {
        String type = s(body, "preferenceType");
        if (type == null) {
            throw Call.invalid("preferenceType is required");
        }
        JsonObject preference = records.find("preferences", "preferenceType", type);
        if (preference == null) {
            JsonObject schema = records.find("preferenceSchema", "preferenceType", type);
            preference = obj("preferenceType", type, "defaultPreferenceValue", s(schema, "defaultPreferenceValue"));
            records.list("preferences").add(preference);
        }
        preference.add("preferenceValue", body.get("preferenceValue"));
    }

    /** Applies profile edits; the app names the nickname "/nickName" for both kinds of profile. */
    private static void patchProfile(JsonObject profile, JsonArray operations, String nicknameKey) {
        for (JsonElement e : operations) {
            JsonObject op = e.getAsJsonObject();
            if ("/nickName".equalsIgnoreCase(s(op, "path"))) {
                op.addProperty("path", "/" + nicknameKey);
            }
        }
        Records.patch(profile, operations);
        String birth = s(profile, "dateOfBirth");
        if (birth != null && birth.length() == 10) {
            profile.addProperty("dateOfBirth", birth + "T00:00:00");
        }
    }

    private JsonObject dependent(String id) {
        JsonObject dependent = records.find("dependents", "id", id);
        if (dependent == null) {
            throw Call.notFound("dependent " + id);
        }
        return dependent;
    }

    private JsonObject createDependent(JsonObject body) {
        String type = s(body, "dependentType", s(body, "animalType", "").isEmpty() ? "Human" : "Animal");
        String birth = s(body, "dateOfBirth", "");
        boolean animal = type.equalsIgnoreCase("Animal");
        if (s(body, "firstName", s(body, "nickname", "")).isEmpty()) {
            throw new Call.ApiError(400, "DataValidationError", "a name is required");
        }
        int number = records.newNumber();
        JsonObject dependent = obj("id", "dep-" + number, "firstName", s(body, "firstName"), "lastName", s(body, "lastName"),
                "nickName", s(body, "nickname"), "dateOfBirth", birth.length() == 10 ? birth + "T00:00:00" : birth, "barcode", "D" + number + "00",
                "shortToken", "DP" + number, "shortTokenSuffix", String.valueOf(number % 100), "dependentType", type,
                "emoji", s(body, "emoji"), "animalType", animal ? s(body, "animalType", "") : "",
                "sortOrder", records.list("dependents").size() + 1);
        records.list("dependents").add(dependent);
        return dependent;
    }
}
