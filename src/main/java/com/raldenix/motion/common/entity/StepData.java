package com.raldenix.motion.common.entity;

/**
 * Steps counted on one day, a row of the local database (DbUtils): today is the date, step the
 * count as text.
 */
public class StepData {
  private String today;
  private String step;

  public String getStep() {
    return step;
  }

  public void setToday(String today) {
    this.today = today;
  }

  public void setStep(String step) {
    this.step = step;
  }
}
