import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * A Swing panel that paints the image it was given behind its children.
 */
public class ImagePanel extends JPanel {

    private Image image;

    public ImagePanel(Image image) {
        this.image = image;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, this);
    }
}
