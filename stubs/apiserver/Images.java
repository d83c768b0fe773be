/*
 * The API server's working replacement (stubs/apiserver): the content's pictures (banners, menu
 * icons, fund managers' logos, articles) as plain placeholders, one solid shape each: a colour
 * taken from the picture's name, so that each picture shows and two pictures differ. The data
 * file names them as /_img/NAME.png; the answers give them on the replacement's own host.
 */
package apiserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    static byte[] placeholder(String path) {
        float hue = (path.hashCode() & 0xffff) / 65535f;
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException cannotWrite) {
            throw new UncheckedIOException(cannotWrite);
        }
        return out.toByteArray();
    }
}
