/*
 * Stand-in for the simulation runtime (stubs/, see README): not the runtime's own code. Holds a
 * model and its view and runs the model in a loop of its own at a set number of frames a second.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	protected TranslatorUtilClass translatorUtil = null;
	protected VideoUtilClass videoUtil = null;
	private AbstractModel model = null;
	private View view = null;
	private boolean autoplay = false;
	private int fps = 10;
	private int stepsPerDisplay = 1;
	private volatile boolean playing = false;
	private Thread loop = null;
	/** Held while the loop steps the model, and by disableLoop() */
	private final ReentrantLock loopLock = new ReentrantLock();
	private final JPopupMenu descriptionMenu = new JPopupMenu();

	/** The runtime's own files: none are read here, so the path is not kept */
	public static void setPathToLibrary(String path) {}

	/** Runs the same under the authoring tool or not, so the flag is not kept */
	public void setUnderEjs(boolean underEjs) {}

	/** Resources are found through the ResourceLoader's search paths, so the code base is not kept */
	public void setCodebase(URL codebase) {}

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	/** Sets the view, then lets the simulation give it its texts */
	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	public void setFPS(int fps) { this.fps = fps; }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	/** Whether the simulation plays by itself after a reset */
	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	/** Pauses, restores the model's defaults and the view's initial state, and initializes the model */
	public void reset() {
		pause();
		model.reset();
		view.reset();
		model.initialize();
		model.update();
		view.update();
		if (autoplay) play();
	}

	/** Lists a page in the main window's pop-up menu; choosing it opens the page at that size */
	public void addDescriptionPage(String title, String file, int width, int height) {
		JMenuItem item = new JMenuItem(title);
		item.addActionListener(e -> {
			JEditorPane page = new JEditorPane();
			page.setEditable(false);
			try {
				page.setPage(ResourceLoader.getResource(file));
			} catch (IOException exc) {
				page.setText(file + ": " + exc.getMessage());
			}
			JFrame window = new JFrame(title);
			window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			window.add(new JScrollPane(page));
			window.setSize(width, height);
			window.setLocation(EjsControl.getScreenOrigin());
			window.setVisible(true);
		});
		descriptionMenu.add(item);
	}

	/** The menu that lists the description pages */
	public JPopupMenu getDescriptionMenu() { return descriptionMenu; }

	/** The text for that key: no translation files ship, so the text given */
	public String translateString(String key, String text) { return text; }

	/** Where a simulation gives its view its texts; there is nothing more to set here */
	protected void setViewLocale() {}

	/** The names of the simulation's windows */
	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	/** The program's own main reads its options; none is left for the simulation */
	public void processArguments(String[] args) {}

	/** Keeps the loop from stepping the model until enableLoop() */
	public void disableLoop() { loopLock.lock(); }

	public void enableLoop() { loopLock.unlock(); }

	public boolean isPlaying() { return playing; }

	public boolean isPaused() { return !playing; }

	/** Nothing to do: the windows show where they are built */
	public void initEmersion() {}

	/** Brings the model up to date after an action and shows it */
	public void updateAfterModelAction() {
		model.update();
		view.update();
	}

	synchronized void play() {
		playing = true;
		if (loop == null) {
			loop = new Thread(this::run, "Simulation loop");
			loop.setDaemon(true);
			loop.start();
		}
	}

	void pause() { playing = false; }

	void onExit() {
		pause();
		EjsControl.onSwing(() -> {
			for (String name : getWindowsList()) {
				Object window = view.getElement(name).getObject();
				if (window instanceof Window) ((Window) window).dispose();
			}
		});
	}

	/** Each frame: the steps, the model's update, then the view's, until paused; then the view shows the pause */
	private void run() {
		while (true) {
			synchronized (this) {
				if (!playing) {
					loop = null;
					break;
				}
			}
			long next = System.nanoTime() + 1000000000L / fps;
			loopLock.lock();
			try {
				for (int i = 0; i < stepsPerDisplay && playing; i++) model.step();
				model.update();
			} finally {
				loopLock.unlock();
			}
			view.update();
			long wait = next - System.nanoTime();
			try {
				if (wait > 0) Thread.sleep(wait / 1000000, (int) (wait % 1000000));
			} catch (InterruptedException exc) {
				pause();
			}
		}
		view.update();
	}
}
