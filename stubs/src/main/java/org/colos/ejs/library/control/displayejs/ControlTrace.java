/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A trace
 * that adds the point (x, y) at each update of the view.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {

	public ControlTrace() { super(new InteractiveTrace()); }

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("norepeat")) ((InteractiveTrace) drawable).norepeat = toBoolean(value);
		super.setValue(name, value);
	}

	@Override
	protected void updated() {
		((InteractiveTrace) drawable).addPoint(drawable.x, drawable.y);
		drawable.panel.repaint();
	}
}
