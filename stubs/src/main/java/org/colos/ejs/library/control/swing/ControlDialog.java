/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A dialog;
 * the user closing it sets its "visible" false as a user change does.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {

	public ControlDialog() {
		super(new JDialog());
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				userChanged("visible", false);
			}
		});
	}
}
