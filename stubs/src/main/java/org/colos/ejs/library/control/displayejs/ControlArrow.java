/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The element
 * of an InteractiveArrow.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {

	public ControlArrow() { super(new InteractiveArrow()); }
}
