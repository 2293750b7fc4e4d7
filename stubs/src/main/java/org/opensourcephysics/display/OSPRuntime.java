/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

	/**
	 * Uses the installed look and feel of that name or class name, and decorates new windows with
	 * it or not. An unknown name leaves the default.
	 */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
			try {
				UIManager.setLookAndFeel(info.getClassName());
			} catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException exc) {
				return;
			}
			JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
			JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
			return;
		}
	}
}
