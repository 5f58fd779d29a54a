/*
 * Holds one shared array with the CLIENT_TELEMETRY feature at version 1.
 */
package features;

import common.Feature;

public final class ApiFeatures {
    public static final Feature[] TELEMETRY = {new Feature("CLIENT_TELEMETRY", 1L)};
}
