package unnamed;

/**
 * Ad settings of the spin screen. The ids are placeholders for the owner to replace with real
 * placement and unit ids. adsEnabled is the one switch for every ad of the app; with it off no ad
 * is requested and every screen opens directly.
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static final String facebookPrimaryId = "FACEBOOK_PRIMARY_PLACEMENT_ID";
    public static final String facebookSecondaryId = "FACEBOOK_SECONDARY_PLACEMENT_ID";
    public static final String fallbackPrimaryId = "FALLBACK_PRIMARY_AD_UNIT_ID";
    public static final String fallbackSecondaryId = "FALLBACK_SECONDARY_AD_UNIT_ID";
    // Empty turns the StartApp ad off.
    public static final String startAppId = "STARTAPP_APP_ID";
}
