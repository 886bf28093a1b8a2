/*
 * Describes an extension action as an immutable value carrying a kind and an entrypoint, which
 * Jackson reads through the nested builder. The builder adds two helpers: one assembles a named
 * step from a caller's configuration and adds it, the other edits one configuration property
 * inside an existing step and writes back the whole step list.
 */
package io.garredor.model.action;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.garredor.model.connection.ConfigurationProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(builder = ExtensionDescriptor.Builder.class)
public interface ExtensionDescriptor extends ActionDescriptor, Serializable {
    ExtensionAction.Kind getKind();

    String getEntrypoint();

    public final class Builder extends ImmutableExtensionDescriptor.Builder {
        public Builder withActionDefinitionStep(String name, String description,
            Consumer<ActionDescriptor.ActionDescriptorStep.Builder> stepConfigurator) {
            // The caller's configurator runs first on a builder already holding the name and
            // description, then the step is built and added, so its edits end up in the added
            // step.
            stepConfigurator
                .andThen(builder -> addPropertyDefinitionStep(builder.build()))
                .accept(new ActionDescriptor.ActionDescriptorStep.Builder()
                    .name(name).description(description));
            return this;
        }

        public Builder replaceConfigurationProperty(String propertyName,
            Consumer<ConfigurationProperty.Builder> configurationPropertyConfigurator) {
            final List<ActionDescriptor.ActionDescriptorStep> steps = build().getPropertyDefinitionSteps();

            ActionDescriptor.ActionDescriptorStep step = null;
            int stepIdx = 0;
            // Only the first step holding the property is chosen: with steps A and B both holding
            // it, stepIdx stays 0 and B is left untouched.
            for (; stepIdx < steps.size(); stepIdx++) {
                final ActionDescriptor.ActionDescriptorStep potentialStep = steps.get(stepIdx);
                if (potentialStep.getProperties().containsKey(propertyName)) {
                    step = potentialStep;
                    break;
                }
            }

            // A property found in no step leaves the builder unchanged, and the configurator is
            // never called.
            if (step == null) {
                return this;
            }

            final ConfigurationProperty configurationProperty = step.getProperties().get(propertyName);

            final ConfigurationProperty.Builder configurationPropertyModifier = new ConfigurationProperty.Builder()
                .createFrom(configurationProperty);
            configurationPropertyConfigurator.accept(configurationPropertyModifier);

            final ActionDescriptor.ActionDescriptorStep.Builder stepModifier = new ActionDescriptor.ActionDescriptorStep.Builder()
                .createFrom(step)
                .putProperty(propertyName, configurationPropertyModifier.build());

            // The edited step is swapped in at its found index in a new list, so step order and
            // every other step stay the same.
            final List<ActionDescriptor.ActionDescriptorStep> modifiedSteps = new ArrayList<>(steps);
            modifiedSteps.set(stepIdx, stepModifier.build());

            return propertyDefinitionSteps(modifiedSteps);
        }
    }
}
