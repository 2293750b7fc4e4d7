/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An image
 * drawn sizex by sizey with its "position" corner at (x, y).
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

public class InteractiveImage extends InteractiveElement {
	public Image image = null;

	@Override
	public void draw(Graphics2D g) {
		if (image == null) return;
		double width = Math.abs(sizex) * panel.getUnitX(), height = Math.abs(sizey) * panel.getUnitY();
		g.drawImage(image, (int) left(panel.xToPix(x), width), (int) top(panel.yToPix(y), height), (int) width, (int) height, null);
	}
}
