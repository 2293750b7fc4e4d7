/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An
 * external application a model could be linked to; this program links none.
 */
package org.colos.ejs.library.external;

public class ExternalApp {

	/** Resets the external application's initial conditions: there is none to reset */
	public void resetIC() {}
}
