package users.dandroic.Relativnost.kontrakcija_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.tools.ResourceLoader;

/** Starts the program as its main does and drives its controls as a user does */
abstract class ProgramTest {
	protected kontrakcija model;

	protected kontrakcija start() {
		ResourceLoader.addSearchPath(kontrakcija._getModelDirectory());
		return model = new kontrakcija(new String[0]);
	}

	@AfterEach
	void close() {
		if (model != null) model._onExit();
	}

	static void onSwing(Runnable task) throws Exception {
		SwingUtilities.invokeAndWait(task);
	}

	static void click(AbstractButton button) throws Exception {
		onSwing(button::doClick);
	}

	/** Types the text and presses Enter */
	static void enter(JTextField field, String text) throws Exception {
		onSwing(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	static void await(BooleanSupplier condition, String what) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(10);
		assertTrue(condition.getAsBoolean(), what);
	}

	/** Plays with the start button and waits for the run to pause by itself */
	void playUntilPaused() throws Exception {
		click(model._view.startButton);
		awaitPaused();
	}

	/** Waits for the run to pause and the view to show it */
	void awaitPaused() throws Exception {
		await(() -> model._isPaused() && "Pokreni".equals(model._view.startButton.getText()), "the run pauses");
		// The button may show the pause before the elements after it have taken the paused values
		onSwing(() -> {});
	}

	/** Every component in the container, depth first */
	static List<Component> components(Container container) {
		List<Component> list = new ArrayList<>();
		for (Component child : container.getComponents()) {
			list.add(child);
			if (child instanceof Container) list.addAll(components((Container) child));
		}
		return list;
	}
}
