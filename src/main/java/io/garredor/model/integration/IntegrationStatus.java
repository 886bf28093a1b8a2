package io.garredor.model.integration;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Creates the model {@link IntegrationStatus#getTargetState() target} and {@link IntegrationStatus#getCurrentState() current} states for integrations.
 * Accompanying messages {@link IntegrationStatus#getCurrentMessage() current} and {@link IntegrationStatus#getTargetMessage() target} are also included
 * @see IntegrationRevisionState
 */
@Value.Immutable
@JsonDeserialize(builder = IntegrationStatus.Builder.class)
public interface IntegrationStatus {
     IntegrationRevisionState getTargetState();
     IntegrationRevisionState getCurrentState();
     Optional<String> getCurrentMessage();
     Optional<String> getTargetMessage();

     /**
      * Public builder type for callers and Jackson. The parent constructor rejects any other
      * subclass.
      */
     class Builder extends ImmutableIntegrationStatus.Builder {}
}
