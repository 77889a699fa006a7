package app.security;

/**
 * The input validation error.
 */
public enum InputError {
  /**
   * An input is required.
   */
  REQUIRED_INPUT,

  /**
   * The input does not match the expected pattern.
   */
  PATTERN_MISMATCH,

  /**
   * The input length is below the minimum.
   */
  INPUT_TOO_SHORT,

  /**
   * The input length exceeds the maximum.
   */
  INPUT_TOO_LONG
}
