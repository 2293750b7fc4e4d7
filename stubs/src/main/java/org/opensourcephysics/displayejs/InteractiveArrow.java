/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A segment
 * from (x, y) to (x + sizex, y + sizey).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class InteractiveArrow extends InteractiveElement {

	@Override
	public void draw(Graphics2D g) {
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey)));
	}
}
