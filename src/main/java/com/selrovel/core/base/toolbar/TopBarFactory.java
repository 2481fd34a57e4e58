package com.selrovel.core.base.toolbar;

/**
 * Base of the classes whose static methods build top bar holders.
 */
public class TopBarFactory {
}
