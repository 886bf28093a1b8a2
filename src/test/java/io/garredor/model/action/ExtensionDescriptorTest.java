/*
 * Tests the ExtensionDescriptor builder on a fixed three-step descriptor. It checks step order,
 * what each step configurator sets, and which step replaceConfigurationProperty changes. It also
 * checks that the descriptor survives JSON and Java serialization. threeSteps returns a fresh
 * builder on every call, so a test can build two equal descriptors and compare them.
 */
package io.garredor.model.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import io.garredor.model.connection.ConfigurationProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ExtensionDescriptorTest {
    /**
     * Shared by the second and third steps, so path appears twice with equal values; having both
     * optionals set shows which of them a replace keeps.
     */
    private static final ConfigurationProperty NAMED = new ConfigurationProperty.Builder()
        .displayName("Path").defaultValue("/in").build();

    /**
     * The first step lacks path, so a replace of path must skip it and land on the second step.
     */
    private static ExtensionDescriptor.Builder threeSteps() {
        return new ExtensionDescriptor.Builder()
            .kind(ExtensionAction.Kind.STEP)
            .entrypoint("com.example.Split")
            .withActionDefinitionStep("first", "no path", step -> step
                .putProperty("other", new ConfigurationProperty.Builder().build()))
            .withActionDefinitionStep("second", "path", step -> step.putProperty("path", NAMED))
            .withActionDefinitionStep("third", "path again", step -> step
                .description("changed by the configurator")
                .putProperty("path", NAMED));
    }

    @Test
    void stepsKeepTheirOrderAndWhatTheConfiguratorSet() {
        ExtensionDescriptor descriptor = threeSteps().build();

        // Names are compared as a whole list, so the number of steps counts as well as their
        // order.
        assertEquals(Arrays.asList("first", "second", "third"), descriptor.getPropertyDefinitionSteps().stream()
            .map(ActionDescriptor.ActionDescriptorStep::getName).collect(Collectors.toList()));
        ActionDescriptor.ActionDescriptorStep third = descriptor.getPropertyDefinitionSteps().get(2);
        // The test expects the description set inside the configurator to win over the description
        // argument.
        assertEquals("changed by the configurator", third.getDescription());
        assertEquals(NAMED, third.getProperties().get("path"));
    }

    @Test
    void replaceChangesOnlyTheFirstStepHoldingTheProperty() {
        ExtensionDescriptor before = threeSteps().build();
        ExtensionDescriptor after = threeSteps()
            .replaceConfigurationProperty("path", property -> property.defaultValue("/out"))
            .build();

        // Index 1 is the first step that holds path; its display name must survive, so the
        // function edits the existing property rather than starting from an empty one.
        ConfigurationProperty replaced = after.getPropertyDefinitionSteps().get(1).getProperties().get("path");
        assertEquals(Optional.of("/out"), replaced.getDefaultValue());
        assertEquals(Optional.of("Path"), replaced.getDisplayName());
        // Steps 0 and 2 must match an untouched build, so the third step's path keeps "/in".
        assertEquals(before.getPropertyDefinitionSteps().get(0), after.getPropertyDefinitionSteps().get(0));
        assertEquals(before.getPropertyDefinitionSteps().get(2), after.getPropertyDefinitionSteps().get(2));
    }

    @Test
    void replaceOfAnUnknownPropertyLeavesTheDescriptorAlone() {
        AtomicBoolean called = new AtomicBoolean();
        ExtensionDescriptor after = threeSteps()
            .replaceConfigurationProperty("missing", property -> called.set(true))
            .build();

        assertFalse(called.get());
        // The function must never run when no step holds the name, and the descriptor must equal a
        // fresh build.
        assertEquals(threeSteps().build(), after);
    }

    @Test
    void jsonRoundTrip() throws Exception {
        ObjectMapper mapper = new ObjectMapper().registerModule(new Jdk8Module());
        ExtensionDescriptor descriptor = threeSteps().build();

        assertEquals(descriptor, mapper.readValue(mapper.writeValueAsString(descriptor), ExtensionDescriptor.class));
    }

    @Test
    void javaSerializationRoundTrip() throws Exception {
        ExtensionDescriptor descriptor = threeSteps().build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // ObjectOutputStream needs every object it reaches, steps and properties included, to
            // be Serializable.
            out.writeObject(descriptor);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(descriptor, in.readObject());
        }
    }
}
