package unnamed;

/**
 * Ad settings of the Refer and Redeem screens. The switch and the StartApp id are the ones of
 * AdConfig; only the placement and unit ids of these two screens are added.
 */
public class AppConfig extends AdConfig {
    public static final String redeemPlacementId = "FACEBOOK_REDEEM_PLACEMENT_ID";
    public static final String redeemAdUnitId = "FALLBACK_REDEEM_AD_UNIT_ID";
    public static final String referPlacementId = "FACEBOOK_REFER_PLACEMENT_ID";
    public static final String referAdUnitId = "FALLBACK_REFER_AD_UNIT_ID";
}
