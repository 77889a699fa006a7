/*
 * Holds the editable fields of a profile as plain nullable strings while it is being filled in,
 * with no checks on any value. A new draft and a cleared draft are identical, with every field
 * null, so one instance can be reused between edits by calling clear.
 */
package app.result;

public class SharedProfileDraft {

    private String fullName;
    private String firstName;
    private String lastName;
    private String nickname;
    private String dateOfBirth;
    private String emoji;
    private String animalType;
    private String dependentId;

    /**
     * Delegates to clear so construction and reset share one definition of the empty state.
     */
    public SharedProfileDraft() { clear(); }

    /**
     * Resets all eight fields to null; a field added to this class must also be reset here, or its
     * value would survive a reset.
     */
    public void clear() {

        fullName    = null;
        firstName   = null;
        lastName    = null;
        nickname    = null;
        dateOfBirth = null;
        emoji       = null;
        animalType  = null;
        dependentId = null;
    }

    // region getters

    public String getFullName() { return fullName; }

    public String getAnimalType() {return animalType;}

    public String getNickname() {return nickname;}

    public String getEmoji() {
        return emoji;
    }

    public String getDependentId() {return dependentId;}

    public String getFirstName() {
        return firstName;
    }

    public String getDateOfBirth() {return dateOfBirth;}

    public String getLastName() {
        return lastName;
    }

    // endregion

    // region setters

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setAnimalType(final String animalType) {this.animalType = animalType;}

    public void setNickname(final String nickname) {this.nickname = nickname;}

    public void setEmoji(final String emoji) {
        this.emoji = emoji;
    }

    public void setDependentId(final String dependentId) {this.dependentId = dependentId;}

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setDateOfBirth(final String dateOfBirth) {this.dateOfBirth = dateOfBirth;}

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    // endregion
}
