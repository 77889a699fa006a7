/*
 * Holds the server's reply when linking a store. It carries the store ID and optional store
 * details, whether the registration code was valid, the link type and its match result, the
 * security questions to ask, and whether a dependent can be created. Gson fills the fields by
 * their serialized names. The constructor only assigns values: nothing is checked and the question
 * list is kept as passed, so the list and the strings are exactly what was received.
 */
package pharmacy.linking;

import ca.lorleria.network.api.data.Store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public final class StoreLinkResponse {

  @SerializedName("storeId")
  private final String storeId;
  @SerializedName("store")
  private final Store store;
  /**
   * The JSON key is "isRegistrationCodeValid", while the field and its getter drop the "is"
   * prefix.
   */
  @SerializedName("isRegistrationCodeValid")
  private final boolean registrationCodeValid;
  @SerializedName("linkType")
  private final String linkType;
  @SerializedName("linkTypeMatchResult")
  private final String linkTypeMatchResult;
  @SerializedName("securityQuestions")
  private final List<SecurityQuestion> securityQuestions;
  @SerializedName("supportsCreateDependent")
  private final boolean supportsCreateDependent;

  /**
   * The store may be null, and the getStore and getLinkTypeMatchResult getters are marked nullable
   * to match.
   */
  public StoreLinkResponse(String storeId,
      @Nullable Store store, boolean isRegistrationCodeValid,
      String linkType,
      String linkTypeMatchResult,
      List<SecurityQuestion> securityQuestions,
      boolean supportsCreateDependent) {
    this.storeId = storeId;
    this.store = store;
    this.registrationCodeValid = isRegistrationCodeValid;
    this.linkType = linkType;
    this.linkTypeMatchResult = linkTypeMatchResult;
    this.securityQuestions = securityQuestions;
    this.supportsCreateDependent = supportsCreateDependent;
  }

  @Nullable
  public String getLinkTypeMatchResult() {
    return linkTypeMatchResult;
  }

  public String getLinkType() {
    return linkType;
  }

  public List<SecurityQuestion> getSecurityQuestions() {
    return securityQuestions;
  }

  @Nullable
  public Store getStore() {
    return store;
  }

  public String getStoreId() {
    return storeId;
  }

  public boolean isSupportsCreateDependent() {
    return supportsCreateDependent;
  }

  public boolean isRegistrationCodeValid() {
    return registrationCodeValid;
  }

  @Override
  public String toString() {
    // Prints the link type under the label patientLinkType and omits the store object.
    return getClass().getSimpleName() + "["
        + "storeId=" + storeId + ", "
        + "isRegistrationCodeValid=" + registrationCodeValid + ", "
        + "patientLinkType=" + linkType + ", "
        + "linkTypeMatchResult=" + linkTypeMatchResult + ", "
        + "supportsCreateDependent=" + supportsCreateDependent + ", "
        + "securityQuestionsList=" + securityQuestions
        + "]";
  }
}
