package com.taltavio.experteletips;

/**
 * App-wide ad unit ids, taken from the first entry of a fetched config.
 */
public class AdUnitIds {
    /**
     * Host of both config URLs. Runs and tests point it at the config server on this machine.
     */
    public static String configHost = "https://appconfig.example";

    public static String admobInterId;
    public static String admobBannerId;
    public static String admobNativeId;
    public static String admobOpenAdId;
    public static String startAppId;
    public static String privacyPolicy;
    public static String oneSignalId;
    /**
     * Set when a config's first entry has been read.
     */
    public static boolean configLoaded;
}
