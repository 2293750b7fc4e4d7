/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A panel
 * that draws its drawables, in the order they were added, over the world range xmin..xmax by
 * ymin..ymax; with square on, one unit is as long on both axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	public boolean square = false;
	/** Room left around the drawing, in pixels */
	protected Insets margin = new Insets(2, 2, 2, 2);
	private final List<InteractiveElement> drawables = new ArrayList<>();
	private double originX, originY, unitX, unitY;

	public void addDrawable(InteractiveElement drawable) {
		drawables.add(drawable);
		drawable.panel = this;
		repaint();
	}

	public double xToPix(double x) { return originX + unitX * x; }

	public double yToPix(double y) { return originY - unitY * y; }

	public double pixToX(double pix) { return (pix - originX) / unitX; }

	public double pixToY(double pix) { return (originY - pix) / unitY; }

	/** Pixels in one unit along x and along y */
	public double getUnitX() { return unitX; }

	public double getUnitY() { return unitY; }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int width = getWidth() - margin.left - margin.right, height = getHeight() - margin.top - margin.bottom;
		unitX = width / (xmax - xmin);
		unitY = height / (ymax - ymin);
		if (square) unitX = unitY = Math.min(unitX, unitY);
		// The range is centred where square leaves room on one axis
		originX = margin.left + (width - unitX * (xmax - xmin)) / 2 - unitX * xmin;
		originY = margin.top + height - (height - unitY * (ymax - ymin)) / 2 + unitY * ymin;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		paintAxes(g2);
		g2.clipRect(margin.left, margin.top, width, height);
		for (InteractiveElement drawable : drawables) {
			if (drawable.visible) drawable.draw(g2);
		}
		g2.dispose();
	}

	/** Drawn under the drawables: nothing here */
	protected void paintAxes(Graphics2D g) {}
}
