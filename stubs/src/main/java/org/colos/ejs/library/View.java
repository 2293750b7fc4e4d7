/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. What the
 * model and the simulation call on a view, written from those calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

	/** Copies every variable that the user changed back into the model */
	void read();

	/** Copies the one variable named back into the model */
	void read(String variable);

	/** Gives the view the model's current values */
	void propagateValues();

	/** Puts every element back in its initial state */
	void reset();

	/** Gives every element its current values */
	void update();

	ControlElement getElement(String name);

	/** Empties every trace */
	void resetTraces();
}
