/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A text
 * drawn at a point.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {

	public ControlText() { super(new InteractiveText()); }

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("text")) ((InteractiveText) drawable).text = value.toString();
		else if (name.equals("angle")) ((InteractiveText) drawable).angle = toDouble(value);
		super.setValue(name, value);
	}
}
