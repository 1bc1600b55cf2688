/*
 * Mutable static status values and two-digit code strings shared across the nfc package.
 */
package nfc;

public abstract class NfcConstants {

    public static int statusFlag = 0;
    public static int statusLevel = 1;
    public static String CODE_01 = "01";
    public static String CODE_02 = "02";
    public static String CODE_03 = "03";
    public static String CODE_04 = "04";
    public static String CODE_10 = "10";
}
