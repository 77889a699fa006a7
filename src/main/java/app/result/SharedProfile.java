/*
 * Serializable read-only view of one profile: name parts, nickname, emoji, linking token and
 * barcode, sort order, date of birth, dependent id, person type, and user, dependent and
 * pseudo-profile flags.
 */
package app.result;

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;

import java.io.Serializable;

public interface SharedProfile extends Serializable {

    String getFullName();

    String getFirstName();

    String getLastName();

    String getNickname();

    String getPatientLinkingToken();

    String getAnimalType();

    String getEmoji();

    String getPatientLinkingBarcode();

    int getSortOrder();

    boolean isUser();

    boolean isDependent();

    boolean isPseudoProfile();

    String getDateOfBirth();

    String getDependentId();

    DependentType getPersonType();
}
