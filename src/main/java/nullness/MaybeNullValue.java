package nullness;

/** The name the code gives {@link androidx.annotation.Nullable}. */
public @interface MaybeNullValue {}
