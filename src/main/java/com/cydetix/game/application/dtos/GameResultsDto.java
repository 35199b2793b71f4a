/*
 * Request body for add-game-results: the attendee id returned by register-game-user, plus the
 * per-module scores to upsert.
 */
package com.cydetix.game.application.dtos;

import java.util.List;

public class GameResultsDto {

	/**
	 * Primitive, so an absent id defaults to 0.
	 */
	private long prGameAttendeeId;
	private List<ModuleResultDto> moduleResults;
	
	public long getPrGameAttendeeId() {
		return prGameAttendeeId;
	}
	public void setPrGameAttendeeId(long prGameAttendeeId) {
		this.prGameAttendeeId = prGameAttendeeId;
	}
	public List<ModuleResultDto> getModuleResults() {
		return moduleResults;
	}
	public void setModuleResults(List<ModuleResultDto> moduleResults) {
		this.moduleResults = moduleResults;
	}
	
}
