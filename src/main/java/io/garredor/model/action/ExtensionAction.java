/*
 * Holds the kinds an ExtensionDescriptor is built with; the example and tests use STEP.
 */
package io.garredor.model.action;

/**
 * An action provided by an extension.
 */
public interface ExtensionAction {
    /**
     * The kinds of thing that an extension's entrypoint names.
     */
    enum Kind {
        ENDPOINT,
        BEAN,
        STEP
    }
}
