/*
 * Holds one entry of the remote app config as public fields, each filled by a setter that stores
 * its argument unchanged and without checks, so a field whose setter is never called stays null,
 * or false for localAd, and a repeated call keeps the last value. AppOpenAdManager reads only
 * entry 0 of MY_SplashScreen.splashItems and treats an empty list as no config at all. Many
 * setters are named after a config key rather than the field they fill, so a field's name does not
 * always match its setter; the comments below give those pairs.
 */
package com.taltavio.experteletips;

/**
 * One entry of the remote ad configuration. The parsers fill it through the setters, one per
 * config key; the screens read the public fields.
 */
public class AdConfig {
    /**
     * Defaults to false until setLocalAd is called; every other field defaults to null.
     */
    public boolean localAd;
    public String gamezopUrl;
    public String qurekaUrl;
    public String threeUrl;
    /**
     * AppOpenAdManager.resume compares this with gamezop, qureka and three and starts the
     * countdown to MY_AutoGameInter only for those values; any other value does nothing. It must
     * be non-null for entry 0 once the list is non-empty, since resume calls equals on it
     * directly.
     */
    public String gameAdMode;
    /**
     * Whole seconds as text: resume parses it with Integer.parseInt and multiplies by 1000L, so
     * "5" waits 5000 ms. It must parse as an int whenever gameAdMode names a game; a value such as
     * "2.5" makes parseInt throw NumberFormatException.
     */
    public String interAdDuration;
    /**
     * imageUrl1 to imageUrl3 are filled by setImage1 to setImage3, not by setters named after
     * these fields.
     */
    public String imageUrl1;
    public String imageUrl2;
    public String imageUrl3;
    /**
     * These nine image fields are filled by setSquareCard1 to setSquareCard9, in matching order.
     */
    public String gameButton1Image;
    public String gameButton2Image;
    public String gameButton3Image;
    public String gameButton4Image;
    public String gameButton5Image;
    public String gameButton6Image;
    public String gameButton7Image;
    public String gameButton8Image;
    public String gameButton9Image;
    /**
     * game1Image and game2Image come from setBannerCard1 and setBannerCard2, while bannerCard3
     * keeps its setter's own name.
     */
    public String game1Image;
    public String game2Image;
    public String bannerCard3;
    /**
     * Set by setAppBannerMode.
     */
    public String gameBannerType;
    public String startNowGameBtnMode;
    public String tipListGameBtnMode;
    /**
     * Set by setDetailGameBtnMode.
     */
    public String playButtonType;
    /**
     * Set by setEvenCardMode. gameRow3Type below comes from setThreeCardMode, and gameRow1Type,
     * declared further down, comes from setOddCardMode.
     */
    public String gameRow2Type;
    public String gameRow3Type;
    public String startOneNativeMode;
    public String startNowNativeMode;
    public String guideBtnNativeMode;
    public String enterNativeMode;
    public String tipListFirstNativeMode;
    public String tipListOtherNativeMode;
    /**
     * Set by setDetailsNativeMode.
     */
    public String nativeType;
    public String guideBtnBannerMode;
    public String enterBannerMode;
    public String tipListBannerMode;
    /**
     * Set by setDetailBannerMode.
     */
    public String bannerType;
    public String exitBannerAdMode;
    public String exitNoMode;
    /**
     * Set by setDetailBackPressMode. The field named after the detail back press,
     * fbDetailBackPressInter, has its own setter.
     */
    public String interstitialType;
    public String tipsItemBackMode;
    public String guideBackMode;
    public String enterBackMode;
    public String startNowBackMode;
    public String startOneBannerMode;
    public String startNowBannerMode;
    public String exitNativeAdMode;
    /**
     * Set by setSplashMode.
     */
    public String adType;
    /**
     * Set by setAppOpenMode.
     */
    public String openAdMode;
    public String tatoStartMode;
    public String startNowBtnMode;
    public String guideBtnMode;
    public String enterBtnMode;
    public String tipsItemClickMode;
    public String startOneBackMode;
    public String exitYesMode;
    /**
     * startAppId, privacyPolicy, the four admob ids and oneSignalId have static counterparts in
     * AdUnitIds, where the interstitial one is named admobInterId instead of admobInterstitialId.
     */
    public String startAppId;
    public String privacyPolicy;
    /**
     * Set by setAdmobInterId.
     */
    public String admobInterstitialId;
    public String guideGameBtnMode;
    /**
     * Set by setOddCardMode.
     */
    public String gameRow1Type;
    public String admobBannerId;
    public String admobNativeId;
    public String admobOpenAdId;
    public String oneSignalId;
    /**
     * Each fb-prefixed field is filled by a setter of the same name, except fbBannerId, fbNativeId
     * and fbInterstitialId, which are noted where they are declared.
     */
    public String fbGuideBtnNativeAd;
    public String fbEnterNativeAd;
    /**
     * Set by setFbDetailBannerAd.
     */
    public String fbBannerId;
    public String fbExitBannerAd;
    public String fbGuideBtnBannerAd;
    public String fbEnterBannerAd;
    public String fbTipListBannerAd;
    public String fbGuideBtnInter;
    public String fbEnterBtnInter;
    public String fbTipsItemClickInter;
    public String fbStartOneBannerAd;
    public String fbStartNowBannerAd;
    public String fbStartOneNativeAd;
    public String fbStartNowNativeAd;
    public String fbTipListFirstNativeAd;
    public String fbTipListOtherNativeAd;
    /**
     * Set by setFbDetailsNativeAd.
     */
    public String fbNativeId;
    public String fbExitNativeAd;
    /**
     * Set by setFbSplashInter.
     */
    public String fbInterstitialId;
    public String fbTatoStartInter;
    public String fbStartOneBackInter;
    public String fbExitNoInter;
    public String fbDetailBackPressInter;
    public String fbTipsItemBackInter;
    public String fbGuideBackInter;
    public String fbEnterBackInter;
    public String fbStartNowBackInter;
    public String fbStartNowBtnInter;
    public String fbExitYesInter;

