/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A filled
 * ellipse sizex by sizey centred at (x, y).
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class InteractiveParticle extends InteractiveElement {

	@Override
	public void draw(Graphics2D g) {
		double width = Math.abs(sizex) * panel.getUnitX(), height = Math.abs(sizey) * panel.getUnitY();
		g.setColor(color);
		g.fill(new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height));
	}
}
