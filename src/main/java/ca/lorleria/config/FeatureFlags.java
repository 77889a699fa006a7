package ca.lorleria.config;

/**
 * Plain in-memory holder of 26 boolean flags. Nothing here persists them. Each reads false until
 * its setter is called. There is no synchronization, so a write on one thread is not guaranteed to
 * be seen by readers on another.
 */
public class FeatureFlags {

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
     * Setters and getters are listed in the same non-alphabetical order. Each one only assigns or
     * returns its field.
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
     * A flag whose setter was never called reads as false.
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
}
