/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An element
 * drawn on the drawing panel named by its "parent".
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class ControlDrawable extends ControlElement {
	protected final InteractiveElement drawable;

	protected ControlDrawable(InteractiveElement drawable) { this.drawable = drawable; }

	@Override
	public Object getObject() { return drawable; }

	@Override
	protected void setValue(String name, Object value) {
		switch (name) {
			case "parent": ((DrawingPanel2D) group.getElement(value.toString()).getObject()).addDrawable(drawable); break;
			case "x": drawable.x = toDouble(value); break;
			case "y": drawable.y = toDouble(value); break;
			case "sizex": drawable.sizex = toDouble(value); break;
			case "sizey": drawable.sizey = toDouble(value); break;
			case "visible": drawable.visible = toBoolean(value); break;
			case "color": drawable.color = toColor(value); break;
			case "stroke": drawable.stroke = (float) toDouble(value); break;
			case "elementposition": drawable.position = value.toString(); break;
			default: // The other properties change nothing here
		}
		if (drawable.panel != null) drawable.panel.repaint();
	}
}
