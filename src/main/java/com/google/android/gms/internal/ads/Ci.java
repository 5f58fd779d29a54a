package com.google.android.gms.internal.ads;

import builders.ClientBuilder;

import common.ApiKey;

/**
 * An API: its name, the builder of its clients and the key that identifies it.
 */
public final class Ci {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ApiKey key;

    public Ci(String name, ClientBuilder clientBuilder, ApiKey key) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }
}
