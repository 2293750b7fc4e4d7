/*
 * Checks the program's edges: the description pages in the main window's pop-up menu, exit while
 * playing, the look-and-feel options passed to main, and a start as an applet. The applet test
 * keeps the model that init() builds in model, so close() from ProgramTest ends it as it ends one
 * from start().
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.tools.ResourceLoader;

/** Description pages, exit, start options and the applet start */
class StartAndExitTest extends ProgramTest {

	@Test
	void mainWindowMenuOpensTheDescriptionPages() throws Exception {
		start();
		JPopupMenu menu = ((JComponent) ((JFrame) model._view.Main).getContentPane()).getComponentPopupMenu();
		assertEquals("Uvod Razmisli! Krediti", Arrays.stream(menu.getSubElements()).map(item -> ((JMenuItem) item).getText()).collect(Collectors.joining(" ")));
		// The three pages must be found through the search path that start() adds; the first menu
		// item opens the Uvod window at 562 by 377.
		for (int i = 1; i <= 3; i++) assertNotNull(ResourceLoader.getResource("kontrakcija_Intro " + i + ".html"));
		click((JMenuItem) menu.getSubElements()[0]);
		Frame page = Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals("Uvod")).findFirst().orElseThrow();
		try {
			assertEquals(562, page.getWidth());
			assertEquals(377, page.getHeight());
			JEditorPane text = (JEditorPane) components(page).stream().filter(c -> c instanceof JEditorPane).findFirst().orElseThrow();
			// The editor pane may read the page after the window shows, so the test waits up to 20
			// seconds for its text.
			await(() -> text.getText().contains("Uvod"), "the page is read");
		} finally {
			page.dispose();
		}
	}

	@Test
	void exitStopsThePlayingRunAndClosesTheWindows() throws Exception {
		start();
		click(model._view.startButton);
		await(() -> model.t > -0.9, "t advances");
		// _onExit pauses, then disposes the windows on the Swing thread and waits for that, so
		// neither window is displayable once it returns.
		model._onExit();
		assertFalse(model._simulation.isPlaying());
		assertFalse(model._view.Main.isDisplayable());
		assertFalse(model._view.Minkowski.isDisplayable());
	}

	@Test
	void lookAndFeelAndScreenOptions() throws Exception {
		String original = UIManager.getLookAndFeel().getClass().getName();
		System.setProperty("screen", "5");
		try {
			kontrakcija.main(new String[] { "-_lookAndFeel", "NoSuchLook" });
			// An unknown look and feel leaves the current one in place; -_doNotDecorateWindows
			// keeps frames undecorated under Nimbus, and without that option Metal turns
			// decoration on.
			assertEquals(original, UIManager.getLookAndFeel().getClass().getName());
			kontrakcija.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			kontrakcija.main(new String[] { "-_lookAndFeel", "Metal" });
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Every global this test changes is restored and every window is disposed, so later
			// tests start from the same state.
			System.clearProperty("screen");
			UIManager.setLookAndFeel(original);
			JFrame.setDefaultLookAndFeelDecorated(false);
			onSwing(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
		}
	}

	@Test
	@SuppressWarnings("removal")
	void appletShowsTheMainContentAndStopEndsTheRun() throws Exception {
		// The stub gives the folder or jar holding the classes as both the code base and the
		// document base, and it returns no parameters and no applet context.
		URL codeBase = kontrakcija.class.getProtectionDomain().getCodeSource().getLocation();
		kontrakcijaApplet applet = new kontrakcijaApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) {}
		});
		applet.init();
		model = (kontrakcija) applet._model;
		// init() moves the main window's content into the applet, so the control panel sits inside
		// the applet and the main window stays hidden; the loaded image shows that resources
		// resolve.
		assertTrue(SwingUtilities.isDescendingFrom(model._view.Control, applet));
		assertFalse(model._view.Main.isVisible());
		assertNotNull(model._view.Loco0.image);
		click(model._view.startButton);
		await(() -> model.t > -0.9, "t advances");
		applet.stop();
		assertFalse(model._simulation.isPlaying());
	}
}
