/*
 * Declares the read side of an action's form as an ordered list of steps. Each step is an
 * immutable value with a name, a description and its properties by name.
 */
package io.garredor.model.action;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.garredor.model.connection.ConfigurationProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * Describes an action through its steps of property definitions, in the order they are shown.
 */
public interface ActionDescriptor {
    List<ActionDescriptorStep> getPropertyDefinitionSteps();

    /**
     * One step of property definitions, keyed by property name.
     */
    @Value.Immutable
    @JsonDeserialize(builder = ActionDescriptorStep.Builder.class)
    interface ActionDescriptorStep extends Serializable {
        String getName();

        String getDescription();

        /**
         * Because the package style depluralizes, the generated builder adds one entry at a time
         * with putProperty, as the tests call it.
         */
        Map<String, ConfigurationProperty> getProperties();

        final class Builder extends ImmutableActionDescriptorStep.Builder {
        }
    }
}
