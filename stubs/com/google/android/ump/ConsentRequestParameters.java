package com.google.android.ump;

/** Stand-in for the consent SDK's request parameters, made by its builder. */
public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Has no setters, unlike the SDK's builder.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
