// Part of the stand-in for the app's backend: placeholder images and videos for the URLs its data names.
package com.belnoza.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Media {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
    /** A 2 s solid dark-green clip (H.264 in MP4, a few KB), read once from the class path: a download stores a playable file. */
    private static final byte[] MP4 = resource("/stubserver/placeholder_video.mp4");

    private Media() { }

    private static byte[] resource(String path) {
        try (InputStream in = Objects.requireNonNull(Media.class.getResourceAsStream(path), path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return null;
    }

    /** A solid-colour image (colour chosen by the name) or a stub video; null for names of other kinds. */
    static byte[] bytes(String name) {
        String type = type(name);
        if (type == null) return null;
        if (type.startsWith("video")) return MP4;
        return CACHE.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, type.equals("image/png") ? "png" : "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    static String sniff(byte[] b) { return b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' ? "image/png" : "image/jpeg"; }
}
