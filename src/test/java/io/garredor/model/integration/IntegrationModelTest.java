/*
 * Tests the integration status and revision values. It copies and changes them through their
 * builders and with methods, and checks that the String setters reject null. It also round-trips
 * both values through JSON with one shared mapper and checks how legacy statuses map. status and
 * revision build fresh fixed values on every call, so tests never share state.
 */
package io.garredor.model.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import java.math.BigInteger;
import java.util.Date;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class IntegrationModelTest {
    /**
     * The Jdk8 module lets Optional attributes be written and read back as plain values.
     */
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new Jdk8Module());

    private static IntegrationStatus status() {
        return new IntegrationStatus.Builder()
            .targetState(IntegrationRevisionState.Active)
            .currentState(IntegrationRevisionState.Pending)
            .currentMessage("deploying")
            .build();
    }

    /**
     * Every Optional attribute is set, so a round trip that dropped any of them would change the
     * toString output.
     */
    private static IntegrationRevision revision() {
        return new IntegrationRevision.Builder()
            .version(2)
            .parentVersion(1)
            .spec(new IntegrationRevisionSpec.Builder().build())
            .targetState(IntegrationRevisionState.Draft)
            .currentState(IntegrationRevisionState.Draft)
            .targetMessage("publish")
            .timesUsed(BigInteger.TEN)
            .lastUpdated(new Date(2000))
            .createdDate(new Date(1000))
            .build();
    }

    @Test
    void statusIsBuiltCopiedAndChanged() {
        IntegrationStatus status = status();
        // createFrom is the package style's name for the builder's copy method; the copy must
        // match in both equals and hashCode.
        IntegrationStatus copy = new IntegrationStatus.Builder().createFrom(status).build();
        assertEquals(status, copy);
        assertEquals(status.hashCode(), copy.hashCode());
        assertEquals(Optional.of("deploying"), copy.getCurrentMessage());

        // The test reaches the status's with methods through the generated
        // ImmutableIntegrationStatus type.
        ImmutableIntegrationStatus changed = ((ImmutableIntegrationStatus) status)
            .withCurrentState(IntegrationRevisionState.Active)
            .withTargetMessage("done");
        assertEquals(IntegrationRevisionState.Active, changed.getCurrentState());
        assertEquals(Optional.of("done"), changed.getTargetMessage());
        assertNotEquals(status, changed);
        // The Optional overload clears a message, which the String overload refuses to do with
        // null.
        assertEquals(Optional.empty(), changed.withCurrentMessage(Optional.empty()).getCurrentMessage());
    }

    @Test
    void statusStringSettersRejectNull() {
        // Casting null to String selects the String overload, which must throw rather than treat
        // null as empty.
        assertThrows(NullPointerException.class, () -> new IntegrationStatus.Builder().currentMessage((String) null));
        assertThrows(NullPointerException.class, () -> ((ImmutableIntegrationStatus) status()).withTargetMessage((String) null));
    }

    @Test
    void revisionStatesChangeThroughTheAbstractType() {
        IntegrationRevision revision = revision();
        IntegrationRevision deployed = revision
            .withTargetState(IntegrationRevisionState.Active)
            .withCurrentState(IntegrationRevisionState.Active);

        assertEquals(IntegrationRevisionState.Active, deployed.getTargetState());
        assertEquals(IntegrationRevisionState.Active, deployed.getCurrentState());
        assertEquals(IntegrationRevisionState.Draft, revision.getTargetState());
        // Immutables with methods return the same instance when the new value equals the current
        // one.
        assertSame(deployed, deployed.withCurrentState(IntegrationRevisionState.Active));

        IntegrationRevision copy = new IntegrationRevision.Builder().createFrom(deployed).build();
        assertEquals(deployed.toString(), copy.toString());
    }

    @Test
    void jsonRoundTrip() throws Exception {
        IntegrationStatus status = status();
        assertEquals(status, mapper.readValue(mapper.writeValueAsString(status), IntegrationStatus.class));

        IntegrationRevision revision = revision();
        IntegrationRevision read = mapper.readValue(mapper.writeValueAsString(revision), IntegrationRevision.class);
        // The spec is compared with equals and the rest by printed form; the dates of 1000 and
        // 2000 ms must come back as the same instants.
        assertEquals(revision.getSpec(), read.getSpec());
        assertEquals(revision.toString(), read.toString());
    }

    @Test
    @SuppressWarnings("deprecation")
    void legacyStatusesMapToRevisionStates() {
        assertEquals(IntegrationRevisionState.Active, IntegrationRevisionState.from(Integration.Status.Activated));
        assertEquals(IntegrationRevisionState.Inactive, IntegrationRevisionState.from(Integration.Status.Deactivated));
        assertEquals(IntegrationRevisionState.Undeployed, IntegrationRevisionState.from(Integration.Status.Deleted));
        assertEquals(IntegrationRevisionState.Pending, IntegrationRevisionState.from(Integration.Status.Pending));
    }
}
