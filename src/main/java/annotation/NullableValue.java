package annotation;

/** The name the views give {@link androidx.annotation.Nullable}. */
public @interface NullableValue {}
