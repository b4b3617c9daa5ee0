package unnamed;

/**
 * How a voice or video call ended, kept on the call screen while the call runs; the tasks of the
 * call screens set it from the chat SDK's call events.
 */
public enum CallingState {
    CANCED, NORMAL, BEREFUESD, UNANSWERED, OFFLINE, NORESPONSE, BUSY, VERSION_NOT_SAME
}
