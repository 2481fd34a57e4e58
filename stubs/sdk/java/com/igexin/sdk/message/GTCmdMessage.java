/*
 * Plain stand-in (stubs/sdk) for Getui's push SDK, which is not served here, so the project's
 * code runs. The result of an SDK command; empty here.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
