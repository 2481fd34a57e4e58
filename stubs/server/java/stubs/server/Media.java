/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

/**
 * A handler's answer that is a file: its bytes go out as the whole body, without the envelope,
 * with their content type (a handler's plain byte[] is a PNG image).
 */
public final class Media {

    final byte[] bytes;
    final String contentType;

    public Media(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
