package annotation;

/** The name the views give {@link androidx.annotation.NonNull}. */
public @interface NonNullValue {}
