/*
 * Keeps missions in a live ArrayList; removeMission drops the first entry whose index matches,
 * since Mission.equals compares only index.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.List;

public final class MissionList {
	private List missions = new ArrayList();

	public final List getMissions() {
		return missions;
	}

	public final void removeMission(Mission mission) {
		missions.remove(mission);
	}

	public final void addMission(Mission mission) {
		missions.add(mission);
	}
}
