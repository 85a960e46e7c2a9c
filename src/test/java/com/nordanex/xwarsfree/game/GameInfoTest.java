package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameInfoTest extends GameBoard {

	@Test
	public void theInfoButtonShowsTheUnitsDamageAgainstEveryUnitKindAndATapClosesIt() {
		Map m = roads();
		unit(m, 't', BLUE, 5, 4);
		open(m, false);
		beginTurn();
		Unit tank = unitAt(5, 4);

		tapCell(5, 4);
		tapButton(world.infoBounds);
		assertTrue(world.showininfo);
		render(game, 0.1f);
		// The panel lists every kind, the hidden submarine and ghost as their own rows.
		assertEquals(23, world.unitsforreference.size());
		float[] shownValues = new float[23];
		for (int h = 0; h < 23; h++) {
			Unit ref = world.unitsforreference.get(h);
			assertEquals(BLUE, ref.team);
			shownValues[h] = UnitAttackValues.getAttackValue(tank, ref);
		}
		assertEquals(7.5f, shownValues[0], 0); // infantry, machine gun
		assertEquals(5.5f, shownValues[4], 0); // tank, cannon
		assertEquals(1f, shownValues[15], 0); // surfaced submarine
		assertEquals(0f, shownValues[16], 0); // hidden submarine: "---"
		assertEquals(0f, shownValues[17], 0); // sky hunter

		tapCell(0, 0);
		assertFalse(world.showininfo);
		assertSame(tank, world.selectedunit);
	}
}
