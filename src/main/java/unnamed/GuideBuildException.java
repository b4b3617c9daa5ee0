/*
 * Unchecked exception for a failed guide build. getMessage always puts a fixed failure phrase
 * before the stored text, and the no-argument form stores a generic text.
 */
package unnamed;

public final class GuideBuildException
        extends RuntimeException
{
    private static final long serialVersionUID = 6208777692136933357L;
    private final String message;

    public GuideBuildException() {
        this.message = "General error.";
    }

    public GuideBuildException(String message) {
        this.message = message;
    }

    public String getMessage() {
        return "Build GuideFragment failed: " + this.message;
    }
}
