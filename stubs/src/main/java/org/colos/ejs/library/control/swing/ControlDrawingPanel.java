/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A panel
 * that draws the drawables that name it as parent over a world range.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) { super(panel); }

	@Override
	protected void setValue(String name, Object value) {
		DrawingPanel2D panel = (DrawingPanel2D) component;
		switch (name) {
			case "minimumX": panel.xmin = toDouble(value); break;
			case "maximumX": panel.xmax = toDouble(value); break;
			case "minimumY": panel.ymin = toDouble(value); break;
			case "maximumY": panel.ymax = toDouble(value); break;
			case "square": panel.square = toBoolean(value); break;
			default: super.setValue(name, value);
		}
		panel.repaint();
	}
}
