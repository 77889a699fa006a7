// Stand-in for the app's sign-in server: login page, token, userinfo, end-session and revocation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.Records.obj;
import static backend.Records.s;

/**
 * A plain OAuth2/OpenID Connect sign-in that accepts the users of the data file ("users") and
 * the clients of the data file ("clients"). Tokens are random strings kept in memory; the id_token
 * is an HS256 JWT carrying the claims the app reads.
 */
final class SignIn {

    /** A token the server issued, with whom and what it was issued for. */
    static final class Token {
        final String value;
        final String username;
        final String clientId;
        final String scope;
        final long expiresAt;
        String nonce;
        String redirectUri;
        String challenge;

        Token(String value, String username, String clientId, String scope, long lifetimeSeconds) {
            this.value = value;
            this.username = username;
            this.clientId = clientId;
            this.scope = scope == null ? "" : scope;
            this.expiresAt = System.currentTimeMillis() + lifetimeSeconds * 1000;
        }

        boolean expired() {
            return System.currentTimeMillis() > expiresAt;
        }

        boolean hasScope(String name) {
            return (" " + scope + " ").contains(" " + name + " ");
        }
    }

    private static final String BIOMETRIC_SCOPE = "LorleRia.BiometricToken";

    private final Records records;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Token> codes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final byte[] signingKey;
    private String issuer = "";

    SignIn(Records records) {
        this.records = records;
        String key = s(records.object("settings"), "signingKey", "loopback-signing-key");
        this.signingKey = key.getBytes(StandardCharsets.UTF_8);
    }

    /** The token the request carries as "Authorization: Bearer", or null when none or unknown. */
    Token bearer(Call call) {
        String header = call.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Token token = accessTokens.get(header.substring(7).trim());
        return token == null || token.expired() ? null : token;
    }

    /** The account record of the user behind a token. */
    JsonObject user(Token token) {
        return token == null || token.username == null ? null : records.find("users", "username", token.username);
    }

    boolean handle(Call call) throws IOException {
        switch (call.path) {
            case "auth/connect/authorize":
                authorize(call);
                return true;
            case "auth/connect/token":
                token(call);
                return true;
            case "auth/connect/userinfo":
                userInfo(call);
                return true;
            case "auth/connect/endsession":
                endSession(call);
                return true;
            case "auth/connect/revocation":
                revoke(call);
                return true;
            case "auth/Account/ForgotPassword":
                forgotPassword(call);
                return true;
            default:
                return false;
        }
    }

    // ---- authorize: the login page ----

    private void authorize(Call call) throws IOException {
        Map<String, List<String>> params = call.method.equals("POST") ? call.form() : null;
        String clientId = param(call, params, "client_id");
        String redirectUri = param(call, params, "redirect_uri");
        JsonObject client = records.find("clients", "clientId", clientId);
        if (client == null || !Records.strings(client, "redirectUris").contains(redirectUri)) {
            call.html(400, page("Sign-in error", "<p>Unknown client or redirect address.</p>"));
            return;
        }
        String username = null;
        String error = null;
        Token session = bearer(call);
        if (session != null && session.username != null) {
            username = session.username;
        } else if (params != null) {
            String user = first(params, "username");
            String password = first(params, "password");
            JsonObject account = user == null ? null : records.find("users", "username", user.trim());
            if (account != null && s(account, "password", "").equals(password)) {
                username = s(account, "username");
            } else if (account == null && "1".equals(param(call, params, "createAccount"))
                    && user != null && user.contains("@") && password != null && password.length() >= 8) {
                records.list("users").add(obj("username", user.trim(), "password", password,
                        "sub", records.newId("user-"), "dbSecret", random(24)));
                username = user.trim();
            } else {
                error = "The email or password is incorrect.";
            }
        }
        if (username == null) {
            call.html(200, loginForm(call, params, error));
            return;
        }
        String scope = param(call, params, "scope");
        Token code = new Token(random(32), username, clientId, scope, 300);
        code.nonce = param(call, params, "nonce");
        code.redirectUri = redirectUri;
        code.challenge = param(call, params, "code_challenge");
        codes.put(code.value, code);
        StringBuilder fragment = new StringBuilder()
                .append("code=").append(code.value)
                .append("&scope=").append(encode(scope == null ? "" : scope))
                .append("&state=").append(encode(param(call, params, "state")))
                .append("&session_state=").append(random(16)).append('.').append(random(8));
        String responseType = param(call, params, "response_type");
        if (responseType != null && responseType.contains("id_token")) {
            fragment.append("&id_token=").append(idToken(username, clientId, code.nonce));
        }
        call.redirect(redirectUri + "#" + fragment);
    }