    public void setLocalAd(boolean localAd) {
        this.localAd = localAd;
    }

    public void setGamezopUrl(String gamezopUrl) {
        this.gamezopUrl = gamezopUrl;
    }

    public void setQurekaUrl(String qurekaUrl) {
        this.qurekaUrl = qurekaUrl;
    }

    public void setThreeUrl(String threeUrl) {
        this.threeUrl = threeUrl;
    }

    /**
     * Fills gameAdMode with the value exactly as received. resume matches it with case-sensitive
     * String.equals, so "Three" would not start the countdown.
     */
    public void setInterGameAd(String gameAdMode) {
        this.gameAdMode = gameAdMode;
    }

    /**
     * Stored as text and parsed only when resume uses it, so a malformed value fails there, not
     * here.
     */
    public void setInterAdDuration(String interAdDuration) {
        this.interAdDuration = interAdDuration;
    }

    public void setImage1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public void setImage2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public void setImage3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

    public void setSquareCard1(String gameButton1Image) {
        this.gameButton1Image = gameButton1Image;
    }

    public void setSquareCard2(String gameButton2Image) {
        this.gameButton2Image = gameButton2Image;
    }

    public void setSquareCard3(String gameButton3Image) {
        this.gameButton3Image = gameButton3Image;
    }

    public void setSquareCard4(String gameButton4Image) {
        this.gameButton4Image = gameButton4Image;
    }

    public void setSquareCard5(String gameButton5Image) {
        this.gameButton5Image = gameButton5Image;
    }

    public void setSquareCard6(String gameButton6Image) {
        this.gameButton6Image = gameButton6Image;
    }

    public void setSquareCard7(String gameButton7Image) {
        this.gameButton7Image = gameButton7Image;
    }

    public void setSquareCard8(String gameButton8Image) {
        this.gameButton8Image = gameButton8Image;
    }

    public void setSquareCard9(String gameButton9Image) {
        this.gameButton9Image = gameButton9Image;
    }

    public void setBannerCard1(String game1Image) {
        this.game1Image = game1Image;
    }

    public void setBannerCard2(String game2Image) {
        this.game2Image = game2Image;
    }

    public void setBannerCard3(String bannerCard3) {
        this.bannerCard3 = bannerCard3;
    }

    public void setAppBannerMode(String gameBannerType) {
        this.gameBannerType = gameBannerType;
    }

    public void setStartNowGameBtnMode(String startNowGameBtnMode) {
        this.startNowGameBtnMode = startNowGameBtnMode;
    }

