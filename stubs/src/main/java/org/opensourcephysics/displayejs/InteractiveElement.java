/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. Something
 * drawn at (x, y) in world units on a drawing panel.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
	public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
	public boolean visible = true;
	public Color color = Color.BLACK;
	public float stroke = 1;
	/** "CENTERED", or the compass corner of the element that stands at (x, y), such as "SOUTH_EAST" */
	public String position = "CENTERED";
	/** The panel that draws it */
	public DrawingPanel2D panel = null;

	public abstract void draw(Graphics2D g);

	/** The left of a box that is width wide and whose anchor stands at pixel px */
	protected double left(double px, double width) {
		return position.contains("EAST") ? px - width : position.contains("WEST") ? px : px - width / 2;
	}

	/** The top of a box that is height tall and whose anchor stands at pixel py */
	protected double top(double py, double height) {
		return position.contains("SOUTH") ? py - height : position.contains("NORTH") ? py : py - height / 2;
	}
}