    private String loginForm(Call call, Map<String, List<String>> posted, String error) {
        boolean create = "1".equals(param(call, posted, "createAccount"));
        StringBuilder hidden = new StringBuilder();
        for (String name : new String[] {"client_id", "redirect_uri", "response_type", "state", "scope", "prompt",
                "nonce", "code_challenge", "code_challenge_method", "createAccount", "e", "provider"}) {
            String value = param(call, posted, name);
            if (value != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                        .append(escape(value)).append("\">");
            }
        }
        return page(create ? "Create your account" : "Sign in",
                (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                        + "<form method=\"post\" action=\"/auth/connect/authorize\">" + hidden
                        + "<label>Email <input id=\"username\" name=\"username\" type=\"email\"></label>"
                        + "<label>Password <input id=\"password\" name=\"password\" type=\"password\"></label>"
                        + "<button id=\"submit\" type=\"submit\">" + (create ? "Create account" : "Sign in")
                        + "</button></form>");
    }

    // ---- token endpoint ----

    private void token(Call call) throws IOException {
        if (!call.method.equals("POST")) {
            oauthError(call, 405, "invalid_request", "POST is required");
            return;
        }
        JsonObject client = client(call);
        if (client == null) {
            oauthError(call, 401, "invalid_client", "unknown client or wrong secret");
            return;
        }
        String clientId = s(client, "clientId");
        Map<String, List<String>> form = call.form();
        String grant = first(form, "grant_type");
        if (grant == null) {
            oauthError(call, 400, "unsupported_grant_type", "grant_type is missing");
            return;
        }
        switch (grant) {
            case "authorization_code": {
                Token code = codes.remove(String.valueOf(first(form, "code")));
                if (code == null || code.expired() || !code.clientId.equals(clientId)) {
                    oauthError(call, 400, "invalid_grant", "unknown or expired code");
                    return;
                }
                if (code.redirectUri != null && !code.redirectUri.equals(first(form, "redirect_uri"))) {
                    oauthError(call, 400, "invalid_grant", "redirect_uri differs from the authorize request");
                    return;
                }
                // Only the S256 method is checked here, whatever code_challenge_method the
                // authorize request named; PKCE also defines a plain method, where the verifier is
                // compared as sent, and this stub does not support it.
                if (code.challenge != null && !code.challenge.equals(s256(first(form, "code_verifier")))) {
                    oauthError(call, 400, "invalid_grant", "code_verifier does not match the code_challenge");
                    return;
                }
                call.json(200, issue(code.username, clientId, code.scope, code.nonce, true));
                return;
            }
            case "refresh_token": {
                Token refresh = refreshTokens.get(String.valueOf(first(form, "refresh_token")));
                if (refresh == null || refresh.expired()) {
                    oauthError(call, 400, "invalid_grant", "unknown or revoked refresh token");
                    return;
                }
                JsonObject out = issue(refresh.username, clientId, refresh.scope, null, false);
                out.addProperty("refresh_token", refresh.value);
                if (refresh.hasScope(BIOMETRIC_SCOPE)) {
                    out.addProperty("refresh_token_hash", s256(refresh.value));
                }
                call.json(200, out);
                return;
            }
            case "client_credentials": {
                if (!Records.strings(client, "grants").contains("client_credentials")) {
                    oauthError(call, 400, "unauthorized_client", "client may not use client_credentials");
                    return;
                }
                Token access = new Token(random(32), null, clientId, first(form, "scope"), lifetime());
                accessTokens.put(access.value, access);
                call.json(200, obj("access_token", access.value, "token_type", "Bearer",
                        "expires_in", lifetime(), "scope", access.scope));
                return;
            }
            case "biometric-token": {
                Token access = accessTokens.get(String.valueOf(first(form, "access_token")));
                if (access == null || access.expired() || access.username == null) {
                    oauthError(call, 400, "invalid_grant", "access_token is not valid");
                    return;
                }
                String scope = first(form, "scope");
                call.json(200, issue(access.username, clientId, scope == null ? "offline_access " + BIOMETRIC_SCOPE : scope, null, true));
                return;
            }
            default:
                oauthError(call, 400, "unsupported_grant_type", grant);
        }
    }

    private JsonObject issue(String username, String clientId, String scope, String nonce, boolean withRefresh) {
        Token access = new Token(random(32), username, clientId, scope, lifetime());
        accessTokens.put(access.value, access);
        JsonObject out = obj("access_token", access.value, "token_type", "Bearer", "expires_in", lifetime(),
                "scope", scope, "id_token", idToken(username, clientId, nonce));
        if (withRefresh && access.hasScope("offline_access")) {
            Token refresh = new Token(random(32), username, clientId, scope, 30L * 24 * 3600);
            refreshTokens.put(refresh.value, refresh);
            out.addProperty("refresh_token", refresh.value);
            if (refresh.hasScope(BIOMETRIC_SCOPE)) {
                out.addProperty("refresh_token_hash", s256(refresh.value));
            }
        }
        return out;
    }

    private long lifetime() {
        String value = s(records.object("settings"), "accessTokenSeconds");
        return value == null ? 3600 : Long.parseLong(value);
    }

    private String idToken(String username, String clientId, String nonce) {
        JsonObject user = records.find("users", "username", username);
        JsonObject account = records.object("account");
        long now = System.currentTimeMillis() / 1000;
        JsonArray amr = new JsonArray();
        amr.add(s(user, "amr", "pwd"));
        JsonObject claims = obj("iss", issuer, "sub", s(user, "sub", username), "aud", clientId,
                "iat", now, "nbf", now, "exp", now + lifetime(), "auth_time", now, "nonce", nonce,
                "amr", amr, "email", username, "email_verified", true,
                "name", s(account, "firstName", "") + " " + s(account, "lastName", ""),
                "lorleria_app_db_secret", s(user, "dbSecret", "local-db-secret"));
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = header + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return body + "." + b64(mac.doFinal(body.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void setIssuer(String baseUrl) {
        issuer = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    // ---- userinfo, end-session, revocation ----

    private void userInfo(Call call) throws IOException {
        Token token = bearer(call);
        JsonObject user = user(token);
        if (user == null) {
            oauthError(call, 401, "invalid_token", "a valid user access token is required");
            return;
        }
        JsonObject account = records.object("account");
        call.json(200, obj("sub", s(user, "sub"), "email", s(user, "username"), "email_verified", true,
                "given_name", s(account, "firstName"), "family_name", s(account, "lastName"),
                "name", s(account, "firstName", "") + " " + s(account, "lastName", "")));
    }

    /**
     * The post_logout_redirect_uri and state parameters are not read. An OpenID Connect
     * end-session endpoint redirects to a registered post_logout_redirect_uri when one is given,
     * but this stub always answers with its own signed-out page.
     */
    private void endSession(Call call) throws IOException {
        String hint = call.q("id_token_hint");
        if (hint != null) {
            accessTokens.remove(hint);
        }
        call.html(200, page("Signed out", "<p>You are signed out.</p>"));
    }

    private void revoke(Call call) throws IOException {
        if (client(call) == null) {
            oauthError(call, 401, "invalid_client", "unknown client or wrong secret");
            return;
        }
        String token = first(call.form(), "token");
        if (token != null) {
            accessTokens.remove(token);
            refreshTokens.remove(token);
        }
        call.ok();
    }

    private void forgotPassword(Call call) throws IOException {
        if (call.method.equals("POST")) {
            String email = first(call.form(), "email");
            if (email != null && records.find("users", "username", email.trim()) != null) {
                records.list("passwordResets").add(obj("email", email.trim(), "requested", Records.nowUtc()));
            }
            call.html(200, page("Check your email",
                    "<p>If the address belongs to an account, a link to reset the password was sent.</p>"));
            return;
        }
        call.html(200, page("Forgot password", "<form method=\"post\" action=\"/auth/Account/ForgotPassword\">"
                + "<label>Email <input id=\"email\" name=\"email\" type=\"email\"></label>"
                + "<button id=\"submit\" type=\"submit\">Send reset link</button></form>"));
    }

    // ---- helpers ----

    /** The client of the data file named by the request's "Authorization: Basic" header, or null. */
    JsonObject client(Call call) {
        String header = call.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) {
            return null;
        }
        JsonObject client = records.find("clients", "clientId", pair.substring(0, colon));
        return client != null && s(client, "clientSecret", "").equals(pair.substring(colon + 1)) ? client : null;
    }

    private static String param(Call call, Map<String, List<String>> posted, String name) {
        String value = posted == null ? null : first(posted, name);
        return value != null ? value : call.q(name);
    }

    private static String first(Map<String, List<String>> map, String name) {
        List<String> values = map.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static void oauthError(Call call, int status, String error, String description) throws IOException {
        call.json(status, obj("error", error, "error_description", description));
    }

    private String random(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return b64(b);
    }

    static String s256(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String encode(String value) {
        return value == null ? "" : java.net.URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title
                + "</title><style>body{font-family:sans-serif;margin:24px}label{display:block;margin:12px 0}"
                + "input{display:block;width:100%;padding:8px}button{padding:10px 24px}.error{color:#b00020}</style>"
                + "</head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }
}
