/*
 * A host for kontrakcijaApplet, doing a browser's part and no more: it gives the applet a stub
 * whose code base is the folder or jar holding the classes, puts it in a frame, calls init() and
 * start(), and stop() when the frame closes.
 *
 * Run: java -cp target/kontrakcija.jar examples/AppletHost.java
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.dandroic.Relativnost.kontrakcija_pkg.kontrakcijaApplet;

@SuppressWarnings("removal")
public class AppletHost {

	public static void main(String[] args) throws Exception {
		URL location = kontrakcijaApplet.class.getProtectionDomain().getCodeSource().getLocation();
		URL codeBase = location.getPath().endsWith(".jar") ? new URL("jar:" + location + "!/") : location;
		kontrakcijaApplet applet = new kontrakcijaApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) {}
		});
		JFrame frame = new JFrame("kontrakcijaApplet");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent event) { applet.stop(); }
		});
		frame.add(applet);
		frame.setSize(840, 320);
		frame.setVisible(true);
		applet.init();
		applet.start();
		frame.validate();
	}
}
