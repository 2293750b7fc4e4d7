/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A button
 * that runs its "action".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

	public ControlButton() {
		super(new JButton());
		((JButton) component).addActionListener(e -> userChanged(null, null, "action"));
	}
}
