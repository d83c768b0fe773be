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
        // Banners take the shape of the home's carousel slot (2.6 to 1, BannerItemBlock), so the
        // slot's "Lihat Semua" link lies on the card; menu icons are a round glyph on a clear
        // ground, which the home tints in the icon colour (DopeItemBuilderLambda).
        boolean banner = path.startsWith("/_img/banner/");
        boolean icon = path.startsWith("/_img/menu/");
        BufferedImage image = new BufferedImage(banner ? 130 : icon ? 48 : 96, banner ? 50 : 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.85f));
        if (icon) {
            g.fillOval(0, 0, image.getWidth(), image.getHeight());
        } else {
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
        }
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
