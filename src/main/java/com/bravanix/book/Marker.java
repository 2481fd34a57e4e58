/*
 * Declares no members, so implementing it adds no methods.
 */
package com.bravanix.book;

public interface Marker {

}
