package clientapi;

import android.content.Context;

import com.google.android.gms.internal.ads.Api;

/**
 * The entry point to an API from an app: the context and the API with its options and settings.
 */
public abstract class ApiClient {
    public final Context context;
    public final Api api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
