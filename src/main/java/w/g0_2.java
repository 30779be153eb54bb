package w;

/** The name the bindings give {@link androidx.annotation.NonNull}. */
public @interface g0_2 {}
