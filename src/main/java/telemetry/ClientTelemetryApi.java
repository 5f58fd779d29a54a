/*
 * Exposes a static Api descriptor for client telemetry, and a client class that passes its four
 * arguments unchanged to ApiClient.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.internal.ads.Api;

import builders.ClientBuilder;

import clientapi.ApiClient;
import clientapi.ApiOptions;
import clientapi.ApiSettings;

import common.ApiKey;

public final class ClientTelemetryApi extends ApiClient {

    public static final Api API;

    static {
        ApiKey apiKey = new ApiKey();
        ClientBuilder clientBuilder = new ClientBuilder(2);
        // Assigned once in the static block, so every reader of API shares this one object.
        API = new Api("ClientTelemetry.API", clientBuilder, apiKey);
    }

    public ClientTelemetryApi(Context context, Api api, ApiOptions baseImplementationApiClient, ApiSettings baseImplementationConnectionCallbacks) {
        super(context, api, baseImplementationApiClient, baseImplementationConnectionCallbacks);
    }
}
