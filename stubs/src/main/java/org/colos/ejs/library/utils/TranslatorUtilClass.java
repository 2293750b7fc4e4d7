/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The
 * simulation's translator: no translation files ship, so it holds nothing.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

	public TranslatorUtilClass(Simulation simulation) {}
}
