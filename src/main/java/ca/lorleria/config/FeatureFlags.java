/*
 * Holds 26 boolean feature switches, flagA to flagZ, all false until a setter runs. Each switch
 * can be set through its letter setter or a named setter. It can be read through its letter
 * getter, a named getter and, for most switches, one or more is* readers, so several features
 * often turn on and off together. A group of readers returns fixed values, and
 * isRemoteConfigEnabled reads ApiEndpoints' configuration instead of this object. Nothing is
 * synchronized, and ApiEndpoints keeps one instance in a static field.
 */
package ca.lorleria.config;

public class FeatureFlags {

    /**
     * Java initializes these to false, so any switch that is never set reads as disabled.
     */
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    private boolean flagK;
    private boolean flagL;
    private boolean flagM;
    private boolean flagN;
    private boolean flagO;
    private boolean flagP;
    private boolean flagQ;
    private boolean flagR;
    private boolean flagS;
    private boolean flagT;
    private boolean flagU;
    private boolean flagV;
    private boolean flagW;
    private boolean flagX;
    private boolean flagY;
    private boolean flagZ;

    /**
     * The letter setters write the same fields as the named setters below; for example,
     * setFlagH(true) and setForceLocalAuthenticationEnabled(true) have the same effect.
     */
    public void setFlagH(boolean flagH) {
        this.flagH = flagH;
    }

    public void setFlagO(boolean flagO) {
        this.flagO = flagO;
    }

    public void setFlagN(boolean flagN) {
        this.flagN = flagN;
    }

    public void setFlagR(boolean flagR) {
        this.flagR = flagR;
    }

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public void setFlagU(boolean flagU) {
        this.flagU = flagU;
    }

    public void setFlagG(boolean flagG) {
        this.flagG = flagG;
    }

    public void setFlagW(boolean flagW) {
        this.flagW = flagW;
    }

    public void setFlagX(boolean flagX) {
        this.flagX = flagX;
    }

    public void setFlagM(boolean flagM) {
        this.flagM = flagM;
    }

