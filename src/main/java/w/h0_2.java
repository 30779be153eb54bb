package w;

/** The name the bindings give {@link androidx.annotation.Nullable}. */
public @interface h0_2 {}
