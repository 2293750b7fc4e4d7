/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A line
 * through the points added to it; with norepeat, a point equal to the last one is not added.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class InteractiveTrace extends InteractiveElement {
	public boolean norepeat = false;
	private final List<double[]> points = new ArrayList<>();

	public synchronized void addPoint(double x, double y) {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (norepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] { x, y });
	}

	public synchronized void clear() { points.clear(); }

	public synchronized int getNumberOfPoints() { return points.size(); }

	@Override
	public synchronized void draw(Graphics2D g) {
		Path2D.Double path = new Path2D.Double();
		for (double[] point : points) {
			if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
			else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
		}
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.draw(path);
	}
}
