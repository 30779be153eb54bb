package f;

/** The name the code gives {@link androidx.annotation.NonNull}. */
public @interface d0_2 {}
