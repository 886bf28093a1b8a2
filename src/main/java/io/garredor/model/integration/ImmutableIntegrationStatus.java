package io.garredor.model.integration;

import com.fasterxml.jackson.annotation.JsonProperty;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Immutable value for IntegrationStatus. Every path that creates an instance (of, the with*
 * methods, Builder.build) runs Bean Validation before handing it out. Any field may be null, and
 * messages are kept as nullable Strings rather than Optionals.
 */
@SuppressFBWarnings
final class ImmutableIntegrationStatus implements IntegrationStatus {
  private final IntegrationRevisionState targetState;
  private final IntegrationRevisionState currentState;
  private final String currentMessage;
  private final String targetMessage;

  /**
   * Unwraps the Optionals into nullable fields, so an empty Optional is stored as null. A null
   * Optional argument throws NullPointerException.
   */
  private ImmutableIntegrationStatus(
      IntegrationRevisionState targetState,
      IntegrationRevisionState currentState,
      Optional<String> currentMessage,
      Optional<String> targetMessage) {
    this.targetState = targetState;
    this.currentState = currentState;
    this.currentMessage = currentMessage.orElse(null);
    this.targetMessage = targetMessage.orElse(null);
  }

  /**
   * Stores values exactly as given, so nulls pass straight through. Callers pass already-unwrapped
   * message values.
   */
  private ImmutableIntegrationStatus(ImmutableIntegrationStatus original, IntegrationRevisionState targetState, IntegrationRevisionState currentState, String currentMessage, String targetMessage) {
    this.targetState = targetState;
    this.currentState = currentState;
    this.currentMessage = currentMessage;
    this.targetMessage = targetMessage;
  }

  /**
   * @return The value of the {@code targetState} attribute
   */
  @Override
  @JsonProperty("targetState")
  public IntegrationRevisionState getTargetState() {
    return targetState;
  }

  /**
   * @return The value of the {@code currentState} attribute
   */
  @Override
  @JsonProperty("currentState")
  public IntegrationRevisionState getCurrentState() {
    return currentState;
  }

  /**
   * @return The value of the {@code currentMessage} attribute
   */
  @Override
  @JsonProperty("currentMessage")
  public Optional<String> getCurrentMessage() {
    // A null field comes back as an empty Optional, never as null.
    return Optional.ofNullable(currentMessage);
  }

