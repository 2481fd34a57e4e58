/*
 * Plain stand-in (stubs/sdk) for Getui's push SDK, which is not served here, so the project's
 * code runs. A notification message shown by the SDK itself; empty here.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
