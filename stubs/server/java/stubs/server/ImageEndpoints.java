/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import stubs.server.ApiServer.Access;

/**
 * /image: a picture for the image URLs of the answers (covers, avatars, banners), which the app
 * loads through Glide without a session. The server draws it: a PNG of w by h pixels (100 by
 * 100 by default), answered as bytes, without the envelope.
 */
final class ImageEndpoints {

    private ImageEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/image", Access.PUBLIC, ImageEndpoints::image);
    }

    /** A w by h PNG filled with one colour; w and h must be 1 to 4096. */
    private static Object image(ServerRequest req, Store store) {
        int width = req.intParam("w", 100);
        int height = req.intParam("h", 100);
        if (width < 1 || width > 4096) {
            throw ApiError.badParam("w");
        }
        if (height < 1 || height > 4096) {
            throw ApiError.badParam("h");
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3366CC));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