  /**
   * @return The value of the {@code targetMessage} attribute
   */
  @Override
  @JsonProperty("targetMessage")
  public Optional<String> getTargetMessage() {
    return Optional.ofNullable(targetMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationStatus#getTargetState() targetState} attribute.
   *
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIntegrationStatus withTargetState(IntegrationRevisionState value) {
    // Enum constants are singletons, so reference equality here is value equality. Returning this
    // skips both allocation and validation.
    if (this.targetState == value) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, value, this.currentState, this.currentMessage, this.targetMessage));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationStatus#getCurrentState() currentState} attribute.
   *
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIntegrationStatus withCurrentState(IntegrationRevisionState value) {
    if (this.currentState == value) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, this.targetState, value, this.currentMessage, this.targetMessage));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationStatus#getCurrentMessage() currentMessage} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIntegrationStatus withCurrentMessage(String value) {
    // The String overload rejects null. To clear the message, pass Optional.empty() to the other
    // overload.
    String newValue = Objects.requireNonNull(value, "currentMessage");
    // An equal value returns this unchanged, without re-running validation.
    if (Objects.equals(this.currentMessage, newValue)) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, this.targetState, this.currentState, newValue, this.targetMessage));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IntegrationStatus#getCurrentMessage() currentMessage} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for currentMessage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIntegrationStatus withCurrentMessage(Optional<String> optional) {
    // An empty Optional clears the message (stored as null).
    String value = optional.orElse(null);
    if (Objects.equals(this.currentMessage, value)) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, this.targetState, this.currentState, value, this.targetMessage));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationStatus#getTargetMessage() targetMessage} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIntegrationStatus withTargetMessage(String value) {
    // Same null rule as withCurrentMessage(String): clearing goes through the Optional overload.
    String newValue = Objects.requireNonNull(value, "targetMessage");
    if (Objects.equals(this.targetMessage, newValue)) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, this.targetState, this.currentState, this.currentMessage, newValue));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IntegrationStatus#getTargetMessage() targetMessage} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for targetMessage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIntegrationStatus withTargetMessage(Optional<String> optional) {
    // An empty Optional clears the message (stored as null).
    String value = optional.orElse(null);
    if (Objects.equals(this.targetMessage, value)) {
      return this;
    }
    return validate(new ImmutableIntegrationStatus(this, this.targetState, this.currentState, this.currentMessage, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIntegrationStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    return another instanceof ImmutableIntegrationStatus
        && equalTo((ImmutableIntegrationStatus) another);
  }

  private boolean equalTo(ImmutableIntegrationStatus another) {
    return Objects.equals(targetState, another.targetState)
        && Objects.equals(currentState, another.currentState)
        && Objects.equals(currentMessage, another.currentMessage)
        && Objects.equals(targetMessage, another.targetMessage);
  }

  /**
   * Computes a hash code from attributes: {@code targetState}, {@code currentState}, {@code currentMessage}, {@code targetMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h = 33 * h + fieldHash for each field in order, starting from 5381. Overflow wraps
    // silently. With all four fields null, 5381 * 33^4 = 6381440901 wraps to 2086473605.
    // Reordering these lines changes every hash value, so keep the order aligned with equalTo.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(targetState);
    h += (h << 5) + Objects.hashCode(currentState);
    h += (h << 5) + Objects.hashCode(currentMessage);
    h += (h << 5) + Objects.hashCode(targetMessage);
    return h;
  }

  /**
   * Prints the immutable value {@code IntegrationStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // "IntegrationStatus{" is 18 characters long. The length > 18 checks below mean "something was
    // already appended", so a separator is needed. Changing this prefix means changing the 18.
    StringBuilder builder = new StringBuilder("IntegrationStatus{");
    // Null fields are omitted entirely rather than printed as null.
    if (targetState != null) {
      builder.append("targetState=").append(targetState);
    }
    if (currentState != null) {
      if (builder.length() > 18) builder.append(", ");
      builder.append("currentState=").append(currentState);
    }
    if (currentMessage != null) {
      if (builder.length() > 18) builder.append(", ");
      builder.append("currentMessage=").append(currentMessage);
    }
    if (targetMessage != null) {
      if (builder.length() > 18) builder.append(", ");
      builder.append("targetMessage=").append(targetMessage);
    }
    return builder.append("}").toString();
  }

  /**
   * Constructs and validates a new immutable {@link IntegrationStatus} instance.
   * @param targetState The value for the {@code targetState} attribute
   * @param currentState The value for the {@code currentState} attribute
   * @param currentMessage The value for the {@code currentMessage} attribute
   * @param targetMessage The value for the {@code targetMessage} attribute
   * @return An immutable IntegrationStatus instance
   */
  public static IntegrationStatus of(
      IntegrationRevisionState targetState,
      IntegrationRevisionState currentState,
      Optional<String> currentMessage,
      Optional<String> targetMessage) {
    // Throws ConstraintViolationException if the new instance fails validation.
    return validate(new ImmutableIntegrationStatus(targetState, currentState, currentMessage, targetMessage));
  }

  /**
   * One validator is shared by all instances and built when the class initializes. If no Bean
   * Validation provider is available, class initialization fails.
   */
  private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  /**
   * Collects every violation and throws them all together. Otherwise it returns the same instance
   * so calls can be chained.
   */
  private static ImmutableIntegrationStatus validate(ImmutableIntegrationStatus instance) {
    Set<ConstraintViolation<ImmutableIntegrationStatus>> constraintViolations = validator.validate(instance);
    if (!constraintViolations.isEmpty()) {
      throw new ConstraintViolationException(constraintViolations);
    }
    return instance;
  }

  /**
   * Returns an existing immutable instance as is, without copying or re-validating. Any other
   * implementation is rebuilt and validated through the builder. A null argument throws
   * NullPointerException from createFrom.
   */
  public static IntegrationStatus copyOf(IntegrationStatus instance) {
    if (instance instanceof ImmutableIntegrationStatus) {
      return instance;
    }
    return new IntegrationStatus.Builder()
        .createFrom(instance)
        .build();
  }

  /**
   * Builds instances of type {@link IntegrationStatus IntegrationStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static class Builder {
    private IntegrationRevisionState targetState;
    private IntegrationRevisionState currentState;
    private String currentMessage;
    private String targetMessage;

    public Builder() {
      // Only IntegrationStatus.Builder may extend this class. That guarantees the
      // (IntegrationStatus.Builder) casts in the setters always succeed.
      if (!(this instanceof IntegrationStatus.Builder)) throw new UnsupportedOperationException("Use: new IntegrationStatus.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code IntegrationStatus} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final IntegrationStatus.Builder createFrom(IntegrationStatus instance) {
      // Null states and absent messages in the source are skipped. Values already set on this
      // builder therefore survive for those fields.
      Objects.requireNonNull(instance, "instance");
      IntegrationRevisionState targetStateValue = instance.getTargetState();
      if (targetStateValue != null) {
        targetState(targetStateValue);
      }
      IntegrationRevisionState currentStateValue = instance.getCurrentState();
      if (currentStateValue != null) {
        currentState(currentStateValue);
      }
      Optional<String> currentMessageOptional = instance.getCurrentMessage();
      if (currentMessageOptional.isPresent()) {
        // Uses the Optional overload so the present value is copied without a separate null check.
        currentMessage(currentMessageOptional);
      }
      Optional<String> targetMessageOptional = instance.getTargetMessage();
      if (targetMessageOptional.isPresent()) {
        targetMessage(targetMessageOptional);
      }
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationStatus#getTargetState() targetState} attribute.
     * @param targetState The value for targetState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetState")
    public final IntegrationStatus.Builder targetState(IntegrationRevisionState targetState) {
      this.targetState = targetState;
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationStatus#getCurrentState() currentState} attribute.
     * @param currentState The value for currentState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentState")
    public final IntegrationStatus.Builder currentState(IntegrationRevisionState currentState) {
      this.currentState = currentState;
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationStatus#getCurrentMessage() currentMessage} attribute.
     * @param currentMessage The value for currentMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final IntegrationStatus.Builder currentMessage(String currentMessage) {
      // The plain String setter rejects null. Jackson binds the Optional overload below, which
      // accepts empty to clear.
      this.currentMessage = Objects.requireNonNull(currentMessage, "currentMessage");
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationStatus#getCurrentMessage() currentMessage} to currentMessage.
     * @param currentMessage The value for currentMessage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentMessage")
    public final IntegrationStatus.Builder currentMessage(Optional<String> currentMessage) {
      // An empty Optional resets the field to null.
      this.currentMessage = currentMessage.orElse(null);
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationStatus#getTargetMessage() targetMessage} attribute.
     * @param targetMessage The value for targetMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final IntegrationStatus.Builder targetMessage(String targetMessage) {
      // Rejects null, like currentMessage(String).
      this.targetMessage = Objects.requireNonNull(targetMessage, "targetMessage");
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationStatus#getTargetMessage() targetMessage} to targetMessage.
     * @param targetMessage The value for targetMessage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetMessage")
    public final IntegrationStatus.Builder targetMessage(Optional<String> targetMessage) {
      // An empty Optional resets the field to null.
      this.targetMessage = targetMessage.orElse(null);
      return (IntegrationStatus.Builder) this;
    }

    /**
     * Builds a new {@link IntegrationStatus IntegrationStatus}.
     * @return An immutable instance of IntegrationStatus
     * @throws javax.validation.ConstraintViolationException if the instance fails validation
     */
    public IntegrationStatus build() {
      // The builder fields are used directly, so unset fields stay null. Validation may throw
      // ConstraintViolationException.
      return ImmutableIntegrationStatus.validate(new ImmutableIntegrationStatus(null, this.targetState, this.currentState, this.currentMessage, this.targetMessage));
    }
  }
}
