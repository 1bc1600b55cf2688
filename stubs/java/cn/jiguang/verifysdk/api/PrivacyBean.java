// Stand-in for JVerification's privacy-link entry (sign-in SDK, not on any registry); the app only
// passes empty lists of it.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
}
