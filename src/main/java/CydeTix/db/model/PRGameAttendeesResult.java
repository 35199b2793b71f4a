/*
 * JPA entity for one module score row. It is tied to an attendee only by the plain
 * prGameAttendeeId value, with no mapped relationship. The caller assigns the primary key, and the
 * class has setters only, so values are written from Java and read back through queries.
 */
package CydeTix.db.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PRGameAttendeesResult {

	@Id
	private long prGameAttendeesResultId;
	private long prGameAttendeeId;
	private String moduleName;
	private int totalQuestions;
	private int correctAnswers;
	/**
	 * Stored exactly as set; nothing here derives it from correctAnswers and totalQuestions.
	 */
	private double scorePercent;
	private Date createdDatetime;
	private Date modifedDatetime;

	PRGameAttendeesResult() {
	}
	public PRGameAttendeesResult(long prGameAttendeesResultId) {
		this.prGameAttendeesResultId = prGameAttendeesResultId;
	}
	public void setPrGameAttendeeId(long prGameAttendeeId) {
		this.prGameAttendeeId = prGameAttendeeId;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public void setTotalQuestions(int totalQuestions) {
		this.totalQuestions = totalQuestions;
	}
	public void setCorrectAnswers(int correctAnswers) {
		this.correctAnswers = correctAnswers;
	}
	public void setScorePercent(double scorePercent) {
		this.scorePercent = scorePercent;
	}
	public void setCreatedDatetime(Date createdDatetime) {
		this.createdDatetime = createdDatetime;
	}
	public void setModifedDatetime(Date modifedDatetime) {
		this.modifedDatetime = modifedDatetime;
	}
}
