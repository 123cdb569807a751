package androidx.lifecycle;

/** Stand-in for androidx's lifecycle owner. */
public interface k {
    g a();
}
