/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A radio
 * button; those with the same parent form one group. Selecting one runs its "actionon", and the
 * one it deselects runs its "actionoff".
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlSwingElement {
	private ButtonGroup buttons = new ButtonGroup();
	private boolean on = false;

	public ControlRadioButton() {
		super(new JRadioButton());
		JRadioButton radio = (JRadioButton) component;
		radio.putClientProperty(ControlRadioButton.class, this);
		buttons.add(radio);
		radio.addActionListener(e -> {
			if (on) return;
			List<ControlRadioButton> deselected = others();
			on = true;
			userChanged(null, null, "actionon");
			for (ControlRadioButton other : deselected) other.userChanged(null, null, "actionoff");
		});
	}

	/** The other buttons of the group that were on, now off */
	private List<ControlRadioButton> others() {
		List<ControlRadioButton> list = new ArrayList<>();
		for (AbstractButton member : Collections.list(buttons.getElements())) {
			ControlRadioButton other = (ControlRadioButton) member.getClientProperty(ControlRadioButton.class);
			if (other != this && other.on) {
				other.on = false;
				list.add(other);
			}
		}
		return list;
	}

	@Override
	protected void setValue(String name, Object value) {
		super.setValue(name, value);
		JRadioButton radio = (JRadioButton) component;
		if (name.equals("parent")) {
			JComponent parent = (JComponent) radio.getParent();
			buttons.remove(radio);
			if (parent.getClientProperty(ButtonGroup.class) == null) parent.putClientProperty(ButtonGroup.class, buttons);
			buttons = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
			buttons.add(radio);
		} else if (name.equals("selected") && toBoolean(value)) {
			radio.setSelected(true);
			others();
			on = true;
		}
	}
}
