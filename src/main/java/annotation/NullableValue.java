package annotation;

/** The name the code gives {@link androidx.annotation.Nullable}. */
public @interface NullableValue {}
