/*
 * Drives the controls on the Swing thread as a user would, then reads the model fields and widget
 * states they change. Each test begins with start() from ProgramTest, which builds a fresh program
 * that close() ends afterwards; timed checks wait on the running loop through await and
 * awaitPaused.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

/** The controls that edit the model, and the rules they rest on */
class ControlsTest extends ProgramTest {

	@Test
	void frameRadioButtonsSwitchTheFrameAndRebuildTheRun() throws Exception {
		start();
		click(model._view.Stra);
		assertTrue(model.showTrain);
		assertFalse(model._view.Stun.isSelected());
		// With the defaults v/c = 0.6 and L = 0.8, the train frame gives td = 16/15, which is 4/3
		// times 0.8, and t1 = 5/3, which is 4/3 times γ = 1.25; switching back to the tunnel
		// restores td = 4/3.
		assertEquals(16 / 15.0, model.td, 1e-9);
		assertEquals(5 / 3.0, model.t1, 1e-9);
		assertEquals(-1.0, model.t);
		assertEquals(-1.0, model.r1);
		assertEquals(0.6, model.u1, 1e-9);
		click(model._view.Stun);
		assertFalse(model.showTrain);
		assertEquals(4 / 3.0, model.td, 1e-9);
	}

	@Test
	void frameSwitchClearsTheEventStops() throws Exception {
		start();
		playUntilPaused();
		// The first pause comes with all three stop flags set, and a frame switch clears every one
		// of them.
		assertTrue(model.stopped1 && model.stopped2 && model.stoppedd);
		click(model._view.Stra);
		assertFalse(model.stopped1 || model.stopped2 || model.stoppedd);
	}

	@Test
	void velocityFieldSetsBetaAndGamma() throws Exception {
		start();
		enter(model._view.Velocity, "0.8");
		assertEquals(0.8, model.beta);
		// At v/c = 0.8, γ = 1/√(1 − 0.64) = 1/0.6 ≈ 1.667 and t1 = 1/0.8/γ = 0.75; the field also
		// takes its own formatted text, such as v/c = 0.5.
		assertEquals("\u03b3 = 1.667", model._view.Gamma.getText());
		assertEquals(1 / 0.8 / (5 / 3.0), model.t1, 1e-9);
		enter(model._view.Velocity, "v/c = 0.5");
		assertEquals(0.5, model.beta);
		assertFalse(model._view.Gamma.isEditable());
	}

	@Test
	void velocityOutsideZeroToOneBecomesTheDefaultAndTextChangesNothing() throws Exception {
		start();
		// 1.5 and 0 both reset beta to 0.6, while unparsable text keeps the last good value, 0.8,
		// and writes it back into the field.
		enter(model._view.Velocity, "1.5");
		assertEquals(0.6, model.beta);
		assertEquals("v/c = 0.6", model._view.Velocity.getText());
		enter(model._view.Velocity, "0");
		assertEquals(0.6, model.beta);
		enter(model._view.Velocity, "0.8");
		enter(model._view.Velocity, "abc");
		assertEquals(0.8, model.beta);
		assertEquals("v/c = 0.8", model._view.Velocity.getText());
	}

	@Test
	void tunnelLengthFieldRebuildsTheRunAndIsRaisedToTheContractedTrain() throws Exception {
		start();
		enter(model._view.Luzera, "1");
		assertEquals(1.0, model.L);
		assertEquals(5 / 3.0, model.td, 1e-9);
		// A tunnel of 0.5 is raised to 0.8, which is 1/γ at γ = 1.25; both asserted pairs keep td
		// = 5L/3, giving 5/3 at L = 1 and 4/3 at L = 0.8.
		enter(model._view.Luzera, "0.5");
		assertEquals(0.8, model.L, 1e-9);
		assertEquals("L = 0.8", model._view.Luzera.getText());
		assertEquals(4 / 3.0, model.td, 1e-9);
	}

	@Test
	void stepFieldSetsTheStep() throws Exception {
		start();
		enter(model._view.StepLength, "0.05");
		assertEquals(0.05, model.dt);
		click(model._view.startButton);
		await(() -> model.t > -0.8, "t advances");
		click(model._view.startButton);
		awaitPaused();
		// The pause lands on a whole number of 0.05 steps from t0, within 1e-6.
		double steps = (model.t - model.t0) / 0.05;
		assertEquals(Math.round(steps), steps, 1e-6);
	}

	@Test
	void withoutEventStopsTheRunGoesThroughAndEditingWaitsForAPause() throws Exception {
		start();
		click(model._view.StopEvents);
		assertFalse(model.stopEvent);
		enter(model._view.StepLength, "0.1");
		click(model._view.startButton);
		// While the run plays, the check box and the velocity field are locked; both are enabled
		// again once the run has ended past xmax.
		await(() -> !model._view.StopEvents.isEnabled(), "the check box is disabled while playing");
		assertFalse(model._view.Velocity.isEditable());
		awaitPaused();
		assertTrue(model.r1 > model.xmax);
		assertTrue(model._view.StopEvents.isEnabled());
		assertTrue(model._view.Velocity.isEditable());
	}

	@Test
	void diagramCheckBoxShowsTheMinkowskiWindowAndClosingItHidesIt() throws Exception {
		start();
		assertFalse(model._view.Minkowski.isVisible());
		click(model._view.ShowDiagrama);
		assertTrue(model.showDiagram);
		assertTrue(model._view.Minkowski.isVisible());
		assertEquals("Prostor Minkowskog", model._view.Minkowski.getTitle());
		assertEquals(884, model._view.Minkowski.getX());
		assertEquals(300, model._view.Minkowski.getWidth());
		onSwing(() -> model._view.Minkowski.dispatchEvent(new WindowEvent(model._view.Minkowski, WindowEvent.WINDOW_CLOSING)));
		assertFalse(model.showDiagram);
		assertFalse(model._view.ShowDiagrama.isSelected());
		// An empty task on the Swing thread lets the events the close queued run first, so the
		// window is hidden before its visibility is checked.
		onSwing(() -> {});
		assertFalse(model._view.Minkowski.isVisible());
	}

	@Test
	void axesCheckBoxShowsTheSimultaneityLines() throws Exception {
		start();
		playUntilPaused();
		assertTrue(model._view.time1.visible);
		click(model._view.ShowAxes);
		assertFalse(model.showAxes);
		assertFalse(model._view.time1.visible);
	}
}
