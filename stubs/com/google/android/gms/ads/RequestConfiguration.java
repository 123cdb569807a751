package com.google.android.gms.ads;

/** Stand-in for the SDK's request configuration, which toBuilder() copies into a builder. */
public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    private int childDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    private String maxAdContentRating = "";

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.configuration.childDirectedTreatment = childDirectedTreatment;
        builder.configuration.maxAdContentRating = maxAdContentRating;
        return builder;
    }

    public static class Builder {
        private final RequestConfiguration configuration = new RequestConfiguration();

        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            configuration.childDirectedTreatment = tagForChildDirectedTreatment;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            configuration.maxAdContentRating = rating;
            return this;
        }

        /**
         * Returns the builder's own object, which later setters still change; the SDK builds a new
         * one.
         */
        public RequestConfiguration build() {
            return configuration;
        }
    }
}
