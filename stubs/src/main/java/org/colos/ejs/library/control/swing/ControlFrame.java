/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. A frame;
 * closing it runs its "onExit" action and, where "exit" is true, ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {

	public ControlFrame() {
		super(new JFrame());
		((JFrame) window).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				runAction("onExit");
				if ("true".equals(getProperty("exit"))) System.exit(0);
				window.setVisible(false);
			}
		});
	}
}
