/*
 * Non-instantiable holder class with no members besides its private constructor.
 */
package app.client;

public final class Constants {
    private Constants() {
    }
}
