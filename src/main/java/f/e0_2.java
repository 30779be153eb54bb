package f;

/** The name the views give {@link androidx.annotation.Nullable}. */
public @interface e0_2 {}
