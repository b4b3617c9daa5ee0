/*
 * Nine plain constants with no fields or methods attached.
 */
package unnamed;

public enum InviteStatus {
    CANCED,
    NORMAL,
    REFUESD,
    BEREFUESD,
    UNANSWERED,
    OFFLINE,
    NORESPONSE,
    BUSY,
    VERSION_NOT_SAME
}
