package gi;

/** The name the code gives {@link androidx.annotation.NonNull}. */
public @interface e_2 {}
