/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A text
 * whose "position" point stands at (x, y), turned by angle degrees.
 */
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class InteractiveText extends InteractiveElement {
	public String text = "";
	public double angle = 0;

	@Override
	public void draw(Graphics2D g) {
		Graphics2D turned = (Graphics2D) g.create();
		turned.translate(panel.xToPix(x), panel.yToPix(y));
		turned.rotate(-Math.toRadians(angle));
		FontMetrics metrics = turned.getFontMetrics();
		turned.setColor(color);
		turned.drawString(text, (float) left(0, metrics.stringWidth(text)), (float) top(0, metrics.getHeight()) + metrics.getAscent());
		turned.dispose();
	}
}
