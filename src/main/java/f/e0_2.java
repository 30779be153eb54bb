package f;

/** The name the code gives {@link androidx.annotation.Nullable}. */
public @interface e0_2 {}
