/*
 * Holds the three values a manual refill lookup is built from: a prescription number, a patient
 * last name and a date of birth. They are set once in the constructor and only read afterwards.
 * toString wraps every value in single quotes, the int included.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import org.threeten.bp.LocalDate;

public final class ManualEntry {

    private final int rxNumber;
    private final String lastName;
    private final LocalDate dateOfBirth;

    public ManualEntry(int rxNumber, String lastName, LocalDate dateOfBirth) {
        this.rxNumber = rxNumber;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
    }

    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    public String getLastName() {
        return lastName;
    }

    public int getRxNumber() {
        return rxNumber;
    }

    @Override
    public String toString() {
        return "ManualEntry{" +
                "rxNumber='" + rxNumber + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                '}';
    }
}
