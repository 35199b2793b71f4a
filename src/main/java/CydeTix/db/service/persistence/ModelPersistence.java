/*
 * Hibernate gateway shared by the service classes, holding one session factory built once when the
 * class loads. Each method opens its own session and closes it before returning, so the entities
 * it returns are detached.
 */
package CydeTix.db.service.persistence;

import CydeTix.db.model.PRGameAttendees;
import CydeTix.db.model.PRGameAttendeesResult;

import com.liferay.portal.dao.orm.hibernate.DynamicQueryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionImpl;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.DetachedCriteria;

public class ModelPersistence {

	private static final SessionFactory sessionFactory = new Configuration().addAnnotatedClass(PRGameAttendees.class).addAnnotatedClass(PRGameAttendeesResult.class).buildSessionFactory();

	public static DynamicQuery dynamicQuery(Class<?> modelClass) {
		return new DynamicQueryImpl(DetachedCriteria.forClass(modelClass));
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		try (Session session = sessionFactory.openSession()) {
			// The query must be compiled against a live session, so list runs here before the
			// session closes.
			dynamicQuery.compile(new SessionImpl(session, ModelPersistence.class.getClassLoader()));
			return dynamicQuery.list();
		}
	}

	public static <T> T fetch(Class<T> modelClass, long primaryKey) {
		try (Session session = sessionFactory.openSession()) {
			// Gives null when no row has this key.
			return session.get(modelClass, primaryKey);
		}
	}

	public static <T> T update(T model) {
		try (Session session = sessionFactory.openSession()) {
			Transaction transaction = session.beginTransaction();
			// Merge inserts a row when none has this id and updates it otherwise, returning a
			// managed copy.
			model = (T)session.merge(model);
			transaction.commit();
			return model;
		}
	}
}
