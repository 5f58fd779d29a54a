// A stand-in for Google UMP's ConsentRequestParameters, which no registry serves: it carries nothing.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
