/*
 * Carries a failure message that is fixed when the event is created.
 */
package yyxr.livekit.androidexsample.entity.livepush;

public class WriteFailedEvent {
    private String message;

    public WriteFailedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
