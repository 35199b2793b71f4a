/*
 * Plain data holder for one module's result, with the same four fields as PRGameAttendeesResult.
 * scorePercent is kept as given and is not derived from correctAnswers and totalQuestions. Getters
 * and setters only pass values through.
 */
package com.cydetix.game.application.dtos;

public class ModuleResultDto {

	private String moduleName;
	private int totalQuestions;
	private int correctAnswers;
	private double scorePercent;
	
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
	public int getTotalQuestions() {
		return totalQuestions;
	}
	public void setTotalQuestions(int totalQuestions) {
		this.totalQuestions = totalQuestions;
	}
	public int getCorrectAnswers() {
		return correctAnswers;
	}
	public void setCorrectAnswers(int correctAnswers) {
		this.correctAnswers = correctAnswers;
	}
	public double getScorePercent() {
		return scorePercent;
	}
	public void setScorePercent(double scorePercent) {
		this.scorePercent = scorePercent;
	}
	
}
