/*
 * Static entry points for attendee rows that hand each call to ModelPersistence: build a criteria
 * query, run it, create an unsaved entity, save it, or load it by key.
 */
package CydeTix.db.service;

import CydeTix.db.model.PRGameAttendees;
import CydeTix.db.service.persistence.ModelPersistence;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;

import java.util.List;

public class PRGameAttendeesLocalServiceUtil {

	public static DynamicQuery dynamicQuery() {
		return ModelPersistence.dynamicQuery(PRGameAttendees.class);
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return ModelPersistence.dynamicQuery(dynamicQuery);
	}

	/**
	 * Only builds the object in memory; nothing reaches the database until add or update is
	 * called.
	 */
	public static PRGameAttendees createPRGameAttendees(long prGameAttendeeId) {
		return new PRGameAttendees(prGameAttendeeId);
	}

	public static PRGameAttendees addPRGameAttendees(PRGameAttendees prGameAttendees) {
		return ModelPersistence.update(prGameAttendees);
	}

	public static PRGameAttendees fetchPRGameAttendees(long prGameAttendeeId) {
		return ModelPersistence.fetch(PRGameAttendees.class, prGameAttendeeId);
	}

	public static PRGameAttendees updatePRGameAttendees(PRGameAttendees prGameAttendees) {
		return ModelPersistence.update(prGameAttendees);
	}
}
