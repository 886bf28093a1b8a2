/*
 * Builds three model values, writes each to JSON and reads it back, printing the results as a
 * caller would. One Jackson mapper is shared by all three round trips, and each type is read back
 * through its own builder. The descriptor is assembled step by step and then compared with its
 * read-back copy. The status is copied from another status with createFrom, and one message is set
 * on top of the copy. The revision is built as a draft and then moved to Active through its with
 * methods, and a legacy Integration.Status is mapped last.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import io.garredor.model.action.ExtensionAction;
import io.garredor.model.action.ExtensionDescriptor;
import io.garredor.model.connection.ConfigurationProperty;
import io.garredor.model.integration.Integration;
import io.garredor.model.integration.IntegrationRevision;
import io.garredor.model.integration.IntegrationRevisionSpec;
import io.garredor.model.integration.IntegrationRevisionState;
import io.garredor.model.integration.IntegrationStatus;

import java.math.BigInteger;
import java.util.Date;

/** Builds, changes and round-trips the model's values through JSON, as a caller would. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Jdk8Module makes Optional attributes such as getDisplayName be written as their value,
        // or null when empty, instead of as an Optional bean.
        ObjectMapper mapper = new ObjectMapper().registerModule(new Jdk8Module());

        // replaceConfigurationProperty is handed the builder of the separator property that was
        // already added, so the comma default is changed to a semicolon before build.
        ExtensionDescriptor descriptor = new ExtensionDescriptor.Builder()
            .kind(ExtensionAction.Kind.STEP)
            .entrypoint("com.example.Split")
            .withActionDefinitionStep("source", "Where to read", step -> step
                .putProperty("path", new ConfigurationProperty.Builder().displayName("Path").build()))
            .withActionDefinitionStep("format", "How to split", step -> step
                .putProperty("separator", new ConfigurationProperty.Builder().defaultValue(",").build()))
            .replaceConfigurationProperty("separator", property -> property.defaultValue(";"))
            .build();
        String descriptorJson = mapper.writeValueAsString(descriptor);
        System.out.println("descriptor: " + descriptorJson);
        // True only if every attribute, steps and properties included, came back unchanged from
        // the descriptor's own JSON.
        System.out.println("read back equal: "
            + descriptor.equals(mapper.readValue(descriptorJson, ExtensionDescriptor.class)));

        // createFrom copies every attribute of the inner status into this builder before
        // currentMessage is set, so the result holds Active, Pending and "deploying".
        IntegrationStatus status = new IntegrationStatus.Builder()
            .createFrom(new IntegrationStatus.Builder()
                .targetState(IntegrationRevisionState.Active)
                .currentState(IntegrationRevisionState.Pending)
                .build())
            .currentMessage("deploying")
            .build();
        String statusJson = mapper.writeValueAsString(status);
        System.out.println("status: " + statusJson);
        System.out.println("read back: " + mapper.readValue(statusJson, IntegrationStatus.class));

        // Each with call returns a new revision with one state replaced, so the built Draft
        // revision is never changed; Date(0) is the epoch instant.
        IntegrationRevision revision = new IntegrationRevision.Builder()
            .version(2)
            .parentVersion(1)
            .spec(new IntegrationRevisionSpec.Builder().build())
            .targetState(IntegrationRevisionState.Draft)
            .currentState(IntegrationRevisionState.Draft)
            .timesUsed(BigInteger.TEN)
            .createdDate(new Date(0))
            .build()
            .withTargetState(IntegrationRevisionState.Active)
            .withCurrentState(IntegrationRevisionState.Active);
        String revisionJson = mapper.writeValueAsString(revision);
        System.out.println("revision: " + revisionJson);
        System.out.println("read back: " + mapper.readValue(revisionJson, IntegrationRevision.class));

        // The model test expects Deactivated to map to Inactive.
        System.out.println("legacy Deactivated: " + IntegrationRevisionState.from(Integration.Status.Deactivated));
    }
}
