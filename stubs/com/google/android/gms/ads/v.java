package com.google.android.gms.ads;

/** Stand-in for the SDK's request configuration, which f() copies into a builder of itself. */
public class v {
    private int childDirectedTreatment = -1;
    private String maxAdContentRating = "";

    public v f() {
        v builder = new v();
        builder.childDirectedTreatment = childDirectedTreatment;
        builder.maxAdContentRating = maxAdContentRating;
        return builder;
    }

    public v c(int tagForChildDirectedTreatment) {
        childDirectedTreatment = tagForChildDirectedTreatment;
        return this;
    }

    public v b(String rating) {
        maxAdContentRating = rating;
        return this;
    }

    public v a() {
        return this;
    }
}
