package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesFogTest extends GameBoard {

	@Test
	public void woodsShowOnlyNextToAnOwnUnitAndAnEnemyInFogIsNoTarget() {
		Map m = roads();
		m.fogofwar = true;
		cell(m, 3, 4, '#', 0);
		cell(m, 3, 2, '#', 0);
		cell(m, 8, 4, '#', 0);
		unit(m, 'a', BLUE, 2, 4); // artillery: vision 1, range 2 to 3
		unit(m, 'i', BLUE, 8, 3);
		unit(m, 't', RED, 3, 2);
		unit(m, 't', RED, 5, 4);
		open(m, false);
		beginTurn();

		assertTrue(node(3, 4).visible); // woods next to the artillery
		assertFalse(node(3, 2).visible); // woods two steps off, even in the infantry's sight
		assertTrue(node(8, 4).visible);
		Unit artillery = unitAt(2, 4);
		tapCell(2, 4);
		assertSame(artillery, world.selectedunit);
		assertTrue(artillery.attacktargets.isEmpty()); // the tank at (5, 4) is in range but unseen
		assertFalse(shown(world.attkBounds));
	}
}
