/*
 * Tests the marking of reachable cells. reach makes a unit the selection, with its own cell as the
 * selected terrain, and runs checkMove, which sets cancurrentselectionmovehere on the cells the
 * unit can get to. The cases cover terrain cost, terrain closed to one movement kind, a cheaper
 * route found later, fuel, and blocking by enemies but not friends. The last case sends a unit
 * into a hidden enemy.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesMoveTest extends GameBoard {

	void reach(Unit u) {
		world.selectedunit = u;
		world.selectedterrain = node(u.gridposx, u.gridposy);
		MoveandAttackAlg.getInstance(world).checkMove();
	}

	@Test
	public void terrainCostsLimitTheRangeAndSomeTerrainIsClosedToAMovementKind() {
		Map m = roads();
		cell(m, 3, 4, '>', 0); // mountain: infantry pays 2, wheels can't enter
		cell(m, 3, 3, '/', 0);
		cell(m, 3, 5, '/', 0);
		cell(m, 1, 3, '/', 0);
		cell(m, 1, 5, '/', 0);
		unit(m, 'i', BLUE, 1, 4);
		unit(m, 'r', BLUE, 8, 6);
		cell(m, 7, 6, '>', 0);
		open(m, false);
		beginTurn();

		reach(unitAt(1, 4));
		assertTrue(node(3, 4).cancurrentselectionmovehere);
		assertFalse(node(4, 4).cancurrentselectionmovehere); // 1 + 2 + 1 > 3
		assertFalse(node(1, 3).cancurrentselectionmovehere); // sea
		reach(unitAt(8, 6));
		assertFalse(node(7, 6).cancurrentselectionmovehere);
		assertTrue(node(6, 5).cancurrentselectionmovehere);
	}

	/** A tile first reached through the woods and then more cheaply round them passes the lower cost on. */
	@Test
	public void aCheaperRouteFoundLaterExtendsTheRange() {
		Map m = roads();
		// Sea on row 2, and on row 0 from column 5, leaves two lanes east: through the woods on
		// row 1, or north along row 0 and back down at column 4.
		for (int i = 0; i < 12; i++) cell(m, i, 2, '/', 0);
		for (int i = 5; i < 12; i++) cell(m, i, 0, '/', 0);
		cell(m, 2, 1, '#', 0); // woods: wheels pay 3
		cell(m, 3, 1, '#', 0);
		unit(m, 'r', BLUE, 1, 1);
		open(m, false);
		beginTurn();

		// Through the woods the recon reaches (4, 1) at 3 + 3 + 1 = 7, and round them at 5. Only
		// if the lower cost is carried on does (7, 1) come to 8, with (8, 1) beyond the range.
		reach(unitAt(1, 1));
		assertTrue(node(7, 1).cancurrentselectionmovehere); // round the woods: 4 + 4 = 8
		assertFalse(node(8, 1).cancurrentselectionmovehere);
	}

	@Test
	public void fuelTrimsTheRange() {
		Map m = roads();
		unit(m, 'r', BLUE, 2, 4);
		open(m, false);
		beginTurn();
		Unit recon = unitAt(2, 4);
		recon.currentfuel = 3;

		reach(recon);
		assertTrue(node(5, 4).cancurrentselectionmovehere);
		assertFalse(node(6, 4).cancurrentselectionmovehere);
	}

	@Test
	public void anEnemyBlocksThePassageAFriendDoesNot() {
		Map m = roads();
		// Sea on rows 3 and 5 leaves row 4 as the only lane, so the red infantry at (7, 4) cuts
		// it.
		for (int i = 0; i < 12; i++) {
			cell(m, i, 3, '/', 0);
			cell(m, i, 5, '/', 0);
		}
		unit(m, 'i', BLUE, 1, 4);
		unit(m, 'i', BLUE, 2, 4);
		unit(m, 'i', RED, 7, 4);
		unit(m, 'i', BLUE, 8, 4);
		open(m, false);
		beginTurn();

		reach(unitAt(1, 4));
		assertTrue(node(4, 4).cancurrentselectionmovehere);
		reach(unitAt(8, 4));
		assertTrue(node(9, 4).cancurrentselectionmovehere);
		assertFalse(node(6, 4).cancurrentselectionmovehere);
	}

	@Test
	public void aHiddenEnemyInTheWayStopsTheMoveBeforeItAndEndsTheUnitsTurn() {
		Map m = roads();
		unit(m, 'i', BLUE, 2, 4);
		unit(m, 'G', RED, 4, 4);
		open(m, false);
		unitAt(4, 4).hidden = true;
		beginTurn();

		// The move is aimed past the hidden enemy; the unit halts on (3, 4), next to it, and loses
		// the rest of its turn.
		move(2, 4, 5, 4);
		Unit inf = world.units.get(0);
		assertEquals(3, inf.gridposx);
		assertTrue(inf.thisturnended);
		assertNull(world.selectedunit);
	}
}
