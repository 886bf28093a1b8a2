package io.garredor.model.integration;

import com.fasterxml.jackson.annotation.JsonProperty;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigInteger;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Immutable IntegrationRevision value. Every instance made through of, a with method or
 * Builder.build passes bean validation first, and a failure throws ConstraintViolationException.
 */
@SuppressFBWarnings
final class ImmutableIntegrationRevision extends IntegrationRevision {
  /**
   * Optional attributes are held as nullable fields and wrapped in Optional only when read, so
   * null here means absent.
   */
  private final Integer version;
  private final Integer parentVersion;
  private final IntegrationRevisionSpec spec;
  private final IntegrationRevisionState targetState;
  private final IntegrationRevisionState currentState;
  private final String currentMessage;
  private final String targetMessage;
  private final BigInteger timesUsed;
  private final Date lastUpdated;
  private final Date createdDate;

  /**
   * A null Optional, as opposed to an empty one, throws NullPointerException at orElse.
   * parentVersion, spec and both states are stored even when null.
   */
  private ImmutableIntegrationRevision(
      Optional<Integer> version,
      Integer parentVersion,
      IntegrationRevisionSpec spec,
      IntegrationRevisionState targetState,
      IntegrationRevisionState currentState,
      Optional<String> currentMessage,
      Optional<String> targetMessage,
      Optional<BigInteger> timesUsed,
      Optional<Date> lastUpdated,
      Optional<Date> createdDate) {
    this.version = version.orElse(null);
    this.parentVersion = parentVersion;
    this.spec = spec;
    this.targetState = targetState;
    this.currentState = currentState;
    this.currentMessage = currentMessage.orElse(null);
    this.targetMessage = targetMessage.orElse(null);
    this.timesUsed = timesUsed.orElse(null);
    this.lastUpdated = lastUpdated.orElse(null);
    this.createdDate = createdDate.orElse(null);
  }

