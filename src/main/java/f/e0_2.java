package f;

/** The name some files give {@link androidx.annotation.Nullable}. */
public @interface e0_2 {}
