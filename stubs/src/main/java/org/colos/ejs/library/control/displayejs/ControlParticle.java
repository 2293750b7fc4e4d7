/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The element
 * of an InteractiveParticle.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {

	public ControlParticle() { super(new InteractiveParticle()); }
}