  /**
   * Stores already unwrapped values exactly as given. The with methods and Builder.build create
   * instances through this constructor.
   */
  private ImmutableIntegrationRevision(
      ImmutableIntegrationRevision original,
      Integer version,
      Integer parentVersion,
      IntegrationRevisionSpec spec,
      IntegrationRevisionState targetState,
      IntegrationRevisionState currentState,
      String currentMessage,
      String targetMessage,
      BigInteger timesUsed,
      Date lastUpdated,
      Date createdDate) {
    this.version = version;
    this.parentVersion = parentVersion;
    this.spec = spec;
    this.targetState = targetState;
    this.currentState = currentState;
    this.currentMessage = currentMessage;
    this.targetMessage = targetMessage;
    this.timesUsed = timesUsed;
    this.lastUpdated = lastUpdated;
    this.createdDate = createdDate;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @JsonProperty("version")
  @Override
  public Optional<Integer> getVersion() {
    // A null field becomes Optional.empty(), never an Optional holding null.
    return Optional.ofNullable(version);
  }

  /**
   * @return The value of the {@code parentVersion} attribute
   */
  @JsonProperty("parentVersion")
  @Override
  public Integer getParentVersion() {
    // No null check is made on this attribute in the constructors or the builder, so this can
    // return null.
    return parentVersion;
  }

  /**
   * @return The value of the {@code spec} attribute
   */
  @JsonProperty("spec")
  @Override
  public IntegrationRevisionSpec getSpec() {
    return spec;
  }

  /**
   * @return The value of the {@code targetState} attribute
   */
  @JsonProperty("targetState")
  @Override
  public IntegrationRevisionState getTargetState() {
    return targetState;
  }

  /**
   * @return The value of the {@code currentState} attribute
   */
  @JsonProperty("currentState")
  @Override
  public IntegrationRevisionState getCurrentState() {
    return currentState;
  }

  /**
   * @return The value of the {@code currentMessage} attribute
   */
  @JsonProperty("currentMessage")
  @Override
  public Optional<String> getCurrentMessage() {
    return Optional.ofNullable(currentMessage);
  }

  /**
   * @return The value of the {@code targetMessage} attribute
   */
  @JsonProperty("targetMessage")
  @Override
  public Optional<String> getTargetMessage() {
    return Optional.ofNullable(targetMessage);
  }

  /**
   * @return The value of the {@code timesUsed} attribute
   */
  @JsonProperty("timesUsed")
  @Override
  public Optional<BigInteger> getTimesUsed() {
    return Optional.ofNullable(timesUsed);
  }

  /**
   * @return The value of the {@code lastUpdated} attribute
   */
  @JsonProperty("lastUpdated")
  @Override
  public Optional<Date> getLastUpdated() {
    return Optional.ofNullable(lastUpdated);
  }

  /**
   * @return The value of the {@code createdDate} attribute
   */
  @JsonProperty("createdDate")
  @Override
  public Optional<Date> getCreatedDate() {
    return Optional.ofNullable(createdDate);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link IntegrationRevision#getVersion() version} attribute.
   * An equality check is used on to prevent copying if there's no net change.
   *
   * @param value a new value for the version
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withVersion(int value) {
    // Returning this when nothing changes also skips a second validation pass.
    if (Objects.equals(this.version, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, value, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getVersion() version} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional a value for version
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withVersion(Optional<Integer> optional) {
    // An empty Optional clears version. If version is already absent, this is returned.
    Integer value = optional.orElse(null);
    if (Objects.equals(this.version, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, value, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getParentVersion() parentVersion} attribute.
   * An equality check is used on to prevent copying if there's no net change.
   *
   * @param value A new value for parentVersion
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withParentVersion(Integer value) {
    if (Objects.equals(this.parentVersion, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, value, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getSpec() spec} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for spec
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withSpec(IntegrationRevisionSpec value) {
    // Reference comparison: an equal but distinct spec still yields a new, revalidated copy.
    if (this.spec == value) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, value, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getTargetState() targetState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for targetState
   * @return either this object with the value set or a new copy with the updated value
   */
  @Override
  public final ImmutableIntegrationRevision withTargetState(IntegrationRevisionState value) {
    // Enum constants are singletons, so this reference check is also a value check.
    if (this.targetState == value) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, value, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getCurrentState() currentState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for currentState
   * @return either this object with the value set or a new copy with the updated value
   */
  @Override
  public final ImmutableIntegrationRevision withCurrentState(IntegrationRevisionState value) {
    if (this.currentState == value) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, value, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getCurrentMessage() currentMessage} attribute.
   * An equality check is used on to prevent copying if there's no net change.
   *
   * @param value A new value for currentMessage
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withCurrentMessage(String value) {
    // Null is rejected here. To clear the message, pass an empty Optional to the other overload.
    String newValue = Objects.requireNonNull(value, "currentMessage");
    if (Objects.equals(this.currentMessage, newValue)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, newValue, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getCurrentMessage() currentMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for currentMessage
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withCurrentMessage(Optional<String> optional) {
    String value = optional.orElse(null);
    // Unlike the String overload, this accepts an empty Optional and so can clear the message.
    if (Objects.equals(this.currentMessage, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, value, this.targetMessage, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getTargetMessage() targetMessage} attribute.
   * An equality check is used on to prevent copying if there's no net change.
   *
   * @param value A new value for targetMessage
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withTargetMessage(String value) {
    String newValue = Objects.requireNonNull(value, "targetMessage");
    if (Objects.equals(this.targetMessage, newValue)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, newValue, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getTargetMessage() targetMessage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for targetMessage
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withTargetMessage(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.targetMessage, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, value, this.timesUsed, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getTimesUsed() timesUsed} attribute.
   * An equality check is used on to prevent copying if there's no net change.
   *
   * @param value A new value for timesUsed
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withTimesUsed(BigInteger value) {
    // BigInteger compares by value, so an equal count held in another object returns this.
    BigInteger newValue = Objects.requireNonNull(value, "timesUsed");
    if (Objects.equals(this.timesUsed, newValue)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, newValue, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getTimesUsed() timesUsed} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for timesUsed
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withTimesUsed(Optional<? extends BigInteger> optional) {
    BigInteger value = optional.orElse(null);
    if (Objects.equals(this.timesUsed, value)) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, value, this.lastUpdated, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getLastUpdated() lastUpdated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for lastUpdated
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withLastUpdated(Date value) {
    Date newValue = Objects.requireNonNull(value, "lastUpdated");
    // Compared by reference, not by time: a different Date holding the same millisecond still
    // yields a new copy.
    if (this.lastUpdated == newValue) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, newValue, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getLastUpdated() lastUpdated} attribute.
   * A reference equality check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for lastUpdated
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withLastUpdated(Optional<? extends Date> optional) {
    // An empty Optional clears lastUpdated. this comes back only when the field holds the
    // identical reference, or both are null.
    Date value = optional.orElse(null);
    if (this.lastUpdated == value) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, value, this.createdDate));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IntegrationRevision#getCreatedDate() createdDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for createdDate
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withCreatedDate(Date value) {
    // Null is rejected first. The check after it compares references, as for lastUpdated.
    Date newValue = Objects.requireNonNull(value, "createdDate");
    if (this.createdDate == newValue) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, newValue));
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link IntegrationRevision#getCreatedDate() createdDate} attribute.
   * A reference equality check used to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for createdDate
   * @return either this object with the value set or a new copy with the updated value
   */
  public final ImmutableIntegrationRevision withCreatedDate(Optional<? extends Date> optional) {
    Date value = optional.orElse(null);
    if (this.createdDate == value) return this;
    return validate(new ImmutableIntegrationRevision(this, this.version, this.parentVersion, this.spec, this.targetState, this.currentState, this.currentMessage, this.targetMessage, this.timesUsed, this.lastUpdated, value));
  }

  /**
   * Prints the immutable value {@code IntegrationRevision} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // With only parentVersion 2 set the result is "IntegrationRevision{parentVersion=2}". With
    // version 3 as well it is "IntegrationRevision{version=3, parentVersion=2}". Null and absent
    // attributes are left out.
    StringBuilder builder = new StringBuilder("IntegrationRevision{");
    if (version != null) {
      builder.append("version=").append(version);
    }
    if (parentVersion != null) {
      // The prefix "IntegrationRevision{" is 20 characters long, so a length above 20 means an
      // attribute is already written and needs a separator.
      if (builder.length() > 20) builder.append(", ");
      builder.append("parentVersion=").append(parentVersion);
    }
    if (spec != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("spec=").append(spec);
    }
    if (targetState != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("targetState=").append(targetState);
    }
    if (currentState != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("currentState=").append(currentState);
    }
    if (currentMessage != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("currentMessage=").append(currentMessage);
    }
    if (targetMessage != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("targetMessage=").append(targetMessage);
    }
    if (timesUsed != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("timesUsed=").append(timesUsed);
    }
    if (lastUpdated != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("lastUpdated=").append(lastUpdated);
    }
    if (createdDate != null) {
      if (builder.length() > 20) builder.append(", ");
      builder.append("createdDate=").append(createdDate);
    }
    // With every attribute null the result is "IntegrationRevision{}".
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code IntegrationRevision} instance.
   * @param version A value for the {@link IntegrationRevision#getVersion() version} attribute
   * @param parentVersion A value for the {@link IntegrationRevision#getParentVersion() parentVersion} attribute
   * @param spec A value for the {@link IntegrationRevision#getSpec() spec} attribute
   * @param targetState A value for the {@link IntegrationRevision#getTargetState() targetState} attribute
   * @param currentState A value for the {@link IntegrationRevision#getCurrentState() currentState} attribute
   * @param currentMessage A value for the {@link IntegrationRevision#getCurrentMessage() currentMessage} attribute
   * @param targetMessage A value for the {@link IntegrationRevision#getTargetMessage() targetMessage} attribute
   * @param timesUsed A value for the {@link IntegrationRevision#getTimesUsed() timesUsed} attribute
   * @param lastUpdated A value for the {@link IntegrationRevision#getLastUpdated() lastUpdated} attribute
   * @param createdDate A value for the {@link IntegrationRevision#getCreatedDate() createdDate} attribute
   * @return An immutable IntegrationRevision instance
   */
  public static IntegrationRevision of(Optional<Integer> version, Integer parentVersion, IntegrationRevisionSpec spec, IntegrationRevisionState targetState, IntegrationRevisionState currentState, Optional<String> currentMessage, Optional<String> targetMessage, Optional<BigInteger> timesUsed, Optional<Date> lastUpdated, Optional<Date> createdDate) {
    // Validated before return, so a caller never receives a value that breaks a constraint.
    return validate(new ImmutableIntegrationRevision(version, parentVersion, spec, targetState, currentState, currentMessage, targetMessage, timesUsed, lastUpdated, createdDate));
  }

  /**
   * Built once at class load and shared by all calls, which is fine because Bean Validation
   * validators are thread-safe. A Bean Validation provider must be present then or class
   * initialization fails.
   */
  private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  /**
   * Shared by every construction path. It returns the same instance when there are no violations.
   */
  private static ImmutableIntegrationRevision validate(ImmutableIntegrationRevision instance) {
    Set<ConstraintViolation<ImmutableIntegrationRevision>> constraintViolations = validator.validate(instance);
    if (!constraintViolations.isEmpty()) {
        // The exception carries the whole set, so every broken constraint is reported at once.
        throw new ConstraintViolationException(constraintViolations);
    }
    return instance;
  }

  /**
   * Creates an immutable copy of an {@code IntegrationRevision} value.
   * Returns the given instance itself if it is already immutable.
   * @param instance The instance to copy
   * @return An immutable instance of IntegrationRevision
   */
  public static IntegrationRevision copyOf(IntegrationRevision instance) {
    // Already this implementation: returned as is, without another validation pass.
    if (instance instanceof ImmutableIntegrationRevision) {
      return instance;
    }
    // Other implementations are copied through the builder, which validates on build. A null
    // instance fails in createFrom with NullPointerException.
    return new IntegrationRevision.Builder()
        .createFrom(instance)
        .build();
  }

  /**
   * Builds instances of type {@link IntegrationRevision IntegrationRevision}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static class Builder {
    private Integer version;
    private Integer parentVersion;
    private IntegrationRevisionSpec spec;
    private IntegrationRevisionState targetState;
    private IntegrationRevisionState currentState;
    private String currentMessage;
    private String targetMessage;
    private BigInteger timesUsed;
    private Date lastUpdated;
    private Date createdDate;

    /**
     * Creates a builder for {@link IntegrationRevision IntegrationRevision} instances.
     * Only usable through {@code new IntegrationRevision.Builder()}.
     */
    public Builder() {
      // Only the IntegrationRevision.Builder subclass may be created, and that is what lets every
      // setter cast this to IntegrationRevision.Builder.
      if (!(this instanceof IntegrationRevision.Builder)) {
        throw new UnsupportedOperationException("Use: new IntegrationRevision.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code IntegrationRevision} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final IntegrationRevision.Builder createFrom(IntegrationRevision instance) {
      // Null regular attributes are skipped just like absent optionals, so values already in the
      // builder survive. After two calls, the later instance wins only where it has a value.
      Objects.requireNonNull(instance, "instance");
      Optional<Integer> versionOptional = instance.getVersion();
      if (versionOptional.isPresent()) {
        version(versionOptional);
      }
      Integer parentVersionValue = instance.getParentVersion();
      if (parentVersionValue != null) {
        parentVersion(parentVersionValue);
      }
      IntegrationRevisionSpec specValue = instance.getSpec();
      if (specValue != null) {
        spec(specValue);
      }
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
        currentMessage(currentMessageOptional);
      }
      Optional<String> targetMessageOptional = instance.getTargetMessage();
      if (targetMessageOptional.isPresent()) {
        targetMessage(targetMessageOptional);
      }
      Optional<BigInteger> timesUsedOptional = instance.getTimesUsed();
      if (timesUsedOptional.isPresent()) {
        timesUsed(timesUsedOptional);
      }
      Optional<Date> lastUpdatedOptional = instance.getLastUpdated();
      if (lastUpdatedOptional.isPresent()) {
        lastUpdated(lastUpdatedOptional);
      }
      Optional<Date> createdDateOptional = instance.getCreatedDate();
      if (createdDateOptional.isPresent()) {
        createdDate(createdDateOptional);
      }
      // The cast holds because the constructor lets only IntegrationRevision.Builder instances
      // exist.
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getVersion() version} to version.
     * @param version The value for version
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder version(int version) {
      // Unlike the Optional overload, this one cannot clear version.
      this.version = version;
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getVersion() version} to version.
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("version")
    public final IntegrationRevision.Builder version(Optional<Integer> version) {
      // Jackson binds the JSON version property through this overload. An empty Optional clears a
      // value set earlier.
      this.version = version.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationRevision#getParentVersion() parentVersion} attribute.
     * @param parentVersion The value for parentVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parentVersion")
    public final IntegrationRevision.Builder parentVersion(Integer parentVersion) {
      // Null is accepted and stored. build checks nothing beyond bean validation.
      this.parentVersion = parentVersion;
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationRevision#getSpec() spec} attribute.
     * @param spec The value for spec 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("spec")
    public final IntegrationRevision.Builder spec(IntegrationRevisionSpec spec) {
      this.spec = spec;
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationRevision#getTargetState() targetState} attribute.
     * @param targetState The value for targetState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetState")
    public final IntegrationRevision.Builder targetState(IntegrationRevisionState targetState) {
      this.targetState = targetState;
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the value for the {@link IntegrationRevision#getCurrentState() currentState} attribute.
     * @param currentState The value for currentState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentState")
    public final IntegrationRevision.Builder currentState(IntegrationRevisionState currentState) {
      this.currentState = currentState;
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getCurrentMessage() currentMessage} to currentMessage.
     * @param currentMessage The value for currentMessage
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder currentMessage(String currentMessage) {
      // Null is rejected. Use the Optional overload with an empty value to clear a message set
      // earlier.
      this.currentMessage = Objects.requireNonNull(currentMessage, "currentMessage");
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getCurrentMessage() currentMessage} to currentMessage.
     * @param currentMessage The value for currentMessage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentMessage")
    public final IntegrationRevision.Builder currentMessage(Optional<String> currentMessage) {
      // Jackson binds currentMessage here. An empty Optional resets the field to absent.
      this.currentMessage = currentMessage.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getTargetMessage() targetMessage} to targetMessage.
     * @param targetMessage The value for targetMessage
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder targetMessage(String targetMessage) {
      this.targetMessage = Objects.requireNonNull(targetMessage, "targetMessage");
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getTargetMessage() targetMessage} to targetMessage.
     * @param targetMessage The value for targetMessage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("targetMessage")
    public final IntegrationRevision.Builder targetMessage(Optional<String> targetMessage) {
      this.targetMessage = targetMessage.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getTimesUsed() timesUsed} to timesUsed.
     * @param timesUsed The value for timesUsed
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder timesUsed(BigInteger timesUsed) {
      this.timesUsed = Objects.requireNonNull(timesUsed, "timesUsed");
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getTimesUsed() timesUsed} to timesUsed.
     * @param timesUsed The value for timesUsed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timesUsed")
    public final IntegrationRevision.Builder timesUsed(Optional<? extends BigInteger> timesUsed) {
      // The wildcard lets an Optional of any BigInteger subtype be passed. Its value is stored as
      // a BigInteger.
      this.timesUsed = timesUsed.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getLastUpdated() lastUpdated} to lastUpdated.
     * @param lastUpdated The value for lastUpdated
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder lastUpdated(Date lastUpdated) {
      // The Date reference is stored directly, so the built instance holds that same object.
      this.lastUpdated = Objects.requireNonNull(lastUpdated, "lastUpdated");
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getLastUpdated() lastUpdated} to lastUpdated.
     * @param lastUpdated The value for lastUpdated
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastUpdated")
    public final IntegrationRevision.Builder lastUpdated(Optional<? extends Date> lastUpdated) {
      this.lastUpdated = lastUpdated.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getCreatedDate() createdDate} to createdDate.
     * @param createdDate The value for createdDate
     * @return {@code this} builder for chained invocation
     */
    public final IntegrationRevision.Builder createdDate(Date createdDate) {
      // Rejected when null, as for lastUpdated. Clear it through the Optional overload instead.
      this.createdDate = Objects.requireNonNull(createdDate, "createdDate");
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Initializes the optional value {@link IntegrationRevision#getCreatedDate() createdDate} to createdDate.
     * @param createdDate The value for createdDate
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdDate")
    public final IntegrationRevision.Builder createdDate(Optional<? extends Date> createdDate) {
      this.createdDate = createdDate.orElse(null);
      return (IntegrationRevision.Builder) this;
    }

    /**
     * Builds a new {@link IntegrationRevision IntegrationRevision}.
     * @return An immutable instance of IntegrationRevision
     * @throws ConstraintViolationException if the built instance fails bean validation
     */
    public IntegrationRevision build() {
      // The builder's nullable fields go straight into the instance without Optional wrapping. The
      // fields are not reset, so the builder can build again with the same values.
      return ImmutableIntegrationRevision.validate(new ImmutableIntegrationRevision(null, version, parentVersion, spec, targetState, currentState, currentMessage, targetMessage, timesUsed, lastUpdated, createdDate));
    }
  }
}
