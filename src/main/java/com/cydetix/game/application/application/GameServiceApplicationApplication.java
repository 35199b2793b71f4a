/*
 * Exposes two JSON endpoints under /game, backed by the attendee and attendee-result persistence
 * services. register-game-user finds an attendee by email, ignoring case, and returns its id. If
 * none is found, it creates the attendee with a counter-generated id. Clients pass that id to
 * add-game-results, which increments the attendee's attempt count and upserts one result row per
 * module, keyed by attendee id and module name. Both endpoints build a JSONObject and return its
 * string form.
 */
package com.cydetix.game.application.application;

import CydeTix.db.model.PRGameAttendees;
import CydeTix.db.model.PRGameAttendeesResult;
import CydeTix.db.service.PRGameAttendeesLocalServiceUtil;
import CydeTix.db.service.PRGameAttendeesResultLocalServiceUtil;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.cydetix.game.application.dtos.GameResultsDto;
import com.cydetix.game.application.dtos.ModuleResultDto;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.MediaType;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.jaxrs.whiteboard.JaxrsWhiteboardConstants;

/**
 * Publishes this class as a JAX-RS whiteboard application, so its paths resolve as
 * /game/register-game-user and /game/add-game-results.
 */
@Component(property = { JaxrsWhiteboardConstants.JAX_RS_APPLICATION_BASE + "=/game", JaxrsWhiteboardConstants.JAX_RS_NAME + "=Game.Rest" }, service = Application.class)
public class GameServiceApplicationApplication extends Application {

	// Registers this same instance as the resource, plus one CorsFilter instance, so both serve
	// every request.
	public Set<Object> getSingletons() {
		Set<Object> singletons = new HashSet<Object>();
		singletons.add(this);
		singletons.add(new CorsFilter());
		return singletons;
	}
	
	
	@GET
	@Path("/register-game-user")
	@Produces(MediaType.APPLICATION_JSON)
	public String registerGameUser(
			@QueryParam("enduserName") String enduserName, 
            @QueryParam("enduserEmail") String enduserEmail) {
		
		JSONObject mainJsonObject = JSONFactoryUtil.createJSONObject();
		
		DynamicQuery query = PRGameAttendeesLocalServiceUtil.dynamicQuery();
		query.add(RestrictionsFactoryUtil.ilike("attendeeEmail", enduserEmail.replaceAll("[\\\\%_]", "\\\\$0")));
		List<PRGameAttendees> prGameAttendees = PRGameAttendeesLocalServiceUtil.dynamicQuery(query);
		
		// If several attendees match the email, only the first returned id is used. No new row is
		// created.
		if(prGameAttendees != null && prGameAttendees.size() > 0) {
			mainJsonObject.put("prGameAttendeeId", prGameAttendees.get(0).getPrGameAttendeeId());
		}else {
			// Add the attendee
			PRGameAttendees prGameAttendee = PRGameAttendeesLocalServiceUtil.createPRGameAttendees(
						CounterLocalServiceUtil.increment(PRGameAttendees.class.getName())
				);
			// Name and email are stored exactly as received. Only the lookup ignores case.
			prGameAttendee.setAttendeeEmail(enduserEmail);
			prGameAttendee.setAttendeeName(enduserName);
			prGameAttendee.setCreatedDatetime(Calendar.getInstance().getTime());
			PRGameAttendeesLocalServiceUtil.addPRGameAttendees(prGameAttendee);
			// Forming json object
			mainJsonObject.put("prGameAttendeeId", prGameAttendee.getPrGameAttendeeId());
		}
		
		return mainJsonObject.toString();
	}
	

