/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.base.api;

/**
 * Listens to a custom view on the login page.
 */
public interface OnCustomViewListener {
}
