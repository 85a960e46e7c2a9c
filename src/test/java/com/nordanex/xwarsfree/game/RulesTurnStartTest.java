/*
 * Covers what beginTurn does to the current player's units: fuel upkeep and the loss of a unit
 * that runs dry, repair and resupply on buildings, and a transport truck's resupply of its
 * neighbours. A unit brought to 0 health leaves the board only on a later render. One test also
 * runs a computer turn to check that a repair never lifts health past 100.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTurnStartTest extends GameBoard {

	@Test
	public void hiddenUnitsBurnMoreFuelAndAUnitThatRunsDryIsLost() {
		Map m = roads();
		cell(m, 3, 3, '/', 0);
		cell(m, 4, 3, '/', 0);
		unit(m, 'G', BLUE, 1, 1);
		unit(m, 's', BLUE, 3, 3);
		unit(m, 'd', BLUE, 4, 3);
		unit(m, 'h', BLUE, 6, 1);
		open(m, false);
		Unit ghost = unitAt(1, 1), sub = unitAt(3, 3), ship = unitAt(4, 3), hunter = unitAt(6, 1);
		ghost.hidden = true;
		ghost.currentfuel = 10;
		sub.hidden = true;
		sub.currentfuel = 10;
		ship.currentfuel = 2;
		hunter.currentfuel = 3;

		// Traced from 10 fuel, the hidden ghost burns 8 and the hidden submarine 5. The hunter's 3
		// falls to 1 and it lives, while the ship's 2 does not cover its turn, so its health goes
		// to 0 and it counts as lost.
		beginTurn();
		assertEquals(2, ghost.currentfuel);
		assertEquals(5, sub.currentfuel);
		assertEquals(1, hunter.currentfuel);
		assertEquals(100, hunter.health);
		assertEquals(0, ship.health);
		assertEquals(1, (int) world.currentturnplayer.unitslost);
		render(game, 1.5f);
		assertFalse(world.units.contains(ship));
	}

	@Test
	public void repairNeedsFundsAndAnOwnBuildingOfTheUnitsKindWhileResupplyIsFree() {
		Map m = roads();
		cell(m, 2, 2, 'A', BLUE);
		cell(m, 4, 2, 'A', BLUE);
		cell(m, 6, 2, 'C', RED);
		cell(m, 8, 2, 'C', BLUE);
		unit(m, 'c', BLUE, 2, 2);
		unit(m, 't', BLUE, 4, 2);
		unit(m, 't', BLUE, 6, 2);
		unit(m, 'b', BLUE, 8, 2);
		open(m, false);
		// Half health and empty ammo let each unit show separately whether it was repaired and
		// whether it was resupplied.
		for (Unit u : world.units) {
			u.health = 50;
			u.currentammo = 0;
		}
		world.currentturnplayer.money = -3000; // after 3000 income: nothing left for a repair

		beginTurn();
		Unit copter = unitAt(2, 2), tankOnAirport = unitAt(4, 2), tankOnEnemyCity = unitAt(6, 2), bazooka = unitAt(8, 2);
		assertEquals(0, world.currentturnplayer.money);
		assertEquals(50, copter.health);
		assertEquals(copter.maxammo, copter.currentammo);
		assertEquals(50, tankOnAirport.health);
		assertEquals(0, tankOnAirport.currentammo);
		assertEquals(50, tankOnEnemyCity.health);
		assertEquals(0, tankOnEnemyCity.currentammo);
		assertEquals(50, bazooka.health);
		assertEquals(bazooka.maxammo, bazooka.currentammo);
	}

	/** A repair stops at 100, so a computer tank repaired from 90 that attacks at once hits as a full one. */
	@Test
	public void aRepairStopsAtFullHealth() {
		Map m = roads();
		cell(m, 6, 3, 'C', RED);
		unit(m, 'i', BLUE, 5, 3);
		unit(m, 't', RED, 6, 3);
		open(m, false);
		beginTurn();
		Player blue = world.currentturnplayer;
		world.getplayerbyteam(RED).money = 1000; // with the city's 1000: pays the 1400 repair
		unitAt(6, 3).health = 90;

		endTurn(3, 6);
		// Frames of 0.05 s, at most 400 of them, let the computer play its turn until the turn
		// comes back to blue.
		for (int i = 0; i < 400 && world.currentturnplayer != blue; i++) render(game, 0.05f);
		assertEquals(100 - 75, unitAt(5, 3).health); // a full tank takes 75 off infantry on a road
	}

	@Test
	public void aTransportTruckResuppliesTheUnitsNextToIt() {
		Map m = roads();
		unit(m, 'p', BLUE, 4, 4);
		unit(m, 't', BLUE, 5, 4);
		unit(m, 't', BLUE, 6, 4);
		open(m, false);
		unitAt(5, 4).currentammo = 0;
		unitAt(6, 4).currentammo = 0;
		unitAt(5, 4).currentfuel = 10;

		// Only the tank next to the truck is filled, to 9 ammo and 70 fuel; the one two cells away
		// keeps 0.
		beginTurn();
		assertEquals(9, unitAt(5, 4).currentammo);
		assertEquals(70, unitAt(5, 4).currentfuel);
		assertEquals(0, unitAt(6, 4).currentammo);
	}
}
