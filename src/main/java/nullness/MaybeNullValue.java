package nullness;

/** The name the views give {@link androidx.annotation.Nullable}. */
public @interface MaybeNullValue {}
