/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A check
 * box whose state is its boolean "variable" both ways.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

	public ControlCheckBox() {
		super(new JCheckBox());
		JCheckBox box = (JCheckBox) component;
		box.addActionListener(e -> userChanged("variable", box.isSelected(), "action"));
	}

	@Override
	protected void setValue(String name, Object value) {
		if (name.equals("variable") || name.equals("selected")) ((JCheckBox) component).setSelected(toBoolean(value));
		else super.setValue(name, value);
	}
}