    public void setTipListGameBtnMode(String tipListGameBtnMode) {
        this.tipListGameBtnMode = tipListGameBtnMode;
    }

    public void setDetailGameBtnMode(String playButtonType) {
        this.playButtonType = playButtonType;
    }

    public void setEvenCardMode(String gameRow2Type) {
        this.gameRow2Type = gameRow2Type;
    }

    public void setThreeCardMode(String gameRow3Type) {
        this.gameRow3Type = gameRow3Type;
    }

    public void setStartOneNativeMode(String startOneNativeMode) {
        this.startOneNativeMode = startOneNativeMode;
    }

    public void setStartNowNativeMode(String startNowNativeMode) {
        this.startNowNativeMode = startNowNativeMode;
    }

    public void setGuideBtnNativeMode(String guideBtnNativeMode) {
        this.guideBtnNativeMode = guideBtnNativeMode;
    }

    public void setEnterNativeMode(String enterNativeMode) {
        this.enterNativeMode = enterNativeMode;
    }

    public void setTipListFirstNativeMode(String tipListFirstNativeMode) {
        this.tipListFirstNativeMode = tipListFirstNativeMode;
    }

    public void setTipListOtherNativeMode(String tipListOtherNativeMode) {
        this.tipListOtherNativeMode = tipListOtherNativeMode;
    }

    public void setDetailsNativeMode(String nativeType) {
        this.nativeType = nativeType;
    }

    public void setGuideBtnBannerMode(String guideBtnBannerMode) {
        this.guideBtnBannerMode = guideBtnBannerMode;
    }

    public void setEnterBannerMode(String enterBannerMode) {
        this.enterBannerMode = enterBannerMode;
    }

    public void setTipListBannerMode(String tipListBannerMode) {
        this.tipListBannerMode = tipListBannerMode;
    }

