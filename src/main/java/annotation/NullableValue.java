package annotation;

/** The name some files give {@link androidx.annotation.Nullable}. */
public @interface NullableValue {}
