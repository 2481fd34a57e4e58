package com.selrovel.core.permission;

/**
 * The name activities implement to host permission requests. It is a {@link PermissionHost}, so
 * an activity implementing it can be used where either name is asked for.
 */
public interface PermissionRequester extends PermissionHost {
}
