/*
 * Static entry points for score rows, each delegating to ModelPersistence: build or run a criteria
 * query, create an unsaved entity in memory, or save one.
 */
package CydeTix.db.service;

import CydeTix.db.model.PRGameAttendeesResult;
import CydeTix.db.service.persistence.ModelPersistence;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;

import java.util.List;

public class PRGameAttendeesResultLocalServiceUtil {

	public static DynamicQuery dynamicQuery() {
		return ModelPersistence.dynamicQuery(PRGameAttendeesResult.class);
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return ModelPersistence.dynamicQuery(dynamicQuery);
	}

	public static PRGameAttendeesResult createPRGameAttendeesResult(long prGameAttendeesResultId) {
		return new PRGameAttendeesResult(prGameAttendeesResultId);
	}

	/**
	 * Saves through merge, so the returned object, not the argument, is the persisted copy.
	 */
	public static PRGameAttendeesResult updatePRGameAttendeesResult(PRGameAttendeesResult prGameAttendeesResult) {
		return ModelPersistence.update(prGameAttendeesResult);
	}
}
