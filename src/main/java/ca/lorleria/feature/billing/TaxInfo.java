/*
 * Holder pairing a patient id with an ARTax record; both final fields keep what was passed, with
 * no null checks.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.network.api.data.ARTax;

public class TaxInfo {

  private final String patientId;
  private final ARTax tax;

  public TaxInfo(String patientId, ARTax tax) {
    this.patientId = patientId;
    this.tax = tax;
  }

  public String getPatientId() {
    return patientId;
  }

  public ARTax getTax() {
    return tax;
  }
}
