/*
 * Keeps only the older four-value status enum; the model test expects Deleted to become
 * Undeployed.
 */
package io.garredor.model.integration;

/**
 * An integration of the platform.
 */
public interface Integration {
    /**
     * Legacy integration status, mapped by {@link IntegrationRevisionState#from(Status)}.
     */
    enum Status {
        Activated,
        Deactivated,
        Deleted,
        Pending
    }
}
