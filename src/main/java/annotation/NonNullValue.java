package annotation;

/** The name the code gives {@link androidx.annotation.NonNull}. */
public @interface NonNullValue {}
