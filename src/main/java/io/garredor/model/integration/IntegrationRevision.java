/*
 * Declares an integration revision as an abstract class whose attributes the generated
 * ImmutableIntegrationRevision supplies. Jackson reads it through the nested Builder. The version,
 * messages, usage count and dates are Optional. The parent version, spec and both states are plain
 * values.
 */
package io.garredor.model.integration;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigInteger;
import java.util.Date;
import java.util.Optional;

/**
 * One revision of an integration: its spec, its target and current states with their messages,
 * and its usage and dates. {@link ImmutableIntegrationRevision} is its implementation.
 */
@JsonDeserialize(builder = IntegrationRevision.Builder.class)
public abstract class IntegrationRevision {
    public abstract Optional<Integer> getVersion();

    public abstract Integer getParentVersion();

    public abstract IntegrationRevisionSpec getSpec();

    public abstract IntegrationRevisionState getTargetState();

    public abstract IntegrationRevisionState getCurrentState();

    public abstract Optional<String> getCurrentMessage();

    public abstract Optional<String> getTargetMessage();

    public abstract Optional<BigInteger> getTimesUsed();

    public abstract Optional<Date> getLastUpdated();

    public abstract Optional<Date> getCreatedDate();

    /**
     * Declared on the abstract type so callers can change a state without casting; the tests
     * expect a new instance, or the same one when the state is already equal.
     */
    public abstract IntegrationRevision withTargetState(IntegrationRevisionState value);

    public abstract IntegrationRevision withCurrentState(IntegrationRevisionState value);

    /**
     * Public builder type for callers and Jackson. The parent constructor rejects any other
     * subclass.
     */
    public static class Builder extends ImmutableIntegrationRevision.Builder {
    }
}
