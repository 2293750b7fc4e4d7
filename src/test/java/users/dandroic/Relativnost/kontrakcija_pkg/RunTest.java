/*
 * Plays, pauses, continues and resets the program, and checks where the run stops and the event
 * times the model computes. Most tests click the buttons and wait on the running loop; the last
 * two call events() and update(t) directly, with disableLoop() keeping the loop from stepping.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Start, play and pause, the stops at the events, continue and reset, and the model rules under them */
class RunTest extends ProgramTest {

	@Test
	void mainOpensTheWindowWithItsControls() throws Exception {
		kontrakcija.main(new String[0]);
		// main opens a window of its own, found among all frames by its title; it is disposed in
		// finally because close() ends only a model built by start().
		JFrame main = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && "Einsteinov vlaki\u0107".equals(f.getTitle())).findFirst().orElseThrow();
		try {
			assertEquals(840, main.getWidth());
			assertEquals(320, main.getHeight());
			List<String> texts = components(main.getContentPane()).stream()
					.map(c -> c instanceof JTextField ? ((JTextField) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null)
					.collect(Collectors.toList());
			assertTrue(texts.containsAll(List.of("U sustavu tunela", "U sustavu vlaka", "v/c = 0.6", "L = 0.8", "\u0394t = 0.02",
					"\u03b3 = 1.25", "Pokreni", "Nastavi", "Ponovo")), texts.toString());
		} finally {
			main.dispose();
		}
	}

	@Test
	void theRunIsSetUpAtT0() {
		start();
		assertEquals(-1.0, model.t);
		assertEquals(10, model._view.Control.getComponentCount());
		assertTrue(model._isPaused());
	}

	@Test
	void startButtonPlaysAndPauses() throws Exception {
		start();
		click(model._view.startButton);
		await(() -> model.t > -0.9, "t advances");
		assertEquals("Zaustavi", model._view.startButton.getText());
		click(model._view.startButton);
		awaitPaused();
		double t = model.t;
		Thread.sleep(200);
		assertEquals(t, model.t);
		// Once paused, t stays put through 200 ms and lies a whole number of dt steps from t0,
		// within 1e-6.
		assertEquals(0, Math.abs((t - model.t0) / model.dt - Math.round((t - model.t0) / model.dt)), 1e-6);
		assertEquals("Pokreni", model._view.startButton.getText());
	}

	@Test
	void theRunStopsAtTheEventsThenContinuesToItsEnd() throws Exception {
		start();
		playUntilPaused();
		// With the defaults, all three events fall at 4/3, so the first pause comes within one dt
		// of it; continuing runs until r1 passes xmax, with every stop flag clear at the end.
		assertEquals(4 / 3.0, model.t, model.dt);
		assertTrue(model._view.continueButton.isEnabled());
		click(model._view.continueButton);
		await(() -> model.t > 1.5, "the run goes on");
		awaitPaused();
		assertTrue(model.r1 > model.xmax);
		assertFalse(model.stopped1 || model.stopped2 || model.stoppedd);
	}

	@Test
	void resetRestoresEveryDefault() throws Exception {
		start();
		click(model._view.Stra);
		enter(model._view.Velocity, "0.8");
		click(model._view.startButton);
		await(() -> model.t > -0.5, "t advances");
		click(model._view.resetButton);
		assertTrue(model._isPaused());
		assertEquals(0.6, model.beta);
		assertFalse(model.showTrain);
		assertEquals(-1.0, model.t);
		assertTrue(model._view.Stun.isSelected());
		assertEquals("v/c = 0.6", model._view.Velocity.getText());
	}

	@Test
	void eventsInBothFrames() {
		start();
		assertEquals(4 / 3.0, model.t1, 1e-9);
		assertEquals(4 / 3.0, model.t2, 1e-9);
		// At v/c = 0.6 and L = 0.8 the events coincide at 4/3 in the tunnel frame; in the train
		// frame they split into t1 = 5/3 and t2 = td = 16/15, with x1 = −1 and x2 = 0.
		assertEquals(4 / 3.0, model.td, 1e-9);
		assertEquals(0.8, model.x2, 1e-9);
		model.showTrain = true;
		model.events();
		assertEquals(16 / 15.0, model.td, 1e-9);
		assertEquals(5 / 3.0, model.t1, 1e-9);
		assertEquals(16 / 15.0, model.t2, 1e-9);
		assertEquals(-1.0, model.x1, 1e-9);
		assertEquals(0.0, model.x2, 1e-9);
	}

	@Test
	void eachEventPausesTheRunOnce() {
		start();
		model.L = 1;
		model.events();
		// Holding the loop's lock keeps the thread that _play() starts from stepping, so only the
		// update calls below move the model; finally releases the lock so that thread is not left
		// blocked.
		model._simulation.disableLoop();
		try {
			model._play();
			model.update(model.t1);
			assertTrue(model._isPaused());
			assertTrue(model.stopped1 && model.stopped2 && !model.stoppedd);
			model._play();
			// A second pass at t1 does not pause, because its flags are already set, while td,
			// whose flag is still clear, pauses the run.
			model.update(model.t1);
			assertFalse(model._isPaused());
			model.update(model.td);
			assertTrue(model._isPaused());
		} finally {
			model._simulation.enableLoop();
		}
	}
}
