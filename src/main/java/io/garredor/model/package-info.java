/**
 * Data model of the integration platform. The style below applies to the Immutables classes of
 * every sub-package.
 */
@Value.Style(depluralize = true, from = "createFrom",
    validationMethod = Value.Style.ValidationMethod.VALIDATION_API)
package io.garredor.model;

import org.immutables.value.Value;
