/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A drawing
 * panel with axes, titles and the coordinates under the mouse.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	@Override
	protected void setValue(String name, Object value) {
		PlottingPanel2D panel = (PlottingPanel2D) component;
		switch (name) {
			case "title": panel.title = value.toString(); break;
			case "titleX": panel.titleX = value.toString(); break;
			case "titleY": panel.titleY = value.toString(); break;
			case "xFormat": panel.xFormat = toFormat(value); break;
			case "yFormat": panel.yFormat = toFormat(value); break;
			default: super.setValue(name, value);
		}
		panel.repaint();
	}
}
