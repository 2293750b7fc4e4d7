/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. An applet
 * that shows a model's main window inside itself.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({ "serial", "removal" })
public class LauncherApplet extends JApplet {
	public AbstractModel _model = null;
	public Simulation _simulation = null;
	public View _view = null;

	/** The frame that holds this applet, or null */
	public Frame getParentFrame() {
		Container container = getParent();
		while (container != null && !(container instanceof Frame)) container = container.getParent();
		return (Frame) container;
	}

	/** Moves the content of the model's window of that name into this applet */
	public void captureWindow(AbstractModel model, String windowName) {
		((ControlFrame) model.getView().getElement(windowName)).capture(this);
	}
}
