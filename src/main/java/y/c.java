package y;

/** The name the bindings give {@link androidx.viewbinding.ViewBinding}. */
public interface c extends androidx.viewbinding.ViewBinding {}
