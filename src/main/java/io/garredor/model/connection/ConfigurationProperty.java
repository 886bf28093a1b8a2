/*
 * Models one step property as an immutable, serializable value whose display name and default are
 * both optional. Jackson reads it through the same public builder that callers use.
 */
package io.garredor.model.connection;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * One configurable property of an action step.
 */
@Value.Immutable
@JsonDeserialize(builder = ConfigurationProperty.Builder.class)
public interface ConfigurationProperty extends Serializable {
    Optional<String> getDisplayName();

    Optional<String> getDefaultValue();

    final class Builder extends ImmutableConfigurationProperty.Builder {
    }
}
