/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A panel
 * with a border or grid layout.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {

	public ControlPanel() { super(new JPanel()); }

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("layout")) component.setLayout(toLayout(value.toString()));
		else if (name.equals("borderType")) component.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
		else super.setValue(name, value);
	}
}
