package f;

/** The name the code gives {@link androidx.annotation.CheckResult}. */
public @interface j_2 {}
