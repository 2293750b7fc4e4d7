/*
 * Checks what the drawing elements show, either after a played run or by calling model.update(t)
 * and the view's update() directly on the test thread, so the model sits just before, at and after
 * the event times.
 */
package users.dandroic.Relativnost.kontrakcija_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** What the drawings follow: the worldline traces, and the labels, doors and markers at the events */
class DrawingTest extends ProgramTest {

	@Test
	void tracesHoldTheWorldlinesAndResetEmptiesThem() throws Exception {
		start();
		playUntilPaused();
		// Each trace holds one point per step plus the starting point at t0, and reset leaves only
		// that starting point.
		int steps = (int) Math.round((model.t - model.t0) / model.dt);
		assertEquals(steps + 1, model._view.trainRight.getNumberOfPoints());
		assertEquals(steps + 1, model._view.tunnelLeft.getNumberOfPoints());
		click(model._view.resetButton);
		assertEquals(1, model._view.trainRight.getNumberOfPoints());
	}

	@Test
	void labelsDoorsAndMarkersSwitchAtTheEventTimes() throws Exception {
		start();
		enter(model._view.Luzera, "1");
		// One step before t1 the Inside label is hidden and the left door is up at htunnel; at t1
		// the label shows and the door drops to 0; one step past td the Broken marker shows.
		model.update(model.t1 - model.dt);
		model._view.update();
		assertFalse(model._view.Inside.visible);
		assertEquals(model.htunnel, model._view.LeftDoor.y);
		model.update(model.t1);
		model._view.update();
		assertTrue(model._view.Inside.visible);
		assertEquals(0.0, model._view.LeftDoor.y);
		assertFalse(model._view.Event1.visible);
		assertEquals(model.u2, model._view.RightDoor.x);
		model.update(model.td + model.dt);
		model._view.update();
		assertFalse(model._view.Inside.visible);
		assertTrue(model._view.Broken.visible);
		assertTrue(model._view.Event1.visible && model._view.Eventd.visible);
		assertEquals(model.r2, model._view.RightDoor.x);
	}
}
