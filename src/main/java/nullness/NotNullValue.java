package nullness;

/** The name the code gives {@link androidx.annotation.NonNull}. */
public @interface NotNullValue {}