    public void setFlagY(boolean flagY) {
        this.flagY = flagY;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public void setFlagI(boolean flagI) {
        this.flagI = flagI;
    }

    public void setFlagZ(boolean flagZ) {
        this.flagZ = flagZ;
    }

    public void setFlagJ(boolean flagJ) {
        this.flagJ = flagJ;
    }

    public void setFlagQ(boolean flagQ) {
        this.flagQ = flagQ;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setFlagE(boolean flagE) {
        this.flagE = flagE;
    }

    public void setFlagD(boolean flagD) {
        this.flagD = flagD;
    }

    public void setFlagF(boolean flagF) {
        this.flagF = flagF;
    }

    public void setFlagP(boolean flagP) {
        this.flagP = flagP;
    }

    public void setFlagV(boolean flagV) {
        this.flagV = flagV;
    }

    public void setFlagS(boolean flagS) {
        this.flagS = flagS;
    }

    public void setFlagK(boolean flagK) {
        this.flagK = flagK;
    }

    public void setFlagL(boolean flagL) {
        this.flagL = flagL;
    }

    public void setFlagT(boolean flagT) {
        this.flagT = flagT;
    }

    /**
     * The letter getters return the raw fields, the same fields the named getters and is* readers
     * below return.
     */
    public boolean getFlagH() {
        return flagH;
    }

    public boolean getFlagO() {
        return flagO;
    }

    public boolean getFlagN() {
        return flagN;
    }

    public boolean getFlagR() {
        return flagR;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public boolean getFlagU() {
        return flagU;
    }

    public boolean getFlagG() {
        return flagG;
    }

    public boolean getFlagW() {
        return flagW;
    }

    public boolean getFlagX() {
        return flagX;
    }

    public boolean getFlagM() {
        return flagM;
    }

    public boolean getFlagY() {
        return flagY;
    }

    public boolean getFlagB() {
        return flagB;
    }

    public boolean getFlagI() {
        return flagI;
    }

    public boolean getFlagZ() {
        return flagZ;
    }

    public boolean getFlagJ() {
        return flagJ;
    }

    public boolean getFlagQ() {
        return flagQ;
    }

    public boolean getFlagA() {
        return flagA;
    }

    public boolean getFlagE() {
        return flagE;
    }

    public boolean getFlagD() {
        return flagD;
    }

    public boolean getFlagF() {
        return flagF;
    }

    public boolean getFlagP() {
        return flagP;
    }

    public boolean getFlagV() {
        return flagV;
    }

    public boolean getFlagS() {
        return flagS;
    }

    public boolean getFlagK() {
        return flagK;
    }

    public boolean getFlagL() {
        return flagL;
    }

    public boolean getFlagT() {
        return flagT;
    }

    // Named views of the flags: each feature writes one flag, and the readers below ask for it by use.

    public boolean getAdtEnabled() {
        return flagA;
    }

    /**
     * setAdtEnabled(false) also makes isChangeAddressesEnabled false, because both read flagA.
     */
    public void setAdtEnabled(boolean enabled) {
        this.flagA = enabled;
    }

    public boolean getAppointmentsEnabled() {
        return flagB;
    }

    public void setAppointmentsEnabled(boolean enabled) {
        this.flagB = enabled;
    }

    /**
     * flagC also drives isPrePayArEnabled and isPrePayBulletinsEnabled.
     */
    public boolean getArEnabled() {
        return flagC;
    }

    public void setArEnabled(boolean enabled) {
        this.flagC = enabled;
    }

    public boolean getBiometricsEnabled() {
        return flagD;
    }

    /**
     * flagD is also read by isBiometricLoginEnabled.
     */
    public void setBiometricsEnabled(boolean enabled) {
        this.flagD = enabled;
    }

    public boolean getConsentEnabled() {
        return flagE;
    }

    public void setConsentEnabled(boolean enabled) {
        this.flagE = enabled;
    }

    public boolean getEmailNotificationEnabled() {
        return flagF;
    }

    public void setEmailNotificationEnabled(boolean enabled) {
        this.flagF = enabled;
    }

    public boolean getExpressCheckoutEnabled() {
        return flagG;
    }

    /**
     * flagG is also what isCardVerificationEnabled returns.
     */
    public void setExpressCheckoutEnabled(boolean enabled) {
        this.flagG = enabled;
    }

    /**
     * flagH has no is* reader; only this getter and getFlagH read it.
     */
    public boolean getForceLocalAuthenticationEnabled() {
        return flagH;
    }

    public void setForceLocalAuthenticationEnabled(boolean enabled) {
        this.flagH = enabled;
    }

    public boolean getGoogleMapsEnabled() {
        return flagI;
    }

    /**
     * flagI also feeds isAnimationEnabled, so switching this off turns that reader off too.
     */
    public void setGoogleMapsEnabled(boolean enabled) {
        this.flagI = enabled;
    }

    public boolean getHbmEnabled() {
        return flagJ;
    }

    /**
     * flagJ feeds isHbmTransferEnabled, which is independent of the readers that use flagU.
     */
    public void setHbmEnabled(boolean enabled) {
        this.flagJ = enabled;
    }

    public boolean getKrollCareEnabled() {
        return flagK;
    }

    /**
     * flagK also drives isProviderEnabled.
     */
    public void setKrollCareEnabled(boolean enabled) {
        this.flagK = enabled;
    }

    /**
     * flagL is read only here and by getFlagL.
     */
    public boolean getMultipleEmailsEnabled() {
        return flagL;
    }

    public void setMultipleEmailsEnabled(boolean enabled) {
        this.flagL = enabled;
    }

    public boolean getNewPatientRegistrationEnabled() {
        return flagM;
    }

    public void setNewPatientRegistrationEnabled(boolean enabled) {
        this.flagM = enabled;
    }

    public boolean getOrderHistoryEnabled() {
        return flagN;
    }

    public void setOrderHistoryEnabled(boolean enabled) {
        this.flagN = enabled;
    }

    public boolean getPatientSelfRegistrationEnabled() {
        return flagO;
    }

    /**
     * flagO feeds three is* readers: patient self-registration, self-registration and pending
     * registration.
     */
    public void setPatientSelfRegistrationEnabled(boolean enabled) {
        this.flagO = enabled;
    }

    public boolean getPaymentsEnabled() {
        return flagP;
    }

    /**
     * Besides its two getters, flagP is returned by isOnlinePaymentEnabled, isPaymentsEnabled,
     * isPaymentSelectionEnabled, isPrimaryHost and getPrimaryHost.
     */
    public void setPaymentsEnabled(boolean enabled) {
        this.flagP = enabled;
    }

    public boolean getPetSupportEnabled() {
        return flagQ;
    }

    public void setPetSupportEnabled(boolean enabled) {
        this.flagQ = enabled;
    }

    public boolean getReportsEnabled() {
        return flagR;
    }

    /**
     * flagR also answers isDocumentsEnabled and isReportsEnabled.
     */
    public void setReportsEnabled(boolean enabled) {
        this.flagR = enabled;
    }

    public boolean getSmsNotificationEnabled() {
        return flagS;
    }

    public void setSmsNotificationEnabled(boolean enabled) {
        this.flagS = enabled;
    }

    /**
     * flagT is read only here and by getFlagT.
     */
    public boolean getSubmitNewRxEnabled() {
        return flagT;
    }

    public void setSubmitNewRxEnabled(boolean enabled) {
        this.flagT = enabled;
    }

    public boolean getTransferEnabled() {
        return flagU;
    }

    /**
     * flagU feeds five is* readers, from isTransferEnabled to isPatientTransferEnabled, so one
     * call switches all of them.
     */
    public void setTransferEnabled(boolean enabled) {
        this.flagU = enabled;
    }

    public boolean getTwoFactorEnabled() {
        return flagV;
    }

    /**
     * flagV drives both the two-step verification reader and the two-factor reminder reader.
     */
    public void setTwoFactorEnabled(boolean enabled) {
        this.flagV = enabled;
    }

    public boolean getVpAlbertaEnabled() {
        return flagW;
    }

    /**
     * flagW is also read by isAlberta and isAlbertaEnabled.
     */
    public void setVpAlbertaEnabled(boolean enabled) {
        this.flagW = enabled;
    }

    public boolean getVpQuebecEnabled() {
        return flagX;
    }

    /**
     * flagX is also read by isQuebec, isQuebecEnabled, isRamqEnabled and the plainly named
     * isEnabled.
     */
    public void setVpQuebecEnabled(boolean enabled) {
        this.flagX = enabled;
    }

    public boolean getWebviewDebuggingEnabled() {
        return flagY;
    }

    /**
     * flagY also answers isWebContentsDebuggingEnabled.
     */
    public void setWebviewDebuggingEnabled(boolean enabled) {
        this.flagY = enabled;
    }

    public boolean getWebviewDomStorageEnabled() {
        return flagZ;
    }

    /**
     * flagZ also answers isDomStorageEnabled.
     */
    public void setWebviewDomStorageEnabled(boolean enabled) {
        this.flagZ = enabled;
    }

    public boolean isAlberta() {
        return flagW;
    }

    public boolean isAlbertaEnabled() {
        return flagW;
    }

    public boolean isQuebec() {
        return flagX;
    }

    public boolean isQuebecEnabled() {
        return flagX;
    }

    public boolean isRamqEnabled() {
        return flagX;
    }

    /**
     * Despite its general name, this returns flagX only. For example, setVpQuebecEnabled(true)
     * makes it true, and no other switch affects it.
     */
    public boolean isEnabled() {
        return flagX;
    }

    public boolean isAnimationEnabled() {
        return flagI;
    }

    public boolean isAppointmentsEnabled() {
        return flagB;
    }

    public boolean isBiometricLoginEnabled() {
        return flagD;
    }

    public boolean isCardVerificationEnabled() {
        return flagG;
    }

    public boolean isChangeAddressesEnabled() {
        return flagA;
    }

    public boolean isConsentEnabled() {
        return flagE;
    }

    public boolean isPendingConsentEnabled() {
        return flagE;
    }

    public boolean isDocumentsEnabled() {
        return flagR;
    }

    public boolean isReportsEnabled() {
        return flagR;
    }

    public boolean isDomStorageEnabled() {
        return flagZ;
    }

    public boolean isWebContentsDebuggingEnabled() {
        return flagY;
    }

    public boolean isEmailNotificationsEnabled() {
        return flagF;
    }

    public boolean isSmsNotificationsEnabled() {
        return flagS;
    }

    public boolean isHbmTransferEnabled() {
        return flagJ;
    }

    public boolean isTransferEnabled() {
        return flagU;
    }

    public boolean isSuggestedRxTransferEnabled() {
        return flagU;
    }

    public boolean isTransferRxToCartEnabled() {
        return flagU;
    }

    public boolean isTransferNoteEnabled() {
        return flagU;
    }

    public boolean isPatientTransferEnabled() {
        return flagU;
    }

    public boolean isNewPatientRegistrationEnabled() {
        return flagM;
    }

    public boolean isOrderHistoryEnabled() {
        return flagN;
    }

    public boolean isOnlinePaymentEnabled() {
        return flagP;
    }

    public boolean isPaymentsEnabled() {
        return flagP;
    }

    public boolean isPaymentSelectionEnabled() {
        return flagP;
    }

    /**
     * isPrimaryHost and getPrimaryHost read the payments switch, so setPaymentsEnabled(false)
     * makes both return false.
     */
    public boolean isPrimaryHost() {
        return flagP;
    }

    public boolean getPrimaryHost() {
        return flagP;
    }

    public boolean isPrePayArEnabled() {
        return flagC;
    }

    public boolean isPrePayBulletinsEnabled() {
        return flagC;
    }

    public boolean isPatientSelfRegistrationEnabled() {
        return flagO;
    }

    public boolean isSelfRegistrationEnabled() {
        return flagO;
    }

    public boolean isPendingRegistrationEnabled() {
        return flagO;
    }

    public boolean isPetsEnabled() {
        return flagQ;
    }

    public boolean isPetProfilesEnabled() {
        return flagQ;
    }

    public boolean isTwoStepVerificationEnabled() {
        return flagV;
    }

    public boolean isTwoFactorReminderEnabled() {
        return flagV;
    }

    public boolean isProviderEnabled() {
        return flagK;
    }

    /**
     * Capabilities no feature switch turns off.
     */
    public boolean isFamilyMemberEnabled() {
        return true;
    }

    /**
     * Each reader from here through isHeaderCardEnabled returns true whatever the fields hold, so
     * no setter changes its result.
     */
    public boolean isDependentLinkingEnabled() {
        return true;
    }

    public boolean isProfileSharingEnabled() {
        return true;
    }

    public boolean isSharedProfilesEnabled() {
        return true;
    }

    public boolean isLinkingEnabled() {
        return true;
    }

    public boolean isPseudoEnabled() {
        return true;
    }

    public boolean isDrugInfoEnabled() {
        return true;
    }

    public boolean isRxEducationEnabled() {
        return true;
    }

    public boolean isQrCodeEnabled() {
        return true;
    }

    public boolean isRefillStatusEnabled() {
        return true;
    }

    public boolean isHealthCardEnabled() {
        return true;
    }

    public boolean isHeaderCardEnabled() {
        return true;
    }

    /**
     * Returns a constant false; the name is in the negative sense, so false here means the feature
     * is not disabled.
     */
    public boolean isNewPreAuthorizedDisabled() {
        return false;
    }

    /**
     * Reads ApiEndpoints' AppConfig, so it throws NullPointerException if
     * ApiEndpoints.setEnvironment has not run. It reads none of this object's flags.
     */
    public boolean isRemoteConfigEnabled() {
        return ApiEndpoints.isRemoteConfigEnabled();
    }
}
