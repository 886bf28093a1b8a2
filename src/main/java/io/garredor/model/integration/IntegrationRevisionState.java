package io.garredor.model.integration;

/**
 * Lifecycle states used for both the target and the current state of an integration.
 */
public enum IntegrationRevisionState {
     /** 
      * Indicates the integration is in the setup phase
      */
     Draft,
     /** 
      * Indicates the integration is active and processing messages
      */
     Active,
     /** 
      * Indicates the integration is not active for processing integration messages
      */
     Inactive,
     /** 
      * Indicates the integration is no longer available
      */
     Undeployed,

     /**
      * The target deployment of the integration is failed for some reason
      */
     Error,
     /**
      * The integration is waiting on some external event to take place
      */
     Pending;

     /*
      * Maps the legacy integration status; anything unmapped becomes Pending.
      */
     @Deprecated
     static public IntegrationRevisionState from(Integration.Status status) {
          // A null status throws NullPointerException at the switch.
          switch(status) {
          case Activated:
               return Active;
          case Deleted:
               return Undeployed;
          case Deactivated:
               return Inactive;
          }
          // There is no default branch, so every unlisted status, including constants added later,
          // maps to Pending.
          return Pending;
     }
}
