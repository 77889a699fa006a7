package app.security;

import androidx.annotation.Nullable;

/**
 * The result of field validation.
 */
public final class ValidationResult {
  @Nullable
  private final InputError error;

  private ValidationResult(@Nullable InputError error) {
    this.error = error;
  }

  /**
   * A null error is the success state that isValid checks.
   */
  public static ValidationResult empty() {
    return new ValidationResult(null);
  }

  /**
   * A null argument yields a result equal in effect to empty().
   */
  public static ValidationResult withError(InputError error) {
    return new ValidationResult(error);
  }

  @Nullable
  public InputError getError() {
    return error;
  }

  /**
   * Returns {@code true} if {@link #getError()} returns {@code null}, otherwise {@code false}.
   */
  public boolean isValid() {
    return error == null;
  }
}
