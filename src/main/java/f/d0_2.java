package f;

/** The name the views give {@link androidx.annotation.NonNull}. */
public @interface d0_2 {}
