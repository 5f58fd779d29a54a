package com.google.android.gms.internal.ads;

import builders.ClientBuilder;

import common.ApiKey;

/**
 * An API: its name, the builder of its clients and the key that identifies it.
 */
public final class Api {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ApiKey key;

    public Api(String name, ClientBuilder clientBuilder, ApiKey key) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }
}
