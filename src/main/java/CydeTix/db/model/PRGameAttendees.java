/*
 * JPA entity for one game attendee row, keyed by an id the caller assigns rather than one the
 * database generates, holding a name, an email, an attempt count and creation and modification
 * times.
 */
package CydeTix.db.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PRGameAttendees {

	@Id
	private long prGameAttendeeId;
	private String attendeeName;
	private String attendeeEmail;
	private long attemptCount;
	private Date createdDatetime;
	private Date modifedDatetime;

	/**
	 * Hibernate needs this no-argument constructor to build instances when it loads rows, and
	 * package visibility is enough for that.
	 */
	PRGameAttendees() {
	}
	public PRGameAttendees(long prGameAttendeeId) {
		this.prGameAttendeeId = prGameAttendeeId;
	}
	public long getPrGameAttendeeId() {
		return prGameAttendeeId;
	}
	public void setAttendeeName(String attendeeName) {
		this.attendeeName = attendeeName;
	}
	public void setAttendeeEmail(String attendeeEmail) {
		this.attendeeEmail = attendeeEmail;
	}
	public long getAttemptCount() {
		return attemptCount;
	}
	public void setAttemptCount(long attemptCount) {
		this.attemptCount = attemptCount;
	}
	public void setCreatedDatetime(Date createdDatetime) {
		this.createdDatetime = createdDatetime;
	}
	public void setModifedDatetime(Date modifedDatetime) {
		this.modifedDatetime = modifedDatetime;
	}
}
