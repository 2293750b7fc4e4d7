/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. The base
 * of a model: the run controls it offers go through its simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
	public String[] __theArguments = null;
	public LauncherApplet __theApplet = null;
	/** The external application the model's solvers reset: none here, so resetting it does nothing */
	public ExternalApp _external = new ExternalApp();

	/** Restores the model's declared defaults */
	public abstract void reset();

	/** Runs the model's initialization */
	public abstract void initialize();

	/** Advances the model one step */
	public abstract void step();

	/** Brings the model's dependent values up to date */
	public abstract void update();

	public abstract View getView();

	public abstract Simulation getSimulation();

	public void _play() { getSimulation().play(); }

	public void _pause() { getSimulation().pause(); }

	public void _reset() { getSimulation().reset(); }

	/** Runs the initialization again from the current values, without restoring the defaults */
	public void _initialize() {
		initialize();
		update();
		getView().update();
	}

	public boolean _isPaused() { return getSimulation().isPaused(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/** Stops the run and closes the simulation's windows */
	public void _onExit() { getSimulation().onExit(); }
}
