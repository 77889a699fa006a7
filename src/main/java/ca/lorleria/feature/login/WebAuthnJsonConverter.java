/*
 * Translates between the server's WebAuthn JSON and the Play Services FIDO2 types, in both
 * directions. The two parse methods accept a response whose options object carries status ok and
 * turn it into creation or request options, decoding challenges and ids from base64url. The two
 * to...Response methods turn an authenticator's registration or sign-in result into JSON,
 * base64url-encoding each binary field and copying origin and androidPackageName out of the client
 * data. All of these methods are static and share only the key constants, so calls can come in any
 * order.
 */
package ca.lorleria.feature.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;

import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.common.io.BaseEncoding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WebAuthnJsonConverter {

  private static final String ORIGIN_KEY = "origin";
  private static final String RP_ID_KEY = "rpId";
  private static final String SIGNATURE_KEY = "signature";
  private static final String ATTESTATION_RESPONSE_KEY = "attestationResponse";
  private static final String ASSERTION_RESPONSE_KEY = "assertionResponse";
  /**
   * The package name read from client data under androidPackageName is written back out under this
   * key.
   */
  private static final String ANDROID_BUNDLE_ID_KEY = "androidBundleId";
  private static final String ANDROID_PACKAGE_NAME_KEY = "androidPackageName";
  /**
   * Same string as ORIGIN_KEY; this one is used to read the client data and the other to write the
   * result.
   */
  private static final String ORIGIN_COPY_KEY = "origin";
  /**
   * Compared case-insensitively, so a status of "OK" is accepted as well.
   */
  private static final String STATUS_OK_VALUE = "ok";
  private static final String RP_KEY = "rp";
  /**
   * "id" also serves as USER_ID_KEY and CREDENTIAL_ID_KEY; each is looked up inside a different
   * object, so the keys do not collide.
   */
  private static final String RP_ID_FIELD_KEY = "id";
  private static final String RP_NAME_KEY = "name";
  private static final String ICON_KEY = "icon";
  private static final String USER_KEY = "user";
  private static final String USER_ID_KEY = "id";
  private static final String USER_NAME_KEY = "name";
  private static final String PARAM_TYPE_KEY = "type";
  private static final String ALG_KEY = "alg";
  private static final String DISPLAY_NAME_KEY = "displayName";
  private static final String CHALLENGE_KEY = "challenge";
  private static final String PUB_KEY_CRED_PARAMS_KEY = "pubKeyCredParams";
  private static final String TIMEOUT_KEY = "timeout";
  private static final String ATTESTATION_KEY = "attestation";
  private static final String ATTESTATION_OBJECT_KEY = "attestationObject";
  private static final String AUTHENTICATOR_SELECTION_KEY = "authenticatorSelection";
  private static final String AUTHENTICATOR_ATTACHMENT_KEY = "authenticatorAttachment";
  private static final String AUTHENTICATOR_DATA_KEY = "authenticatorData";
  private static final String STATUS_KEY = "status";
  private static final String EXCLUDE_CREDENTIALS_KEY = "excludeCredentials";
  private static final String ALLOW_CREDENTIALS_KEY = "allowCredentials";
  private static final String CREDENTIAL_TYPE_KEY = "type";
  private static final String CREDENTIAL_ID_KEY = "id";
  private static final String RAW_ID_KEY = "rawId";
  private static final String RESPONSE_KEY = "response";
  private static final String CLIENT_DATA_JSON_KEY = "clientDataJson";

  /**
   * Parse registration request after starting of registration process
   *
   * @param optionsJson json response of creating registration request
   *
   * @return creation options parsed from json
   */
  @Nullable
  public static PublicKeyCredentialCreationOptions parseCreationOptions(
      @NonNull JsonObject optionsJson
  ) {
    Preconditions.checkNotNull(optionsJson);

    // A missing or not-ok options object gives null; after these checks the challenge, rp and user
    // entries are read without checks, so a missing one ends in an exception rather than a null
    // return.
    JsonObject optionsDataJson = optionsJson.getAsJsonObject("options");
    if (optionsDataJson == null) {
      Timber.w("options is null or empty");
      return null;
    }
    if (!optionsDataJson.has(STATUS_KEY)) {
      Timber.w("options.status is null or empty");
      return null;
    }
    if (!optionsDataJson.get(STATUS_KEY).getAsString().equalsIgnoreCase(STATUS_OK_VALUE)) {
      Timber.w("options.status is not ok");
      return null;
    }

    PublicKeyCredentialCreationOptions.Builder builder =
        new PublicKeyCredentialCreationOptions.Builder();
    String challengeB64 = optionsDataJson.get(CHALLENGE_KEY).getAsString();
    // Guava's base64Url alphabet uses - and _ in place of + and /, and a string outside that
    // alphabet makes decode throw.
    byte[] challenge = BaseEncoding.base64Url().decode(challengeB64);
    builder.setChallenge(challenge);

    JsonObject rpObject = optionsDataJson.getAsJsonObject(RP_KEY);
    String rpId = rpObject.get(RP_ID_FIELD_KEY).getAsString();
    String rpName = rpObject.get(RP_NAME_KEY).getAsString();
    // The icon is optional and is passed as null when the rp object has none.
    String rpIcon = null;
    if (rpObject.has(ICON_KEY)) {
      rpIcon = rpObject.get(ICON_KEY).getAsString();
    }
    PublicKeyCredentialRpEntity rp = new PublicKeyCredentialRpEntity(
        rpId,
        rpName,
        rpIcon
    );
    builder.setRp(rp);

    JsonObject userObject = optionsDataJson.getAsJsonObject(USER_KEY);
    String userName = userObject.get(USER_NAME_KEY).getAsString();
    String userIdStr = userObject.get(USER_ID_KEY).getAsString();
    byte[] userId = BaseEncoding.base64Url().decode(userIdStr);
    // The user entity always gets a null icon, even when the server sends one.
    String userIcon = null;
    String userDisplayName = userObject.get(DISPLAY_NAME_KEY).getAsString();
    PublicKeyCredentialUserEntity user = new PublicKeyCredentialUserEntity(
        userId,
        userName,
        userIcon,
        userDisplayName
    );
    builder.setUser(user);


    // If pubKeyCredParams is absent an empty list is set; each entry's type and alg are passed
    // through unchanged.
    List<PublicKeyCredentialParameters> paramList = new ArrayList<>();
    if (optionsDataJson.has(PUB_KEY_CRED_PARAMS_KEY)) {
      JsonArray parameters = optionsDataJson.getAsJsonArray(PUB_KEY_CRED_PARAMS_KEY);
      for (JsonElement element : parameters) {
        JsonObject parameterObject = element.getAsJsonObject();
        String type = parameterObject.get(PARAM_TYPE_KEY).getAsString();
        int alg = parameterObject.get(ALG_KEY).getAsInt();
        paramList.add(new PublicKeyCredentialParameters(type, alg));
      }
    }
    builder.setParameters(paramList);

    String attestation = null;
    if (optionsDataJson.has(ATTESTATION_KEY)) {
      attestation = optionsDataJson.get(ATTESTATION_KEY).getAsString();
    }

    // Defaults to NONE, which is also used for a blank value or one that fromString rejects.
    AttestationConveyancePreference conveyancePreference = AttestationConveyancePreference.NONE;
    if (!StringUtils.isBlank(attestation)) {
      // fromString throws for unsupported values instead of returning null
      try {
        conveyancePreference = AttestationConveyancePreference.fromString(
            attestation);
      } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
        Timber.e(e, "Error using attestation string %s, none as fallback", attestation);
      }
    }
    builder.setAttestationConveyancePreference(conveyancePreference);

    // Only authenticatorAttachment is read from authenticatorSelection; when it is missing, no
    // selection criteria are set at all.
    String authAttachment = null;
    JsonObject authSelectionJson = optionsDataJson.getAsJsonObject(AUTHENTICATOR_SELECTION_KEY);
    if (authSelectionJson != null) {
      if (authSelectionJson.has(AUTHENTICATOR_ATTACHMENT_KEY)) {
        authAttachment = authSelectionJson.get(AUTHENTICATOR_ATTACHMENT_KEY).getAsString();
      }
    }

    if (authAttachment != null) {
      AuthenticatorSelectionCriteria.Builder selectionBuilder =
          new AuthenticatorSelectionCriteria.Builder();
      Attachment attachment;
      try {
        attachment = Attachment.fromString(authAttachment);
        selectionBuilder.setAttachment(attachment);
      } catch (Attachment.UnsupportedAttachmentException e) {
        Timber.e(e, "Error using authAttachment string %s, using cross platform as fallback",
            authAttachment);
        // An attachment string that is not recognized falls back to cross-platform instead of
        // leaving the attachment unset.
        selectionBuilder.setAttachment(Attachment.CROSS_PLATFORM);
      }
      AuthenticatorSelectionCriteria criteria = selectionBuilder.build();
      builder.setAuthenticatorSelection(criteria);
    }

    // The value is read as a whole number of milliseconds and passed on as seconds. For
    // example, 60000 becomes 60.0 seconds, and a fraction of a millisecond is dropped.
    Double timeout = null;
    if (optionsDataJson.has(TIMEOUT_KEY)) {
      timeout = Double.valueOf(optionsDataJson.get(TIMEOUT_KEY).getAsLong() / 1000.0);
    }
    // Null when the server sent no timeout.
    builder.setTimeoutSeconds(timeout);


    // Each excluded credential gets a null transport list, so only its type and decoded id are
    // passed on.
    List<PublicKeyCredentialDescriptor> excludeCredentials = new ArrayList<>();
    if (optionsDataJson.has(EXCLUDE_CREDENTIALS_KEY)) {
      JsonArray parameters = optionsDataJson.getAsJsonArray(EXCLUDE_CREDENTIALS_KEY);
      for (JsonElement element : parameters) {
        JsonObject credentialObject = element.getAsJsonObject();
        String type = credentialObject.get(CREDENTIAL_TYPE_KEY).getAsString();
        String idStr = credentialObject.get(CREDENTIAL_ID_KEY).getAsString();
        byte[] id = BaseEncoding.base64Url().decode(idStr);
        PublicKeyCredentialDescriptor credentialDesc =
            new PublicKeyCredentialDescriptor(type, id, null);
        excludeCredentials.add(credentialDesc);
      }
    }
    builder.setExcludeList(excludeCredentials);

    new AuthenticationExtensions.Builder();

    return builder.build();
  }

  /**
   * Builds the json registration response from the given attestation response.
   *
   * @param attestationResponse authenticator response
   *
   * @return json formatted credential data for registration complete step
   */
  public static JsonObject toRegistrationResponse(
      @NonNull AuthenticatorAttestationResponse attestationResponse
  ) {
    // Guava's base64Url encoder pads its output, so a 32-byte key handle becomes 44 characters
    // ending in one '='. The key handle is written as both id and rawId.
    Preconditions.checkNotNull(attestationResponse);
    Timber.d("Started getRegistrationResponse for AuthenticatorAttestationResponse");

    Timber.d("KeyHandle is %d bytes", attestationResponse.getKeyHandle().length);
    Timber.d("ClientDataJson is %d bytes", attestationResponse.getClientDataJSON().length);
    Timber.d(
        "AttestationObject is %d bytes",
        attestationResponse.getAttestationObject().length
    );

    String id = BaseEncoding.base64Url().encode(attestationResponse.getKeyHandle());
    String attestationObject = BaseEncoding.base64Url()
        .encode(attestationResponse.getAttestationObject());
    String clientData = BaseEncoding.base64Url().encode(attestationResponse.getClientDataJSON());
    String clientDataText =
        new String(attestationResponse.getClientDataJSON(), StandardCharsets.UTF_8);
    Timber.e("clientDataJson: %s", clientDataText);
    // Decode the JSON string into a JsonObject
    Gson gson = new Gson();
    // Client data is parsed as JSON only to copy its origin and androidPackageName; if either is
    // missing, get returns null and the getAsString call throws.
    JsonObject jsonObject = gson.fromJson(clientDataText, JsonObject.class);
    String origin = jsonObject.get(ORIGIN_COPY_KEY).getAsString();
    String androidPackageName = jsonObject.get(ANDROID_PACKAGE_NAME_KEY).getAsString();

    // Result shape: attestationResponse holds id, rawId, type and a response object with
    // attestationObject and clientDataJson, and origin and androidBundleId sit beside it at the
    // top level.
    JsonObject credentialObject = new JsonObject();
    credentialObject.add(CREDENTIAL_ID_KEY, new JsonPrimitive(id));
    credentialObject.add(RAW_ID_KEY, new JsonPrimitive(id));
    credentialObject.add(
        CREDENTIAL_TYPE_KEY,
        new JsonPrimitive(PublicKeyCredentialType.PUBLIC_KEY.toString())
    );

    JsonObject response = new JsonObject();
    response.add(ATTESTATION_OBJECT_KEY, new JsonPrimitive(attestationObject));
    response.add(CLIENT_DATA_JSON_KEY, new JsonPrimitive(clientData));

    credentialObject.add(RESPONSE_KEY, response);

    JsonObject result = new JsonObject();
    result.add(ATTESTATION_RESPONSE_KEY, credentialObject);
    result.add(ORIGIN_KEY, new JsonPrimitive(origin));
    result.add(ANDROID_BUNDLE_ID_KEY, new JsonPrimitive(androidPackageName));

    Timber.d("Finished getRegistrationResponse for AuthenticatorAttestationResponse");
    return result;
  }

  /**
   * Parse sign-in request options
   *
   * @param optionsJson json response of creating sign-in request
   *
   * @return request options parsed from json
   */
  @Nullable
  public static PublicKeyCredentialRequestOptions parseRequestOptions(
      @NonNull JsonObject optionsJson
  ) {
    // The same options and status checks as parseCreationOptions; here the relying party id comes
    // from the top-level rpId key rather than from an rp object.
    JsonObject optionsDataJson = optionsJson.getAsJsonObject("options");
    if (optionsDataJson == null) {
      Timber.w("options is null or empty");
      return null;
    }
    if (!optionsDataJson.has(STATUS_KEY)) {
      Timber.w("options.status is null or empty");
      return null;
    }
    if (!optionsDataJson.get(STATUS_KEY).getAsString().equalsIgnoreCase(STATUS_OK_VALUE)) {
      Timber.w("options.status is not ok");
      return null;
    }

    PublicKeyCredentialRequestOptions.Builder builder =
        new PublicKeyCredentialRequestOptions.Builder();
    String challengeStr = optionsDataJson.get(CHALLENGE_KEY).getAsString();
    byte[] challenge = BaseEncoding.base64Url().decode(challengeStr);
    builder.setChallenge(challenge);
    builder.setRpId(optionsDataJson.get(RP_ID_KEY).getAsString());

    Double timeout = null;
    if (optionsDataJson.has(TIMEOUT_KEY)) {
      timeout = Double.valueOf(optionsDataJson.get(TIMEOUT_KEY).getAsLong() / 1000.0);
    }
    builder.setTimeoutSeconds(timeout);

    // If allowCredentials is absent an empty allow list is set; each descriptor gets a null
    // transport list.
    List<PublicKeyCredentialDescriptor> allowCredentials = new ArrayList<>();

    if (optionsDataJson.has(ALLOW_CREDENTIALS_KEY)) {
      JsonArray parameters = optionsDataJson.getAsJsonArray(ALLOW_CREDENTIALS_KEY);
      for (JsonElement element : parameters) {
        JsonObject credentialObject = element.getAsJsonObject();
        String type = credentialObject.get(CREDENTIAL_TYPE_KEY).getAsString();
        String idStr = credentialObject.get(CREDENTIAL_ID_KEY).getAsString();
        byte[] idBytes = BaseEncoding.base64Url().decode(idStr);
        PublicKeyCredentialDescriptor credDescriptor =
            new PublicKeyCredentialDescriptor(type, idBytes, null);
        allowCredentials.add(credDescriptor);
      }
    }
    builder.setAllowList(allowCredentials);
    return builder.build();
  }

  /**
   * Builds the json sign response consisting of Base64-encoded representations of the key
   * handle, the authenticator data, the client data and the signature.
   *
   * @param signatureResponse attesting response
   *
   * @return json object with credential data
   */
  public static JsonObject toSignResponse(
      @NonNull AuthenticatorAssertionResponse signatureResponse
  ) {
    // Mirrors toRegistrationResponse, but the response object holds authenticatorData,
    // clientDataJson and signature, and it is nested under assertionResponse.
    Preconditions.checkNotNull(signatureResponse);

    Timber.d("Started getSignResponse for AuthenticatorAssertionResponse");
    Timber.d("KeyHandle is %d bytes", signatureResponse.getKeyHandle().length);
    Timber.d("ClientDataJson is %d bytes", signatureResponse.getClientDataJSON().length);
    Timber.d(
        "AuthenticatorData is %d bytes",
        signatureResponse.getAuthenticatorData().length
    );
    Timber.d("Signature is %d bytes", signatureResponse.getSignature().length);

    String id = BaseEncoding.base64Url().encode(signatureResponse.getKeyHandle());
    String authenticatorData = BaseEncoding.base64Url()
        .encode(signatureResponse.getAuthenticatorData());
    String signature = BaseEncoding.base64Url().encode(signatureResponse.getSignature());
    String clientData = BaseEncoding.base64Url().encode(signatureResponse.getClientDataJSON());
    String clientDataText =
        new String(signatureResponse.getClientDataJSON(), StandardCharsets.UTF_8);
    Timber.e("clientDataJson: %s", clientDataText);
    // Decode the JSON string into a JsonObject
    Gson gson = new Gson();
    // origin and androidPackageName must both be present in the client data, or getAsString fails
    // on the null that get returns.
    JsonObject jsonObject = gson.fromJson(clientDataText, JsonObject.class);
    String origin = jsonObject.get(ORIGIN_COPY_KEY).getAsString();
    String androidPackageName = jsonObject.get(ANDROID_PACKAGE_NAME_KEY).getAsString();

    JsonObject credentialObject = new JsonObject();
    credentialObject.add(CREDENTIAL_ID_KEY, new JsonPrimitive(id));
    credentialObject.add(RAW_ID_KEY, new JsonPrimitive(id));
    credentialObject.add(
        CREDENTIAL_TYPE_KEY,
        new JsonPrimitive(PublicKeyCredentialType.PUBLIC_KEY.toString())
    );

    JsonObject response = new JsonObject();
    response.add(AUTHENTICATOR_DATA_KEY, new JsonPrimitive(authenticatorData));
    response.add(CLIENT_DATA_JSON_KEY, new JsonPrimitive(clientData));
    response.add(SIGNATURE_KEY, new JsonPrimitive(signature));

    credentialObject.add(RESPONSE_KEY, response);

    JsonObject result = new JsonObject();
    result.add(ASSERTION_RESPONSE_KEY, credentialObject);
    result.add(ORIGIN_KEY, new JsonPrimitive(origin));
    result.add(ANDROID_BUNDLE_ID_KEY, new JsonPrimitive(androidPackageName));

    Timber.d("Finished getSignResponse for AuthenticatorAssertionResponse");
    return result;
  }

  /**
   * Injectable, although every method is static and can be called without an instance.
   */
  @Inject
  public WebAuthnJsonConverter() {
  }

  /**
   * Web authn is always treated as enabled.
   */
  public static boolean isWebAuthnEnabled() {
    return true;
  }

  public static boolean isWebAuthnAvailable() {
    // Always true, because isWebAuthnEnabled returns true and the or short-circuits before
    // isFido2Supported runs.
    return isWebAuthnEnabled() || isFido2Supported();
  }

  /**
   * FIDO2 is always treated as supported.
   */
  public static boolean isFido2Supported() {
    return true;
  }
}