    public void setDetailBannerMode(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setExitBannerAdMode(String exitBannerAdMode) {
        this.exitBannerAdMode = exitBannerAdMode;
    }

    public void setExitNoMode(String exitNoMode) {
        this.exitNoMode = exitNoMode;
    }

    public void setDetailBackPressMode(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setTipsItemBackMode(String tipsItemBackMode) {
        this.tipsItemBackMode = tipsItemBackMode;
    }

    public void setGuideBackMode(String guideBackMode) {
        this.guideBackMode = guideBackMode;
    }

    public void setEnterBackMode(String enterBackMode) {
        this.enterBackMode = enterBackMode;
    }

    public void setStartNowBackMode(String startNowBackMode) {
        this.startNowBackMode = startNowBackMode;
    }

    public void setStartOneBannerMode(String startOneBannerMode) {
        this.startOneBannerMode = startOneBannerMode;
    }

    public void setStartNowBannerMode(String startNowBannerMode) {
        this.startNowBannerMode = startNowBannerMode;
    }

    public void setExitNativeAdMode(String exitNativeAdMode) {
        this.exitNativeAdMode = exitNativeAdMode;
    }

    public void setSplashMode(String adType) {
        this.adType = adType;
    }

    public void setAppOpenMode(String openAdMode) {
        this.openAdMode = openAdMode;
    }

    public void setTatoStartMode(String tatoStartMode) {
        this.tatoStartMode = tatoStartMode;
    }

    public void setStartNowBtnMode(String startNowBtnMode) {
        this.startNowBtnMode = startNowBtnMode;
    }

    public void setGuideBtnMode(String guideBtnMode) {
        this.guideBtnMode = guideBtnMode;
    }

    public void setEnterBtnMode(String enterBtnMode) {
        this.enterBtnMode = enterBtnMode;
    }

    public void setTipsItemClickMode(String tipsItemClickMode) {
        this.tipsItemClickMode = tipsItemClickMode;
    }

    public void setStartOneBackMode(String startOneBackMode) {
        this.startOneBackMode = startOneBackMode;
    }

    public void setExitYesMode(String exitYesMode) {
        this.exitYesMode = exitYesMode;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setAdmobInterId(String admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    public void setGuideGameBtnMode(String guideGameBtnMode) {
        this.guideGameBtnMode = guideGameBtnMode;
    }

    public void setOddCardMode(String gameRow1Type) {
        this.gameRow1Type = gameRow1Type;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setAdmobOpenAdId(String admobOpenAdId) {
        this.admobOpenAdId = admobOpenAdId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setFbGuideBtnNativeAd(String fbGuideBtnNativeAd) {
        this.fbGuideBtnNativeAd = fbGuideBtnNativeAd;
    }

    public void setFbEnterNativeAd(String fbEnterNativeAd) {
        this.fbEnterNativeAd = fbEnterNativeAd;
    }

    public void setFbDetailBannerAd(String fbBannerId) {
        this.fbBannerId = fbBannerId;
    }

    public void setFbExitBannerAd(String fbExitBannerAd) {
        this.fbExitBannerAd = fbExitBannerAd;
    }

    public void setFbGuideBtnBannerAd(String fbGuideBtnBannerAd) {
        this.fbGuideBtnBannerAd = fbGuideBtnBannerAd;
    }

    public void setFbEnterBannerAd(String fbEnterBannerAd) {
        this.fbEnterBannerAd = fbEnterBannerAd;
    }

    public void setFbTipListBannerAd(String fbTipListBannerAd) {
        this.fbTipListBannerAd = fbTipListBannerAd;
    }

    public void setFbGuideBtnInter(String fbGuideBtnInter) {
        this.fbGuideBtnInter = fbGuideBtnInter;
    }

    public void setFbEnterBtnInter(String fbEnterBtnInter) {
        this.fbEnterBtnInter = fbEnterBtnInter;
    }

    public void setFbTipsItemClickInter(String fbTipsItemClickInter) {
        this.fbTipsItemClickInter = fbTipsItemClickInter;
    }

    public void setFbStartOneBannerAd(String fbStartOneBannerAd) {
        this.fbStartOneBannerAd = fbStartOneBannerAd;
    }

    public void setFbStartNowBannerAd(String fbStartNowBannerAd) {
        this.fbStartNowBannerAd = fbStartNowBannerAd;
    }

    public void setFbStartOneNativeAd(String fbStartOneNativeAd) {
        this.fbStartOneNativeAd = fbStartOneNativeAd;
    }

    public void setFbStartNowNativeAd(String fbStartNowNativeAd) {
        this.fbStartNowNativeAd = fbStartNowNativeAd;
    }

    public void setFbTipListFirstNativeAd(String fbTipListFirstNativeAd) {
        this.fbTipListFirstNativeAd = fbTipListFirstNativeAd;
    }

    public void setFbTipListOtherNativeAd(String fbTipListOtherNativeAd) {
        this.fbTipListOtherNativeAd = fbTipListOtherNativeAd;
    }

    public void setFbDetailsNativeAd(String fbNativeId) {
        this.fbNativeId = fbNativeId;
    }

    public void setFbExitNativeAd(String fbExitNativeAd) {
        this.fbExitNativeAd = fbExitNativeAd;
    }

    public void setFbSplashInter(String fbInterstitialId) {
        this.fbInterstitialId = fbInterstitialId;
    }

    public void setFbTatoStartInter(String fbTatoStartInter) {
        this.fbTatoStartInter = fbTatoStartInter;
    }

    public void setFbStartOneBackInter(String fbStartOneBackInter) {
        this.fbStartOneBackInter = fbStartOneBackInter;
    }

    public void setFbExitNoInter(String fbExitNoInter) {
        this.fbExitNoInter = fbExitNoInter;
    }

    public void setFbDetailBackPressInter(String fbDetailBackPressInter) {
        this.fbDetailBackPressInter = fbDetailBackPressInter;
    }

    public void setFbTipsItemBackInter(String fbTipsItemBackInter) {
        this.fbTipsItemBackInter = fbTipsItemBackInter;
    }

    public void setFbGuideBackInter(String fbGuideBackInter) {
        this.fbGuideBackInter = fbGuideBackInter;
    }

    public void setFbEnterBackInter(String fbEnterBackInter) {
        this.fbEnterBackInter = fbEnterBackInter;
    }

    public void setFbStartNowBackInter(String fbStartNowBackInter) {
        this.fbStartNowBackInter = fbStartNowBackInter;
    }

    public void setFbStartNowBtnInter(String fbStartNowBtnInter) {
        this.fbStartNowBtnInter = fbStartNowBtnInter;
    }

    public void setFbExitYesInter(String fbExitYesInter) {
        this.fbExitYesInter = fbExitYesInter;
    }
}
