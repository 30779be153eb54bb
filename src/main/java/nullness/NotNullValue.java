package nullness;

/** The name the views give {@link androidx.annotation.NonNull}. */
public @interface NotNullValue {}
