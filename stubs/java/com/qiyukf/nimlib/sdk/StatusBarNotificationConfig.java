// Stand-in for the Qiyu customer-service SDK's notification settings (chat SDK, not on any
// registry); the stand-in posts no notifications.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
