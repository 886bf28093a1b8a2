/*
 * Declares the spec that a revision deploys as an immutable value with no attributes of its own.
 * Jackson reads it through the public builder.
 */
package io.garredor.model.integration;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

/**
 * The specification that an {@link IntegrationRevision} deploys.
 */
@Value.Immutable
@JsonDeserialize(builder = IntegrationRevisionSpec.Builder.class)
public interface IntegrationRevisionSpec {
    class Builder extends ImmutableIntegrationRevisionSpec.Builder {
    }
}
