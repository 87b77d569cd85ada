/*
 * Event object holding one Boolean success flag, set by the constructor and replaceable later; the
 * flag may be null.
 */
package com.norrenia.docx.app.event;

public class ThirdAuthorizeEvent {
  private Boolean isSuccess;

  public ThirdAuthorizeEvent(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public Boolean getSuccess() {
    return isSuccess;
  }

  public void setSuccess(Boolean success) {
    isSuccess = success;
  }
}
