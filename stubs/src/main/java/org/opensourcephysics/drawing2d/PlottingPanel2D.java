/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A drawing
 * panel with axes through the origin, a frame marked with its range, a title and axis titles.
 * While a mouse button is held on it, it shows the point under the mouse.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {
	public String title = "", titleX = "", titleY = "";
	public DecimalFormat xFormat = new DecimalFormat("x = 0.##"), yFormat = new DecimalFormat("y = 0.##");
	private Point mouse = null;

	public PlottingPanel2D() {
		margin = new Insets(22, 34, 30, 12);
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) { setMouse(e.getPoint()); }

			@Override
			public void mouseDragged(MouseEvent e) { setMouse(e.getPoint()); }

			@Override
			public void mouseReleased(MouseEvent e) { setMouse(null); }
		};
		addMouseListener(adapter);
		addMouseMotionListener(adapter);
	}

	private void setMouse(Point point) {
		mouse = point;
		repaint();
	}

	@Override
	protected void paintAxes(Graphics2D g) {
		int left = (int) xToPix(xmin), right = (int) xToPix(xmax), top = (int) yToPix(ymax), bottom = (int) yToPix(ymin);
		g.setColor(Color.LIGHT_GRAY);
		if (xmin < 0 && xmax > 0) g.drawLine((int) xToPix(0), top, (int) xToPix(0), bottom);
		if (ymin < 0 && ymax > 0) g.drawLine(left, (int) yToPix(0), right, (int) yToPix(0));
		g.setColor(Color.BLACK);
		g.drawRect(left, top, right - left, bottom - top);
		int ascent = g.getFontMetrics().getAscent();
		g.drawString(String.valueOf(xmin), left, bottom + ascent + 2);
		g.drawString(String.valueOf(xmax), right - g.getFontMetrics().stringWidth(String.valueOf(xmax)), bottom + ascent + 2);
		g.drawString(String.valueOf(ymin), 2, bottom);
		g.drawString(String.valueOf(ymax), 2, top + ascent);
		g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, bottom + ascent + 2);
		g.drawString(titleY, 2, (top + bottom) / 2);
		g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, ascent + 2);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (mouse == null) return;
		String text = xFormat.format(pixToX(mouse.x)) + ", " + yFormat.format(pixToY(mouse.y));
		g.setColor(Color.YELLOW);
		g.fillRect(0, getHeight() - 16, g.getFontMetrics().stringWidth(text) + 8, 16);
		g.setColor(Color.BLACK);
		g.drawString(text, 4, getHeight() - 4);
	}
}