	@POST
	@Path("/add-game-results")
	@Produces(MediaType.APPLICATION_JSON)
	public String addGameResults(GameResultsDto gameResultsDto) {
		
		JSONObject mainJsonObject = JSONFactoryUtil.createJSONObject();
		
		// Validate if required data exists in DB
		PRGameAttendees prGameAttendee = PRGameAttendeesLocalServiceUtil.fetchPRGameAttendees(gameResultsDto.getPrGameAttendeeId());
		// A primitive id absent from the body arrives as 0 and is looked up like any other value.
		if(prGameAttendee != null) {
			// The attempt count is only bumped when at least one module result is supplied. An
			// empty list leaves the attendee untouched.
			if(gameResultsDto.getModuleResults() != null && gameResultsDto.getModuleResults().size() > 0) {
				
				// Update PRGameAttendee updating modified date time and attempt count
				prGameAttendee.setAttemptCount(prGameAttendee.getAttemptCount() + 1l);
				prGameAttendee.setModifedDatetime(Calendar.getInstance().getTime());
				// Incremented once per request, not once per module: posting three modules raises
				// the count by 1.
				PRGameAttendeesLocalServiceUtil.updatePRGameAttendees(prGameAttendee);
				
				// Add / Update record in result against each modules
				for (ModuleResultDto moduleResultDto : gameResultsDto.getModuleResults()) {
					PRGameAttendeesResult prGameAttendeesResult = null;
					
					// Validate if result already exist for this user in specific module, then just update that record
					DynamicQuery query = PRGameAttendeesResultLocalServiceUtil.dynamicQuery();
					query.add(RestrictionsFactoryUtil.eq("prGameAttendeeId", prGameAttendee.getPrGameAttendeeId()));
					// Same escaping as the email lookup. The match is case-insensitive, so "Quiz"
					// updates an existing "quiz" row. A null module name throws
					// NullPointerException.
					query.add(RestrictionsFactoryUtil.ilike("moduleName", moduleResultDto.getModuleName().replaceAll("[\\\\%_]", "\\\\$0")));
					List<PRGameAttendeesResult> prGameAttendeesResults = PRGameAttendeesResultLocalServiceUtil.dynamicQuery(query);
					
					// Existing rows keep their created time and attendee id; only the modified
					// time is refreshed.
					if(prGameAttendeesResults != null && prGameAttendeesResults.size() > 0) {
						prGameAttendeesResult = prGameAttendeesResults.get(0);
						prGameAttendeesResult.setModifedDatetime(Calendar.getInstance().getTime());
					}else {
						prGameAttendeesResult = PRGameAttendeesResultLocalServiceUtil.createPRGameAttendeesResult(
								CounterLocalServiceUtil.increment(PRGameAttendeesResult.class.getName())
								);
						prGameAttendeesResult.setCreatedDatetime(Calendar.getInstance().getTime());
						prGameAttendeesResult.setPrGameAttendeeId(prGameAttendee.getPrGameAttendeeId());
					}
					
					// Set module result data in PRGameAttendeesResult model
					prGameAttendeesResult.setModuleName(moduleResultDto.getModuleName());
					// Score fields are copied verbatim. No check ties scorePercent to
					// correctAnswers and totalQuestions.
					prGameAttendeesResult.setTotalQuestions(moduleResultDto.getTotalQuestions());
					prGameAttendeesResult.setCorrectAnswers(moduleResultDto.getCorrectAnswers());
					prGameAttendeesResult.setScorePercent(moduleResultDto.getScorePercent());
					// Persists both new and existing rows, after setModuleName has replaced the
					// stored name with the casing just submitted.
					PRGameAttendeesResultLocalServiceUtil.updatePRGameAttendeesResult(prGameAttendeesResult);
				}
				
				mainJsonObject.put("status", "SUCCESS");
				mainJsonObject.put("message", "Game results have been added succesfully.");
			}else {
				mainJsonObject.put("status", "FAILED");
				mainJsonObject.put("message", "No module results provided to add aginst the user.");
			}
		}else {
			mainJsonObject.put("status", "FAILED");
			mainJsonObject.put("message", "No user found against provided prGameAttendeeId");
		}
		
		return mainJsonObject.toString();
	}
}
