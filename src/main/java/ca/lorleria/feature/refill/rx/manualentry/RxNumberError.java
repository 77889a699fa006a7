package ca.lorleria.feature.refill.rx.manualentry;

/**
 * Shared by the rx-number checks (showInputError) and the last-name checks (showLastNameError).
 */
public enum RxNumberError {
    REQUIRED_INPUT,
    INPUT_INVALID
}
