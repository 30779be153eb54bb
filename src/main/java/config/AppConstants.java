/*
 * Holds one shared static string, which stays empty until code sets it before a WeChat payment.
 */
package config;

/** The WeChat app id of the pay order in progress, which the WeChat callback registers with. */
public class AppConstants {
    public static String wxAppId = "";
}
